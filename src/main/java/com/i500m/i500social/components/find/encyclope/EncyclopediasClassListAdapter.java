/*
 * A recycler adapter over EncyclopediasClassListEntry items that keeps the context it was built
 * with; getHomenerborList returns the list data currently held by the base adapter.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class EncyclopediasClassListAdapter extends RecyclerAdapter<EncyclopediasClassListEntry, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public EncyclopediasClassListAdapter(Context context) {
        super();
        this.context=context;

    }

    public List<? extends EncyclopediasClassListEntry> getHomenerborList() {
        return getListData();
    }


}
