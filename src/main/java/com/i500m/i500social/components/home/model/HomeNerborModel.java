/*
 * Supplies the row view for a list of AllNeighborFriendsItem entries in a RecyclerAdapter. It
 * inflates the item_home_neibor data-binding layout, scaled by AutoUtils, and on each bind hands
 * the row its item, a new HomeNerborEvents and a sex icon. Every row reports view type 0, so all
 * rows share one layout and can recycle into one another.
 */
package com.i500m.i500social.components.home.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.databinding.ItemHomeNeiborBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class HomeNerborModel extends BaseAdapterModel<AllNeighborFriendsItem> {

    public HomeNerborModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }


    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {

        // attachToParent is false because the RecyclerView adds the row itself. autoSize rescales
        // the inflated layout's dimensions before the binding is returned.
        ItemHomeNeiborBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_neibor, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }
    @Override
    public int getItemViewType(RecyclerAdapter<AllNeighborFriendsItem, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A single constant type means every item is bound through this model, and any recycled
        // holder fits any position.
        return 0;
    }
    @Override
    public void onBindViewHolder(RecyclerAdapter<AllNeighborFriendsItem, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 final int position, final @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        AllNeighborFriendsItem allNeighborFriendsItem=adapter.getItem(position);
        System.out.println("allNeighborFriendsItem = " + allNeighborFriendsItem);
        // The cast holds because onCreateViewDataBinding is the only place this model creates
        // bindings.
        ItemHomeNeiborBinding itemHomeNeiborBinding = (ItemHomeNeiborBinding) holder.getBinding();
        itemHomeNeiborBinding.setAllbean(allNeighborFriendsItem);
        // A fresh events object is made on every bind, so no events state carries over between
        // rows.
        HomeNerborEvents homeNerborEvents = new HomeNerborEvents();
        itemHomeNeiborBinding.setHomeNerborEvents(homeNerborEvents);
        // Only sex "1" and "2" set an icon; any other value clears the background so a recycled
        // row does not keep the previous item's icon.
        if ("1".equals(allNeighborFriendsItem.sex)) {
            itemHomeNeiborBinding.ivFriendsSex.setBackgroundResource(R.mipmap.xinban_nan);
        } else if ("2".equals(allNeighborFriendsItem.sex)) {
            itemHomeNeiborBinding.ivFriendsSex.setBackgroundResource(R.mipmap.xinban_nv);
        } else {
            itemHomeNeiborBinding.ivFriendsSex.setBackgroundResource(0);
        }
    }

}
