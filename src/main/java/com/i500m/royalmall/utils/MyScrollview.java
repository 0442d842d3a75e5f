/*
 * A ScrollView subclass with only the two-argument constructor used by layout inflation. It
 * changes no scrolling behaviour.
 */
package com.i500m.royalmall.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 物流详情页的滚动容器
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
