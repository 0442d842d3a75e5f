/*
 * Adapter model for group-list rows. It inflates group_list_recycler_item through data binding and
 * scales the root with AutoUtils. On bind it passes the GroupleListEntry at the position to the
 * layout, which displays every field. It reports view type 0 and keeps no state beyond the
 * inflater given to the base class.
 */
package com.i500m.i500social.components.message.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.GroupListRecyclerItemBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class GroupListModel extends BaseAdapterModel<GroupleListEntry> {


    public GroupListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.group_list_recycler_item, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<GroupleListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<GroupleListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        GroupleListEntry itempostbean  = adapter.getItem(position);
        GroupListRecyclerItemBinding binding = (GroupListRecyclerItemBinding) holder.getBinding();
        // No null check is made; whatever getItem returns is passed to the binding.
        binding.setGroupListEntry(itempostbean);
    }
}
