/*
 * Builds short device description strings: the model and OS version with an "android" prefix, the
 * screen size as width*height, and the network type.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class GetMobileInfoUtil {
	
	private Context context;
	// 获取设备型号
	public  static String getMobileModel(Context activity_context){
		String model = Build.MODEL;
		// The model is lowercased, e.g. "Nexus 5" becomes "android nexus 5".
		return "android" + " " + model.toLowerCase();
	}

	// 获取系统版本
	public  static String getSystemVersion(Context activity_context){
		String saVersion = "android" + " " + android.os.Build.VERSION.RELEASE;
		return saVersion;
	}
	
	// 获取分辨率
	public  static String getResolution(Context activity_context){
		
		DisplayMetrics dm = new DisplayMetrics();
		// The new DisplayMetrics is replaced by the app resources' metrics, e.g. giving
		// "1080*1920".
		dm = activity_context.getApplicationContext().getResources().getDisplayMetrics();

		int width = dm.widthPixels;
		int height = dm.heightPixels;
		String Resolution = String.valueOf(width) + "*" + String.valueOf(height);
		return Resolution;
	}
	
	//获取手机网络
	public static String getNetWork(Context activity_context){
		// Wi-Fi is checked first and wins; when neither check passes the result is null, which
		// callers must handle.
		if ( NetStatusUtil.getWifiStatus(activity_context)){
			return "wifi";
		}else if (NetStatusUtil.get3GStatus(activity_context)){
			return "3g";
		}
		return null;
		
	}
	
}
