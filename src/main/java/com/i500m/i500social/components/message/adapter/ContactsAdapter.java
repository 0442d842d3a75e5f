/*
 * Holds person items for a recycler adapter that uses bind view holders; no view type is
 * registered here, and the list getter passes on the adapter's current data.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;

import com.i500m.i500social.components.personals.modle.PersonDto;
import com.garrolia.library.compat.ViewHolderCompat;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class ContactsAdapter extends RecyclerAdapter<PersonDto, ViewHolderCompat.BaseBindViewHolder>
{
    private Context context;

    public ContactsAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * The wildcard type lets callers read items as PersonDto without being able to add to the
     * list.
     */
    public List<? extends PersonDto> getHomenerborList()
    {
        return getListData();
    }
}
