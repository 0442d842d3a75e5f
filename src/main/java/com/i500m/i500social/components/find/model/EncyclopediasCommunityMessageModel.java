/*
 * Supplies rows for ECMessageEnity items by inflating encyclopedias_cassify_item and scaling it
 * with AutoUtils. onBindViewHolder does nothing, so each row shows the layout as inflated and no
 * item data is bound to it. Every row reports view type 0.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ActivityECommunityMessageBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class EncyclopediasCommunityMessageModel extends BaseAdapterModel<ECMessageEnity> {

    /**
     * Not assigned or read by this class; rows use the binding of their own layout.
     */
    private ActivityECommunityMessageBinding ItemBinding;

    public EncyclopediasCommunityMessageModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {

        // The category row layout is used here, and the binding is returned as the generic
        // ViewDataBinding, so none of its typed setters is called.
        ViewDataBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.encyclopedias_cassify_item, container, false);

        AutoUtils.autoSize(rowBinding.getRoot());
        return rowBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }


    /**
     * Leaves the holder untouched, so a recycled row keeps whatever its views last showed.
     */
    @Override
    public void onBindViewHolder(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
    }
}
