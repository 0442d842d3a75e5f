/*
 * Feeds a ViewPager from a fixed list of prebuilt page views, one per page. Each view object is
 * its own page key. instantiateItem attaches the view at a position, and destroyItem detaches it
 * while leaving it in the list, so the same view can be attached again later.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 分类分页适配器：每页是一个已建好的视图（分类网格）。
 */
public class CategoryPagerAdapter extends PagerAdapter {

    private List<View> viewList;

    public CategoryPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only removed from the container, never from viewList, so scrolling back
        // re-adds the same instance.
        container.removeView((View) object);
    }
}
