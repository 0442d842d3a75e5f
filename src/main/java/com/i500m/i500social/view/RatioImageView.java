/*
 * An ImageView that tints itself gray with MULTIPLY while pressed and clears the tint when the
 * touch ends or is cancelled.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 可点击的图片：按下时变暗，松开后恢复。
 */
public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            clearColorFilter();
        }
        // The event still goes to ImageView, so clicks and long clicks keep working.
        return super.onTouchEvent(event);
    }
}
