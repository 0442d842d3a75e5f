/*
 * Binds a hot-post row from an ItemBean into the item_posttype_copy_new layout. The item and a
 * shared LiftCircleEvents go to the data binding, and a multi-image view shows the post's photos
 * and opens an image pager on tap. A comment box lists the item's comments through a
 * CommentsListAdapter and adds a view-all link when the comment count exceeds three. The item is
 * kept in a local variable, so binds of different rows share no item state.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.databinding.ItemPosttypeCopyNewBinding;
import com.i500m.i500social.view.MultiImageView;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;

/**
 * 热帖子列表
 */

public class PostListModel extends BaseAdapterModel<ItemBean> {

    private Context context;
    private LiftCircleEvents events;
    private CommentsListAdapter commentsListAdapter;

    public PostListModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_posttype_copy_new, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemBean itempostbean = adapter.getItem(position);
        final ItemPosttypeCopyNewBinding itemPosttypeBinding = (ItemPosttypeCopyNewBinding) holder.getBinding();
        itemPosttypeBinding.setItempostbean(itempostbean);

        // Unlike NewPostListModel, this grid receives the URL strings, the same list the pager
        // gets, so a tapped index maps straight to a pager position.
        ArrayList<ItemBean.PhotoBean> photo = (ArrayList<ItemBean.PhotoBean>) adapter.getItem(position).getPhoto();
        final ArrayList<String> data = new ArrayList<>();
        if (photo != null) {
            if (photo.size() > 0) {
                for (int i = 0; i < photo.size(); i++) {
                    String photos = photo.get(i).getPhoto();
                    data.add(photos);
                }
                itemPosttypeBinding.layoutNineGrid.setVisibility(View.VISIBLE);
                itemPosttypeBinding.layoutNineGrid.setList(data);
            } else {
                itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);
            }
        } else {
            itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);
        }
        // Set on every bind, even when the view is hidden; the inner position is the tapped image
        // index and shadows the row position.
        itemPosttypeBinding.layoutNineGrid.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.jumpImagePagerActivity(context, data, position);
            }
        });
        itemPosttypeBinding.setLiftCircleEvents(events);
        // When the comment list is null, the comment box is hidden.
        if (itempostbean.getComments_list()!=null){
            // An empty list hides the box exactly as a null one does.
            if (itempostbean.getComments_list().size()!=0){
                itemPosttypeBinding.shapeSaidTypeBg.setVisibility(View.VISIBLE);
                // Each bind replaces this field with a new adapter for the current row, so the
                // field refers only to the last row bound.
                commentsListAdapter = new CommentsListAdapter(itempostbean.getComments_list(),context);
                itemPosttypeBinding.saidComment.setAdapter(commentsListAdapter);
                // getComments() is a count held as text; a null or non-numeric value makes
                // Integer.valueOf throw NumberFormatException. For example, "5" gives 5 and shows
                // the link with that count, while "3" hides it.
                int num = Integer.valueOf(itempostbean.getComments());
                if (num>3){
                    itemPosttypeBinding.saidCommentNum.setVisibility(View.VISIBLE);
                    itemPosttypeBinding.saidCommentNum.setText("查看所有"+num+"条评论");
                }else {
                    // Hidden explicitly so that a reused row does not keep the link from an
                    // earlier item.
                    itemPosttypeBinding.saidCommentNum.setVisibility(View.GONE);
                }
            }else {
                itemPosttypeBinding.shapeSaidTypeBg.setVisibility(View.GONE);

            }
        }else {
            itemPosttypeBinding.shapeSaidTypeBg.setVisibility(View.GONE);
        }
    }
}
