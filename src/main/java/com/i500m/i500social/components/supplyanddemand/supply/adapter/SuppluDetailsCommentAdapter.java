/*
 * Supplies one image view per comment photo to a grid, loading each photo's image address through
 * GlideUtils and reusing recycled views.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;

import java.util.List;

/**
 * 评论里的图片九宫格：每格一张缩略图
 */
public class SuppluDetailsCommentAdapter extends ArrayAdapter<SupplyDetailsEntry.CommentBean.PhotoBeanX> {

    public SuppluDetailsCommentAdapter(Context context, int resource, List<SupplyDetailsEntry.CommentBean.PhotoBeanX> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Only a newly made view needs its size and scale type; a recycled view keeps them, so
        // only its image changes.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // 80 dp converted to pixels: at density 2.0 each cell is 160 px tall, and MATCH_PARENT
            // lets the grid column set the width.
            int size = (int) (80 * getContext().getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        GlideUtils.displayImage(getContext(), imageView, getItem(position).getImage());
        return imageView;
    }
}
