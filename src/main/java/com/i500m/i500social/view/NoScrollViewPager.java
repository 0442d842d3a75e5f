/*
 * A ViewPager whose touch handling is gated by the noScroll flag, which setNoScroll sets directly
 * and setScrollble sets inverted.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止手指滑动翻页的 ViewPager（setCurrentItem 仍可翻页）。
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setScrollble(boolean scrollable) {
        this.noScroll = !scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, touches are reported unhandled and never reach ViewPager's drag
        // logic.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views still receive their own touches while paging is off.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
