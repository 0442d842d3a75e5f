/*
 * Recycler adapter holding interaction entries, with only a stored context and no view types or
 * list accessor of its own.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.InteractWithMeEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/**
 * 和我互动
 */
public class InteractWithMeAdapter extends RecyclerAdapter<InteractWithMeEntry, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public InteractWithMeAdapter(Context context) {
        this.context = context;
    }


}
