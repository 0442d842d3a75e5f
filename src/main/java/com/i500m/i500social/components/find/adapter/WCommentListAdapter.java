/*
 * Adapter for WonderfulCommentEntry rows. It keeps no data of its own beyond the base
 * RecyclerAdapter, and one getter returns the list the adapter currently holds.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.WonderfulCommentEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class WCommentListAdapter extends RecyclerAdapter<WonderfulCommentEntry, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;
    public WCommentListAdapter(Context context) {
        this.context = context;
    }

    public List<? extends WonderfulCommentEntry> getHomenerborList(){
        return getListData();
    }
}
