/*
 * A NoScrollViewPager with only two constructors, so swiping can be turned off with setNoScroll or
 * setScrollble.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 旧版页面的 ViewPager，可禁止手指滑动（LazyViewPager.OnPageChangeListener 即 ViewPager 的监听器）。
 */
public class LazyViewPager extends NoScrollViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
