/*
 * Binds a picture post row of a life-circle feed from an ItemBean. The item and a shared
 * LiftCircleEvents go to the data binding, a nine-image grid shows the post's photos and opens a
 * pager on tap, and the header opens the poster's personal center. Once showDelete has been
 * called, later binds reveal a delete button whose confirmation popup calls deleteMyLife. The type
 * passed at construction decides which code string that delete call sends.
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
import com.i500m.i500social.databinding.ItemNewPostBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.view.NineOldImageView;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 我的生活圈，动态贴
 */

public class NewPostListModel extends BaseAdapterModel<ItemBean> {
    private Context context;
    private CommentsListAdapter commentsListAdapter;
    private ItemBean itempostbean;
    private LiftCircleEvents events;
    /**
     * Starts at 0; showDelete sets it to 1 and nothing here sets it back, so the change applies to
     * every bind that follows.
     */
    private int deleteShown = 0;
    /**
     * Only 0 and 1 lead to a delete request; see the confirmation handler below.
     */
    private int type = 0;

    public NewPostListModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView, int type) {
        super(mLayoutInflater);
        this.context = context;
        this.type = type;
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_post, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        itempostbean = adapter.getItem(position);
        final ItemNewPostBinding itemPosttypeBinding = (ItemNewPostBinding) holder.getBinding();
        itemPosttypeBinding.setItempostbean(itempostbean);

        // The cast assumes getPhoto() returns an ArrayList; the grid receives these PhotoBean
        // objects, while the pager gets the plain URL list built next.
        ArrayList<ItemBean.PhotoBean> photo = (ArrayList<ItemBean.PhotoBean>) adapter.getItem(position).getPhoto();
        // Declared final so the grid click listener can capture it; index i here matches photo i
        // in the grid, so a tapped position opens the same picture in the pager.
        final ArrayList<String> data = new ArrayList<>();
        if (photo != null) {
            if (photo.size() > 0) {
                for (int i = 0; i < photo.size(); i++) {
                    String photos = photo.get(i).getPhoto();
                    data.add(photos);
                }
                itemPosttypeBinding.layoutNineGrid.setVisibility(View.VISIBLE);
                itemPosttypeBinding.layoutNineGrid.setList(photo);
            } else {
                itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);
            }
        } else {
            itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);

        }

        // The listener is set on every bind, even when the grid is hidden; its position parameter
        // shadows the row position and holds the index of the tapped image.
        itemPosttypeBinding.layoutNineGrid.setOnItemClickListener(new NineOldImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.jumpImagePagerActivity(context, data, position);
            }
        });
        itemPosttypeBinding.setLiftCircleEvents(events);
        // The flag is checked on each bind, so calling showDelete affects only rows bound
        // afterwards.
        if (deleteShown == 1) {
            itemPosttypeBinding.itemPosttypeDelet.setVisibility(View.VISIBLE);
            RxViewEvent.rxEvent(itemPosttypeBinding.itemPosttypeDelet, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                 // The listener is registered with PopupWindowUtils before the popup is shown, and
                 // it looks up the item in the adapter by this row's position when the user
                 // confirms.
                 PopupWindowUtils. setOnClickListener(new PopupWindowUtils.OnClickListener(){
                     @Override
                     public void onItemClick() {
                         // Type 0 sends "2" and type 1 sends "1"; for any other type, confirming
                         // does nothing.
                         if(type ==0){
                             events.deleteMyLife(adapter.getItem(position),"2");
                         }else if(type ==1){
                             events.deleteMyLife(adapter.getItem(position),"1");
                         }
                     }
                 });
                    PopupWindowUtils.initpopuStyle1(context, "确定删除该条动态？");
                }
            });
        }
        RxViewEvent.rxEvent(itemPosttypeBinding.postHotTopicItemHeader, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Looks up the poster again at click time by the captured row position, so the
                // field's later overwrites do not matter.
                PersonalCenterActivity.jumpPersonCenter(context, adapter.getItem(position).getMobile());
            }
        });
    }

    //展示删除按钮
    public void showDelete() {
        deleteShown = 1;
    }

}
