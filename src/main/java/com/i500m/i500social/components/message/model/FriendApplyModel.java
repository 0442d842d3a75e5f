/*
 * Binds one friend-application row. The entry and a fresh FriendApplyEvent built from the stored
 * context are passed to the layout's data binding. The agree and ignore views and the sex icon are
 * then shown or hidden from the entry's string codes. The row always reports view type 0.
 */
package com.i500m.i500social.components.message.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.message.event.FriendApplyEvent;
import com.i500m.i500social.databinding.ItemNewNeighborFriendsBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.message.FriendApplyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class FriendApplyModel extends BaseAdapterModel<FriendApplyEntry> {
    /**
     * Passed to each FriendApplyEvent created during binding.
     */
    private Context context;
    public FriendApplyModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }


    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_neighbor_friends, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<FriendApplyEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<FriendApplyEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        FriendApplyEntry friendApplyEntry   = adapter.getItem(position);
        ItemNewNeighborFriendsBinding binding = (ItemNewNeighborFriendsBinding) holder.getBinding();
        binding.setFriendApplyEntry(friendApplyEntry);
        // A new event object is made on every bind, so no event instance is shared between rows.
        FriendApplyEvent event = new FriendApplyEvent(context);
        binding.setFriendApplyEvent(event);
        // Status "0" shows only the agree view, and any other status, such as "1", shows only the
        // ignore view. Both branches set both views, so a recycled row never keeps the previous
        // row's state. status must be non-null because equals is called on it.
        if(friendApplyEntry.getStatus().equals("0")){
            binding.neighborIvAgree.setVisibility(View.VISIBLE);
            binding.neighborIvIgnore.setVisibility(View.GONE);
        }else{
            binding.neighborIvAgree.setVisibility(View.GONE);
            binding.neighborIvIgnore.setVisibility(View.VISIBLE);
        }

        // Sex "1" and "2" each show the icon with its own mipmap, and any other value hides it.
        // sex must be non-null for the same reason.
        if(friendApplyEntry.sex.equals("1")){
            binding.sex.setVisibility(View.VISIBLE);
            binding.sex.setBackgroundResource(R.mipmap.xinban_nan);
        }else if(friendApplyEntry.sex.equals("2")){
            binding.sex.setVisibility(View.VISIBLE);
            binding.sex.setBackgroundResource(R.mipmap.xinban_nv);
        }else{
            binding.sex.setVisibility(View.GONE);
        }
    }
}
