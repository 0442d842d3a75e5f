/*
 * Lets the user pick a residential community, either from those near the current location or by
 * keyword search, and saves the pick to shared preferences. The location client started in
 * initMyLocation reports fixes to MyLocationListener, which stores the coordinates and, while the
 * search box is empty, calls initData to fetch nearby communities; typing in the box calls
 * searchData instead. Both requests parse the JSON into confirmResidentialQuarters and drive the
 * prompt views through handler message codes, while isLocation marks which kind of result may fill
 * the list. When the list adapter reports a tap through poiCityIntoOnClick, the item's ids and
 * coordinates are copied into fields and initCommunity resolves the province and city names from
 * the local database, writes the preferences and leaves the screen.
 */
package com.i500m.i500social.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.ConfirmResidentialQuartersListAdapter;
import com.i500m.i500social.model.home.bean.ConfirmResidentialQuarters;
import com.i500m.i500social.model.interfaces.ConfirmResidentialQuartersActivityInterface;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 *
 * 确认社区页面
 *
 */
public class ConfirmResidentialQuartersActivity extends BaseActivity implements View.OnClickListener, ConfirmResidentialQuartersActivityInterface {

	private Context mContext;

	/** 获取用户当前定位点信息 **/
	public MyLocationListener mMyLocationListener;
	private LocationClient mLocationClient;

	/**
	 * Ids of the picked community, filled by poiCityIntoOnClick and read by initCommunity; onClick
	 * refuses to save while community_id or city_id is empty.
	 */
	private String city_id;
	private String province_id;
	private String community_id;
	/**
	 * latitude and longitude hold the latest fix from MyLocationListener until a pick overwrites
	 * them with the community's own coordinates; initData sends them and initCommunity saves them.
	 */
	private double latitude;
	private double longitude;
	/**
	 * Name of the picked community, saved as both the community name and the address.
	 */
	private String address;

	private LinearLayout confirmResidentialQuartersActivity;
	private LinearLayout ll_NullDataPrompt;// 显示没有数据的布局
	private ListView mlv_crq;
	private TextView ib_confirm_ok;
	private TextView tv_NullDataPrompt_Text;// 页面内显示信息
	private EditText et_searchContent;// 搜索内容
	private ImageView iv_searchBtn;// 搜索按钮

	/**
	 * List from the last accepted response, handed to the adapter as its item list.
	 */
	private ArrayList<ConfirmResidentialQuarters.ConfirmResidentialQuartersData> confirmResidentialQuartersDatalist;

	private float mCurrentAccracy;
	private int mXDirection;
	/** 当前采集定位点Marker */
	private ImageView lastSelectedMarker;
	private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;// 用户ICON状态变换

	/**
	 * Last parsed response from either request; handler case 3 reads its message, so it is always
	 * assigned before message 3 is sent.
	 */
	private ConfirmResidentialQuarters confirmResidentialQuarters;// 获取地址定位点JSON接口类对象

	private ConfirmResidentialQuartersListAdapter confirmResidentialQuartersListAdapter;
	private String searchThreadName;

	private DbUtils dbUtils;// 地址数据库
	/**
	 * True while the search box is empty; set by the text watcher and the location listener, and
	 * checked by each response callback before it touches the list.
	 */
	private boolean isLocation;// 是否是定位
	private String releaseDemandSelectionCellStr;

	private long frist;
	private InputMethodManager imm;// 输入法管理

	/**
	 * Created on the main thread, so every message is handled there: 1 shows the
	 * connection-failure prompt, 2 runs searchData with the keyword in msg.obj, 3 shows the
	 * server's message in the prompt, 4 hides the prompt.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				tv_NullDataPrompt_Text.setText(R.string.connect_failuer_toast);
				ll_NullDataPrompt.setVisibility(View.VISIBLE);
				break;
			case 2:
				String keyword = (String) msg.obj;
				searchData(keyword);
				break;
			case 3:
				tv_NullDataPrompt_Text.setText(confirmResidentialQuarters.getMessage());
				ll_NullDataPrompt.setVisibility(View.VISIBLE);
				break;
			case 4:
				ll_NullDataPrompt.setVisibility(View.GONE);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_confirm_residential_quarters);
		imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The location client starts before the views are looked up; its listener reads
		// et_searchContent when a fix arrives.
		initMyLocation();
		initGetview();
		initListener();

		// dbUtils is only needed by initCommunity, which runs after a user pick.
		dbUtils = DbUtils.create(this, "I500Social.db");

	}

	private void initListener() {
		et_searchContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// An empty box switches back to nearby mode and refetches; any other text sends one
			// search request per edit, e.g. typing three characters sends three requests.
			@Override
			public void afterTextChanged(Editable s) {
				String keyword = s.toString();
				if (TextUtils.isEmpty(keyword)) {
					isLocation = true;
					initData();
				} else {
					isLocation = false;
					searchData(keyword);
				}
			}
		});
	}

	private void initDel() {
	}

	/**
	 * The confirm button and the search icon are registered with onClick but start hidden.
	 */
	private void initGetview() {
		confirmResidentialQuartersActivity = (LinearLayout) findViewById(R.id.ConfirmResidentialQuartersActivity);
		ll_NullDataPrompt = (LinearLayout) findViewById(R.id.ll_NullDataPrompt);
		mlv_crq = (ListView) findViewById(R.id.mlv_crq);
		ib_confirm_ok = (TextView) findViewById(R.id.ib_confirm_ok);
		tv_NullDataPrompt_Text = (TextView) findViewById(R.id.tv_NullDataPrompt_Text);
		et_searchContent = (EditText) findViewById(R.id.ConfirmResidentialQuartersActivity_et_SearchContent);
		iv_searchBtn = (ImageView) findViewById(R.id.ConfirmResidentialQuartersActivity_iv_SearchBtn);
		ib_confirm_ok.setOnClickListener(this);
		iv_searchBtn.setOnClickListener(this);
		ib_confirm_ok.setVisibility(View.GONE);
		iv_searchBtn.setVisibility(View.GONE);
	}

	/** 点击确认按钮存数据 **/
	private void initCommunity() {
		// Province and city names come from the local database by id; only a DbException from
		// these lookups is caught, in which case nothing after the failing lookup runs and the
		// screen stays open.
		try {
			City city = dbUtils.findById(City.class, city_id);
			Province province = dbUtils.findById(Province.class, province_id);
			SharedPreferencesUtil.setProvinceName(mContext, province.getpName());
			SharedPreferencesUtil.setCityName(mContext, city.getcName());
			SharedPreferencesUtil.setCommunityName(mContext, address);
			SharedPreferencesUtil.setCommunityId(mContext, community_id);
			SharedPreferencesUtil.setCityId(mContext, city_id);
			// Coordinates are stored as strings; LaunchActivity later parses them to measure how
			// far the device has moved.
			SharedPreferencesUtil.setLatitude(mContext, String.valueOf(latitude));
			SharedPreferencesUtil.setLongitude(mContext, String.valueOf(longitude));
			SharedPreferencesUtil.setAddress(mContext, address);

			String isHome = getIntent().getStringExtra("source");
			String isAct = getIntent().getStringExtra("ReleaseDemandSelectionCellActivity");
			String cityName = SharedPreferencesUtil.getCityName(mContext);
			String provinceName = SharedPreferencesUtil.getProvinceName(mContext);
			// Callers that pass source "home" or "ReleaseDemandSelectionCellActivity" get a plain return;
			// any other caller gets MainActivity started first.
			if (isHome != null && isHome.equals("home")) {
				super.onBackPressed();
			} else if (isAct != null && isAct.equals("ReleaseDemandSelectionCellActivity")) {
				super.onBackPressed();
			} else {
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				super.onBackPressed();
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/** 获取地址信息 **/
	private void initData() {
		// With no network, message 1 shows the connection-failure prompt and no request is sent.
		if (NetStatusUtil.getStatus(this)) {
			long timestamp = System.currentTimeMillis() / 1000;

			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();

			// Coordinates go out as Double strings, e.g. 39.9 becomes "39.9"; before any fix or
			// pick they are the field default 0.0.
			params.addQueryStringParameter("lng", String.valueOf(longitude));
			params.addQueryStringParameter("lat", String.valueOf(latitude));

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.social.example/v4/location/near-community", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String str = responseInfo.result;
					confirmResidentialQuarters = new Gson().fromJson(responseInfo.result, new TypeToken<ConfirmResidentialQuarters>() {
					}.getType());
					// The code field is parsed as an integer; any code other than 200 shows the
					// server's message, and a code that is not an integer string throws
					// NumberFormatException out of the callback.
					switch (Integer.parseInt(confirmResidentialQuarters.getCode())) {
					case 200:
						// A nearby result is applied only while still in nearby mode, so one
						// arriving after the user started typing is dropped, though message 4
						// still hides the prompt.
						if (isLocation) {
							confirmResidentialQuartersDatalist = confirmResidentialQuarters.getData();
							if (confirmResidentialQuartersListAdapter == null) {
								confirmResidentialQuartersListAdapter = new ConfirmResidentialQuartersListAdapter(ConfirmResidentialQuartersActivity.this, confirmResidentialQuartersDatalist, ConfirmResidentialQuartersActivity.this);
							} else {
								// Reusing the adapter: the selection is reset to -1 and its old
								// list cleared before the new list is set.
								confirmResidentialQuartersListAdapter.setIsSelectedPosition(-1);
								confirmResidentialQuartersListAdapter.getConfirmResidentialQuartersDataList().clear();
							}
							confirmResidentialQuartersListAdapter.setConfirmResidentialQuartersDataItemList(confirmResidentialQuartersDatalist);
							// The adapter is set again on every response, which rebinds the
							// ListView.
							mlv_crq.setAdapter(confirmResidentialQuartersListAdapter);
						}
						handler.sendEmptyMessage(4);
						break;
					default:
						handler.sendEmptyMessage(3);
						break;
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					handler.sendEmptyMessage(1);
				}
			});
		} else {
			handler.sendEmptyMessage(1);
		}
	}

	/** 搜索获取地址信息 **/
	private void searchData(String keyword) {
		if (NetStatusUtil.getStatus(this)) {
			long timestamp = System.currentTimeMillis() / 1000;

			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();

			// Asks for up to 10 communities matching the keyword within a fixed city name.
			params.addQueryStringParameter("keywords", keyword);
			params.addQueryStringParameter("city", "北京");
			params.addQueryStringParameter("limit", "10");

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.social.example/v4/location/search-community", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String str = responseInfo.result;
					confirmResidentialQuarters = new Gson().fromJson(responseInfo.result, new TypeToken<ConfirmResidentialQuarters>() {
					}.getType());
					switch (Integer.parseInt(confirmResidentialQuarters.getCode())) {
					case 200:
						// Mirror of the nearby check: a search result is applied only while the
						// box holds text.
						if (!isLocation) {
							// No matches: the server's message is shown as a toast and the current
							// list is emptied in place and redrawn instead of being replaced.
							if (confirmResidentialQuarters.getData() == null || confirmResidentialQuarters.getData().size() < 1) {
								ShowUtil.showToast(mContext, confirmResidentialQuarters.getMessage());
								if (confirmResidentialQuartersListAdapter != null) {
									confirmResidentialQuartersListAdapter.getConfirmResidentialQuartersDataList().clear();
									confirmResidentialQuartersListAdapter.notifyDataSetChanged();
								}
							} else {
								confirmResidentialQuartersDatalist = confirmResidentialQuarters.getData();
								if (confirmResidentialQuartersListAdapter == null) {
									confirmResidentialQuartersListAdapter = new ConfirmResidentialQuartersListAdapter(ConfirmResidentialQuartersActivity.this, confirmResidentialQuartersDatalist, ConfirmResidentialQuartersActivity.this);
								} else {
									confirmResidentialQuartersListAdapter.setIsSelectedPosition(-1);
									confirmResidentialQuartersListAdapter.getConfirmResidentialQuartersDataList().clear();
								}
								confirmResidentialQuartersListAdapter.setConfirmResidentialQuartersDataItemList(confirmResidentialQuartersDatalist);
								mlv_crq.setAdapter(confirmResidentialQuartersListAdapter);
							}
						}
						handler.sendEmptyMessage(4);
						break;
					default:
						handler.sendEmptyMessage(3);
						break;
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// Failures are logged with the library's message before the failure prompt is
					// shown.
					LogUtils.e("log", "ConfirmResidentialQuartersActivity onFailureMSG:" + msg);
					handler.sendEmptyMessage(1);
				}
			});
		} else {
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * 初始化地图参数，并定位
	 */
	private void initMyLocation() {
		// GPS is off, so fixes come from network positioning; results are in gcj02 coordinates and
		// include address and heading.
		mLocationClient = new LocationClient(this);
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(false);// 是否打开GPS
		option.setCoorType("gcj02");// 返回的定位结果是gcj02经纬度
		// A 100 ms span makes the client report repeatedly. While the search box is empty, each
		// fix re-requests nearby communities.
		option.setScanSpan(100);// 设置发起定位请求的间隔时间为100ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向
		mLocationClient.setLocOption(option);
		mLocationClient.start();

	}

	/**
	 * 定位SDK监听函数
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Every fix overwrites the coordinates, including those copied from a picked
			// community.
			latitude = location.getLatitude();
			longitude = location.getLongitude();

			// Only an empty box triggers a nearby request, so fixes never replace search results
			// on screen.
			if (TextUtils.isEmpty(et_searchContent.getText())) {
				isLocation = true;
				initData();
			}
		}
	}

	@Override
	public void onDestroy() {
		// The listener is unregistered before the client stops so no fix reaches this activity
		// while it is being torn down.
		mLocationClient.unRegisterLocationListener(mMyLocationListener);
		mLocationClient.stop();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_confirm_ok:
			// Both ids are required; e.g. an item with an empty city id is refused with a toast.
			if (TextUtils.isEmpty(community_id) || TextUtils.isEmpty(city_id)) {
				ShowUtil.showToast(this, "请选择社区地址");
			} else {
				initCommunity();
			}
			break;

		}

	}

	/**
	 * Callback from the list adapter, which receives this activity as its interface in its
	 * constructor; a tap saves at once with no confirm step.
	 */
	@Override
	public void poiCityIntoOnClick(ImageView ImageViewMarker, ConfirmResidentialQuarters.ConfirmResidentialQuartersData confirmResidentialQuartersData) {
		community_id = confirmResidentialQuartersData.getCommunity_id();
		province_id = confirmResidentialQuartersData.getProvince_id();
		city_id = confirmResidentialQuartersData.getCity_id();
		// Lat and lng arrive as strings; a non-numeric value throws NumberFormatException before
		// anything is saved.
		latitude = Double.parseDouble(confirmResidentialQuartersData.getLat());
		longitude = Double.parseDouble(confirmResidentialQuartersData.getLng());
		address = confirmResidentialQuartersData.getName();
		initCommunity();
	}

	/**
	 * Uses the decor view's window token so the keyboard closes whichever view holds focus.
	 */
	private void hideInput() {
		// 隐藏软键盘
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
}
