/*
 * Adapter for the personal step ranking. It registers a single RankPersonModel as its only view
 * type and delegates binding to RecyclerAdapter.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;

import com.i500m.i500social.components.step.model.RankPersonModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.StepRankPersonEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class RankPersonAdapter extends RecyclerAdapter<StepRankPersonEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;


    public RankPersonAdapter(Context context){
        this.context = context;
        // The model receives the context directly and does all row inflation and binding.
        RankPersonModel viewType = new RankPersonModel(context);
        registerViewType(viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        // Only delegates to the base class, which routes the row to the registered view type.
        super.onBindViewHolder(holder,position);
    }



    /**
     * Returns the adapter's current backing data as person rank entries.
     */
    public List<? extends StepRankPersonEntry.ListBean> getHomenerborList(){
        return getListData();
    }
}
