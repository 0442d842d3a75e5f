/*
 * Binds the post header row, view type 4, of a post detail list, using the item_new_post_video
 * layout. The row's ItemBean and one shared LiftCircleEvents handler are set into the data
 * binding. Tapping the author header opens that user's personal center, keyed by the post's mobile
 * value.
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
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemNewPostVideoBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class LifeCircleDetailsHead1Model extends BaseAdapterModel<PostDetailsCommentListEntry> {
    /**
     * Holds only the ItemBean of the latest bind; each bound row overwrites it.
     */
    private ItemBean itempostbean;
    private Context context;
    private LiftCircleEvents events;
    private int i = 0;

    public LifeCircleDetailsHead1Model(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        // Built once, so every row bound by this model shares the same events object.
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding mBinding =   DataBindingUtil.inflate(inflater, R.layout.item_new_post_video, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Fixed type 4 for every row of this model.
        return 4;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        itempostbean = adapter.getItem(position).itemBean;
        ItemNewPostVideoBinding itemPosttypeBinding = (ItemNewPostVideoBinding) holder.getBinding();
        // The layout's binding expressions read the bean and the events from these two variables.
        itemPosttypeBinding.setItempostbean(itempostbean);
        itemPosttypeBinding.setLiftCircleEvents(events);
        // The click handler looks the item up again at the captured position when tapped, not when
        // bound.
        RxViewEvent.rxEvent(itemPosttypeBinding.postHotTopicItemHeader, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PersonalCenterActivity.jumpPersonCenter(context, adapter.getItem(position).itemBean.getMobile());
            }
        });
    }
}
