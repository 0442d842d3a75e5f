/*
 * Adapter for TopLineItemZhuantiBean rows. Storage and binding are left to the RecyclerAdapter
 * base, and one getter exposes the list the adapter is currently showing.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemZhuantiBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class TopLineListZhuantiAdapter extends RecyclerAdapter<TopLineItemZhuantiBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;
    public TopLineListZhuantiAdapter(Context context) {
        this.context = context;
    }

    public List<? extends TopLineItemZhuantiBean> getHomenerborList(){
        return getListData();
    }
}
