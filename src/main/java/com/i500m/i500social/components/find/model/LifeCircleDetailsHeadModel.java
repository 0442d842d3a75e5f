/*
 * Binds the post header row, view type 3, of a post detail list, using item_new_post. It sets the
 * ItemBean and a shared LiftCircleEvents into the binding. It fills a nine-image grid from the
 * post's photos and opens ImagePagerActivity at the tapped image, using URLs collected in the same
 * order. Tapping the author header opens the personal center for the post's mobile value.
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
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemNewPostBinding;
import com.i500m.i500social.view.NineOldImageView;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;

import rx.functions.Action1;

public class LifeCircleDetailsHeadModel extends BaseAdapterModel<PostDetailsCommentListEntry> {
    /**
     * Holds only the ItemBean of the latest bind; each bound row overwrites it.
     */
    private ItemBean itempostbean;
    private Context context;
    private LiftCircleEvents events;
    private int i = 0;

    public LifeCircleDetailsHeadModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        // Built once and shared by every row this model binds.
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding mBinding =   DataBindingUtil.inflate(inflater, R.layout.item_new_post, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Fixed type 3 for every row of this model.
        return 3;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        itempostbean = adapter.getItem(position).itemBean;
        ItemNewPostBinding itemPosttypeBinding = (ItemNewPostBinding) holder.getBinding();
        itemPosttypeBinding.setItempostbean(itempostbean);
        // The cast needs getPhoto to return an ArrayList; any other List type throws
        // ClassCastException here.
        final ArrayList<ItemBean.PhotoBean> photo = (ArrayList<ItemBean.PhotoBean>) adapter.getItem(position).itemBean.getPhoto();
        // Gets one string per PhotoBean in list order, so grid index n maps to data index n.
        final ArrayList<String> data = new ArrayList<>();
        // A null or empty photo list hides the grid and leaves data empty.
        if (photo != null && photo.size() > 0) {
            for (int i = 0; i < photo.size(); i++) {
                String photos = photo.get(i).getPhoto();
                data.add(photos);
            }

            itemPosttypeBinding.layoutNineGrid.setVisibility(View.VISIBLE);
            // The grid gets the PhotoBean list itself; data is used only by the pager.
            itemPosttypeBinding.layoutNineGrid.setList(photo);

        } else {
            itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);
        }
        // Set on every bind, even when the grid is hidden, and it captures this bind's data.
        // Tapping the second image passes index 1.
        itemPosttypeBinding.layoutNineGrid.setOnItemClickListener(new NineOldImageView.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int positions) {
                ImagePagerActivity.jumpImagePagerActivity(context, data, positions);
            }
        });
        itemPosttypeBinding.setLiftCircleEvents(events);

        RxViewEvent.rxEvent(itemPosttypeBinding.postHotTopicItemHeader, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The item is fetched at tap time from the captured position.
                PersonalCenterActivity.jumpPersonCenter(context, adapter.getItem(position).itemBean.getMobile());
            }
        });
    }
}
