/*
 * Supplies the rows of a wallet transaction list. Each row inflates the wallet-detail layout and
 * binds its entry to it. The price text is then rewritten so that debits and refunds show as given
 * while other amounts gain a leading plus sign. Every row reports view type 0.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemMyWalletDetailBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.wallet.MyWalletDetailEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 说明：钱包明细
 */
public class MyWalletDetailModle extends BaseAdapterModel<MyWalletDetailEntry.ListBean> {

    /**
     * Holds whichever binding was inflated last; onBindViewHolder reads each row's own binding
     * from its holder instead.
     */
    private ItemMyWalletDetailBinding ItemBinding;
    public MyWalletDetailModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_wallet_detail, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyWalletDetailEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Always 0, so every wallet row uses the one layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyWalletDetailEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        MyWalletDetailEntry.ListBean blackListEntry = adapter.getItem(position);
        ItemMyWalletDetailBinding ItemBinding = (ItemMyWalletDetailBinding) holder.getBinding();
        ItemBinding.setListBean(blackListEntry);
        // A price starting with a minus sign is shown unchanged, e.g. "-12.00" stays "-12.00".
        // Reading the first character means price needs at least one character.
        if ("-".equals(blackListEntry.price.substring(0, 1))) {
            ItemBinding.price.setText(blackListEntry.price);
        }else {
            // Non-negative amounts gain "+" unless the title begins with "退回". A price "5.00"
            // shows as "5.00" under such a title and "+5.00" under any other, so the title needs
            // at least two characters.
            if(blackListEntry.getTitle().substring(0, 2).equals("退回")){
                ItemBinding.price.setText(blackListEntry.price);
            }else{
                ItemBinding.price.setText("+"+blackListEntry.price);
            }

        }
    }
}
