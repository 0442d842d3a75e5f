/*
 * Binds one row of the user's published services from MineSupplyEntry.ListBean, putting the entry,
 * its first photo and a MyPublishEvent handler into the item_my_service data binding. Rows report
 * view type 0.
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
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.i500m.i500social.databinding.ItemMyServiceBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class MyServiceModel extends BaseAdapterModel<MineSupplyEntry.ListBean> {

    private Context context;

    public MyServiceModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached and scaled by AutoUtils; the cast to ItemMyServiceBinding in
        // onBindViewHolder relies on this layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_service, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MineSupplyEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MineSupplyEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> recyclerAdapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        // The item must be non-null, because its photo list is read without a check.
        final MineSupplyEntry.ListBean listBean = recyclerAdapter.getItem(position);
        ItemMyServiceBinding myInfoBinding = (ItemMyServiceBinding) holder.getBinding();
        // A new handler is built from the inflater's context on every bind.
        MyPublishEvent eventHandler = new MyPublishEvent(context);
        myInfoBinding.setListBean(listBean);
        // Only the first photo is bound. getPhoto() must be non-null, and an empty list clears
        // the photo binding.
        if (listBean.getPhoto().size() > 0) {
            myInfoBinding.setPhotoBean(listBean.getPhoto().get(0));
        } else {
            myInfoBinding.setPhotoBean(null);
        }
        // The handler is set on every bind, so a recycled row never keeps a previous row's
        // handler.
        myInfoBinding.setMyPublishEvent(eventHandler);

    }


}
