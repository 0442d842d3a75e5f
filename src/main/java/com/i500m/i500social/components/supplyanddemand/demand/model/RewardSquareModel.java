/*
 * Supplies one kind of row for a RecyclerAdapter of RewardSquareEntry items. It inflates
 * item_reward_square through data binding. On each bind it hands the entry to the binding and
 * shows either the placeholder view or the content layout, depending on is_queshengye.
 */
package com.i500m.i500social.components.supplyanddemand.demand.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemRewardSquareBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.RewardSquareEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Row model for reward square entries, view type 0. The empty-page entry that
 * RewardSquareFragment adds shows the placeholder instead of the reward.
 */
public class RewardSquareModel extends BaseAdapterModel<RewardSquareEntry> {

    public RewardSquareModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_reward_square, container, false);
        // Sizes are adapted once, when a row is created, not on each bind.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<RewardSquareEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Every entry of this model reports type 0, so all its rows share one holder pool.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<RewardSquareEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The cast holds only for holders made by this model's onCreateViewDataBinding.
        ItemRewardSquareBinding binding = (ItemRewardSquareBinding) holder.getBinding();
        RewardSquareEntry item = adapter.getItem(position);
        binding.setRewardSquareEntry(item);
        // Both views are set on every bind because holders are reused; setting only one would
        // leave the other hidden or shown from an earlier row.
        binding.queshengye.setVisibility(item.is_queshengye ? View.VISIBLE : View.GONE);
        binding.layout.setVisibility(item.is_queshengye ? View.GONE : View.VISIBLE);
    }
}
