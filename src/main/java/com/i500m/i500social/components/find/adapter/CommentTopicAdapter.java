/*
 * Recycler adapter holding topic comment entries; it registers no view types itself and
 * getHomenerborList hands back the list it displays.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 评论适配器
 */
public class CommentTopicAdapter extends RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public CommentTopicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list from getListData(), not a copy, so callers see the items
     * currently shown.
     */
    public List<? extends CommentTopicEntry> getHomenerborList() {
        return getListData();
    }
}
