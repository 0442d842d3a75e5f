/*
 * Recycler adapter holding encyclopedia message entities; it registers no view types itself and
 * returns its backing list from getHomenerborList.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 百科信息
 */

public class ECMessageAdapter extends RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public ECMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list behind the adapter through getListData(), typed read-only with a wildcard.
     */
    public List<? extends ECMessageEnity> getHomenerborList() {
        return getListData();
    }

}
