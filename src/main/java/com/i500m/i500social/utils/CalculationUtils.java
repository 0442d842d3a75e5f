/*
 * Computes the great-circle distance in metres between two points with the haversine formula, on a
 * sphere of radius EARTH_RADIUS.
 */
package com.i500m.i500social.utils;

/**
 * 两个经纬度之间的距离。
 */
public class CalculationUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 球面距离（米）。
     */
    public static double GetDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Each point is given longitude first. Two points on the equator one degree apart come out
        // at about 111,319 m.
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double a = lat1 - lat2;
        double b = Math.toRadians(longitude1) - Math.toRadians(longitude2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
