/*
 * Supplies the row layout for one order item type: it inflates item_my_supply_order, scales it
 * with AutoUtils and reports view type 6 for every item.
 */
package com.i500m.i500social.components.supplyanddemand.supply.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MySupplyOrderModel extends BaseAdapterModel<MyOrderListEntry.ListBean> {

    private Context context;

    public MySupplyOrderModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        this.context =mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the RecyclerView adds the row itself; autoSize then
        // scales it to the screen.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_my_supply_order,container,false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyOrderListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A fixed type of 6 that does not depend on the adapter passed in, so no choice is made
        // per item.
        return 6;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyOrderListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

    }
}
