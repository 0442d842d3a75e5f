/*
 * Splash screen that computes a picture height for later layouts, starts location updates and,
 * after a 3 second timer, chooses the next screen. The first launch goes to GuideActivity and sets
 * a flag; later launches go to the community picker when the saved community, city or coordinates
 * are missing. Otherwise the distance from the saved coordinates to the latest fix decides: below
 * 5000 leads to MainActivity, anything else back to the picker. The location listener writes the
 * volatile coordinates and the timer task reads them.
 */
package com.i500m.i500social.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.launch.GuideActivity;
import com.i500m.i500social.model.launch.LaunchSharedPreferencesUtil;
import com.i500m.i500social.utils.CalculationUtils;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.PixelUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 启动页
 * 
 */
public class LaunchActivity extends BaseActivity {
	public static final String KEY = "frist_launch";
	private String uid;
	private String token;
	private String mobile;
	private String communityId;
	private String communityCityId;
	private String lastLatitude;
	private String lastLongitude;
	private LocationClient mLocationClient;
	public MyLocationListener mMyLocationListener;

	/**
	 * Volatile because the listener writes these while the timer task reads them on the Timer's
	 * own thread; before any fix they stay 0.0.
	 */
	private volatile double latitude;
	private volatile double longitude;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SDKInitializer.initialize(getApplicationContext());

		setContentView(R.layout.activity_launch);

		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		communityId = SharedPreferencesUtil.getCommunityId(this);
		communityCityId = SharedPreferencesUtil.getCityId(this);
		lastLatitude = SharedPreferencesUtil.getLatitude(this);
		lastLongitude = SharedPreferencesUtil.getLongitude(this);

		WindowManager wm = this.getWindowManager();

		int width = wm.getDefaultDisplay().getWidth();

		// Height is 9/16 of the screen width less a 30 dp margin, e.g. width 1080 and a margin of
		// 90 px give 990 / 16 = 61.875, times 9 = 556.875, truncated to 556; dividing by 16 always
		// gives a terminating decimal, so divide without a rounding mode does not throw.
		int margin = PixelUtil.dp2px(30, this);
		BigDecimal widthBigDecimal = new BigDecimal(width);
		widthBigDecimal = widthBigDecimal.subtract(new BigDecimal(margin));
		BigDecimal divide = widthBigDecimal.divide(new BigDecimal("16"));
		int pictureHeight = divide.multiply(new BigDecimal("9")).intValue();
		SharedPreferencesUtil.setPictureProportionHeight(this, String.valueOf(pictureHeight));

		initMyLocation();
		postDelayedToMainActivity();
	}

	private void initMyLocation() {
		mLocationClient = new LocationClient(this);
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();
		// GPS on with a 100 ms span keeps fixes coming in bd09ll coordinates until onDestroy stops
		// the client.
		option.setOpenGps(true);// 是否打开GPS
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度,默认值gcj02
		option.setScanSpan(100);// 设置发起定位请求的间隔时间为100ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setNeedDeviceDirect(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();

	}

	private void postDelayedToMainActivity() {
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {

			@Override
			public void run() {
				// A missing flag reads as the default 0, so an install with no stored flag counts
				// as a first launch.
				int launchMyInt = LaunchSharedPreferencesUtil.getMyInt(LaunchActivity.this, KEY, 0);
				if (launchMyInt == 0) {
					Intent intent = new Intent(LaunchActivity.this, GuideActivity.class);
					startActivity(intent);
					// The flag is written only on the guide path, so the guide is shown once.
					LaunchSharedPreferencesUtil.putMyInt(LaunchActivity.this, KEY, 1);
					finish();
				} else {
					if (TextUtils.isEmpty(communityId) || TextUtils.isEmpty(communityCityId)) {
						Intent intent = new Intent(LaunchActivity.this, ConfirmResidentialQuartersActivity.class);
						startActivity(intent);
						finish();
					} else {
						if (TextUtils.isEmpty(lastLatitude) || TextUtils.isEmpty(lastLongitude)) {
							Intent intent = new Intent(LaunchActivity.this, ConfirmResidentialQuartersActivity.class);
							startActivity(intent);
							finish();
						} else {
							if (TextUtils.isEmpty(String.valueOf(latitude)) || TextUtils.isEmpty(String.valueOf(longitude))) {
								Intent intent = new Intent(LaunchActivity.this, ConfirmResidentialQuartersActivity.class);
								startActivity(intent);
								finish();
							} else {
								// Arguments go longitude first, saved point before current fix;
								// with no fix yet the current point is (0, 0).
								double GetDistance = CalculationUtils.GetDistance(Double.parseDouble(lastLongitude), Double.parseDouble(lastLatitude), longitude, latitude);
								if (GetDistance < 5000) {
									Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
									startActivity(intent);
									finish();
								} else {
									Intent intent = new Intent(LaunchActivity.this, ConfirmResidentialQuartersActivity.class);
									startActivity(intent);
									finish();
								}
							}
						}
					}

				}

			}
		};
		// Runs once, 3000 ms after onCreate, on the Timer's thread.
		timer.schedule(timerTask, 3000);
	}

	@Override
	public void onDestroy() {
		mLocationClient.stop();
		// Cancelling the timer drops the pending task if the screen closes within the 3 seconds,
		// so no second activity is started.
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			LogUtils.e("log", "launCh    latitude:" + latitude + "      longitude:" + longitude);

		}
	}
}
