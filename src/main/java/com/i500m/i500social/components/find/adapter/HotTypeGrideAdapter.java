/*
 * Binds hot topic entries into item_new_post_type cells by setting each entry on the layout's
 * binding, which renders it through its expressions.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemNewPostTypeBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;

public class HotTypeGrideAdapter extends SimpleDataBindingListAdapter<NewHotTopicEntry> {
    /**
     * Points to whichever cell was bound last, since each bind overwrites it.
     */
    ItemNewPostTypeBinding binding;

    public HotTypeGrideAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_new_post_type;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position) {
        binding = (ItemNewPostTypeBinding) vh.getDataBinding();
        binding.setNewHotTopicEntry(getItem(position));
    }
}
