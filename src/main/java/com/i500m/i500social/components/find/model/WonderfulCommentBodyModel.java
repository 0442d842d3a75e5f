/*
 * Binds a WonderfulCommentEntry into an item_wcomment_body row, reporting view type 1 where
 * WonderfulCommentTopModel reports 0. Each bind puts a new WonderfulCommentEvent and the entry at
 * that position onto the row's binding.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.envents.WonderfulCommentEvent;
import com.i500m.i500social.databinding.ItemWcommentBodyBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.WonderfulCommentEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class WonderfulCommentBodyModel extends BaseAdapterModel<WonderfulCommentEntry> {
    public WonderfulCommentBodyModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated detached from the container, with AutoUtils.autoSize applied to the root before
        // returning.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_wcomment_body, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<WonderfulCommentEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Body rows always report view type 1.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<WonderfulCommentEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The cast holds only because onCreateViewDataBinding inflated item_wcomment_body for this
        // model.
        ItemWcommentBodyBinding binding = (ItemWcommentBodyBinding) holder.getBinding();
        WonderfulCommentEntry entry = adapter.getItem(position);
        // A fresh event object is created on every bind, so no event state carries over when a
        // holder is recycled.
        WonderfulCommentEvent event=new WonderfulCommentEvent();
        binding.setWonderfulCommentEvent(event);
        binding.setCommentBean(entry);
    }
}
