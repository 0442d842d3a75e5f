/*
 * Turns each CampaignListEntry held by a RecyclerAdapter into an item_campaign row.
 * onCreateViewDataBinding inflates and scales the row. onBindViewHolder hands the adapter's entry
 * at the bound position to the generated binding and decides whether the zhiding view shows. Every
 * row reports view type 0, so the adapter can reuse any campaign row for any position.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemCampaignBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CampaignListModel extends BaseAdapterModel<CampaignListEntry> {
    public CampaignListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // The row is inflated with attachToParent false because the RecyclerView attaches item
        // views itself; AutoUtils then scales the row's dimensions for the screen.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_campaign, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CampaignListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CampaignListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        CampaignListEntry itempostbean =adapter.getItem(position);
        ItemCampaignBinding itemCampaignBinding = (ItemCampaignBinding) holder.getBinding();
        itemCampaignBinding.setCampaignListEntry(itempostbean);
        // Only a sort of exactly "1" shows zhiding, and any other string, such as "0" or "2",
        // hides it. Setting visibility in both branches resets a recycled row that last showed
        // zhiding.
        if (itempostbean.getSort().equals("1")) {
            itemCampaignBinding.zhiding.setVisibility(View.VISIBLE);
        } else {
            itemCampaignBinding.zhiding.setVisibility(View.GONE);
        }

    }
}
