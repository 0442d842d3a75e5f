/*
 * Lists MyCampaignEntry items through the inherited RecyclerAdapter. It registers no view types of
 * its own and adds only getHomenerborList, which returns the data the base adapter holds.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class MyCampaignListAdapter extends RecyclerAdapter<MyCampaignEntry, ViewHolderCompat.BaseBindViewHolder> {


    public MyCampaignListAdapter(Context context) {
        this.context = context;

    }

    private Context context;

    /**
     * 获得当前显示数据
     */
    public List<? extends MyCampaignEntry> getHomenerborList() {
        return getListData();
    }



}
