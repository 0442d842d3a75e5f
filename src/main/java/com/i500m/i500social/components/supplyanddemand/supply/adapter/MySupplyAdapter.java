/*
 * Shows order list entries in a recycler list by registering two item view models with the base
 * RecyclerAdapter, both built from an inflater for the same context, and lets the base class do
 * the binding. The fragment that owns it reads the rows back through getHomenerborList to turn a
 * click position into an order.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.supplyanddemand.supply.model.MySupplyCompeleteModel;
import com.i500m.i500social.components.supplyanddemand.supply.model.MySupplyOrderModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MySupplyAdapter extends RecyclerAdapter<MyOrderListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {


    private Context context;

    public MySupplyAdapter(Context context) {
        this.context = context;
        MySupplyOrderModel supplySquareModel=new MySupplyOrderModel(LayoutInflater.from(context));
        registerViewType(supplySquareModel);
        MySupplyCompeleteModel mySupplyCompeleteModel=new MySupplyCompeleteModel(LayoutInflater.from(context));
        registerViewType(mySupplyCompeleteModel);
    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * Returns the base adapter's data list, so a position from an item click indexes the same rows
     * that were bound.
     */
    public List<? extends MyOrderListEntry.ListBean> getHomenerborList() {
        return  getListData();
    }


}
