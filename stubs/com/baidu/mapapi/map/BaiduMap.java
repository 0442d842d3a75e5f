// Stand-in for the Baidu map controller: keeps the camera, overlays, "my location" layer and the
// listeners; MapView reports taps to the listeners. Nothing is rendered.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    final List<OverlayOptions> overlays = new ArrayList<>();
    float zoom = 12f;
    LatLng center = new LatLng(39.915, 116.404);
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    OnMapClickListener clickListener;
    OnMapLongClickListener longClickListener;

    public void setMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) {
            zoom = Math.max(3f, Math.min(21f, update.zoom));
        }
        if (update.center != null) {
            center = update.center;
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // Applied at once; the Baidu map animates.
        setMapStatus(update);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration config) {
        myLocationConfiguration = config;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    /** Screen offset from the view centre, in pixels, to a coordinate (256-pixel tiles, no projection). */
    LatLng fromOffset(float dx, float dy) {
        // One step for both axes, unlike Baidu's Mercator map, where a pixel spans fewer degrees
        // of latitude away from the equator; at zoom 12 a step is 360 / 1048576 ≈ 0.000343°.
        double degPerPx = 360.0 / (256 * Math.pow(2, zoom));
        return new LatLng(center.latitude - dy * degPerPx, center.longitude + dx * degPerPx);
    }
}
