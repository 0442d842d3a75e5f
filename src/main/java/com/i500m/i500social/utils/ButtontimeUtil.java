/*
 * Debounces clicks app-wide with one shared timestamp, and tests strings for null, empty or the
 * text "null".
 */
package com.i500m.i500social.utils;

import android.text.TextUtils;

/**
 * 防止连续点击。
 */
public class ButtontimeUtil {

    private static long lastClickTime;

    /**
     * 距上一次被接受的点击不到 800 毫秒时返回 true（这次点击应丢弃）。
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Rejected clicks leave lastClickTime unchanged, so the 800 ms window counts from the last
        // accepted click; the very first call compares against 0 and passes.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 为 null、空，或是字符串 "null"。
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }
}
