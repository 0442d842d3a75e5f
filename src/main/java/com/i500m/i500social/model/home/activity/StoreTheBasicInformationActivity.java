/*
 * Shows and edits a store's basic settings: name, description, province, a searched location with
 * coordinates, and a typed detailed address. onCreate binds the views, requests the saved settings
 * from the get-setting service and builds a province picker popup. The settings reply is posted to
 * the handler as message 2, which fills the views, the province id and the coordinate fields.
 * Tapping the city text opens the popup and fetches the open provinces, whose reply is posted as
 * message 1 to load the wheel. The save button copies the views into fields that initsubmit posts
 * in a signed request, while static setters write name, description and location into the static
 * views without needing an instance.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.bean.StorePersonalInformation;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.ReceivingAddressProvince;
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
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for each control registered in initGetView and as the change
 * listener of the province wheel, so onClick dispatches on view id and onChanged filters on the
 * wheel instance.
 */
public class StoreTheBasicInformationActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {

	private ImageButton ib_post_detail_back;// 后退
	private RelativeLayout rl_my_information;
	private TextView tv_city_StoreTheBasicInformation,tv_my_information;
	/**
	 * Static so the static setters below can reach them; they hold the views of the instance that
	 * most recently ran initGetView and stay null until one has, so the setters must not run
	 * before that.
	 */
	private static TextView tv_store_name,tv_store_describe,tv_city_hint;
	private EditText et_store_detailed_address;
	private RelativeLayout rl_store_name,rl_store_describe;// 店铺名称
	private Button btn_preservation;// 保存
	private RelativeLayout rl_city_StoreTheBasicInformation;// 地点
	private Intent intentStoreTheBasicInformation;
	private LinearLayout storeDisableLayout;
	private Button sureBtn, cancelBtn;
	private String my_information;
	private WheelView provinceWheelView;
	private WheelView cityWheelView;
	private WheelView areaWheelView;
	private View view;
	private PopupWindow cityPopupWindow;
	private ReceivingAddressProvince receivingAddressProvince;
	private StorePersonalInformation storePersonalInformation;
	/**
	 * Names shown on the province wheel, kept in the same order as provinceList so a wheel index
	 * picks the matching province in updateCities; onClick clears it before each fetch because
	 * setWheelViewData only appends.
	 */
	List<String> pNameList = new ArrayList<String>();
	private List<ReceivingAddressProvince.ReceivingAddressProvinceData> provinceList;
	/**
	 * Province sent by initsubmit if the wheel is never turned; message 2 overwrites the id with
	 * the saved one, and updateCities overwrites both the id and the name whenever the wheel
	 * changes.
	 */
	private String mCurrentProvinceId = "1";
	private String mCurrentProviceName = "北京市";
	private String store_name,store_describe,city_hint,store_detailed_address;
	private RelativeLayout rl_my_address;
	/**
	 * Coordinates sent as lng and lat on save; they come either from the loaded settings in
	 * message 2 or from StoreTheBasicInformationAddAddressDB, whichever ran last.
	 */
	private static String sLatitude, sLongitude;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_store_basic_information);
		// Views are bound first because the handler for the settings reply writes into them, and
		// the popup is built before any click can show it.
		initGetView();
		initGetData();
		initPopWindowForCitys();
	}

	/**
	 * Fetches the saved settings with a signed GET; on code 200 it fills storePersonalInformation
	 * from the data object and posts message 2 so the handler copies the values into the views.
	 * Without a connection it only shows a toast, and an HTTP failure does nothing.
	 */
	private void initGetData() {
		// 状态判断
		if (NetStatusUtil.getStatus(this)) {
			storePersonalInformation = new StorePersonalInformation();
			// Seconds since the epoch: 1700000000123 ms becomes "1700000000"; the same string is
			// sent as timestamp and passed to the signature.
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			// Only uid and mobile go into the signature input here, in that order; appId, dev and
			// token are sent but not signed.
			ArrayList<String> settingList = new ArrayList<>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			settingList.add(uid);
			settingList.add(mobile);
			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.store-app.example/v4/service/get-setting", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("log", "result----------------" + result);
					try {
						JSONObject goodDetailJson = new JSONObject(result);
						String code = goodDetailJson.getString("code");
						String message= goodDetailJson.getString("message");
						// The code is compared as text; getString coerces a numeric 200 in the
						// JSON to "200", so both forms match.
						if (code.equals("200")) {
							JSONObject dataStr = goodDetailJson.getJSONObject("data");
							// getString throws JSONException for any missing key, so message 2 is
							// posted only after all eight fields were read; a JSON null arrives as
							// the text "null".
							storePersonalInformation.setName(dataStr.getString("name"));
							storePersonalInformation.setDescription(dataStr.getString("description"));
							storePersonalInformation.setProvince_id(dataStr.getString("province_id"));
							storePersonalInformation.setSearch_address(dataStr.getString("search_address"));
							storePersonalInformation.setDetails_address(dataStr.getString("details_address"));
							storePersonalInformation.setLng(dataStr.getString("lng"));
							storePersonalInformation.setLat(dataStr.getString("lat"));
							storePersonalInformation.setAudit_status(dataStr.getString("status"));
							LogUtils.e("log", "dataStr----------" + storePersonalInformation.getName());
							handler.sendEmptyMessage(2);
						} else if (code.equals("1015")) {
							// 此状态不做提示
						} else if (code.equals("508")) {
							// Code 508 clears the stored UserInfo preferences, signs the analytics
							// profile off and, on the UI thread, shows the token_expire string and
							// opens LoginActivity; initProvinceData and initsubmit repeat this
							// handling.
							SharedPreferencesUtil.clearSharedPreferencesInfo(StoreTheBasicInformationActivity.this, "UserInfo");
							// 友盟统计
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(StoreTheBasicInformationActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});

						} else {
							// Any code other than 200, 1015 and 508 shows the server's message;
							// 1015 is passed over without a toast.
							ShowUtil.showToast(StoreTheBasicInformationActivity.this, message);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {

				}
			});
		} else {
			ShowUtil.showToast(StoreTheBasicInformationActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}
	/**
	 * These static setters write straight into the static views, so they need no instance
	 * reference but depend on initGetView having run; the values reach the server only when save
	 * copies these views into fields.
	 */
	public static void StoreTheBasicInformationNameDB(String store_name) {
		LogUtils.e("log", "store_name----------" + store_name);
		tv_store_name.setText(store_name);
	}
	public static void StoreTheBasicInformationDescribeDB(String store_describe) {
		LogUtils.e("log", "store_describe----------" + store_describe);
		tv_store_describe.setText(store_describe);
	}
	public static void StoreTheBasicInformationMapDB(String searchTitle) {
		LogUtils.e("log", "searchTitle----------" + searchTitle);
		tv_city_hint.setText(searchTitle);
	}

	/**
	 * Sets the search address text and stores the coordinates that initsubmit sends as lng and
	 * lat. sLatitude and sLongitude are also set from the loaded settings in handler message 2.
	 */
	public static void StoreTheBasicInformationAddAddressDB(String locationAddress, String latitude, String longitude) {
		LogUtils.e("log", "locationAddressDB----------" + locationAddress);
		LogUtils.e("log", "latitudeDB----------" +latitude);
		LogUtils.e("log", "longitudeDB----------" +longitude);
		tv_city_hint.setText(locationAddress);
		sLatitude = latitude;
		sLongitude = longitude;
	}

	private void initGetView() {
		rl_my_information = (RelativeLayout) findViewById(R.id.rl_my_information);
		rl_store_name = (RelativeLayout) findViewById(R.id.rl_store_name);
		rl_store_describe = (RelativeLayout) findViewById(R.id.rl_store_describe);
		ib_post_detail_back = (ImageButton) findViewById(R.id.ib_post_detail_back);
		rl_city_StoreTheBasicInformation = (RelativeLayout) findViewById(R.id.rl_city_StoreTheBasicInformation);
		tv_city_StoreTheBasicInformation = (TextView) findViewById(R.id.tv_city_StoreTheBasicInformation);
		storeDisableLayout = (LinearLayout) findViewById(R.id.store_disable_layout);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		tv_store_describe= (TextView) findViewById(R.id.tv_store_describe);
		tv_my_information= (TextView) findViewById(R.id.tv_my_information);
		tv_city_hint= (TextView) findViewById(R.id.tv_city_hint);
		et_store_detailed_address= (EditText) findViewById(R.id.et_store_detailed_address);
		btn_preservation= (Button) findViewById(R.id.btn_preservation);
		btn_preservation.setOnClickListener(this);
		// The city text and the surrounding city row both listen: the text opens the province
		// popup, while the row opens AddAddressActivity for a searched location.
		tv_city_StoreTheBasicInformation.setOnClickListener(this); 
		rl_city_StoreTheBasicInformation.setOnClickListener(this);
		ib_post_detail_back.setOnClickListener(this);
		rl_store_name.setOnClickListener(this);
		rl_store_describe.setOnClickListener(this);
		rl_my_information.setOnClickListener(this);
		
	}
	

	/**
	 * Builds the province picker once per activity; the wheel stays empty until a province fetch
	 * posts message 1.
	 */
	private void initPopWindowForCitys() {
		LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		view = mLayoutInflater.inflate(R.layout.item_receivingaddresscity, null);
		provinceWheelView = (WheelView) view.findViewById(R.id.province_wheelview);
		cityWheelView = (WheelView) view.findViewById(R.id.city_wheelview);
		areaWheelView = (WheelView) view.findViewById(R.id.area_wheelview);
		sureBtn = (Button) view.findViewById(R.id.sure_wheelview);
		cancelBtn = (Button) view.findViewById(R.id.cancel_wheelview);
		// Hiding the city and area wheels and the cancel button leaves a single province wheel and
		// a confirm button, so only one level is chosen.
		cityWheelView.setVisibility(View.GONE);
		areaWheelView.setVisibility(View.GONE);
		cancelBtn.setVisibility(View.GONE);
		// Full-screen and focusable, so the wheel and confirm button receive input while the popup
		// is shown.
		cityPopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		cityPopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		cityPopupWindow.setBackgroundDrawable(dw);
		cityPopupWindow.setOutsideTouchable(true);
		// 添加按键事件监听
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the name last stored by updateCities; the id to save was already set
				// there, so confirming changes only the label. If the wheel was never turned, the
				// initial name is shown.
				tv_city_StoreTheBasicInformation.setText(mCurrentProviceName);
				LogUtils.e("log", "mCurrentProviceName----城市---------" + mCurrentProviceName);
				cityPopupWindow.dismiss();
			}
		});

	}

	// 设置WheelView监听器
	private void setWheelViewListener() {
		// Routes wheel changes to onChanged, which records the chosen province.
		provinceWheelView.addChangingListener(this);
	}

	// 初始化WheelView数据;
	private void setWheelViewData() {
		LogUtils.e("log", "省-----------");
		// Appends names in provinceList order so wheel indexes line up with list indexes; three
		// rows are visible at once.
		for (int i = 0; i < provinceList.size(); i++) {
			pNameList.add(provinceList.get(i).getProvince_name());
			LogUtils.e("log", "省-----------" + provinceList.get(i).getProvince_name());
		}
		provinceWheelView.setViewAdapter(new ListWheelAdapter<String>(this, pNameList));
		provinceWheelView.setVisibleItems(3);
	}

	private void updateCities() {
		// Reads the wheel index and takes name and id from the same position in provinceList, e.g.
		// index 2 picks the third province; this relies on pNameList and provinceList being built
		// in the same order.
		int pCurrent = provinceWheelView.getCurrentItem();
		// 省的名称和id
		mCurrentProviceName = provinceList.get(pCurrent).getProvince_name();
		mCurrentProvinceId = provinceList.get(pCurrent).getProvince_id();
		LogUtils.e("log", pCurrent + "---------" + mCurrentProvinceId + "--------" + "mCurrentProviceName----城市---------" + mCurrentProviceName);
	}

	/**
	 * Fetches the open provinces with a signed GET; the reply is parsed with Gson into
	 * ReceivingAddressProvince and, on code 200, message 1 fills the wheel. Unlike initGetData,
	 * the timestamp and signature are computed before the connection check.
	 */
	private void initProvinceData() {
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		String mobile = SharedPreferencesUtil.getMobile(this);
		String uid = SharedPreferencesUtil.getUid(this);
		String token = SharedPreferencesUtil.getToken(this);
		ArrayList<String> settingList = new ArrayList<>();
		settingList.add(uid);
		settingList.add(mobile);
		String createSign = MD5.createSign(settingList, time);
		LogUtils.e("log", "mobile------------" + mobile);
		LogUtils.e("log", "uid------------" + uid);
		LogUtils.e("log", "appId------------YOUR_APP_ID");
		//状态判断
		if (NetStatusUtil.getStatus(StoreTheBasicInformationActivity.this)) {
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("sign", createSign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.store-app.example/v4/address/get-open-province", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("log", "result----------------" + result);
					// provinceList is replaced before the code is checked, so it holds whatever
					// data the latest reply carried; the code must be numeric text for parseInt.
					receivingAddressProvince = new Gson().fromJson(responseInfo.result, new TypeToken<ReceivingAddressProvince>() {
					}.getType());
					provinceList = receivingAddressProvince.getData();
					int code = Integer.parseInt(receivingAddressProvince.getCode());
					switch (code) {
					case 200:
						handler.sendEmptyMessage(1);
						break;
					case 508:
						SharedPreferencesUtil.clearSharedPreferencesInfo(StoreTheBasicInformationActivity.this, "UserInfo");
						// 友盟统计
						MobclickAgent.onProfileSignOff();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
								Intent intent = new Intent(StoreTheBasicInformationActivity.this, LoginActivity.class);
								startActivity(intent);
							}
						});
						break;
					default:
						ShowUtil.showToast(StoreTheBasicInformationActivity.this, receivingAddressProvince.getMessage());
						break;
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {

				}
			});
		} else {
			ShowUtil.showToast(StoreTheBasicInformationActivity.this, R.string.connect_failuer_toast);
		}

	}
	
	/**
	 * Posts the edited settings as body parameters. Text fields come from what onClick copied out
	 * of the views just before, the province id from the wheel or the loaded settings, and the
	 * coordinates from the static fields. Code 200 shows a toast, finishes and leaves the screen;
	 * an HTTP failure shows the connection toast.
	 */
	private void initsubmit() {
		if (NetStatusUtil.getStatus(this)) {
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");
			LogUtils.e("log", "mCurrentProvinceId------------" + mCurrentProvinceId);
			LogUtils.e("log", "sLongitude------------" + sLongitude);
			LogUtils.e("log", "sLatitude------------" + sLatitude);
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("name", store_name);
			params.addBodyParameter("description", store_describe);
			params.addBodyParameter("province_id", mCurrentProvinceId);
			params.addBodyParameter("search_address", city_hint);
			params.addBodyParameter("details_address", store_detailed_address);
			params.addBodyParameter("lng", sLongitude);
			params.addBodyParameter("lat", sLatitude);
			// The signature input is the nine values from uid through lat, in this order; a body
			// field added without also adding it here is left out of the signature input.
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(store_name);
			settingList.add(store_describe);
			settingList.add(mCurrentProvinceId);
			settingList.add(city_hint);
			settingList.add(store_detailed_address);
			settingList.add(sLongitude);
			settingList.add(sLatitude);
			String createSign = MD5.createSign(settingList, time);
			params.addBodyParameter("sign", createSign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.store-app.example/v4/service/set", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("log", "result----------------" + result);
					try {
						JSONObject addressJson = new JSONObject(result);
						String addressCode = addressJson.getString("code");
						String message = addressJson.getString("message");
						if (addressCode.equals("200")) {
							ShowUtil.showToast(StoreTheBasicInformationActivity.this, "保存成功");
							finish();
							StoreTheBasicInformationActivity.super.onBackPressed();
						} else if (addressCode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(StoreTheBasicInformationActivity.this, "UserInfo");
							// 友盟统计
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(StoreTheBasicInformationActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(StoreTheBasicInformationActivity.this, message);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(StoreTheBasicInformationActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
		} else {
			ShowUtil.showToast(StoreTheBasicInformationActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_preservation:
			// Copies the current view texts into fields before initsubmit, which reads these
			// fields rather than the views; my_information is read but not sent.
			store_name = tv_store_name.getText().toString();
			store_describe = tv_store_describe.getText().toString();
			my_information = tv_my_information.getText().toString();
			city_hint = tv_city_hint.getText().toString();
			store_detailed_address = et_store_detailed_address.getText().toString();
			// Only the detailed address is checked, so an empty name, description or search
			// address is still submitted as an empty string.
			if (TextUtils.isEmpty(store_detailed_address)) {
				ShowUtil.showToast(StoreTheBasicInformationActivity.this, "请完善个人信息！！");
			} else {
				initsubmit();
			}
			break;
		case R.id.ib_post_detail_back:
			finish();
			super.onBackPressed();
			break;
		case R.id.rl_store_name:
			// Passes the currently shown name under the key storeName.
			Intent intent_store_name = new Intent(StoreTheBasicInformationActivity.this, ServiceNameActivity.class);
			String storeName = tv_store_name.getText().toString();
			intent_store_name.putExtra("storeName", storeName);
			startActivity(intent_store_name);
			break;
		case R.id.rl_store_describe:
			Intent intent_store_describe = new Intent(StoreTheBasicInformationActivity.this, ServiceDescriptionActivity.class);
			String storeDescribe = tv_store_describe.getText().toString();
			intent_store_describe.putExtra("storeDescribe", storeDescribe);
			startActivity(intent_store_describe);
			break;
		case R.id.rl_my_information:
			Intent intent_my_information = new Intent(StoreTheBasicInformationActivity.this, StorePersonalInformationActivity.class);
			startActivity(intent_my_information);
			break;
		case R.id.tv_city_StoreTheBasicInformation:
			// Clears the old names before the fetch because setWheelViewData appends; the popup is
			// shown at once, and its wheel fills when message 1 arrives.
			pNameList.clear();
			cityPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			initProvinceData();
			break;
		case R.id.rl_city_StoreTheBasicInformation:
			// The type extra passes this class's simple name to AddAddressActivity.
			String type = "StoreTheBasicInformationActivity";
			Intent intent_my_address = new Intent(StoreTheBasicInformationActivity.this, AddAddressActivity.class);
			intent_my_address.putExtra("type", type);
			startActivity(intent_my_address);
			break;
		default:
			break;
		}

	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only province wheel changes are handled; the city and area wheels are hidden.
		if (wheel == provinceWheelView) {
			updateCities();
		}
	}

	/**
	 * Message 1 loads the province wheel; message 2 applies the loaded settings to the views and
	 * fields.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				setWheelViewListener();
				setWheelViewData();
				break;
			case 2://商家信息详情
				LogUtils.e("log", "description---------");
				String name = storePersonalInformation.getName().toString();
				String description = storePersonalInformation.getDescription().toString();
				String search_address = storePersonalInformation.getSearch_address().toString();
				String details_address = storePersonalInformation.getDetails_address().toString();
				String audit_status = storePersonalInformation.getAudit_status().toString();
				LogUtils.e("log", "description---------"+description);
				// Audit status "1" shows storeDisableLayout and "2" hides it; any other value
				// leaves its visibility unchanged.
				switch (audit_status) {
				case "1":
					storeDisableLayout.setVisibility(View.VISIBLE);
					break;
				case "2":
					storeDisableLayout.setVisibility(View.GONE);
					break;
				default:
					break;
				}
				tv_store_name.setText(name);
				tv_store_describe.setText(description);
				tv_city_hint.setText(search_address);
				et_store_detailed_address.setText(details_address);
				// The loaded province id and coordinates are what gets saved if the user changes
				// neither the wheel nor the location, so saving without edits sends them back
				// unchanged.
				mCurrentProvinceId = storePersonalInformation.getProvince_id();
				sLongitude = storePersonalInformation.getLng();
				sLatitude = storePersonalInformation.getLat();
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
