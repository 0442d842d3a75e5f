/*
 * A NoScrollListview subclass with its three constructors only, so it inherits measuring to the
 * full height of all rows instead of scrolling.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在滚动布局中的 ListView：高度按全部条目展开，自身不滚动（同 NoScrollListview）。
 */
public class MyListView extends NoScrollListview {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
