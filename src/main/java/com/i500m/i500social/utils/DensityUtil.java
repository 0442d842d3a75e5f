/*
 * Converts dp to pixels using the screen density.
 */
package com.i500m.i500social.utils;

import android.content.Context;

/**
 * dp 换算为 px。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds the result: 15 dp at density 1.5 gives 23 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
