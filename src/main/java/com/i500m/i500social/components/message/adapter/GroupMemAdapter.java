/*
 * Lists group members in a recycler adapter: the constructor registers one view type model built
 * from the context's inflater, and that model turns each member entry into a row. The getter
 * returns the adapter's current member data.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.message.model.GroupMemModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class GroupMemAdapter extends RecyclerAdapter<GroupInfoEntry.MemberBean, ViewHolderCompat.BaseBindViewHolder>
{
    private Context context;

    public GroupMemAdapter(Context context)
    {
        this.context = context;
        // The model is built with the same context the adapter keeps, and registering it before
        // any data arrives gives the adapter a way to render members.
        GroupMemModel groupMemModel = new GroupMemModel(LayoutInflater.from(context));
        registerViewType(groupMemModel);
    }

    public List<? extends GroupInfoEntry.MemberBean> getHomenerborList()
    {
        return getListData();
    }
}
