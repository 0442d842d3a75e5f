/*
 * Binds campaign comment beans into rows of viewholder_campaigndetailsfive_item. Each bind sets
 * the item as binding variable 3 and fills the multiIma gallery with a new GalleryAdapter made
 * from the comment's photo addresses. It also loads the commenter's avatar and makes a tap on the
 * row open PersonalCenterActivity with that commenter's mobile. The fields listphoto and adapter
 * are rebuilt on every bind and only reflect the row bound last.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ViewholderCampaigndetailsfiveItemBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情 评论适配器
 */
public class CampaignCommentAdapter extends SimpleDataBindingListAdapter<CampaignCommentBean.CommentsListBean> {
    private List<CampaignCommentBean.CommentsListBean> list = new ArrayList<CampaignCommentBean.CommentsListBean>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Photo address strings of the last bound comment; replaced with a new list on each bind.
     */
    private List<String> listphoto;
    /**
     * Gallery adapter of the last bound row; each bind makes a new one and attaches it to that
     * row's gallery.
     */
    GalleryAdapter adapter;

    public CampaignCommentAdapter(Context context) {
        super(context);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.viewholder_campaigndetailsfive_item;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, final int position) {
        // Hands the whole comment bean to the layout's binding variable with id 3, so text fields
        // rendered by layout expressions update before the code below sets the gallery and avatar
        // by hand.
        vh.getDataBinding().setVariable(3, getItem(position));
        final ViewholderCampaigndetailsfiveItemBinding binding = (ViewholderCampaigndetailsfiveItemBinding) vh.getDataBinding();
        List<CampaignCommentBean.CommentsListBean.PhotoBean> p = getItem(position).getPhoto();

        /**
         * 图列加载
         */
        if (p != null) {
            // An empty photo list hides the gallery. A null list skips this whole block and
            // hides the gallery in the else branch below.
            if (p.size() == 0) {
                binding.multiIma.setVisibility(View.GONE);
            } else {
                binding.multiIma.setVisibility(View.VISIBLE);
            }
            // Pulls the address string out of each PhotoBean, for example two beans give a
            // two-item string list, in the same order as the photos.
            listphoto = new ArrayList<String>();
            for (CampaignCommentBean.CommentsListBean.PhotoBean photo : p) {
                listphoto.add(photo.getPhoto());
            }
            // Copies into a fresh list so the gallery keeps its own data after listphoto is
            // replaced by the next row's bind.
            ArrayList<String> list = new ArrayList<String>();
            list.addAll(listphoto);
            adapter = new GalleryAdapter(list, context);
            binding.multiIma.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.multiIma.setVisibility(View.GONE);
        }
        GlideUtils.displayHead(context, getItem(position).getUser_avatar(),binding.headView);
        // Re-attached on every bind because rows are reused, which replaces the listener left by
        // the previous item.
        vh.getDataBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PersonalCenterActivity.class);
                // Reads the item at click time using the position captured at bind time, and
                // passes its mobile under the "user_mobile" key.
                intent.putExtra("user_mobile", getItem(position).mobile);
                context.startActivity(intent);
            }
        });

    }
}
