/*
 * A WebView that tracks whether its content is scrolled to the top and uses that to decide, for
 * each touch gesture, whether its parent may intercept. A downward drag while at the top goes to
 * the parent, and every other drag stays with the page. onScrollChanged keeps isTop current, and
 * dispatchTouchEvent reads it on ACTION_DOWN and ACTION_MOVE before passing the event on
 * unchanged.
 */
package com.i500m.royalmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
    /**
     * Starts true so the parent may intercept before any scroll change has been reported.
     */
    private boolean isTop = true;
    /**
     * Raw screen Y of the latest ACTION_DOWN; each move compares against it, so drag direction is
     * measured from the start of the gesture.
     */
    private float y = 0;
    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }




    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height times scale gives on-screen pixels. Example: 2000 × 1.5 = 3000, and a
        // view 800 tall scrolled to 2200 also reaches 3000, so the bottom branch runs.
        float webcontent = this.getContentHeight() * this.getScale(); // webview的高度
        float webnow = this.getHeight() + this.getScrollY(); // 当前webview的高度
        Log.e("scrollWeb", this.getScrollY() + "");
        // The bottom test runs first, so content that exactly fills the view at scroll 0 counts as
        // bottom, not top.
        if (Math.abs(webcontent - webnow) < 1) {
            // 处于底端
            isTop = false;
        } else if (this.getScrollY() <= 10) {
            // 处于顶端
            Log.i("TAG1", "已经处于顶端");
            isTop = true;
        } else {
            isTop = false;
        }

    }

    public ScrollWebView.OnScrollChangeListener listener;

    public void setOnScrollChangeListener(ScrollWebView.OnScrollChangeListener li) {
        listener = li;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y = ev.getRawY();
                if (isTop) {
                    // 在最顶端,父控件拦截事件
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 在中间或者底端都不拦截，子类自己调用onTouch方法
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (y > ev.getRawY()) {
                    // 上拉，不拦截，让子类调用自己的onTouch方法
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 下拉，判断子View是否到顶，如果不是顶端就不拦截
                    if (isTop) {
                        // 在最顶端,父控件拦截事件
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // 在中间或者底端都不拦截，子类自己调用onTouch方法
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // The WebView still handles the event itself; the requests above only decide whether
        // ancestors may take over later events of the gesture.
        return super.dispatchTouchEvent(ev);
    }




}
