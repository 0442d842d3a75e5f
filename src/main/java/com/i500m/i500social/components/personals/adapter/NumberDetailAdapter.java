/*
 * Lists NumberDetailEntry items through the inherited RecyclerAdapter with one registered row
 * type, a NumberDetailModle built from the context's LayoutInflater. getHomenerborList exposes the
 * data the base adapter currently holds.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.personals.modle.NumberDetailModle;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.NumberDetailEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class NumberDetailAdapter extends RecyclerAdapter<NumberDetailEntry, ViewHolderCompat.BaseBindViewHolder> {


    public NumberDetailAdapter(Context context) {
        this.context = context;
        NumberDetailModle numberDetailModle = new NumberDetailModle(LayoutInflater.from(context));
        registerViewType(numberDetailModle);
    }

    private Context context;

    /**
     * 获得当前显示数据
     */
    public List<? extends NumberDetailEntry> getHomenerborList() {
        return getListData();
    }


}
