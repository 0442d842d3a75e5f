/*
 * Adapter for the CategorytopicBean entries nested in NewHotTopicEntry. The base RecyclerAdapter
 * manages the data and holders, and one getter returns the list currently held.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class TopicFAdapter extends RecyclerAdapter<NewHotTopicEntry.CategorytopicBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;
    public TopicFAdapter(Context context) {
        this.context = context;
    }

    public List<? extends NewHotTopicEntry.CategorytopicBean> getHomenerborList(){
        return getListData();
    }
}
