/*
 * Row model for MyDemandEntry.ListBean items. It inflates item_order_has_complete and reports view
 * type 8. Its bind step sets nothing on the holder, so the row shows only what the layout itself
 * contains.
 */
package com.i500m.i500social.components.supplyanddemand.demand.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MyDemandOrderCompleteModel extends BaseAdapterModel<MyDemandEntry.ListBean>{
    private Context context;

    public MyDemandOrderCompleteModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached and scaled by AutoUtils before the holder wraps it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_has_complete, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Differs from the 6 that MyDemandOrderModel returns for the same entry type, so the two
        // layouts report separate view types.
        return 8;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyDemandEntry.ListBean, ViewHolderCompat
            .BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

    }

}
