/*
 * Binds one demand-order row: a MyDemandEnvent handler and the entry go into the data binding,
 * then the entry's status string picks the status label and which action views show. Statuses "1"
 * and "4" show an action only when the entry's dmobile equals the mobile stored in
 * SharedPreferencesUtil: "1" shows itemHelpOrNotLayout and "4" shows confirmHelp. Statuses "2",
 * "3" and "5" hide both views. Rows use item_order_demand and report view type 6.
 */
package com.i500m.i500social.components.supplyanddemand.demand.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.supplyanddemand.supply.MyDemandEnvent;
import com.i500m.i500social.databinding.ItemOrderDemandBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MyDemandOrderModel extends BaseAdapterModel<MyDemandEntry.ListBean> {
    private Context context;

    public MyDemandOrderModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached and scaled by AutoUtils; the cast in onBindViewHolder relies on this
        // being the only layout inflated.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_demand, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 6;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyDemandEntry.ListBean, ViewHolderCompat
            .BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemOrderDemandBinding orderDemandBinding = (ItemOrderDemandBinding) holder.getBinding();
        // A new handler is built from the inflater's context on every bind and set even when the
        // item turns out to be null.
        MyDemandEnvent myDemandEnvent = new MyDemandEnvent(context);
        orderDemandBinding.setMyDemandEnvent(myDemandEnvent);
        // For a null item, the entry, label and visibilities stay as the recycled holder last had
        // them.
        if (adapter.getItem(position) != null) {
            MyDemandEntry.ListBean listBean = adapter.getItem(position);
            orderDemandBinding.setListBean(listBean);
            // status must be non-null, since a switch on a null String throws. A value outside "1"
            // to "5" matches no case, so the label and both views keep their previous state.
            switch (listBean.status) {
                // Every case sets the label and both action views, so a recycled row never keeps
                // another status's action.
                case "1":
                    orderDemandBinding.status.setText("待应答");
                    // dmobile must be non-null. When it equals the stored mobile, the help-or-not
                    // layout shows; any other value hides both views.
                    if (listBean.dmobile.equals(SharedPreferencesUtil.getMobile(context))) {
                        orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.VISIBLE);
                        orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                    } else {
                        orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                        orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    orderDemandBinding.status.setText("自动拒绝");
                    orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                    orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                    break;
                case "3":
                    orderDemandBinding.status.setText("交易关闭");
                    orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                    orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                    break;
                case "4":
                    orderDemandBinding.status.setText("待确认");
                    // Same ownership test as for status "1", but a match shows confirmHelp instead
                    // of the help-or-not layout.
                    if (listBean.dmobile.equals(SharedPreferencesUtil.getMobile(context))) {
                        orderDemandBinding.confirmHelp.setVisibility(View.VISIBLE);
                        orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                    } else {
                        orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                        orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                    }
                    break;
                case "5":
                    orderDemandBinding.status.setText("已完成");
                    orderDemandBinding.confirmHelp.setVisibility(View.GONE);
                    orderDemandBinding.itemHelpOrNotLayout.setVisibility(View.GONE);
                    break;


            }
        }
    }

}
