/*
 * Returns the app's version name by delegating to EditionUtils.getVersionName.
 */
package com.i500m.i500social.utils;

import android.content.Context;

/**
 * 应用信息。
 */
public class AppUtils {

    public static String getAppVersionName(Context context) {
        return EditionUtils.getVersionName(context);
    }
}
