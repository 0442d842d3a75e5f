/*
 * Adapter for the team step ranking. It registers a single RankTeamModel, built with the given
 * type, as its only view type, and RecyclerAdapter routes creation and binding to it.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;

import com.i500m.i500social.components.step.model.RankTeamModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.StepRankTeamEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class RankTeamAdapter extends RecyclerAdapter<StepRankTeamEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;


    /**
     * The type argument is only handed on to RankTeamModel; the adapter itself does not keep it.
     */
    public RankTeamAdapter(Context context, int type){
        this.context = context;
        RankTeamModel viewType = new RankTeamModel(context,type);
        registerViewType(viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        // Only delegates to the base class, which routes the row to the registered view type.
        super.onBindViewHolder(holder,position);
    }



    /**
     * Returns the adapter's current backing data as team rank entries.
     */
    public List<? extends StepRankTeamEntry.ListBean> getHomenerborList(){
        return getListData();
    }
}
