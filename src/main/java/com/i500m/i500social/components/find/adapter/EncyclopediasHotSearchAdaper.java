/*
 * Binds hot-search entries into item_encyclopedia_hotsearch cells by setting each item on the
 * layout's binding, which renders it through its expressions.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemEncyclopediaHotsearchBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.find.HotSearchEntry;

/**
 * 百科的 gridView
 */
public class EncyclopediasHotSearchAdaper extends SimpleDataBindingListAdapter<HotSearchEntry> {
    public EncyclopediasHotSearchAdaper(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_encyclopedia_hotsearch;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position) {
        ItemEncyclopediaHotsearchBinding binding = (ItemEncyclopediaHotsearchBinding) vh.getDataBinding();
        // This single assignment is the whole bind; the cell's text and looks come from the
        // layout.
        binding.setHotSearchEntry(getItem(position));
    }
}
