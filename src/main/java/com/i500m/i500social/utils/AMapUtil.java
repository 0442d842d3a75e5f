/*
 * Converts a search-result point to a map LatLng, passing latitude first and longitude second.
 */
package com.i500m.i500social.utils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 高德搜索结果的坐标转成地图坐标。
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
