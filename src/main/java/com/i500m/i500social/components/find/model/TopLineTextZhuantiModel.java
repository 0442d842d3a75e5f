/*
 * Binds a TopLineItemZhuantiBean to the item_topline_text_zhuanti layout with view type 2. No
 * image is loaded in code. The item and a single TopLineZhuantiEvent, built in the constructor and
 * shared by all rows, are passed to the binding, and the layout's expressions decide what the row
 * displays and how it reacts.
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
import com.i500m.i500social.components.find.envents.TopLineZhuantiEvent;
import com.i500m.i500social.databinding.ItemToplineTextZhuantiBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemZhuantiBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 顶头条，text布局(专题)
 */
public class TopLineTextZhuantiModel extends BaseAdapterModel<TopLineItemZhuantiBean> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;
    /**
     * One event object for the whole model, given to each row on bind.
     */
    private TopLineZhuantiEvent topLineEvent;

    public TopLineTextZhuantiModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineZhuantiEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topline_text_zhuanti, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<TopLineItemZhuantiBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Shares the value 2 with TopLineTextModel, which binds a different item class.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<TopLineItemZhuantiBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        TopLineItemZhuantiBean itempostbean = adapter.getItem(position);
        ItemToplineTextZhuantiBinding itemPosttypeBinding = (ItemToplineTextZhuantiBinding) holder.getBinding();
        // The layout variable is still named topLineItemBean, but here it takes a
        // TopLineItemZhuantiBean.
        itemPosttypeBinding.setTopLineItemBean(itempostbean);
        itemPosttypeBinding.setTopLineEvent(topLineEvent);
    }
}
