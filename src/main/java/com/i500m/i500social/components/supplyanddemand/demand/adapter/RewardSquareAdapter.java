package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.supplyanddemand.demand.model.RewardSquareModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.RewardSquareEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * Holds RewardSquareEntry rows and registers a RewardSquareModel row type in its own constructor,
 * so the adapter can bind rows as soon as data is set. Binding passes straight through to
 * RecyclerAdapter.
 */
public class RewardSquareAdapter extends RecyclerAdapter<RewardSquareEntry, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public RewardSquareAdapter(Context context) {
        this.context = context;
        // The model inflates with a LayoutInflater taken from the adapter's own context.
        RewardSquareModel rewardSquareModel=new RewardSquareModel(LayoutInflater.from(context));
        registerViewType(rewardSquareModel);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    /**
     * Returns the rows currently held, as given by getListData.
     */
    public List<? extends RewardSquareEntry> getHomenerborList() {
        return getListData();
    }



}
