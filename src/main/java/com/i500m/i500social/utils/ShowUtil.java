/*
 * Shows short or long Toast messages. showOnlyToast keeps its last toast in a static field so that
 * each new message cancels the one on screen, while every other method creates a fresh toast per
 * call.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 提示信息。
 */
public class ShowUtil {

    /**
     * Only showOnlyToast reads and writes this field.
     */
    private static Toast onlyToast;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示并返回这条提示，调用者可以用它取消上一条。
     */
    public static Toast showToast1(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * 只保留一条提示：新的提示替换正在显示的那条。
     */
    public static void showOnlyToast(Context context, String msg) {
        if (onlyToast != null) {
            onlyToast.cancel();
        }
        // The application context is used because this toast stays in a static field that outlives
        // any activity.
        onlyToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        onlyToast.show();
    }

    /**
     * @param duration Toast.LENGTH_LONG 显示较久，其他值按短提示显示
     */
    public static void ShowUtil(Context context, String msg, int duration) {
        // Only LENGTH_LONG is kept as given; any other int becomes LENGTH_SHORT.
        Toast.makeText(context, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** 成功的提示。 */
    public static void ShowUtil1(Context context, String msg, int duration) {
        ShowUtil(context, msg, duration);
    }

    /** 失败的提示。 */
    public static void ShowUtil2(Context context, String msg, int duration) {
        ShowUtil(context, msg, duration);
    }

    public static void ShowUtil3(Context context, String msg) {
        showToast(context, msg);
    }

    /**
     * 去掉首尾空白后为空（或为 null）。
     */
    public static boolean isNull(String str) {
        // Whitespace-only text such as "  " counts as empty. Unlike ButtontimeUtil.isNull, the
        // text "null" does not.
        return str == null || TextUtils.isEmpty(str.trim());
    }
}
