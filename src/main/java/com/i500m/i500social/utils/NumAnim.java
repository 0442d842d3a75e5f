/*
 * Animates a TextView's number from 0 up to a target with a ValueAnimator, formatting every frame
 * to two decimals.
 */
package com.i500m.i500social.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 数字从 0 滚动到目标值。
 */
public class NumAnim {

    public static void startAnim(final TextView textView, float num, long duration) {
        final DecimalFormat format = new DecimalFormat("0.00");
        // ValueAnimator needs a thread with a Looper, so call this from the UI thread.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, num);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // "0.00" always shows two decimals, so 12.3 is shown as "12.30".
                textView.setText(format.format(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
