/*
 * Recycler adapter holding campaign detail beans; no view types are registered here, and
 * getHomenerborList returns the backing list from getListData.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 活动详情adaapter
 */

public class CampaignDetailsAdapter extends RecyclerAdapter<CampaignDetailsListBean,ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public CampaignDetailsAdapter(Context context) {
        this.context = context;
    }

    public  List<? extends CampaignDetailsListBean> getHomenerborList(){
        return getListData();
    }

}
