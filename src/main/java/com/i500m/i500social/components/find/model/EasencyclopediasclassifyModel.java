/*
 * Styles encyclopedia category rows from encyclopedias_cassify_item with a background drawable and
 * line visibility chosen by the row's place in the list. onCreateViewDataBinding records the
 * background and line visibility of the first row it inflates. onBindViewHolder restores those
 * defaults before applying the position rule. That order keeps a recycled row from carrying the
 * style it had at its old position to a new one.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.EncyclopediasCassifyItemBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 社交 发现 百科分类
 */
public class EasencyclopediasclassifyModel extends BaseAdapterModel<EncyclopediasCategoryEnity> {

    /**
     * Holds the binding last created or bound. Each bind reads the holder's own binding afresh, so
     * this field only serves as a working reference.
     */
    private EncyclopediasCassifyItemBinding ItemBinding;

    /**
     * Row background and line visibility as inflated from the layout, used to restore reused rows.
     */
    private Drawable.ConstantState defaultBag;
    private int defaultLineVisibility;
    /**
     * Guards the one-time read, so the defaults always come from the first row inflated and are
     * not read again.
     */
    private boolean defaultsRead;

    public EasencyclopediasclassifyModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {

        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.encyclopedias_cassify_item, container, false);

        AutoUtils.autoSize(ItemBinding.getRoot());

        if (!defaultsRead) {
            Drawable bag = ItemBinding.rlClassfyBag.getBackground();
            // The ConstantState is kept rather than the Drawable so that each bind can create its
            // own drawable with newDrawable, instead of one instance being shared between rows.
            defaultBag = bag == null ? null : bag.getConstantState();
            defaultLineVisibility = ItemBinding.tvListClassfyLine.getVisibility();
            defaultsRead = true;
        }

        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<EncyclopediasCategoryEnity, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<EncyclopediasCategoryEnity, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemBinding = (EncyclopediasCassifyItemBinding) holder.getBinding();
        ItemBinding.setEcenity(adapter.getItem(position));
        // The row background depends on position. With 3 rows, row 0 gets angle_white_half_t and
        // the line, row 2 gets angle_white_half_b, and row 1 keeps the layout's own background
        // and line. A single row gets angle_white and the line.
        ItemBinding.tvListClassfyLine.setVisibility(defaultLineVisibility);
        // setBackgroundDrawable is the older name for setBackground; when the layout had no
        // background, null clears it.
        ItemBinding.rlClassfyBag.setBackgroundDrawable(defaultBag == null ? null : defaultBag.newDrawable());
        // The tests run in order, so the second branch is reached only when the count is 1. With 2
        // rows, row 0 takes the first branch (half_t plus the line), and row 1 takes the third
        // (half_b with the default line visibility).
        if (position == 0 && adapter.getItemCount() > 1) {
            ItemBinding.tvListClassfyLine.setVisibility(View.VISIBLE);
            ItemBinding.rlClassfyBag.setBackgroundResource(R.drawable.angle_white_half_t);
        } else if (position == 0 && position == (adapter.getItemCount() - 1)) {
            ItemBinding.tvListClassfyLine.setVisibility(View.VISIBLE);
            ItemBinding.rlClassfyBag.setBackgroundResource(R.drawable.angle_white);
        } else if (position == adapter.getItemCount() - 1) {
            ItemBinding.rlClassfyBag.setBackgroundResource(R.drawable.angle_white_half_b);
        }

    }
}
