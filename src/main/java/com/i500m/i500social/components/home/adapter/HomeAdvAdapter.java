/*
 * Binds each HomeAdvEntry into the item_home_adv layout through data binding. It also gives the
 * image a background drawable chosen by list position.
 */
package com.i500m.i500social.components.home.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemHomeAdvBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.home.HomeAdvEntry;

public class HomeAdvAdapter extends SimpleDataBindingListAdapter<HomeAdvEntry> {
    public HomeAdvAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_home_adv;
    }

    @Override
    protected void onBindViewHolder(SimpleDataBindingListAdapter.ViewHolder holder, int position) {
        // The cast relies on getItemLayout returning item_home_adv, whose generated binding class
        // is ItemHomeAdvBinding.
        final ItemHomeAdvBinding binding = (ItemHomeAdvBinding) holder.getDataBinding();
        final HomeAdvEntry homeAdvEntry = getItem(position);
        // The entry is set on the binding, and the layout's own expressions fill the views.
        binding.setHomeAdvEntry(homeAdvEntry);
        // Only positions 0–4 get a background here. From position 5 on the background is cleared,
        // so a recycled view does not keep the background from its previous position.
        switch (position){
            case 0:
                binding.image.setBackgroundResource(R.drawable.home_list_selecter);
                break;
            case 1:
                binding.image.setBackgroundResource(R.drawable.home_list_selecter1);
                break;
            case 2:
                binding.image.setBackgroundResource(R.drawable.home_list_selecter2);
                break;
            case 3:
                binding.image.setBackgroundResource(R.drawable.home_list_selecter3);
                break;
            case 4:
                binding.image.setBackgroundResource(R.drawable.home_list_selecter4);
                break;
            default:
                binding.image.setBackgroundResource(0);
                break;
        }
    }
}
