/*
 * Screen-size helpers that read the context's display metrics.
 */
package com.i500m.i500social.utils.selectPhoto.utils;

import android.content.Context;

/**
 * 屏幕宽度与 dp 换算。
 */
public class OtherUtils {

    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
