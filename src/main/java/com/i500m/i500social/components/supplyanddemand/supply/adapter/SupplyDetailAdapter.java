/*
 * Binds each comment of a supply detail into the item_supply_detail_comment layout: it sets the
 * comment on the binding, fills in the avatar, name, text and time, and attaches a grid of the
 * comment's photos. Tapping a photo opens the image pager with all of that comment's image URLs,
 * starting at the tapped index.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ItemSupplyDetailCommentBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;

public class SupplyDetailAdapter extends SimpleDataBindingListAdapter<SupplyDetailsEntry.CommentBean> {
    private Context context;


    public SupplyDetailAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_supply_detail_comment;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i) {
        ItemSupplyDetailCommentBinding itemSupplyDetailCommentBinding = (ItemSupplyDetailCommentBinding) viewHolder.getDataBinding();
        itemSupplyDetailCommentBinding.setCommentBean(getItem(i));
        GlideUtils.displayImage(context, itemSupplyDetailCommentBinding.head, getItem(i).getUser().avatar);
        itemSupplyDetailCommentBinding.name.setText(getItem(i).getUser().nickname);
        itemSupplyDetailCommentBinding.content.setText(getItem(i).content);
        itemSupplyDetailCommentBinding.time.setText(getItem(i).create_time);
        // A new photo grid adapter is built on every bind, so a recycled row shows only the photos
        // of the comment now bound to it.
        SuppluDetailsCommentAdapter author1 = new SuppluDetailsCommentAdapter(context,0,getItem(i).getPhoto());
        itemSupplyDetailCommentBinding.gridview.setAdapter(author1);
        // The URL list is rebuilt on each bind in getPhoto() order and captured by the click
        // listener below, so a tapped grid position maps to the same index in this list.
        final ArrayList<String> list = new ArrayList<>();
        for (int j = 0; j < getItem(i).getPhoto().size(); j++) {
            list.add(getItem(i).getPhoto().get(j).getImage());
        }
        itemSupplyDetailCommentBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positions, long l) {
                ImagePagerActivity.jumpImagePagerActivity(SupplyDetailAdapter.this.context,list,positions);
            }
        });

    }

}
