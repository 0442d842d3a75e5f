/*
 * Binds a TopLineItemBean to the item_topline_adv layout for a row reporting view type 1. The
 * binding is inflated and auto-sized when a holder is made. Each bind then pushes the item and a
 * TopLineEvent into the binding, and the layout decides how they are shown and used.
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
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.databinding.ItemToplineAdvBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 顶头条，adv布局
 */
public class TopLineAdvModel extends BaseAdapterModel<TopLineItemBean> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;
    /**
     * Reassigned on every bind, so it refers only to the event of the most recently bound row.
     */
    private TopLineEvent topLineEvent;
    public TopLineAdvModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context=context;
    }
    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topline_adv, parent, false);
        // Lets the autolayout library scale the inflated view tree to the screen before the row is
        // used.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }
    @Override
    public int getItemViewType(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 1;
    }
    @Override
    public void onBindViewHolder(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        TopLineItemBean itempostbean = adapter. getItem(position);
        ItemToplineAdvBinding itemPosttypeBinding = (ItemToplineAdvBinding) holder.getBinding();
        itemPosttypeBinding.setTopLineItemBean(itempostbean);
        // A new TopLineEvent is made for every bind, unlike the text and image models, which build
        // one in their constructor and share it across rows.
        topLineEvent=new TopLineEvent();
        itemPosttypeBinding.setTopLineEvent(topLineEvent);
    }
}
