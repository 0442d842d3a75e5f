/*
 * Runs a map screen where the user picks a place and hands it back to the calling activity. init()
 * centers the map on coordinates saved in shared preferences, drops a marker there and fills the
 * name and address labels. onGetInputtips() turns search suggestions into a dropdown, and picking
 * one updates the labels and starts a search by POI id. onPoiItemSearched() then moves the camera
 * and marker and stores lat and lon. click() sends lat, lon and the joined labels back as the
 * activity result. lat, lon, marker and pendingPoi are shared across these steps, and setBinding()
 * must run before init() or any click.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.CampaignMapActivity;
import com.i500m.i500social.databinding.ActivityCampaignMapBinding;
import com.i500m.i500social.utils.AMapUtil;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
*

*百科地图相关的事件
*
* */
public class CampaignMapEvent {
    /**
     * Cast to CampaignMapActivity in click() and in tip picks, so it must be that activity.
     */
    private Context context;

    /**
     * Replaced with a new instance on every tip pick.
     */
    private PoiSearch poiSearch;

    private ActivityCampaignMapBinding binding;

    private AMap aMap;        //地图

    private UiSettings mUiSettings;     //定义一个UiSettings对象

    /**
     * Both stay 0 until init() finds a saved longitude or a POI search succeeds. click() sends
     * them as strings.
     */
    private double lat, lon;     //经纬度

    /**
     * Created in init() when a saved longitude exists, otherwise by the POI search callback, which
     * then moves it.
     */
    private Marker marker;

    /**
     * True from a tip pick until its POI search succeeds, so click() does not send coordinates
     * that do not match the labels.
     */
    private boolean pendingPoi;

    LocationSource.OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;

    public CampaignMapEvent(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityCampaignMapBinding binding) {
        this.binding = binding;
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_dismiss:
                //结束当前Activity
                AppHook.get().currentActivity().finish();
                break;
            case R.id.set_campaign_iv:
                String name = binding.tvMapName.getText().toString().trim();
                String address = binding.tvMapAddress.getText().toString().trim();
                // Both labels must be non-empty. They are filled by init() or by picking a tip,
                // whose coordinates must have arrived.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(address)||pendingPoi){
                    ShowUtil.showToast(context,"地址不能为空");
                    return ;
                }
                // Extras are strings. For example, lat 39.9 becomes "39.9", and the address is the
                // address label followed directly by the name label, with no separator.
                Intent intent = new Intent();
                intent.putExtra("lat",""+lat);
                intent.putExtra("lon",""+lon);
                intent.putExtra("address",address+name);
                ((CampaignMapActivity)context).setResult(-1,intent);
                Log.e("lat",lat+" "+lon);
                AppHook.get().currentActivity().finish();
                break;
        }
    }
    /**
     * When no longitude is saved, only the map settings are applied. The labels then stay empty,
     * so click() refuses until a tip is picked.
     */
    public void init(AMap aMap){
        if (mlocationClient == null) {
        }
        this.aMap=aMap;
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setZoomGesturesEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        String longitude= SharedPreferencesUtil.getLongitude(context);
        // Only the longitude is tested for empty. The latitude is parsed alongside it, and
        // Double.valueOf throws NumberFormatException if either string is not numeric.
        if (!"".equals(longitude)) {
            lon=Double.valueOf(SharedPreferencesUtil.getLongitude(context));
            lat=Double.valueOf(SharedPreferencesUtil.getLatitude(context));
            // Stored in a static field of the activity, so the marker title and snippet below read
            // it from there.
            CampaignMapActivity.cityName=SharedPreferencesUtil.getCityName(context);
            LatLng latLng = new LatLng(lat,lon);
            // Jumps straight to the saved point at zoom level 18.
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                            18, 30, 30)));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            // With city "C" and coordinates 39.9, 116.4, the snippet reads "C：39.9,116.4".
            markerOption.title(CampaignMapActivity.cityName).snippet(CampaignMapActivity.cityName+"："+lat+","+lon);
            markerOption.draggable(true);
            markerOption.icon(
                    BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            context.getResources(),R.drawable.location_map)));
            marker = aMap.addMarker(markerOption);
            // The address label joins the saved city and district names, and the name label gets
            // the saved POI name.
            binding.tvMapAddress.setText(SharedPreferencesUtil.getCityName(context)+SharedPreferencesUtil.getdistrictName(context));
            binding.tvMapName.setText(SharedPreferencesUtil.getipoName(context)+"");

        }
    }
    /**
     * moveCamera jumps to the new view without animation.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }
    /**
     * Forwards destruction to the MapView and to the location client, if one exists.
     */
    public void Ondestory(){
        binding.map.onDestroy();
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }
    /**
     * The MapView needs these lifecycle calls forwarded from the activity to draw and restore
     * correctly.
     */
    public void onResume(){
        binding.map.onResume();
    }
    public void onSaveInstanceState(Bundle outState){
        binding.map.onSaveInstanceState(outState);
    }
    /**
     * Each tip becomes a row map with "name", "address" (the tip's district) and "poiid". A code
     * other than 1000 is shown as a toast and the dropdown is left unchanged.
     */
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {// 正确返回
            // Final so the click listener can read a row by its position.
            final List<HashMap<String, String>> listString = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < tipList.size(); i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("name", tipList.get(i).getName());
                map.put("address", tipList.get(i).getDistrict());
                map.put("poiid", tipList.get(i).getPoiID());
                listString.add(map);
            }
            // "name" is bound to poi_field_id and "address" to poi_value_id in each item_layout
            // row.
            final SimpleAdapter aAdapter = new SimpleAdapter(context,listString,R.layout.item_layout,new String[]{"name","address"},new int[]{R.id.poi_field_id, R.id.poi_value_id});
            binding.mapEt.setAdapter(aAdapter);
            binding.mapEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The labels change at once, but lat and lon change only when the POI search
                    // returns. Confirming is refused until then.
                    pendingPoi = true;
                    // The input text becomes the district followed by the name.
                    binding.mapEt.setText(listString.get(position).get("address")+ listString.get(position).get("name"));
                    binding.tvMapAddress.setText(listString.get(position).get("address"));
                    binding.tvMapName.setText(listString.get(position).get("name"));
                    HideInputUtils.hideSoftInputView((CampaignMapActivity)context);
                    // Created without a query because it only searches by id. The result arrives
                    // in onPoiItemSearched().
                    poiSearch = new PoiSearch((CampaignMapActivity)context, null);
                    poiSearch.setOnPoiSearchListener(onPoiSearchListener);
                    poiSearch.searchPOIIdAsyn(listString.get(position).get("poiid"));
                }
            });
            aAdapter.notifyDataSetChanged();
        } else {
            ShowUtil.showToast(context, String.valueOf(rCode));
        }
    }
    /**
     * Only searches by id are started here, so onPoiSearched has nothing to handle.
     */
    public PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
            // When the code is not 1000 or the item is null, pendingPoi stays true. Confirming is
            // then refused until a later pick succeeds.
            if (i == 1000) {
                if (poiItem != null) {
                    changeCamera(
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(AMapUtil.convertToLatLng(poiItem.getLatLonPoint()),
                                    18, 30, 30)));
                    // The marker is null only when init() found no saved coordinates.
                    if (marker == null) {
                        marker = aMap.addMarker(new MarkerOptions()
                                .position(AMapUtil.convertToLatLng(poiItem.getLatLonPoint()))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                        context.getResources(),R.drawable.location_map))));
                    } else {
                        marker.setPosition(AMapUtil.convertToLatLng(poiItem.getLatLonPoint()));
                    }
                    // These are the values click() will send, and clearing pendingPoi after
                    // setting them allows confirming.
                    lat = poiItem.getLatLonPoint().getLatitude();
                    lon = poiItem.getLatLonPoint().getLongitude();
                    pendingPoi = false;
                }
            }

        }
    };

}
