/*
 * Adapter model that inflates item_system_normal with data binding, scales it with AutoUtils and,
 * on bind, passes the SystemMsgEntry at the position to the layout as systemMsg. It reports view
 * type 0, against SystemMsgModel's 1 for the same entry type, so the two system-message layouts
 * carry different type values.
 */
package com.i500m.i500social.components.message.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemSystemNormalBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 系统普通消息 model
 */
public class SystemMsgrModel extends BaseAdapterModel<SystemMsgEntry> {
    public SystemMsgrModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, since the RecyclerView attaches rows
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_system_normal, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<SystemMsgEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Shares 0 with the other single-layout models here; only SystemMsgModel and
        // ContactsHeadModel return 1.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<SystemMsgEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        SystemMsgEntry itempostbean  = adapter.getItem(position);
        ItemSystemNormalBinding binding = (ItemSystemNormalBinding) holder.getBinding();
        binding.setSystemMsg(itempostbean);
    }
}
