/*
 * Binds the two shortcut rows of the encyclopedia "me" list, view type 1. The entry's type field
 * picks the icon and label. It also picks, on tap, which activity opens: "1" leads to
 * CommunityPhotoActivity and "2" to CommunityProfileActivity, and each gets the argument "2".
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
import com.i500m.i500social.components.find.encyclope.CommunityPhotoActivity;
import com.i500m.i500social.components.find.encyclope.CommunityProfileActivity;
import com.i500m.i500social.databinding.ItemEncyclopediaMeBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class EncyclopediasMeModel extends BaseAdapterModel<EncyclopediasClassListEntry> {

    /**
     * Taken from the inflater and used only to start the target activities.
     */
    private Context context;

    public EncyclopediasMeModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        this.context = mLayoutInflater.getContext();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_me, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<EncyclopediasClassListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Fixed type 1 for every row of this model.
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<EncyclopediasClassListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemEncyclopediaMeBinding mBinding = (ItemEncyclopediaMeBinding) holder.getBinding();

        // equals is called on type, so type must be non-null. Any value other than "1" gets the
        // second icon and label.
        if (adapter.getItem(position).type.equals("1")) {
            mBinding.image.setImageResource(R.mipmap.my_ency_photo);
            mBinding.name.setText("\u5c0f\u533a\u76f8\u518c");
        } else {
            mBinding.image.setImageResource(R.mipmap.my_ency_synopsis);
            mBinding.name.setText("\u6211\u7684\u5c0f\u533a\u7b80\u4ecb");
        }


        // The tap handler reads the item at the captured position again when it fires. A type
        // other than "1" or "2", such as "3", shows the second icon and label but opens nothing.
        RxViewEvent.rxEvent(mBinding.getRoot(), new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (adapter.getItem(position).type.equals("1")) {
                    CommunityPhotoActivity.jumpCommunityPhotoActivity(context, "2");
                } else if (adapter.getItem(position).type.equals("2")) {
                    CommunityProfileActivity.jumpCommunityProfileActivity(context, "2");
                }
            }
        });
    }
}
