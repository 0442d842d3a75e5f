/*
 * Holds group list entries for a recycler adapter with bind view holders; no view type is
 * registered here, and the getter returns the adapter's current data.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class GroupListAdapter extends RecyclerAdapter<GroupleListEntry, ViewHolderCompat.BaseBindViewHolder>
{
    private Context context;

    public GroupListAdapter(Context context)
    {
        this.context = context;
    }

    public List<? extends GroupleListEntry> getHomenerborList()
    {
        return getListData();
    }
}
