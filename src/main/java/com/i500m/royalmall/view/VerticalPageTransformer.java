/*
 * ViewPager calls this for each page with its offset, where 0 is the current page. Pages more than
 * one page away are hidden.
 */
package com.i500m.royalmall.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 让 VerticalViewPager 的页面上下排列：抵消横向的位移，改为按高度纵向移动
 */
public class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            // Example: at position 0.5 on a 1080 by 1920 page, X becomes -540 and Y becomes 960,
            // so the page sits half a page height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
