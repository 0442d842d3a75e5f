/*
 * Reports whether Wi-Fi, mobile data, or either one is connected. It asks ConnectivityManager for
 * the NetworkInfo of a single network type and counts only the CONNECTED state as connected.
 * getStatus combines the two checks.
 */
package com.garrolia.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetStatusUtil {
    /**
     * wifi是否在连接
     */
    public static boolean getWifiStatus(Context context) {
        boolean status = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device lacks that network type, which counts as not
        // connected.
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // States such as CONNECTING also count as not connected.
        if (wifiInfo != null && wifiInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
            status = true;
        }
        return status;
    }

    /**
     * 移动网络是否在连接
     */
    public static boolean get3GStatus(Context context) {
        boolean status = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
            status = true;
        }
        return status;
    }

    /**
     * 判断网络连接情况：wifi或移动网络是否有一个在连接
     */
    public static boolean getStatus(Context context) {
        // The || short-circuits, so the mobile check runs only when Wi-Fi is not connected.
        return (getWifiStatus(context) || get3GStatus(context));
    }
}
