/*
 * Shows a list of image URLs as item_campaign_comment_list rows loaded with Glide. Rows reuse
 * their data binding through convertView. A tap opens ImagePagerActivity with the whole list and
 * the tapped index.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.i500m.i500social.databinding.ItemCampaignCommentListBinding;
import com.i500m.i500social.utils.GlideUtils;

import java.util.ArrayList;

import i500social.i500m.com.component.image.ImagePagerActivity;

/**
 * 评论图片横向列表：一行展示评论所带的图片，点击查看大图
 */
public class GalleryAdapter extends BaseAdapter {
    private ArrayList<String> list;
    private Context context;

    public GalleryAdapter(ArrayList<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, though getItem would still fail on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view was inflated by this binding class earlier, so DataBindingUtil can
        // return its binding instead of inflating a new one.
        ItemCampaignCommentListBinding binding = convertView == null
                ? ItemCampaignCommentListBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.<ItemCampaignCommentListBinding>getBinding(convertView);
        GlideUtils.displayImage(context, binding.image, list.get(position));
        // The listener is replaced on every call, so its captured position matches the image the
        // recycled view now shows.
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the whole list and the tapped index rather than one URL.
                ImagePagerActivity.jumpImagePagerActivity(context, list, position);
            }
        });
        return binding.getRoot();
    }
}
