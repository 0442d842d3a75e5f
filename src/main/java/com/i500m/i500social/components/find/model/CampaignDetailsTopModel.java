/*
 * Renders the campaign details header as view type 1 and binds the details entry and a shared
 * event handler. It shows the participant-list button only to the campaign's own publisher, once
 * the campaign is approved and has participants. Tapping the button opens PeopleCountActivity for
 * the activity id held on CampaignDetailsActivity.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.PeopleCountActivity;
import com.i500m.i500social.databinding.ItemCampaigndetailsTopBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class CampaignDetailsTopModel extends BaseAdapterModel<CampaignDetailsListBean> {

    private Context                             context;
    private ActivityCampaignDetailsEvent        campaignDetailsEvent;

    public CampaignDetailsTopModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        // A single event handler is created for each model and reused for every header it binds.
        campaignDetailsEvent = new ActivityCampaignDetailsEvent(context);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_campaigndetails_top, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Distinct from types 4, 5 and 6, which the sibling models use.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        CampaignDetailsListBean itempostbean = adapter.getItem(position);
        ItemCampaigndetailsTopBinding itemCampaignBinding = (ItemCampaigndetailsTopBinding) holder
                .getBinding();
        itemCampaignBinding.setCampaignDetailsEntry(itempostbean.campaignDetailsEntryList);
        itemCampaignBinding.setActivityCampaignDetailsEvent(campaignDetailsEvent);
        // For example, audit_status "2", participate "3" and a mobile equal to the stored one show
        // the button, while participate "0" hides it. Thanks to short-circuiting, participate is
        // parsed only when audit_status is "2", and there a value that is not numeric throws
        // NumberFormatException.
        if (itempostbean.campaignDetailsEntryList.audit_status.equals("2") && (Integer.valueOf(itempostbean.campaignDetailsEntryList.participate) > 0)
                && itempostbean.campaignDetailsEntryList.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
            itemCampaignBinding.joinlist.setVisibility(View.VISIBLE);
            RxViewEvent.rxEvent(itemCampaignBinding.joinlist, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent intent = new Intent(context, PeopleCountActivity.class);
                    // Reads the static activity_id from CampaignDetailsActivity, not from the
                    // bound entry, so it holds whatever that activity last stored there.
                    intent.putExtra("activity_id", CampaignDetailsActivity.activity_id);
                    context.startActivity(intent);
                }
            });
        }else
            itemCampaignBinding.joinlist.setVisibility(View.GONE);

    }
}
