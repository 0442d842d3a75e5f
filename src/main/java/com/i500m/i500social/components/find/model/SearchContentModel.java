/*
 * Binds one search-result row of the item_search_content layout, showing only the first "about"
 * entry of each SearchResultEntry. When a binding is created, the background of its bac view is
 * kept as a ConstantState in a field that every row of this model shares. Each bind draws a fresh
 * copy of that background and then may swap in a rounded white frame, chosen by whether the entry
 * is pinned (isTop) and whether the row is the adapter's last. onCreateViewDataBinding must run
 * before a bind for the default background to exist; otherwise rows get a null background.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.databinding.ItemSearchContentBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.SearchResultEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchContentModel extends BaseAdapterModel<SearchResultEntry> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;
    /**
     * Holds the default bac background from the most recent inflation; each new binding overwrites
     * it.
     */
    private Drawable.ConstantState bacBackground;
    public SearchContentModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }
    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_content, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        Drawable bac = ((ItemSearchContentBinding) binding).bac.getBackground();
        // Storing the ConstantState instead of the Drawable lets each bind call newDrawable(), so
        // rows do not share one Drawable instance. A layout with no background stores null.
        bacBackground = bac == null ? null : bac.getConstantState();
        return binding;
    }
    @Override
    public int getItemViewType(RecyclerAdapter<SearchResultEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 1;
    }
    @Override
    public void onBindViewHolder(RecyclerAdapter<SearchResultEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // getAbout() must be non-empty, or get(0) throws IndexOutOfBoundsException.
        SearchResultEntry.AboutBean itempostbean = adapter. getItem(position).getAbout().get(0);
        ItemSearchContentBinding itemPosttypeBinding = (ItemSearchContentBinding) holder.getBinding();
        itemPosttypeBinding.setAboutBean(itempostbean);
        // An ordinary row has no title and the layout's own background, also in a row that was
        // pinned or last before.
        itemPosttypeBinding.title.setVisibility(View.GONE);
        itemPosttypeBinding.bac.setBackgroundDrawable(bacBackground == null ? null : bacBackground.newDrawable());
        // A pinned row that is not last gets the title and the top-half frame. With 5 items, a
        // pinned row at position 3 lands here, while one at position 4 takes the next branch.
        if (itempostbean.isTop&&position<adapter.getItemCount()-1){
            itemPosttypeBinding.title.setVisibility(View.VISIBLE);
            itemPosttypeBinding.bac.setBackgroundResource(R.drawable.angle_white_half_t);//上半白色圆角框
        }else if (itempostbean.isTop&&position==adapter.getItemCount()-1){
            itemPosttypeBinding.title.setVisibility(View.VISIBLE);
            itemPosttypeBinding.bac.setBackgroundResource(R.drawable.angle_white);//整个白色圆角框
        }else   if (position==adapter.getItemCount()-1){//最后一个判断
            itemPosttypeBinding.bac.setBackgroundResource(R.drawable.angle_white_half_b);//下半白色圆角框
        }
    }
}
