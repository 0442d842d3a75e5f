/*
 * Fills the banner row (view type 0) with an auto-playing pager built from the item's banner list.
 * Each bind gives the pager a new BannerAdapter over getBanner(). It also sets a click listener
 * that opens TopLineDetailActivity with the clicked banner's head id and "1". The context passed
 * to the constructor serves both the adapter and that navigation.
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
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.ui.activity.TopLineDetailActivity;
import com.i500m.i500social.databinding.ItemToplineBannerBinding;
import com.jude.rollviewpager.OnItemClickListener;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLine;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.pageview.BannerAdapter;

/**
 * 顶头条，滚动banner
 */
public class TopLineBannerModel extends BaseAdapterModel<TopLineItemBean> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;

    public TopLineBannerModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topline_banner, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // final so the anonymous click listener can capture it; the listener reads the banner list
        // when a click happens, not when the row is bound.
        final TopLineItemBean itempostbean = adapter.getItem(position);
        ItemToplineBannerBinding itemPosttypeBinding = (ItemToplineBannerBinding) holder.getBinding();
        // Waits 2000 ms between automatic page changes.
        itemPosttypeBinding.rollPage.setPlayDelay(2000);
        // A new adapter replaces the previous one on each bind, so a recycled holder shows the
        // current item's banners.
        itemPosttypeBinding.rollPage.setAdapter(new BannerAdapter(context, itempostbean.getBanner()));
        itemPosttypeBinding.rollPage.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Here position is the banner page index, which shadows the row position. Each
                // list element is cast to TopLine.BannerBean and must be of that type, or the cast
                // throws ClassCastException.
                TopLineDetailActivity.jumpTopLineDetailActivity(context, ((TopLine.BannerBean) itempostbean.getBanner().get(position)).getHead_id(), "1");
            }
        });
    }


}
