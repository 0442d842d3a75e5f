/*
 * Binds a TopLineItemBean to the item_topline_image layout (view type 3) and loads its cover_image
 * into the row's image view. The item and one TopLineEvent are set on the binding. That event is
 * created in the constructor and shared by every row this model binds. The cover URL's suffix then
 * chooses between GlideUtils.displayGif and displayImage.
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
import com.i500m.i500social.databinding.ItemToplineImageBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 顶头条，image布局
 */
public class TopLineImageModel extends BaseAdapterModel<TopLineItemBean> {
    private CommentsListAdapter commentsListAdapter;
    private Context context;
    /**
     * Created once per model and handed to every bound row.
     */
    private TopLineEvent topLineEvent;

    public TopLineImageModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topline_image, parent, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Shares the value 3 with TopLineImageZhuantiModel, which binds a different item class.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<TopLineItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        TopLineItemBean itempostbean = adapter.getItem(position);
        ItemToplineImageBinding itemPosttypeBinding = (ItemToplineImageBinding) holder.getBinding();
        itemPosttypeBinding.setTopLineItemBean(itempostbean);
        itemPosttypeBinding.setTopLineEvent(topLineEvent);
        // The extension is the last three characters of cover_image. For example, "a/b.gif"
        // (length 7) gives substring(4, 7) = "gif". cover_image must be non-null, or this throws;
        // a value shorter than 3 characters is taken whole. The check is case-sensitive, so "GIF"
        // takes the static image path.
        String type = itempostbean.cover_image.substring(Math.max(0, itempostbean.cover_image.length() - 3), itempostbean.cover_image.length());
        // The suffix must match "gif" exactly to take the animated loader. Anything else, such as
        // "png" or the empty suffix of an empty URL, goes to displayImage.
        if (type.equals("gif")) {
            GlideUtils.displayGif(context, itempostbean.cover_image, itemPosttypeBinding.image);
        } else {
            GlideUtils.displayImage(context, itempostbean.cover_image, itemPosttypeBinding.image);
        }
    }
}
