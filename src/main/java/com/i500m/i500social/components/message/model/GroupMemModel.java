/*
 * Adapter model for group member rows. It inflates group_information_item with data binding and
 * scales the root with AutoUtils. On bind it passes the GroupInfoEntry.MemberBean at the position
 * to the layout, which renders it. It reports view type 0 and holds no state of its own.
 */
package com.i500m.i500social.components.message.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.GroupInformationItemBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class GroupMemModel extends BaseAdapterModel<GroupInfoEntry.MemberBean> {

    public GroupMemModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // The row is inflated without attaching to the container, since the RecyclerView attaches
        // it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.group_information_item, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<GroupInfoEntry.MemberBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<GroupInfoEntry.MemberBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        GroupInfoEntry.MemberBean itempostbean  = adapter.getItem(position);
        GroupInformationItemBinding itemBinding = (GroupInformationItemBinding) holder.getBinding();
        // Every member field shown on the row comes from expressions in the layout that read this
        // bean.
        itemBinding.setMemberBean(itempostbean);

    }
}
