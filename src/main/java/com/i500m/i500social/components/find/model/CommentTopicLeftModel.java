/*
 * Renders CommentTopicEntry rows from item_comment_topic_left and highlights one of them. The
 * field po holds the selected position; onBindViewHolder colours that row's tv with R.color.fd9941
 * and every other row with R.color.c777d91. setItemTopicBindingName changes po and asks the stored
 * adapter to refresh. Because that adapter is only stored during a bind, onBindViewHolder must run
 * at least once before the setter is called. po starts at 0, so the first row is highlighted until
 * a selection is made.
 */
package com.i500m.i500social.components.find.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemCommentTopicLeftBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CommentTopicLeftModel extends BaseAdapterModel<CommentTopicEntry> {
    private RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter;
    private int po;

    public CommentTopicLeftModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_comment_topic_left, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CommentTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        // Kept so setItemTopicBindingName can trigger a refresh later; each bind overwrites it
        // with the adapter that called.
        this.adapter=adapter;
        CommentTopicEntry itempostbean =adapter.getItem(position);
        ItemCommentTopicLeftBinding itemPosttypeBinding = (ItemCommentTopicLeftBinding) holder.getBinding();
        itemPosttypeBinding.setCommentTopicEntry(itempostbean);

        if(position==po){
            // Colours are looked up through the activity AppHook reports as current, so binding
            // needs a current activity.
            itemPosttypeBinding.tv.setTextColor(AppHook.get().currentActivity().getResources().getColor(R.color.fd9941));
        }else {
            itemPosttypeBinding.tv.setTextColor(AppHook.get().currentActivity().getResources().getColor(R.color.c777d91));
        }

    }

    /**
     * For example, po 3 makes the refresh colour row 3 with fd9941 and the previously selected row
     * with c777d91 again.
     */
    public void setItemTopicBindingName(int po) {
        this.po =po;
        adapter.notifyDataSetRefreshed();
    }
}
