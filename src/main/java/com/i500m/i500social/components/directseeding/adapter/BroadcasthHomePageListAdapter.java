/*
 * Holds the streamer entries that fill the live list grid, which come from the base adapter's
 * data, and hands them back as a list so item-click code can look up the entry at a tapped
 * position.
 */
package com.i500m.i500social.components.directseeding.adapter;

import android.content.Context;

import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry;

import java.util.List;

public class BroadcasthHomePageListAdapter extends BaseRecycleViewAdapter<BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean> {
    private Context context;

    public BroadcasthHomePageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 获取主播列表
     */
    public List<? extends BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean> getHomenerborList() {
        // Returns the base adapter's current data, so an index here matches the position passed to
        // a row click only while that data is unchanged.
        return getListData();
    }
}
