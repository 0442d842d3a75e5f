/*
 * Turns a ViewPager vertical: touch points are swapped proportionally between the axes so vertical
 * drags reach the pager as horizontal ones, and a page transformer cancels the horizontal offset
 * and stacks pages vertically instead. Interception on pages 0 and 1 depends on the drag direction
 * and on two values read from the HomeScrollView with id nestedScrollView in the hosting activity,
 * its diff and scrollY. The decision is kept in intercept, which also gates scrollTo, so the pager
 * only moves while it is intercepting or after setCurrentItem.
 */
package com.i500m.i500social.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.garrolia.library.component.BaseRxActivity;

@TargetApi(Build.VERSION_CODES.M)
public class VerticalViewPager extends ViewPager {
    /**
     * diff判断第一个上下滑动
     */
    private int diffTop = 100;

    /**
     * scrollYBottom判断第二个上下滑动
     */
    private int scrollYBottom = -100;

    /**
     * 上一次滑动Y轴的位置
     */
    private int mLastY;
    /**
     * 上一次滑动X轴的位置
     */
    private int mLastX;

    private boolean isSlip2Up = true;

    private Context mContext;
    private boolean isTopLenChanged = false;

    public void setIsTopLenChanged(boolean ischanged) {
        isTopLenChanged = ischanged;
    }

    /**
     * @param context
     *            The context.
     */
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    /**
     * @param context
     *            The context.
     * @param attrs
     *            An attributeSet.
     */
    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Initiate this viewPager.
     */
    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The mapping is proportional and is its own inverse: on a 1080x1920 view, (108, 1536)
        // becomes (864, 192), and swapping again gives back (108, 1536). The event is changed in
        // place.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    public boolean intercept = false;
    public boolean isclick = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent( swapXY( ev ) );
        // Restores the original coordinates after super has seen the swapped ones, so x and y
        // below are in screen axes.
        swapXY(ev);
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // The context must be a BaseRxActivity, or the cast throws.
        BaseRxActivity rxActivity= (BaseRxActivity) getContext();
        // Looked up until found. Both fields get the view under R.id.nestedScrollView; while no
        // view carries that id, diffTop and scrollYBottom keep their last values.
        if(null==bottomScrollView){
            topScrollView = (HomeScrollView) rxActivity.findViewById(R.id.nestedScrollView);
            bottomScrollView = (HomeScrollView) rxActivity.findViewById(R.id.nestedScrollView);
        }
        if(null!=topScrollView) diffTop = topScrollView.diff;
        if(null!=bottomScrollView) scrollYBottom = bottomScrollView.scrollY;
        // Until the scroll view is found, the defaults 100 and -100 keep both flags false.
        boolean tis2Bottom =( diffTop ==0)?true:false;
        boolean bis2Top = ( scrollYBottom ==0)?true:false;
        intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                isSlip2Up = false;                          // 按下时重置状态，不拦截
                intercept = false;
                break;
            case MotionEvent.ACTION_UP:
                intercept = false;                          // 抬起时重置状态
                isSlip2Up = false;
                mLastY = 0;
                mLastX = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                intercept = false;
                isSlip2Up = false;
                mLastY = 0;
                mLastX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                // mLastX and mLastY are set only on down, so deltas run from the down point. A
                // move of dx 10, dy -30 marks an upward slide, while a mostly horizontal move
                // keeps the previous direction.
                if (Math.abs(deltaY)>Math.abs(deltaX)) {
                    isSlip2Up = (deltaY< 0)?true:false;//纵向滑动时判断是否向上滑动
                }
                if (getCurrentItem() == 0) {
                    // A non-zero diff forces the upward flag for the rest of the gesture, unless a
                    // later mostly vertical move goes down; intercept still stays false, because
                    // tis2Bottom is false.
                    if(!tis2Bottom) isSlip2Up=true;
                    if(!isSlip2Up) tis2Bottom = false;
                    // isclick is set from outside; it makes the first move on page 0 intercept and
                    // is then cleared.
                    if(isclick) intercept=true;
                    else intercept = tis2Bottom&&isSlip2Up&&!isTopLenChanged;//第一页滑到底部并向上滑动时才拦截
                    isclick = false;
                } else if (getCurrentItem() == 1) {
                    // Page 1 intercepts at scrollY 0 unless the drag goes up. A mostly horizontal
                    // drag also counts, because down cleared the flag. Any other page never
                    // intercepts.
                    intercept = bis2Top&&!isSlip2Up;
                }
                break;
            default:
                break;
        }
        return intercept;
    }
    public void scrollTo(int x, int y) {
        // Scroll requests from the pager apply only while intercept is true. setCurrentItem sets
        // it first, so programmatic page changes still move.
        if (intercept) {
            super.scrollTo(x, y);
        } else {
            return;
        }
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        public void transformPage(View view, float position) {

            if (position < -1) {
                view.setAlpha(0);

            } else if (position <= 1) {
                view.setAlpha(1);

                // For a page at position 0.5, a translationX of minus half the width undoes the
                // pager's horizontal shift, and a translationY of half the height moves it down
                // instead.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else {
                view.setAlpha(0);
            }
        }

    }

    public HomeScrollView topScrollView;
    public HomeScrollView bottomScrollView;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        intercept = true;
        super.setCurrentItem(item, smoothScroll);
    }
}
