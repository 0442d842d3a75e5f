/*
 * Decides on each touch move whether the enclosing pager may take the gesture. The parent is
 * barred from intercepting at touch-down, and it stays barred only while the content can still
 * scroll the way the finger pushes it.
 */
package com.i500m.royalmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 放在 VerticalViewPager 页面里的 ScrollView：内容还能朝手指方向滚动时自己滚，
 * 滚到顶或底后把手势交给外层的 ViewPager 翻页
 */
public class ViewPagerScrollView extends ScrollView {
    private float lastY;

    public ViewPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // dy < 0: finger moves up, the content scrolls down
                if (dy != 0) {
                    // Example: the finger moves up 10 px, so dy = -10 and the direction is 1. At
                    // the bottom, canScrollVertically(1) is false, so the parent may intercept.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(dy < 0 ? 1 : -1));
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
