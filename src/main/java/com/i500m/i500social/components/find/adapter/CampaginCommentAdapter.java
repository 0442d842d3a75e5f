/*
 * Binds a list of image address strings into item_campaign_comment_list rows, handing each string
 * to GlideUtils so it loads into that row's image view.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemCampaignCommentListBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.SimpleDataBindingListAdapter;

/**
 * 活动留言adapter
 */

public class CampaginCommentAdapter extends SimpleDataBindingListAdapter<String> {
    /**
     * Holds the binding of whichever row was bound last, since each bind replaces it, so it does
     * not stay tied to any one row.
     */
    private ItemCampaignCommentListBinding binding;
    private Context context;

    public CampaginCommentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_campaign_comment_list;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position) {
        binding = (ItemCampaignCommentListBinding) vh.getDataBinding();
        GlideUtils.displayImage(context, binding.image, getItem(position));
    }
}
