/*
 * Renders CommentTopicEntry rows from item_comment_topic_right. onCreateViewDataBinding inflates
 * and scales a row, and onBindViewHolder passes the entry at the bound position to the binding,
 * whose layout expressions fill the views. Unlike CommentTopicLeftModel, this model keeps no
 * selected position and changes no colours.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.databinding.ItemCommentTopicRightBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CommentTopicRightModel extends BaseAdapterModel<CommentTopicEntry> {

    private CommentsListAdapter commentsListAdapter;

    public CommentTopicRightModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_comment_topic_right, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Every row reports type 0, so holders are interchangeable across positions.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        CommentTopicEntry itempostbean =adapter.getItem(position);
        // The cast relies on the holder's binding having come from item_comment_topic_right in
        // onCreateViewDataBinding above.
        ItemCommentTopicRightBinding itemPosttypeBinding = (ItemCommentTopicRightBinding) holder.getBinding();
        itemPosttypeBinding.setCommentTopicEntry(itempostbean);
    }
}
