/*
 * Adapter for the community step ranking. It registers a single RankCommunityModel as its only
 * view type and delegates binding to RecyclerAdapter.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;

import com.i500m.i500social.components.step.model.RankCommunityModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.StepRankCommunityEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class RankCommunityAdapter extends RecyclerAdapter<StepRankCommunityEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;


    public RankCommunityAdapter(Context context){
        this.context = context;
        // The model receives the context directly and does all row inflation and binding.
        RankCommunityModel viewType = new RankCommunityModel(context);
        registerViewType(viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        // Only delegates to the base class, which routes the row to the registered view type.
        super.onBindViewHolder(holder,position);
    }



    /**
     * Returns the adapter's current backing data as community rank entries.
     */
    public List<? extends  StepRankCommunityEntry.ListBean> getHomenerborList(){
        return getListData();
    }
}
