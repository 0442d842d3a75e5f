/*
 * Lists the user's goods orders using the shared RecyclerAdapter delegate base. The constructor
 * registers AllGoodsListModel as the row model, and the base class does all binding through it.
 * getHomenerborList exposes the base class's current data.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.royalmall.Model.AllGoodsListModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MyGoodsListAdapter extends RecyclerAdapter<MyGoodsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public MyGoodsListAdapter(Context context) {
        this.context = context;
        AllGoodsListModel allGoodsListModel = new AllGoodsListModel(LayoutInflater.from(context));
        // The row model is registered in the constructor, before any row is created or bound.
        registerViewType(allGoodsListModel);

    }

    @Override
    public void onBindViewHolder(ViewHolderCompat.BaseBindViewHolder holder, int position) {
        // Binding is left entirely to the base class and its registered model.
        super.onBindViewHolder(holder, position);
    }

    public List<? extends MyGoodsListEntry.ListBean> getHomenerborList() {
        return getListData();
    }
}
