/*
 * Binds a TopLineItemBean to the item_topline_text layout (view type 2) and, when the item has a
 * cover URL, loads it into the row's image view. A single TopLineEvent made in the constructor is
 * shared by all rows. The URL's last three characters decide between GlideUtils.displayGif and
 * displayImage220x160.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.databinding.ItemToplineTextBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 顶头条，text布局
 */
public class TopLineTextModel extends BaseAdapterModel<TopLineItemBean> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;
    /**
     * Created once in the constructor and set on every row this model binds.
     */
    private TopLineEvent topLineEvent;

    public TopLineTextModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topline_text, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        TopLineItemBean itempostbean = adapter.getItem(position);
        ItemToplineTextBinding itemPosttypeBinding = (ItemToplineTextBinding) holder.getBinding();
        itemPosttypeBinding.setTopLineItemBean(itempostbean);
        itemPosttypeBinding.setTopLineEvent(topLineEvent);
        // An empty cover_image skips loading, and the image view is not touched. cover_image must
        // be non-null for length() to be called.
        if (itempostbean.cover_image.length() != 0) {
            // cover_image needs at least 3 characters here. For example, "x.gif" (length 5) gives
            // substring(2, 5) = "gif".
            String type = itempostbean.cover_image.substring(itempostbean.cover_image.length() - 3, itempostbean.cover_image.length());
            if (type.equals("gif")) {
                GlideUtils.displayGif(context, itempostbean.cover_image, itemPosttypeBinding.image);
            } else {
                // Static covers use the 220x160 loader variant; TopLineImageModel uses plain
                // displayImage instead.
                GlideUtils.displayImage220x160(context, itempostbean.cover_image, itemPosttypeBinding.image);
            }
        }
    }
}
