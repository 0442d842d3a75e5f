/*
 * Renders community profile ListBean rows from item_community_profile, giving each row its entry
 * and one shared LiftCircleEvents handler. The constructor builds that handler once from the
 * inflater's context, so every row's layout bindings reach the same instance. onBindViewHolder
 * also decides, row by row, whether the delete view is offered.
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
import com.i500m.i500social.databinding.ItemCommunityProfileBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class CommunityProfileModel extends BaseAdapterModel<CommunityProfileEntry.ListBean> {
    private Context  context;
    private LiftCircleEvents events ;
    public CommunityProfileModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
        // One instance is created here rather than one per bind, so rebinding or recycling rows
        // never allocates a new handler.
        events = new LiftCircleEvents(context, null);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_community_profile, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CommunityProfileEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<CommunityProfileEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemCommunityProfileBinding binding = (ItemCommunityProfileBinding) holder.getBinding();
        binding.setListBean(adapter.getItem(position));
        // Set on every bind so a recycled row points at the same handler as freshly created ones.
        binding.setLiftCircleEvents(events);
        // delete shows only when is_me equals "0"; null or any other value hides it. Setting
        // visibility in both branches resets recycled rows.
        if (adapter.getItem(position).is_me != null && adapter.getItem(position).is_me.equals("0")){
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }
    }
}
