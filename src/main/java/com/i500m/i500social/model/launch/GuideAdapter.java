/*
 * Pages through a fixed list of prepared views, adding the view for a position to the pager's
 * container when asked and removing it again when that page is destroyed.
 */
package com.i500m.i500social.model.launch;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器：每页一张引导图，按列表顺序。
 */
public class GuideAdapter extends PagerAdapter {

    private List<View> guideList;

    public GuideAdapter(List<View> guideList) {
        this.guideList = guideList;
    }

    @Override
    public int getCount() {
        return guideList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = guideList.get(position);
        // A view can have only one parent, so destroyItem must remove it before the same position
        // is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
