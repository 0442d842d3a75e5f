package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.SquareSearchEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * Holds SquareSearchEntry rows for a RecyclerView. The constructor keeps only the context and
 * registers no row type.
 */
public class SquareSearchAdapter extends RecyclerAdapter<SquareSearchEntry, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public SquareSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the rows currently held, as given by getListData.
     */
    public List<? extends SquareSearchEntry > getHomenerborList() {
        return getListData();
    }
}
