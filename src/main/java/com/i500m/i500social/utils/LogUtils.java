/*
 * Thin wrappers over android.util.Log that accept any object as the message.
 */
package com.i500m.i500social.utils;

import android.util.Log;

/**
 * 日志。
 */
public class LogUtils {

    private static final String TAG = "i500social";

    public static void e(String tag, Object msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
