/*
 * Binds one topic category, a NewHotTopicEntry.CategorytopicBean, to the
 * item_topic_second_classise layout with view type 0. Each bind sets the category on the binding
 * together with a fresh TopicFMEntry. The layout decides how the category and the entry are
 * displayed and used.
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
import com.i500m.i500social.components.find.envents.TopicFMEntry;
import com.i500m.i500social.databinding.ItemTopicSecondClassiseBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 话题分区列表
 */
public class TopicFModel extends BaseAdapterModel<NewHotTopicEntry.CategorytopicBean> {
    private Context context;
    public TopicFModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }
    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topic_second_classise, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }
    @Override
    public int getItemViewType(RecyclerAdapter<NewHotTopicEntry.CategorytopicBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Uses the same value 0 as TopLineBannerModel, though the two bind different item classes.
        return 0;
    }
    @Override
    public void onBindViewHolder(final RecyclerAdapter<NewHotTopicEntry.CategorytopicBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        NewHotTopicEntry.CategorytopicBean itempostbean = adapter. getItem(position);
        ItemTopicSecondClassiseBinding  itemPosttypeBinding = (ItemTopicSecondClassiseBinding) holder.getBinding();
        itemPosttypeBinding.setCategorytopicBean(itempostbean);

        // A new TopicFMEntry is made for every bind, so rows never share one entry object.
        TopicFMEntry entry=new TopicFMEntry();
        itemPosttypeBinding.setTopicFMEntry(entry);
    }
}
