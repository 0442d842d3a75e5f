/*
 * Holds the user's own demand rows of type MineDemandEntry.ListBean. MineDemandFragment builds it,
 * registers a MyNeedsModel row type on it and fills it page by page.
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MineDemandListAdapter extends RecyclerAdapter<MineDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public MineDemandListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the rows currently held, as given by getListData.
     */
    public List<? extends MineDemandEntry.ListBean> getHomenerborList() {
        return getListData();
    }
}
