/*
 * Wraps both touch entry points of the pager. An IllegalArgumentException thrown while handling an
 * event is swallowed, and the event is reported as not handled.
 */
package i500social.i500m.com.component.image;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图用的 ViewPager：多指触摸时 ViewPager 可能抛出 IllegalArgumentException（pointerIndex out of range），
 * 这里忽略该次事件而不让页面崩溃。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the event is neither intercepted nor consumed, so that one event is
            // dropped instead of ending the screen.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
