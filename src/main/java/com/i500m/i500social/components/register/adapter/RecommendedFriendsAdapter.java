/*
 * Recycler adapter for recommended-friend entries, built on the library's RecyclerAdapter. It
 * stores the context and exposes the current data.
 */
package com.i500m.i500social.components.register.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.register.RecommendedFriendsEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class RecommendedFriendsAdapter extends RecyclerAdapter<RecommendedFriendsEntry, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public RecommendedFriendsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns whatever getListData of the base adapter holds.
     */
    public List<? extends RecommendedFriendsEntry> getRecommendedList() {
        return getListData();
    }
}
