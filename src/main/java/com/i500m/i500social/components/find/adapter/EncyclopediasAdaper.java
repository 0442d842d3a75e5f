/*
 * Binds encyclopedia category entities into items_gridvuew_encyclopedias grid cells; each bind
 * hands the item to the layout's binding, whose expressions render the cell.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemsGridvuewEncyclopediasBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;

/**
 * 百科的 gridView
 */
public class EncyclopediasAdaper extends SimpleDataBindingListAdapter<EncyclopediasCategoryEnity> {
    public EncyclopediasAdaper(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.items_gridvuew_encyclopedias;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position) {
        ItemsGridvuewEncyclopediasBinding binding = (ItemsGridvuewEncyclopediasBinding) vh.getDataBinding();
        // Setting the entity is the whole bind; no views are set by hand here, so every displayed
        // field comes from the layout's expressions.
        binding.setEncyclopediasCategoryEnity(getItem(position));
    }
}
