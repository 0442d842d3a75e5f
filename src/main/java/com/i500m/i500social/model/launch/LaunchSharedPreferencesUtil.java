/*
 * Static helpers around one private preferences file named lashousetting: one returns the file
 * itself, and the other two write or read a single int under a key. putMyInt calls commit, so the
 * write finishes before it returns.
 */
package com.i500m.i500social.model.launch;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchSharedPreferencesUtil {
	/**
	 * 获取共享参数
	 */
	public static SharedPreferences getSharedPreferences(Context context) {

		SharedPreferences pre = context.getSharedPreferences("lashousetting",
				Context.MODE_PRIVATE);

		return pre;
	}

	public static void putMyInt(Context context, String key, int value) {
		SharedPreferences sp = context.getSharedPreferences("lashousetting",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static int getMyInt(Context context, String key, int defValue) {
		SharedPreferences sp = context.getSharedPreferences("lashousetting",
				Context.MODE_PRIVATE);
		// Returns defValue when the key is absent; a non-int value stored under the key makes
		// getInt throw ClassCastException.
		return sp.getInt(key, defValue);
	}
}
