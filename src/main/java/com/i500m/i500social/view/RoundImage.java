/*
 * A HeadFrameView subclass with two constructors, so it draws the same circular clip.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片，与 HeadFrameView 相同。
 */
public class RoundImage extends HeadFrameView {

    public RoundImage(Context context) {
        super(context);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
