// Stand-in for the Baidu map SDK initialiser: the stand-in map needs no engine; it keeps the
// application context for the stand-in GeoCoder.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context == null ? null : context.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
