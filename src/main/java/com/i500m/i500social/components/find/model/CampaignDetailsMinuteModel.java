/*
 * Renders one user comment as view type 6. It binds the comment bean, shows the attached photos in
 * a gallery, loads the commenter's avatar, and on a tap opens the commenter's
 * PersonalCenterActivity. The fields campaginCommentAdapter and listphoto are rewritten on every
 * bind, so they only ever describe the row bound most recently.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.GalleryAdapter;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemCampaigndetailsMinuteBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CampaignDetailsMinuteModel extends BaseAdapterModel<CampaignDetailsListBean> {

    private Context context;
    /**
     * Replaced on each bind, so it refers only to the most recently bound row's gallery.
     */
    private GalleryAdapter campaginCommentAdapter;
    /**
     * Never assigned in this class.
     */
    private ActivityCampaignDetailsEvent activityCampaignDetailsEvent;
    private List<String> listphoto;

    public CampaignDetailsMinuteModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_campaigndetails_minute, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }


    @Override
    public int getItemViewType(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 6;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CampaignDetailsListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        // Declared final so the click listener below can capture this row's comment.
        final CampaignCommentBean.CommentsListBean itempostbean = adapter.getItem(position).commentsListBean;

        ItemCampaigndetailsMinuteBinding itemCampaignBinding = (ItemCampaigndetailsMinuteBinding) holder
                .getBinding();
        itemCampaignBinding.setCommentsListBean(itempostbean);

        // A null or empty photo list hides the gallery, and any photo
        // shows it.
        List<CampaignCommentBean.CommentsListBean.PhotoBean> photos = itempostbean.getPhoto();
        if (photos != null) {
            if (photos.size() == 0) {
                itemCampaignBinding.multiIma.setVisibility(View.GONE);
            } else {
                itemCampaignBinding.multiIma.setVisibility(View.VISIBLE);
            }

            // Takes only the URL string from each PhotoBean. For example, two photos give a list
            // of two strings.
            listphoto = new ArrayList<>();
            for (CampaignCommentBean.CommentsListBean.PhotoBean photo : photos) {
                listphoto.add(photo.getPhoto());
            }
            // Copies the URLs into a separate ArrayList for the adapter, so the adapter's data is
            // not the same list object as the field.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(listphoto);
            // A new gallery adapter is built for every bind, so a recycled holder never shows
            // photos from the row it displayed before.
            campaginCommentAdapter = new GalleryAdapter(list, context);
            itemCampaignBinding.multiIma.setAdapter(campaginCommentAdapter);
            campaginCommentAdapter.notifyDataSetChanged();
        } else {
            itemCampaignBinding.multiIma.setVisibility(View.GONE);
        }
        // Uses the chat library's GlideUtils, not the app's own GlideUtils that the comment model
        // uses.
        GlideUtils.displayHead(context, itempostbean.getUser_avatar(), itemCampaignBinding.headView);


        // The listener is reset on every bind so that a recycled row opens the user of the comment
        // it now shows. PersonalCenterActivity receives that user under the key "user_mobile".
        itemCampaignBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalCenterActivity.class);
                intent.putExtra("user_mobile", itempostbean.mobile);
                context.startActivity(intent);
            }
        });
    }
}
