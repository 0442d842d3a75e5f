/*
 * Binds the photo-wall items of a person page into item_person_pic cells. The base
 * SimpleDataBindingListAdapter supplies each view holder's data binding, and onBindViewHolder
 * fills its image from the item's photo URL through GlideUtils, using the Context kept at
 * construction.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemPersonPicBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;

/**
 * 个人页面照片墙适配器
 */
public class PersonPicAdapter extends SimpleDataBindingListAdapter<PersonInfoEntity.PostPhotoBean>{

    private Context context;

    public PersonPicAdapter(Context context) {
        super(context);
        this.context=context;
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_person_pic;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder,int position) {
         ItemPersonPicBinding  binding  = (ItemPersonPicBinding) viewHolder.getDataBinding();
            // Index 5 is the sixth cell and shows the fixed "more" picture as a background instead
            // of a photo, while indices 0 to 4 load their item's photo.
            if(position==5){
                binding.image.setBackgroundResource(R.mipmap.person_pic_more);
            }else if (position < 5) {
                GlideUtils.displayImage(context, binding.image, getItem(position).photo);
            }
    }
}
