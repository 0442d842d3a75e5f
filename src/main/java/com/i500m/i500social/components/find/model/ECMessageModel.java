/*
 * Renders ECMessageEnity items from item_ec_model, and each row shows only the first ListBean of
 * its item's list. When that list is empty, onBindViewHolder switches the row to a placeholder:
 * encyClassLayout is hidden, rl1 is shown, and tapping tv2 opens PublishCommunityProfileActivity
 * from the current activity. Rows report view type 1, while ECMessageModeltOP reports 0, so the
 * two kinds of row are not exchanged when recycled.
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
import com.i500m.i500social.components.find.encyclope.PublishCommunityProfileActivity;
import com.i500m.i500social.databinding.ItemEcModelBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class ECMessageModel extends BaseAdapterModel<ECMessageEnity> {
    private Context context;

    public ECMessageModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();

    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ec_model, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }


    @Override
    public int getItemViewType(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemEcModelBinding binding = (ItemEcModelBinding) holder.getBinding();
        // An item whose list has, for example, three beans still shows only bean 0; the other two
        // are not bound by this row.
        if (adapter.getItem(position).getList().size() > 0) {
            binding.setListBean(adapter.getItem(position).getList().get(0));
            // The checks only skip redundant calls. After them, rl1 is always gone and
            // encyClassLayout visible, undoing a placeholder state left on a recycled row.
            if (binding.rl1.getVisibility() == View.VISIBLE) {
                binding.rl1.setVisibility(View.GONE);
            }
            if (binding.encyClassLayout.getVisibility() == View.GONE) {
                binding.encyClassLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A new empty bean replaces whatever bean the recycled row held, so no values from a
            // previous item remain bound.
            ECMessageEnity.ListBean listBean = new ECMessageEnity.ListBean();
            binding.setListBean(listBean);
            binding.encyClassLayout.setVisibility(View.GONE);
            binding.rl1.setVisibility(View.VISIBLE);
            RxViewEvent.rxEvent(binding.tv2, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The activity comes from AppHook at tap time, not from the inflater context
                    // stored in the constructor.
                    PublishCommunityProfileActivity.jumpPublishCommunityProfileActivity(AppHook.get().currentActivity());
                }
            });
        }

    }
}
