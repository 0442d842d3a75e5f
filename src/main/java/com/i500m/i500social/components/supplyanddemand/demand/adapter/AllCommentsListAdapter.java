/*
 * Holds comment rows of type AllCommentsListEntry.ListBean for a RecyclerView. The constructor
 * registers no row type; AllCommentsListFragment registers an AllCommentsListModel on it before
 * showing it.
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.AllCommentsListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class AllCommentsListAdapter extends RecyclerAdapter<AllCommentsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public AllCommentsListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the rows currently held, exactly as getListData gives them.
     */
    public List<? extends AllCommentsListEntry.ListBean> getHomenerborList() {
        return getListData();
    }
}
