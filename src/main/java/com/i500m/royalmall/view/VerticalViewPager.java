package com.i500m.royalmall.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that, when vertical, swaps touch axes so the horizontal paging logic follows vertical
 * drags. With isScroll false, paging by touch is blocked.
 */
public class VerticalViewPager extends ViewPager {

    private boolean isVertical = true;

    public VerticalViewPager (Context context) {
        super (context);
    }

    private boolean isScroll = true;

    public VerticalViewPager (Context context, AttributeSet attrs) {
        super (context, attrs);

    }

    /**
     * This designates wether to make the view vertical or not.
     */
    public void setVertical(boolean vertical) {
        this.isVertical = vertical;
    }

    public void setScroll(boolean Scroll) {
        this.isScroll = Scroll;
    }


    /**
     * Keep this because we are pulling a trick in
     * onInterceptTouchEvent
     */
    private MotionEvent swapXY(MotionEvent ev) {


        float width = getWidth();
        float height = getHeight();

        // Maps by proportion. On a 1080x1920 view, touch (108, 1536) becomes (864, 192). A zero
        // width or height makes these Infinity or NaN.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        // Changes the event in place. A second call maps it back, which is why
        // onInterceptTouchEvent swaps twice before children see it.
        ev.setLocation(newX, newY);

        return ev;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean x =false;
        if (isVertical && isScroll) {
         x=super.onInterceptTouchEvent(swapXY(ev));
         swapXY(ev);
        } else if (isVertical && !isScroll) {
          // With paging off, super still sees the event and keeps its drag state, but the result
          // is dropped so the pager never intercepts.
          super.onInterceptTouchEvent(swapXY(ev));
          swapXY(ev);
        } else if (!isVertical && isScroll) {
           x =super.onInterceptTouchEvent(ev);
        }
        return x;
    }


    public boolean onTouchEvent(MotionEvent ev) {
        boolean x =false;
        if (isVertical && isScroll) {
             x=super.onTouchEvent(swapXY(ev));

        } else if (isVertical && !isScroll) {
            //nothing //intercept all event
        } else if (!isVertical && isScroll) {
            x =super.onTouchEvent(ev);
        }
        return x;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The child's parent is this pager. The disallow request travels up and stops its
                // ancestors intercepting this gesture. The child count check covers a pager with no
                // children.
                if (getChildCount() > 0){
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
