/*
 * A TabLayout subclass that adds no behaviour; its two constructors support creation in code and
 * inflation from XML.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 页面顶部的标签栏。
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
