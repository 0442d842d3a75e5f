package com.garrolia.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The title bar at the top of a page; it holds the views the layout puts in it.
 */
public class ViewTitle extends RelativeLayout {

    public ViewTitle(Context context) {
        super(context);
    }

    public ViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
