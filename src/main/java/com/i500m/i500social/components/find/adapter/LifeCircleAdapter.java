/*
 * Recycler adapter holding life circle item beans; it registers no view types itself, and
 * getHomenerborList returns the list it displays.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 生活圈 Fragment ListView
 */
public class LifeCircleAdapter extends RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public LifeCircleAdapter(Context context) {
        this.context = context;
    }

    public List<? extends ItemBean> getHomenerborList() {
        return getListData();
    }
}
