/*
 * Holds supply rows of type MineSupplyEntry.ListBean for a RecyclerView. The constructor only
 * keeps the context and registers no row type, so whoever shows this adapter supplies one.
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MineSupplyListAdapter extends RecyclerAdapter<MineSupplyEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public MineSupplyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the rows currently held, as given by getListData.
     */
    public List<? extends MineSupplyEntry.ListBean> getHomenerborList() {
        return getListData();
    }
}
