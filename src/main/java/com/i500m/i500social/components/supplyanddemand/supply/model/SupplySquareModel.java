/*
 * Binds a supply entry into an item_supply_square row. The entry goes to the binding, the price
 * gets a unit suffix, is_queshengye picks between a placeholder view and the normal layout, and
 * the first photo, if any, is loaded through GlideUtils. Every row reports view type 0.
 */
package com.i500m.i500social.components.supplyanddemand.supply.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemSupplySquareBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.supplyanddemand.SupplySquareEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class SupplySquareModel extends BaseAdapterModel<SupplySquareEntry> {
    private Context context;
    public SupplySquareModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        this.context =mLayoutInflater.getContext();
    }
    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the RecyclerView attaches the row itself after autoSize
        // scales it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_supply_square, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<SupplySquareEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A fixed type of 0 for every item.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<SupplySquareEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemSupplySquareBinding binding = (ItemSupplySquareBinding) holder.getBinding();
        SupplySquareEntry item = adapter.getItem(position);
        binding.setSupplySquareEntry(item);
            // Plain concatenation: price "12" shows "12元/", and a null price shows "null元/".
            binding.price.setText(adapter.getItem(position).price+"元/");
            // A placeholder entry, like the one the square fragment adds for an empty first page,
            // shows only queshengye. Both branches set both views, so a recycled row switches
            // cleanly between the two.
            if(item.is_queshengye){
                binding.queshengye.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.GONE);

            } else {
                binding.queshengye.setVisibility(View.GONE);
                binding.layout.setVisibility(View.VISIBLE);
            }
            // Only the first photo is displayed. With a null or empty photo list, the image view
            // shows the default picture, not what a recycled row showed before.
            if(item.getPhoto()!=null&&item.getPhoto().size()!=0) {
                GlideUtils.displayImage(binding.IvPhote, item.getPhoto().get(0).getImage());
                if(item.getPhoto()!=null&&item.getPhoto().size()!=0) {
                        GlideUtils.displayImage(binding.IvPhote, item.getPhoto().get(0).getImage());
                    }
                } else {
                    GlideUtils.displayImage(binding.IvPhote, null);
                }
    }
}
