package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyPublishEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * Holds MyPublishEntry rows for a RecyclerView. The constructor keeps only the context and
 * registers no row type, and binding is passed straight to RecyclerAdapter.
 */
public class MyPublishAdapter extends RecyclerAdapter<MyPublishEntry, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public MyPublishAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }



    /**
     * Returns the rows currently held, as given by getListData.
     */
    public List<? extends MyPublishEntry> getHomenerborList() {
        return getListData();
    }
}
