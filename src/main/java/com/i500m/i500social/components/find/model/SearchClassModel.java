/*
 * Shows one search-result category row: it inflates item_search_class, reports view type 0 for
 * every item, and writes the name of the first sort entry of the row's SearchResultEntry into the
 * content text view. Any further sort entries are not displayed.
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
import com.i500m.i500social.databinding.ItemSearchClassBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.SearchResultEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 搜索分类
 */

public class SearchClassModel extends BaseAdapterModel<SearchResultEntry> {

    private Context context;
    private CommentsListAdapter commentsListAdapter;

    public SearchClassModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_class, container, false);
        // Scales the inflated row to the screen once, when the holder is created, rather than on
        // each bind.
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<SearchResultEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<SearchResultEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The item at this position must have a non-empty sort list, or get(0) throws.
        // The position argument selects the row's own item for this lookup.
        SearchResultEntry.SortBean  itempostbean =  adapter.getItem(position).getSort().get(0);
        ItemSearchClassBinding itemPosttypeBinding = (ItemSearchClassBinding) holder.getBinding();
        // The name is written straight to the view rather than through a binding variable, so this
        // line alone sets the row's text.
        itemPosttypeBinding.content.setText(itempostbean.getName());
    }
}
