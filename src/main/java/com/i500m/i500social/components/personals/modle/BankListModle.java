/*
 * Supplies the row layout for a bank card list to a RecyclerAdapter built on BaseAdapterModel. The
 * adapter calls onCreateViewDataBinding to inflate and scale a new row, getItemViewType to pick
 * the row kind, and onBindViewHolder when a row is shown. Every row has the same view type, and
 * binding leaves the inflated layout as it is.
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
import com.i500m.i500social.databinding.ItemBankListBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.wallet.BankListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @see 我的银行卡列表
 */
public class BankListModle extends BaseAdapterModel<BankListEntry> {
    /**
     * Points at the most recently inflated row binding, so it is replaced each time a new row is
     * created.
     */
    private ItemBankListBinding ItemBinding;
    private ChatSetEvent   chatSetEvent;
    public BankListModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_bank_list, container, false);
        // AutoLayout rescales the inflated row's sizes for the current screen before the adapter
        // measures it.
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<BankListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A constant 0 puts every row in one view pool, so any recycled row can show any entry.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<BankListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

    }


}
