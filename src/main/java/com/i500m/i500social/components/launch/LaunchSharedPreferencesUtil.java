/*
 * Reads and writes integers in the private "lashousetting" preferences file; the launch flow keeps
 * its first-launch marker here.
 */
package com.i500m.i500social.components.launch;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchSharedPreferencesUtil {

    public static  SharedPreferences getSharedPreferences(Context context){
        return context.getSharedPreferences("lashousetting",context.MODE_PRIVATE);
    }

    /**
     * commit() writes synchronously, so the value is stored before the caller goes on to finish
     * the activity.
     */
    public static void putMyInt(Context activity, String key, int i) {
        SharedPreferences prefs =activity.getSharedPreferences("lashousetting", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, i);
        editor.commit();
    }

    /**
     * Returns defValue when the key has never been written.
     */
    public static int getMyInt(Context activity,  String key, int defValue) {
        SharedPreferences prefs =activity.getSharedPreferences("lashousetting", activity.MODE_PRIVATE);
        int setTheme = prefs.getInt(key, defValue);
        return setTheme;
    }




}
