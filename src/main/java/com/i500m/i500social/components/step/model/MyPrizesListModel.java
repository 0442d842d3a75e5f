/*
 * Binds each prize entry to an item_my_prizes_list row and opens MyPrizesDetailActivity for that
 * entry when its detail view is tapped. The constructor keeps the inflater's context.
 * onCreateViewDataBinding builds and rescales a row, and onBindViewHolder fills it from the
 * adapter item at the given position and wires the tap through that stored context. Every item
 * reports view type 0, so all rows share one layout.
 */
package com.i500m.i500social.components.step.model;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.step.ui.activity.MyPrizesDetailActivity;
import com.i500m.i500social.databinding.ItemMyPrizesListBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.MyPrizesListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description: 我的中奖列表的数据模型
 */

public class MyPrizesListModel extends BaseAdapterModel<MyPrizesListEntry.ListBean> {

    /**
     * 上下文
     */
    private Context context;
    

    public MyPrizesListModel(LayoutInflater layoutInflater) {
        super(layoutInflater);

        context = layoutInflater.getContext();

    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater from, ViewGroup group) {

        ViewDataBinding inflate1 = DataBindingUtil.inflate(from, R.layout.item_my_prizes_list, group, false);
        View root = inflate1.getRoot();
        AutoUtils.autoSize(root);

        return inflate1;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyPrizesListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyPrizesListEntry.ListBean, ViewHolderCompat.BaseBindViewHolder>
                                         adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        final MyPrizesListEntry.ListBean myPrizesListEntry = adapter.getItem(position);
        final ItemMyPrizesListBinding binding = (ItemMyPrizesListBinding) holder.getBinding();
        binding.setMyPrizesListEntry(myPrizesListEntry);
        binding.campaignTitle.setText(myPrizesListEntry.getNtitle());
        // Start and end times are joined exactly as given, so values A and B read 有效期: A—B.
        binding.campaginTimeLimit.setText("有效期: "+ myPrizesListEntry.getStart_time()+"—" + myPrizesListEntry.getEnd_time());
        // Checking null first keeps a missing status from reaching equals. A null status, or any
        // value other than 2, takes the else branch, which also clears an icon left by an earlier
        // item if the holder is rebound.
        if (myPrizesListEntry.getStatus() != null &&
                myPrizesListEntry.getStatus().equals("2")){
            binding.iconHasTake.setVisibility(View.VISIBLE);
        }else{
            binding.iconHasTake.setVisibility(View.GONE);
        }

        // Each bind replaces the listener, so a tap sends the id of the entry bound last, under
        // the extra key id.
        binding.checkPrizesDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyPrizesDetailActivity.class);
                intent.putExtra("id", myPrizesListEntry.id);
                context.startActivity(intent);
            }
        });


    }
}
