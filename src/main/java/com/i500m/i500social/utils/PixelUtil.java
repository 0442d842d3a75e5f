/*
 * Converts between dp and pixels using the screen density, rounding to the nearest whole number.
 */
package com.i500m.i500social.utils;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class PixelUtil {

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px, Context context) {
        // For example, 45 px at density 3 gives 15 + 0.5, which truncates to 15 dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
