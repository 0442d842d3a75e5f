/*
 * Supplies the view type 3 row of the happy index list, a fixed layout, item_happyindex_null, with
 * no data bound into it. onCreateViewDataBinding inflates and scales the layout, and
 * onBindViewHolder does nothing. As a result every such row looks the same, whatever item sits at
 * its position.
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
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class HappyIndexNullModel extends BaseAdapterModel<HappyIndexEntry> {
    private Context context;
    private CommentsListAdapter commentsListAdapter;
    private TopLineEvent topLineEvent;

    public HappyIndexNullModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the RecyclerView adds it later.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_happyindex_null, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Type 3 for every row of this model.
        return 3;
    }

    /**
     * Nothing is read from the adapter here, so the item at this position can be any entry, or one
     * with empty fields.
     */
    @Override
    public void onBindViewHolder(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
    }
}
