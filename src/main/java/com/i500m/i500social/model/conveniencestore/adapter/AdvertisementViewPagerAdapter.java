/*
 * Pages a list of ready-made ImageViews. Each view is added to the container when its page is
 * shown and removed when the page is dropped, and the page's key object is the view itself.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 店铺广告轮播适配器，每页一张广告图。
 */
public class AdvertisementViewPagerAdapter extends PagerAdapter {

    private List<ImageView> imageViewList;

    public void setImageViewList(List<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
    }

    @Override
    public int getCount() {
        // Reports zero pages until setImageViewList is called; after the list is replaced, the
        // owner has to call notifyDataSetChanged.
        return imageViewList == null ? 0 : imageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same ImageView instance is added each time, so it must not still be attached to
        // another parent.
        ImageView imageView = imageViewList.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
