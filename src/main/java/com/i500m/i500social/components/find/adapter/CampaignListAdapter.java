/*
 * Recycler adapter holding campaign list entries; it registers no view types itself and exposes
 * its backing list through getHomenerborList.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 活动列表
 */

public class CampaignListAdapter extends RecyclerAdapter<CampaignListEntry,ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public CampaignListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns getListData(), the same list the adapter shows, typed with a wildcard so callers
     * read it but cannot add to it.
     */
    public  List<? extends CampaignListEntry> getHomenerborList(){
        return getListData();
    }
}
