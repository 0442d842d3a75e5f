package com.i500m.i500social.utils;

import android.content.Context;

/**
 * The app's preference accessors are those of the library's SharedPreferencesUtil (same files and
 * keys); this adds the push id under the name the older screens use.
 */
public class SharedPreferencesUtil extends com.garrolia.library.utils.SharedPreferencesUtil {

    /**
     * The push id is the one setXGPushID stores.
     */
    public static String getBaiDuPushID(Context context) {
        return getXGPushID(context);
    }
}
