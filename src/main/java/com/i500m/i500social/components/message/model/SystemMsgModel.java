/*
 * Adapter model that inflates item_system_msg with data binding, scales it with AutoUtils and, on
 * bind, passes the SystemMsgEntry at the position to the layout. It reports view type 1.
 * SystemMsgrModel reports 0 for the same entry type with the item_system_normal layout, so the two
 * row kinds carry different type values.
 */
package com.i500m.i500social.components.message.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemSystemMsgBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 系统消息 model
 */
public class SystemMsgModel extends BaseAdapterModel<SystemMsgEntry> {
    public SystemMsgModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_system_msg, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<SystemMsgEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Changing this to 0 would give both system-message models the same type value.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<SystemMsgEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        SystemMsgEntry itempostbean  = adapter.getItem(position);
        ItemSystemMsgBinding binding = (ItemSystemMsgBinding) holder.getBinding();
        // Display of the entry is left entirely to the layout's binding expressions.
        binding.setSystemMsg(itempostbean);
    }
}
