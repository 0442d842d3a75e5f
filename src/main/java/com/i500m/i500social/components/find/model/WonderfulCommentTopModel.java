/*
 * Binds a WonderfulCommentEntry into an item_wcomment_top row with view type 0, the counterpart of
 * WonderfulCommentBodyModel's type 1. On every bind the row's binding receives a new
 * WonderfulCommentEvent and the entry at that position, set through setWonderfulCommentEntry.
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
import com.i500m.i500social.databinding.ItemWcommentTopBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.WonderfulCommentEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class WonderfulCommentTopModel extends BaseAdapterModel<WonderfulCommentEntry> {
    public WonderfulCommentTopModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; AutoUtils.autoSize adjusts the root before
        // it is returned.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_wcomment_top, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<WonderfulCommentEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Top rows always report view type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<WonderfulCommentEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The cast is valid because this model inflated item_wcomment_top.
        ItemWcommentTopBinding binding = (ItemWcommentTopBinding) holder.getBinding();
        WonderfulCommentEntry entry = adapter.getItem(position);
        // Each bind builds its own event instance instead of reusing one across rows.
        WonderfulCommentEvent event=new WonderfulCommentEvent();
        binding.setWonderfulCommentEvent(event);
        binding.setWonderfulCommentEntry(entry);
    }
}
