/*
 * Reports whether Wi-Fi or mobile data is connected by asking ConnectivityManager for each network
 * type's NetworkInfo. A missing NetworkInfo counts as not connected, and getStatus combines the
 * two checks.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

public class NetStatusUtil {

	/**
	 * 得到wifi是否可用
	 */
	public static boolean getWifiStatus(Context mContext) {
		State st = null;
		//获取系统服务
		ConnectivityManager mConnectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		//wifi网络信息
		NetworkInfo mWiFiNetworkInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		//设备不支持wifi
		if (mWiFiNetworkInfo == null) {
			return false;
		}
		//得到wifi连接状态
		st = mWiFiNetworkInfo.getState();
		// Only CONNECTED counts, so a CONNECTING or SUSPENDED network gives false.
		return st.equals(State.CONNECTED);
	}

	/**
	 * 判断3G是否可用
	 */
	public static boolean get3GStatus(Context mContext) {
		State st = null;
		//获取系统服务
		ConnectivityManager mConnectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		//移动网络信息
		NetworkInfo mNetworkInfo_3G = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		//设备不支持移动网络
		if (mNetworkInfo_3G == null) {
			return false;
		}
		//得到移动网络连接状态
		st = mNetworkInfo_3G.getState();
		return (st.equals(State.CONNECTED)) ? true : false;
	}

	/**
	 * 掌控整个网络状况
	 */
	public static boolean getStatus(Context mContext){
		// Short-circuit OR, so the mobile check runs only when Wi-Fi is not connected.
		return (getWifiStatus(mContext) || get3GStatus(mContext)) ? true : false;
	}
}
