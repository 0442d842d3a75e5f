/*
 * Recycler adapter holding happiness index entries; it registers no view types itself and returns
 * its backing list from getHomenerborList.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 幸福指数
 */
public class HappyIndexAdapter extends RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public HappyIndexAdapter(Context context) {
        this.context = context;
    }

    public List<? extends HappyIndexEntry> getHomenerborList() {
        return getListData();
    }
}
