/*
 * Shows system message entries in a recycler adapter with bind view holders. The constructor
 * registers two view type models, each built with an inflater from the same context, and the base
 * adapter decides which of them renders each entry. The getter returns the adapter's current
 * message data.
 */
package com.i500m.i500social.components.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.message.model.SystemMsgModel;
import com.i500m.i500social.components.message.model.SystemMsgrModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class SystemMsgAdapter extends RecyclerAdapter<SystemMsgEntry, ViewHolderCompat.BaseBindViewHolder>
{
    private Context context;

    public SystemMsgAdapter(Context context)
    {
        this.context = context;
        SystemMsgModel systemMsgModel = new SystemMsgModel(LayoutInflater.from(context));
        SystemMsgrModel systemMsgsModel = new SystemMsgrModel(LayoutInflater.from(context));
        // The two models are registered one after the other, the SystemMsgrModel first and then
        // the SystemMsgModel.
        registerViewType(systemMsgsModel);
        registerViewType(systemMsgModel);
    }
    public List<? extends SystemMsgEntry> getHomenerborList()
    {
        return getListData();
    }
}
