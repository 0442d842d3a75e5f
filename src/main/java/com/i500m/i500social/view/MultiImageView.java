/*
 * A CustomImageView subclass declaring only the code and XML constructors; all behaviour comes
 * from CustomImageView.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 多张图片横向排列，即 CustomImageView。
 */
public class MultiImageView extends CustomImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
