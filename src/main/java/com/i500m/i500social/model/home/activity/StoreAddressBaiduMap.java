/*
 * Lets the user confirm a store location on a map. The screen opens centred on coordinates passed
 * in the intent, and a long press drops a single marker and records that point. The confirm button
 * either posts the chosen coordinates to the server or, when the typeAdd extra is present, only
 * returns the search title to the caller. The fields sCurrentLantitude and sCurrentLongitude hold
 * the coordinates that get submitted; location fixes fill them until a point is picked. The
 * location client runs between onStart and onStop, while the map view follows onResume, onPause
 * and onDestroy.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName:StoreAddressBaiduMap
 * @Description: 添加门店地址
 */
public class StoreAddressBaiduMap extends BaseActivity implements View.OnClickListener
{
	private LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;
	private BaiduMap mBaiduMap;
	private MapStatusUpdate mapStatusUpdate;
	private MapView mMapView = null;
	private BitmapDescriptor mCurrentMarker;
	private int mXDirection;

	private float mCurrentAccracy;
	private String mCurrentLatitude;
	private String mCurrentLongitude;
	private String searchTitle;
	private Intent intentAddAddress;
	/**
	 * Parsed from the intent extras in onCreate; they place the location dot and the first
	 * centring, not the live fix.
	 */
	private double latitude;
	private double longitude;
	private String sCurrentLantitude;
	private String sCurrentLongitude;
	/**
	 * Stays null until the first long press; once set, location fixes stop overwriting the
	 * submitted coordinate strings.
	 */
	private LatLng currentPt;
	/**
	 * When non-empty, the confirm button returns a result to the caller instead of calling the
	 * server.
	 */
	private String typeStore;

	private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

	
	/**
	 * Reset in onCreate so that only the first fix after creation moves the camera.
	 */
	private volatile boolean isFristLocation = true;
	private TextView ib_post_ok;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The SDK must be initialised before setContentView, because the layout inflates the
		// MapView.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_storeaddressbaidumap);
		isFristLocation = true;

		mMapView = (MapView) findViewById(R.id.mv_baiduMap);
		mBaiduMap = mMapView.getMap();

		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(19.0f);
		mBaiduMap.setMapStatus(msu);
		// 定位初始化
		initMyLocation();
		initDel();
		initGetView();
		initListener();

		intentAddAddress = getIntent();
		mCurrentLatitude = intentAddAddress.getStringExtra("currentLatitude");
		mCurrentLongitude = intentAddAddress.getStringExtra("currentLongitude");
		searchTitle = intentAddAddress.getStringExtra("searchTitle");
		typeStore = intentAddAddress.getStringExtra("typeAdd");
		// Both extras are required: a missing one makes parseDouble throw NullPointerException,
		// and a non-numeric one throws NumberFormatException. The client only starts in onStart,
		// so these values are set before any fix can read them.
		latitude = Double.parseDouble(mCurrentLatitude);
		longitude = Double.parseDouble(mCurrentLongitude);
		LogUtils.e("log", "mCurrentLatitude---------" + mCurrentLatitude);
		LogUtils.e("log", "mCurrentLongitude----------" + mCurrentLongitude);
		LogUtils.e("log", "searchTitle----------" + searchTitle);
	
	}

	// 为地图设置监听事件
	private void initListener()
	{
		// clear() removes the previous marker, so at most one picked point is shown, and turning
		// off my-location hides the dot while the marker is displayed.
		mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener()
		{
			@Override
			public void onMapLongClick(LatLng point)
			{
				currentPt = point;
				mBaiduMap.clear();
				mBaiduMap.setMyLocationEnabled(false);
				updateMapState();
			}
		});
	}

	/**
	 * Does nothing until a point has been picked; otherwise it stores the point as strings and
	 * draws the landmark marker there.
	 */
	private void updateMapState()
	{
		if (currentPt != null)
		{
			// A long press writes these two strings, and later location fixes no longer overwrite
			// them once a point has been picked.
			sCurrentLantitude = Double.toString(currentPt.latitude);
			sCurrentLongitude = Double.toString(currentPt.longitude);
			LogUtils.e("log", "longitude-------------" + currentPt.longitude);
			LogUtils.e("log", "latitude-------------" + currentPt.latitude);
			LatLng point = new LatLng(currentPt.latitude, currentPt.longitude);
			BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.landmark);
			// 构建MarkerOption，用于标注地图覆盖物
			OverlayOptions option = new MarkerOptions().position(point)// 设置位置
					.icon(bitmap);
			// 运用option地图标注在地图上
			mBaiduMap.addOverlay(option);

		}
	}

	private void initGetView()
	{
		// 确定提交
		ib_post_ok = (TextView) findViewById(R.id.ib_post_ok);
		ib_post_ok.setOnClickListener(this);
	}

	/**
	 * Expects a ZoomControls child in the map view; if none is found, zoom stays null and
	 * setVisibility throws. The child at index 1 is then removed.
	 */
	private void initDel()
	{
		// 去掉缩放按钮
		View zoom = null;
		for (int i = 0; i < mMapView.getChildCount(); i++)
		{
			View child = mMapView.getChildAt(i);
			if (child instanceof ZoomControls)
			{
				zoom = child;
				break;
			}
		}
		zoom.setVisibility(View.GONE);

		View scale = null;
		for (int i = 0; i < mMapView.getChildCount(); i++)
		{
			View child = mMapView.getChildAt(i);
			if (child instanceof ZoomControls)
			{
				scale = child;
				break;
			}
		}
		scale.setVisibility(View.GONE);
		mMapView.showScaleControl(false);
		// 删除百度地图logo
		mMapView.removeViewAt(1);
	}

	/**
	 * Requests GPS fixes in bd09ll coordinates, matching the map's coordinate system, about every
	 * 1000 ms, with address and device direction. The listener is registered here, but fixes only
	 * arrive once onStart calls start().
	 */
	private void initMyLocation()
	{
		// 定位初始化
		mLocationClient = new LocationClient(this);
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(true);
		mLocationClient.setLocOption(option);
	}

	@Override
	public void onStart()
	{
		// This re-enables the dot on every start, even after a long press turned it off. The
		// isStarted check avoids starting the client twice.
		mBaiduMap.setMyLocationEnabled(true);
		if (!mLocationClient.isStarted())
		{
			mLocationClient.start();
		}
		super.onStart();
	}

	@Override
	public void onStop()
	{
		mBaiduMap.setMyLocationEnabled(false);
		mLocationClient.stop();
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mMapView.onDestroy();
		// Nulling the view makes the listener ignore any fix that arrives after destruction.
		mMapView = null;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		mMapView.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		mMapView.onPause();
	}

	/**
	 * Receives periodic fixes. The shown dot sits at the coordinates from the intent, and only its
	 * accuracy radius and, until a point is long-pressed, the stored strings come from the fix.
	 */
	public class MyLocationListener implements BDLocationListener
	{
		@Override
		public void onReceiveLocation(BDLocation location)
		{
			// map view 销毁后不在处理新接收的位置
			if (location == null || mMapView == null)
				return;
			// The accuracy radius comes from the fix, but the position is the intent's latitude
			// and longitude, so the dot does not follow the device.
			MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(mXDirection).latitude(latitude).longitude(longitude).build();
			mCurrentAccracy = location.getRadius();
			mBaiduMap.setMyLocationData(locData);

			double mCurrentLantitude = location.getLatitude();
			double mCurrentLongitude = location.getLongitude();
			// For example, before any long press a fix at 30.5, 114.3 becomes "30.5" and "114.3"
			// for submission; after a press these lines are skipped.
			if (currentPt == null)
			{
				sCurrentLantitude = Double.toString(mCurrentLantitude);
				sCurrentLongitude = Double.toString(mCurrentLongitude);
			}

			mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.landmark);
			// The second argument enables direction on the dot, and the landmark drawable replaces
			// the default icon. The configuration is rebuilt on every fix.
			MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker);
			mBaiduMap.setMyLocationConfigeration(config);
			
			// Only the first fix animates the camera to the intent coordinates; later fixes leave
			// the map where the user panned it.
			if(isFristLocation){
				isFristLocation = false;
			LatLng ll = new LatLng(latitude, longitude);
			mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
			mBaiduMap.animateMapStatus(mapStatusUpdate);
			}
		}
	}

	/**
	 * Runs only when the network is available; otherwise it shows the connection-failure toast.
	 */
	private void initsubmit()
	{
		if (NetStatusUtil.getStatus(StoreAddressBaiduMap.this))
		{

			// The timestamp is in whole seconds: 12345678 ms becomes "12345".
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(StoreAddressBaiduMap.this);
			String uid = SharedPreferencesUtil.getUid(StoreAddressBaiduMap.this);
			String token = SharedPreferencesUtil.getToken(StoreAddressBaiduMap.this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>(); // 准备签名的数组
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");
			String appId = "YOUR_APP_ID";
			params.addBodyParameter("appId", appId);
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("lng", sCurrentLongitude);
			params.addBodyParameter("lat", sCurrentLantitude);

			// The values signed are uid, mobile, lng and lat, in this order, together with the
			// timestamp. appId, dev and token are sent but are not added to this list.
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(sCurrentLongitude);
			settingList.add(sCurrentLantitude);

			String createSign = MD5.createSign(settingList, time); // 生成签名的方法
			params.addBodyParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.shopmap.example/v4/service/set", params, new RequestCallBack<String>()
			{
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo)
				{
					String result = responseInfo.result;
					LogUtils.e("log", "result----------------" + result);

					JSONObject addressJson;
					try
					{
						addressJson = new JSONObject(result);
						// getString also converts a numeric code to text, so both "200" and 200
						// match. A missing code or message key throws JSONException, which is only
						// printed.
						String addressCode = addressJson.getString("code");
						String message = addressJson.getString("message");
						if (addressCode.equals("200"))
						{
							Intent intent = new Intent(StoreAddressBaiduMap.this,
									StoreTheBasicInformationActivity.class);

							startActivity(intent);
							// Hands the search title to the basic-information screen through its
							// static method before this screen closes.
							StoreTheBasicInformationActivity.StoreTheBasicInformationMapDB(searchTitle);
							finish();
							StoreAddressBaiduMap.super.onBackPressed();
						}
						else if (addressCode.equals("508"))
						{
							// Code 508 clears the stored UserInfo preferences and signs the
							// analytics profile off, then shows the token-expired toast and opens
							// the login screen.
							SharedPreferencesUtil.clearSharedPreferencesInfo(StoreAddressBaiduMap.this,
									"UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable()
							{
								
								@Override
								public void run()
								{
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(StoreAddressBaiduMap.this, LoginActivity.class);
									startActivity(intent);
								}
							});
							
						}
						else
						{
							// Any other code shows the server's message text.
							ShowUtil.showToast(StoreAddressBaiduMap.this, message);
						}

					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}

				}

				@Override
				public void onFailure(HttpException error, String msg)
				{
					// 请求失败 错误返回
					ShowUtil.showToast(StoreAddressBaiduMap.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
		}
		else
		{
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ib_post_ok:
			// Without a type extra, the coordinates are submitted, but only once both strings are
			// filled by a fix or a long press; before that, a toast is shown.
			if (TextUtils.isEmpty(typeStore))
			{
				if (!TextUtils.isEmpty(sCurrentLantitude) && !TextUtils.isEmpty(sCurrentLongitude))
				{

					initsubmit();
				}
				else
				{
					ShowUtil.showToast(this, "网络出现异常！");
					
				}
			}
			else
			{
				// The caller receives the search title under "address" with RESULT_OK; no
				// coordinates are returned on this path.
				Intent intent = new Intent();
				intent.putExtra("address", searchTitle);
				setResult(RESULT_OK, intent);
				finish();
			}

			break;

		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
}
