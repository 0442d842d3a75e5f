/*
 * Renders the related-campaigns row as view type 4. A null or empty related list hides the whole
 * row. Otherwise the row binds the campaign list bean and fills its nested list view through a
 * RelevantCampaignAdapters built for this bind.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.RelevantCampaignAdapters;
import com.i500m.i500social.databinding.ItemCampaigndetailsCorrelationBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CampaignDetailsCorrelationModel extends BaseAdapterModel<CampaignDetailsListBean> {

    private Context context;
    public CampaignDetailsCorrelationModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_campaigndetails_correlation, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Distinct from types 1, 5 and 6, which the sibling models use.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        List<CampaignRelatedEntry> itempostbean = adapter.getItem(position).getCampaignRelatedEntryList();
        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row hidden earlier would stay hidden when it is reused for data that has related
        // campaigns.
        if( itempostbean==null || itempostbean.size() <= 0){
            holder.itemView.setVisibility(View.GONE);
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
            ItemCampaigndetailsCorrelationBinding itemCampaignBinding = (ItemCampaigndetailsCorrelationBinding) holder
                    .getBinding();
            // Binds the whole list bean rather than its details entry, unlike the top and comment
            // models.
            itemCampaignBinding.setCampaignDetailsEntry(adapter.getItem(position));

            // A new adapter is built on every bind and is not kept, so nothing from the previous
            // row's list carries over.
            RelevantCampaignAdapters relevantCampaignAdapters = new RelevantCampaignAdapters(context);
            itemCampaignBinding.noscrolllistview.setAdapter(relevantCampaignAdapters);
            relevantCampaignAdapters.changeDataSet(true,itempostbean);
        }
    }
}
