/*
 * Renders the comment-entry row of the campaign details list as view type 5. The other models here
 * use types 1, 4 and 6. It binds the campaign details entry and a shared event handler, shows the
 * current user's avatar, and fills in the comment count.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.databinding.ItemCampaigndetailsCommentBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CampaignDetailsCommentModel extends BaseAdapterModel<CampaignDetailsListBean> {

    private Context                             context;
    private ActivityCampaignDetailsEvent        campaignDetailsEvent;

    public CampaignDetailsCommentModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        // A single event handler is created for each model and reused for every row it binds.
        campaignDetailsEvent = new ActivityCampaignDetailsEvent(context);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_campaigndetails_comment, container, false);
        // Scales the inflated layout to the screen's dimensions before it is used.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // The number must differ from the types that the other campaign detail models return, so
        // the adapter routes each bean to the right model.
        return 5;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        CampaignDetailsListBean itempostbean = adapter.getItem(position);
        // This field holds one CampaignCommentBean, not a list. If it is null, the count line
        // below throws.
        CampaignCommentBean campaignCommentBean = itempostbean.campaignCommentBeanList;
        ItemCampaigndetailsCommentBinding itemCampaignBinding = (ItemCampaigndetailsCommentBinding) holder.getBinding();

          itemCampaignBinding.setCampaignDetailsEntry(itempostbean.campaignDetailsEntryList);
          itemCampaignBinding.setActivityCampaignDetailsEvent(campaignDetailsEvent);
        // The avatar comes from stored preferences, so this row shows the logged-in user and not a
        // commenter.
        GlideUtils.displayHead(context, SharedPreferencesUtil.getAvatar(context), itemCampaignBinding.headView);
        // Adding "" turns the count into a String, so setText receives text rather than a number.
        itemCampaignBinding.pinlunNum.setText(campaignCommentBean.getComments_number() + "");
    }
}
