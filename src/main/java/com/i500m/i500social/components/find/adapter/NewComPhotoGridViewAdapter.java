/*
 * Binds community image list beans into item_community_photo_layout grid cells by setting each
 * bean on the layout's binding, whose expressions render the image cell.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemCommunityPhotoLayoutBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;

public class NewComPhotoGridViewAdapter extends SimpleDataBindingListAdapter<CommunityImageEnity.ListBean> {
    private Context context;

    public NewComPhotoGridViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_community_photo_layout;
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int position) {
        ItemCommunityPhotoLayoutBinding binding = (ItemCommunityPhotoLayoutBinding) vh.getDataBinding();
        // Setting the bean is the whole bind; nothing else on the cell is set by hand.
        binding.setCommunityImageEnity(getItem(position));
    }
}
