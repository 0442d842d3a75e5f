/*
 * Reads the app's own version name from the package manager and never returns null.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本。
 */
public class EditionUtils {

    /**
     * 当前版本名；取不到时为 ""。
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, so null becomes "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
