/*
 * Binds one row of the user's published demands from MineDemandEntry.ListBean, passing the entry
 * and a MyPublishEvent handler to the layout and setting three views by status. Status "1" shows
 * goToCash and hides yidanbao, and any other status does the reverse. Only status "4" also shows
 * ivHaspassed. Rows use item_my_needs and report view type 0.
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
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.i500m.i500social.databinding.ItemMyNeedsBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MyNeedsModel extends BaseAdapterModel<MineDemandEntry.ListBean> {

    private Context context;
    private ItemMyNeedsBinding binding;

    public MyNeedsModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached and scaled by AutoUtils; onBindViewHolder's cast to
        // ItemMyNeedsBinding relies on this layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_needs, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MineDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MineDemandEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> recyclerAdapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        final MineDemandEntry.ListBean listBean = recyclerAdapter.getItem(position);
        ItemMyNeedsBinding myInfoBinding = (ItemMyNeedsBinding) holder.getBinding();
        // A new handler is built from the inflater's context on every bind.
        MyPublishEvent eventHandler = new MyPublishEvent(context);
        myInfoBinding.setListBean(listBean);
        myInfoBinding.setMyPublishEvent(eventHandler);
        // getStatus() must be non-null. Both branches set both views, so a recycled row is fully
        // reset. For example, status "4" leaves goToCash gone and yidanbao visible.
        if(recyclerAdapter.getItem(position).getStatus().equals("1")){
            myInfoBinding.goToCash.setVisibility(View.VISIBLE);
            myInfoBinding.yidanbao.setVisibility(View.GONE);
        }else{
            myInfoBinding.goToCash.setVisibility(View.GONE);
            myInfoBinding.yidanbao.setVisibility(View.VISIBLE);
        }
        // This check is independent of the first one, so ivHaspassed is shown or hidden on every
        // bind, whatever the first check chose.
        if(recyclerAdapter.getItem(position).getStatus().equals("4")){
            myInfoBinding.ivHaspassed.setVisibility(View.VISIBLE);
        }else{
            myInfoBinding.ivHaspassed.setVisibility(View.GONE);
        }
    }

}
