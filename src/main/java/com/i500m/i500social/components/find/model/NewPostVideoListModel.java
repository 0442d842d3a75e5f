/*
 * Binds a video post row of a life-circle feed from an ItemBean, using view type 1 and the
 * item_new_post_video layout. The binding receives the item and a shared LiftCircleEvents, and
 * tapping the header opens the poster's personal center. After showDelete, binds reveal a delete
 * button. A tap on it stores the tapped item in itempostbean, registers the single
 * onClickListeners instance with PopupWindowUtils and shows a confirmation popup, whose confirm
 * handler deletes whatever itempostbean holds at that moment.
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
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemNewPostVideoBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

/**
 * 我的生活圈，动态贴
 */

public class NewPostVideoListModel extends BaseAdapterModel<ItemBean> {
    private Context context;
    private CommentsListAdapter commentsListAdapter;
    /**
     * Shared between binding and deleting: every bind overwrites it, and a delete tap sets it
     * again just before the popup opens.
     */
    private ItemBean itempostbean;
    private LiftCircleEvents events;
    /**
     * Starts at 0; only showDelete changes it, to 1, and it is never reset here.
     */
    private int deleteShown = 0;
    private int type = 0;

    public NewPostVideoListModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView, int type) {
        super(mLayoutInflater);
        this.context = context;
        this.type = type;
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_post_video, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // This assignment only feeds the data binding; deletion does not rely on it.
        itempostbean = adapter.getItem(position);
        final ItemNewPostVideoBinding itemPosttypeBinding = (ItemNewPostVideoBinding) holder.getBinding();
        itemPosttypeBinding.setItempostbean(itempostbean);
        itemPosttypeBinding.setLiftCircleEvents(events);
        if (deleteShown == 1) {
            itemPosttypeBinding.itemPosttypeDelet.setVisibility(View.VISIBLE);
            RxViewEvent.rxEvent(itemPosttypeBinding.itemPosttypeDelet, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // 删除点中的这一条，而不是最后绑定的那条
                    itempostbean = adapter.getItem(position);
                    PopupWindowUtils.setOnClickListener(onClickListeners);
                    PopupWindowUtils.initpopuStyle1(context, "确定删除该条动态？");
                }
            });
        }
        RxViewEvent.rxEvent(itemPosttypeBinding.postHotTopicItemHeader, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PersonalCenterActivity.jumpPersonCenter(context, adapter.getItem(position).getMobile());
            }
        });
    }
    /**
     * A single listener instance serves every row; it has no position of its own and relies on
     * itempostbean having been set by the delete tap.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener(){
        @Override
        public void onItemClick() {
            // Type 0 sends "2" and type 1 sends "1"; any other type sends nothing.
            if(type ==0){
                events.deleteMyLife(itempostbean,"2");
            }else if(type ==1){
                events.deleteMyLife(itempostbean,"1");
            }
        }
    };
    //展示删除按钮
    public void showDelete() {
        // Affects only rows bound after the call, because the flag is read in onBindViewHolder.
        deleteShown = 1;
    }

}
