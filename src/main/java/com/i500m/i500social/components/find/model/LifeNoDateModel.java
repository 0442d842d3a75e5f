/*
 * Supplies a placeholder row for a RecyclerAdapter of ItemBean: it inflates the item_lift_nodate
 * layout, always reports view type 2 and binds no data, so the row looks the same at every
 * position.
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
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 我的生活圈
 */

public class LifeNoDateModel extends BaseAdapterModel<ItemBean> {
    private Context context;

    public LifeNoDateModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lift_nodate, container, false);
        // Rescales the inflated root's dimensions for the screen once, when the holder is created,
        // so later binds need not resize it.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // This view type is fixed and does not depend on the adapter passed in; NewNoDateModel
        // returns the same value for its own list type.
        return 2;
    }

    /**
     * Left empty because the placeholder layout carries no item data to bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
    }
}
