/*
 * Lists the ListBean entries of a wallet bill through the inherited RecyclerAdapter. It registers
 * one MyWalletDetailModle, built from a LayoutInflater for the given context, as its row type.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.personals.modle.MyWalletDetailModle;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.wallet.MyWalletDetailEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * description: 钱包账单适配器
 */

public class MyWalletDetailAdapter extends RecyclerAdapter<MyWalletDetailEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {


    public MyWalletDetailAdapter(Context context) {
        this.context = context;
        MyWalletDetailModle moneyDetailModle = new MyWalletDetailModle(LayoutInflater.from(context));
        registerViewType(moneyDetailModle);
    }

    private Context context;

    /**
     * 获得当前显示数据
     */
    public List<? extends MyWalletDetailEntry.ListBean> getHomenerborList() {
        // Hands back whatever getListData returns, so callers see the base adapter's current data.
        return getListData();
    }


}
