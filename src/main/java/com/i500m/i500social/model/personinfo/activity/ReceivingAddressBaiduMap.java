/*
 * Lets the user pick a delivery address on a Baidu map. The activity first asks for a single
 * location fix, places a marker there and shows that address. A long press moves the marker and
 * replaces the address with the result of a reverse-geocode lookup. The location listener, the
 * long-press handler, the geocoder callback and the confirm button all share latitude, longitude,
 * address and located, so whichever of them ran last sets the values. Confirming passes the
 * address and the coordinates as strings to NewReceivingAddressActivity.SearchDB and closes the
 * screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.ShowUtil;

/**
 * 在地图上选收货地址：先定位到当前位置，长按地图改选坐标；点“确定”把地址和经纬度交给
 * NewReceivingAddressActivity（SearchDB）并返回。地址文字取自定位结果或长按点的反地理编码结果。
 */
public class ReceivingAddressBaiduMap extends BaseActivity implements View.OnClickListener {

	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private LocationClient mLocationClient;
	private GeoCoder mGeoCoder;
	private TextView tv_map_address;
	private String address;
	private double latitude;
	private double longitude;
	/**
	 * Becomes true once either a location fix or a long press has filled latitude and longitude.
	 * Because confirm checks this flag, the 0.0 defaults are never passed on.
	 */
	private boolean located;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map SDK has to be initialised with the application context before setContentView
		// inflates the layout that holds the MapView.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_receiving_address_baidu_map);
		mMapView = (MapView) findViewById(R.id.mv_receiving_address);
		mBaiduMap = mMapView.getMap();
		// Sets the zoom before any position is known. Later moves only re-centre with newLatLng,
		// so this zoom level stays in effect.
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
		tv_map_address = (TextView) findViewById(R.id.tv_map_address);
		ImageButton ib_map_back = (ImageButton) findViewById(R.id.ib_map_back);
		TextView tv_map_ok = (TextView) findViewById(R.id.tv_map_ok);
		ib_map_back.setOnClickListener(this);
		tv_map_ok.setOnClickListener(this);

		mGeoCoder = GeoCoder.newInstance();
		mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {
			}

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				// A failed or empty lookup leaves address as the long press left it (null), so
				// confirm keeps refusing until a lookup succeeds or the user picks again.
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					return;
				}
				address = result.getAddress();
				tv_map_address.setText(address);
			}
		});

		mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
			@Override
			public void onMapLongClick(LatLng point) {
				latitude = point.latitude;
				longitude = point.longitude;
				located = true;
				// Clearing the old address first means a confirm tapped before the reverse-geocode
				// answer arrives is rejected. Otherwise the new coordinates could be paired with
				// the previous point's text.
				address = null;
				tv_map_address.setText("");
				showPoint();
				// The lookup is asynchronous; its answer arrives in onGetReverseGeoCodeResult
				// above.
				mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
			}
		});

		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// onDestroy sets mMapView to null, so a fix that arrives after the activity is
				// destroyed is ignored.
				if (location == null || mMapView == null) {
					return;
				}
				// Stopping after the first fix makes the locate one-shot, so later fixes cannot
				// overwrite a point the user picked by long press.
				mLocationClient.stop();
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				address = location.getAddrStr();
				located = true;
				tv_map_address.setText(address);
				showPoint();
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
			}
		});
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Asks for bd09ll coordinates, the coordinate system the map itself uses, so the fix can
		// be placed on the map and reverse-geocoded as it is.
		option.setCoorType("bd09ll");
		// Needed so that getAddrStr below carries an address; without it, confirm would refuse
		// after a plain fix.
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	/**
	 * Clears every overlay before adding the marker, so at most one marker is shown, at the
	 * current latitude and longitude.
	 */
	private void showPoint() {
		mBaiduMap.clear();
		mBaiduMap.addOverlay(new MarkerOptions().position(new LatLng(latitude, longitude))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.landmark)));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_map_back:
				finish();
				break;
			case R.id.tv_map_ok:
				// Both checks are needed. located guards against the 0.0 default coordinates,
				// while address is null between a long press and its lookup answer, or empty when
				// a fix or lookup gave no text.
				if (!located || TextUtils.isEmpty(address)) {
					ShowUtil.showToast(this, "地址验证失败，请重新选择！！");
				} else {
					// Coordinates are sent in their Double.toString form; for example, 39.915
					// becomes "39.915".
					NewReceivingAddressActivity.SearchDB(address, Double.toString(latitude), Double.toString(longitude));
					finish();
				}
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The MapView has to be told about resume and pause so its drawing starts and stops with
		// the activity.
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stops the location client and releases the geocoder before the map view. mMapView is set
		// to null so that any late location callback returns early.
		mLocationClient.stop();
		mGeoCoder.destroy();
		mMapView.onDestroy();
		mMapView = null;
		super.onDestroy();
	}
}
