/*
 * Binds one row of a comments list, filling in the avatar, nickname, text, time and a grid of the
 * comment's photos. Each photo is copied into a SupplyDetailsEntry.CommentBean.PhotoBeanX, because
 * SuppluDetailsCommentAdapter takes a list of that type. Tapping a grid cell opens
 * ImagePagerActivity at that cell's index, with all of the comment's image URLs. All rows are
 * inflated from item_comments_list and report view type 0.
 */
package com.i500m.i500social.components.supplyanddemand.demand.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.SuppluDetailsCommentAdapter;
import com.i500m.i500social.databinding.ActivityAllCommentslistBinding;
import com.i500m.i500social.databinding.ItemCommentsListBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.AllCommentsListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class AllCommentsListModel extends BaseAdapterModel<AllCommentsListEntry.ListBean> {

    ActivityAllCommentslistBinding binding;
    /**
     * Taken from the inflater and used for image loading, the grid adapter and launching the image
     * pager.
     */
    private Context context;

    public AllCommentsListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached, and the root is scaled by AutoUtils before the holder wraps it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_comments_list, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<AllCommentsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A constant 0 means every comment row shares one view type and one layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<AllCommentsListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> recyclerAdapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        final AllCommentsListEntry.ListBean itempostbean = recyclerAdapter.getItem(position);
        // The cast holds because onCreateViewDataBinding only inflates item_comments_list.
        ItemCommentsListBinding itemCommentsListBinding = (ItemCommentsListBinding) holder.getBinding();
        itemCommentsListBinding.setListBean(itempostbean);

        // getUser() must be non-null here, because both this line and the next dereference it.
        GlideUtils.displayImage(context, itemCommentsListBinding.commentListPic, itempostbean.getUser().avatar);
        itemCommentsListBinding.commentsListName.setText(itempostbean.getUser().getNickname());
        itemCommentsListBinding.commentContent.setText(itempostbean.getContent());
        itemCommentsListBinding.time.setText(itempostbean.getCreate_time());

        // A null photo list and an empty one both clear the grid a recycled row may still hold.
        if (itempostbean.getPhoto() != null && itempostbean.getPhoto().size() > 0) {
            // Only image and pid are carried over into each PhotoBeanX.
            List<SupplyDetailsEntry.CommentBean.PhotoBeanX> list = new ArrayList<>();
            for (int i = 0; i < itempostbean.getPhoto().size(); i++) {
                SupplyDetailsEntry.CommentBean.PhotoBeanX photoBeanX = new SupplyDetailsEntry.CommentBean.PhotoBeanX();
                photoBeanX.setImage(itempostbean.getPhoto().get(i).getImage());
                photoBeanX.setPid(itempostbean.getPhoto().get(i).getPid());
                list.add(photoBeanX);
            }
            final SuppluDetailsCommentAdapter suppluDetailsCommentAdapter = new SuppluDetailsCommentAdapter(context, 0, list);
            itemCommentsListBinding.gridview.setAdapter(suppluDetailsCommentAdapter);
            // The URLs are collected in grid order, so the tapped position indexes straight into
            // list1. For example, with three photos, tapping the second passes position 1 and the
            // pager opens on the second URL.
            final ArrayList<String> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                list1.add(list.get(i).getImage());
            }

            // The listener is replaced on every bind, so a recycled row's taps open this comment's
            // photos rather than the previous occupant's.
            itemCommentsListBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ImagePagerActivity.jumpImagePagerActivity(context, list1, position);
                }
            });

        } else {
            itemCommentsListBinding.gridview.setAdapter(null);
            itemCommentsListBinding.gridview.setOnItemClickListener(null);
        }

    }
}
