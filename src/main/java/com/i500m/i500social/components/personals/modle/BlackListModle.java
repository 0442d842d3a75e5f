/*
 * Shows blocked users in a RecyclerView through data binding. A ChatSetEvent is supplied once at
 * construction and handed to every row, so each row's layout bindings can call into the same
 * handler. The adapter inflates rows through onCreateViewDataBinding and fills them in
 * onBindViewHolder with the entry at that position.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.message.event.ChatSetEvent;
import com.i500m.i500social.databinding.ItemBlackListRecyclerViewBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.setting.BlackListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class BlackListModle extends BaseAdapterModel<BlackListEntry> {
    /**
     * Holds only the last inflated row, so binding code reads each row's binding from its holder
     * instead of this field.
     */
    private ItemBlackListRecyclerViewBinding ItemBinding;
    private ChatSetEvent   chatSetEvent;
    public BlackListModle(LayoutInflater mLayoutInflater, ChatSetEvent chatSetEvent) {
        super(mLayoutInflater);
        // Kept for the lifetime of the model and set on every bound row.
        this.chatSetEvent = chatSetEvent;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_black_list_recycler_view, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<BlackListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Returns the same type for every entry, so rows are freely recycled between positions.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<BlackListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        BlackListEntry blackListEntry = adapter.getItem(position);
        // The local variable shadows the field on purpose: the holder's own binding belongs to the
        // row being shown, while the field may belong to a different, newer row.
        ItemBlackListRecyclerViewBinding  ItemBinding = (ItemBlackListRecyclerViewBinding) holder.getBinding();
        ItemBinding.setBlackListEntry(blackListEntry);
        // Setting both layout variables on each bind replaces whatever a recycled row showed
        // before.
        ItemBinding.setChatSetEvent(chatSetEvent);
    }


}
