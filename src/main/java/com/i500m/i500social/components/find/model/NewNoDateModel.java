/*
 * Supplies a placeholder row for a RecyclerAdapter of PostDetailsCommentListEntry, the list type
 * that NewPostCommentListModel also renders. It inflates item_lift_nodate, the same layout
 * LifeNoDateModel uses, always reports view type 2 and binds no data.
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
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 暂无评论
 */

public class NewNoDateModel extends BaseAdapterModel<PostDetailsCommentListEntry> {
    private Context context;

    public NewNoDateModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lift_nodate, container, false);
        // Scales the row's inflated dimensions to the screen once, when the holder is created,
        // rather than on every bind.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // This value is constant, so it never depends on the adapter's contents; comment rows from
        // NewPostCommentListModel report 0 instead.
        return 2;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
    }
}
