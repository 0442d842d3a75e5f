/*
 * Binds related campaign entries to rows through data binding. Tapping a row stores that
 * campaign's id in CampaignDetailsActivity's static activity_id and posts a
 * REFRESH_CAMPAIGN_DETAILS event on the default EventBus, so any subscriber can reload the details
 * for the new id.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * description:相关活动
 */
public class RelevantCampaignAdapters extends SimpleDataBindingListAdapter<CampaignRelatedEntry> {
    private Context context;

    public RelevantCampaignAdapters(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.viewholder_relevantcampaign;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // 22 is the generated binding id of the item variable
        viewHolder.getDataBinding().setVariable(22, getItem(position));
        // Every bind attaches a new click listener to the row's root view, replacing the previous
        // one.
        viewHolder.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is written before the event is posted, so subscribers handling
                // REFRESH_CAMPAIGN_DETAILS read the new id. getItem runs at click time with the
                // position captured at bind.
                CampaignDetailsActivity.activity_id = getItem(position).getId();
                EventBus.getDefault().post(new EventMsg("REFRESH_CAMPAIGN_DETAILS"));
                Log.e("sss","发a");
            }
        });
    }
}
