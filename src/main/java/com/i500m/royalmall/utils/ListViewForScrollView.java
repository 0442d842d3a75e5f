/*
 * Adds no behaviour of its own. It only passes the context and XML attributes to NoScrollListview
 * through the two-argument constructor used when a layout is inflated.
 */
package com.i500m.royalmall.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.i500m.i500social.view.NoScrollListview;

/**
 * 放在可滚动的父布局里的 ListView：高度按全部行量出，自身不再滚动（同 NoScrollListview）
 */
public class ListViewForScrollView extends NoScrollListview {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
