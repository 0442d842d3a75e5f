/*
 * Adapter for the list of prizes. It registers a single MyPrizesListModel as its only view type,
 * so creating and binding each row is handled by that model through RecyclerAdapter.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.step.model.MyPrizesListModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.MyPrizesListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MyPrizesListAdapter extends RecyclerAdapter<MyPrizesListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;


    public MyPrizesListAdapter(Context context){
        this.context = context;
        // The model receives a LayoutInflater built from the context, not the context itself.
        MyPrizesListModel viewType = new MyPrizesListModel( LayoutInflater.from(context));
        registerViewType(viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        // Only delegates to the base class, which routes the row to the registered view type.
        super.onBindViewHolder(holder,position);
    }



    /**
     * Returns the adapter's current backing data, typed as a list of prize entries.
     */
    public List<? extends MyPrizesListEntry.ListBean> getHomenerborList(){
        return getListData();
    }
}
