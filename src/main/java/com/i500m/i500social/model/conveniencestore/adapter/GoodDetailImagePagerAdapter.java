/*
 * Pages a fixed list of ImageViews given at construction. Each view is added to the pager when its
 * page is shown and removed when the page is dropped.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 商品详情图片轮播适配器，每页一张商品图。
 */
public class GoodDetailImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<ImageView> imageViewList;

    public GoodDetailImagePagerAdapter(Context context, List<ImageView> imageViewList) {
        this.context = context;
        this.imageViewList = imageViewList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; unlike the advertisement adapter, this one has no null check.
        return imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, which is exactly what instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the ImageView stays in the list and is added again when its page
        // comes back.
        container.removeView((View) object);
    }
}
