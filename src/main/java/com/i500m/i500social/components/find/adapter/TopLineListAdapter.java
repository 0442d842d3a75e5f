/*
 * Adapter for TopLineItemBean rows. The base RecyclerAdapter holds the data. This class adds a
 * getter for the list and overrides holder creation only to pass it through to the base class.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class TopLineListAdapter extends RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;
    public TopLineListAdapter(Context context) {
        this.context = context;
    }

    public List<? extends TopLineItemBean> getHomenerborList(){
        return getListData();
    }
    @Override
    public ViewHolderCompat.BaseBindViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        ViewHolderCompat.BaseBindViewHolder viewHolder =  super.onCreateItemHolder(parent, viewType);
       return viewHolder;
    }
}
