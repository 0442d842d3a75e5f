/*
 * Shows supply square entries in a recycler list through one registered item model,
 * SupplySquareModel, and leaves all binding to the base RecyclerAdapter. getHomenerborList returns
 * the bound rows so a caller can map a clicked position back to its entry.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.supplyanddemand.supply.model.SupplySquareModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.SupplySquareEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class SupplySquareAdapter extends RecyclerAdapter<SupplySquareEntry, ViewHolderCompat.BaseBindViewHolder> {


    private Context context;

    public SupplySquareAdapter(Context context) {
        this.context = context;
        SupplySquareModel supplySquareModel=new SupplySquareModel(LayoutInflater.from(context));
        registerViewType(supplySquareModel);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Gives the same rows the adapter binds, so it can be indexed by adapter position.
     */
    public List<? extends SupplySquareEntry> getHomenerborList() {
        return  getListData();
    }


}
