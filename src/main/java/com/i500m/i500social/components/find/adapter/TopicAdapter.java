/*
 * Adapter for NewHotTopicEntry rows. RecyclerAdapter supplies the data and binding. This class
 * overrides binding only to delegate it and adds a getter for the current list.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class TopicAdapter extends RecyclerAdapter<NewHotTopicEntry, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public TopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
    }
    public List<? extends NewHotTopicEntry> getHomenerborList(){
        return getListData();
    }
}
