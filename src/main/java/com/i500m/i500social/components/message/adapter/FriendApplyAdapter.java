/*
 * Keeps friend application entries for a recycler adapter with bind view holders; it registers no
 * view type itself and exposes the adapter's current entries.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.FriendApplyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class FriendApplyAdapter extends RecyclerAdapter<FriendApplyEntry, ViewHolderCompat.BaseBindViewHolder>
{
    private Context context;

    public FriendApplyAdapter(Context context)
    {
        this.context = context;
    }

    public List<? extends FriendApplyEntry> getHomenerborList()
    {
        return getListData();
    }
}
