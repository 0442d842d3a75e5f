/*
 * Holds demand-order rows of type MyDemandEntry.ListBean. Unlike the list adapters whose fragments
 * register a model, it registers its own row type at construction, so it can bind rows as soon as
 * data arrives.
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.supplyanddemand.demand.model.MyDemandOrderModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MyDemandAdapter extends RecyclerAdapter<MyDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {

    private Context context;

    public MyDemandAdapter(Context context) {
        this.context = context;
        // The model gets an inflater built from the same context the adapter was given, and is
        // registered before any data is set.
        MyDemandOrderModel myDemandOrderModel=new MyDemandOrderModel(LayoutInflater.from(context));
        registerViewType(myDemandOrderModel);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public List<? extends MyDemandEntry.ListBean> getHomenerborList() {
        return getListData();
    }



}
