/*
 * Shows the receiving addresses of the user whose uid, mobile and token are stored in shared
 * preferences. initData loads them from the address/list endpoint and hands them to
 * ReceivingAddressListAdapter through the handler on the main thread. Loading runs in onCreate and
 * again in every onStart, under a progress dialog that each outcome closes. When the screen is
 * launched with a non-empty "status" extra, tapping an address sends it, with the intent's
 * "shopId", to the order check-address endpoint. An accepted address is returned to the caller as
 * the activity result, and the new-address button opens NewReceivingAddressActivity.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.ReceivingAddressListAdapter;
import com.i500m.i500social.model.personinfo.bean.ReceivingAddress;
import com.i500m.i500social.view.MyListView;
import com.i500m.i500social.model.view.ShowProgressDialog;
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
 * Description : 收货地址列表
 */
public class ReceivingAddressList extends BaseActivity implements
		View.OnClickListener {
	private ImageButton 					post_detail_back;

	private LinearLayout 					ll_current_position;
	private Button 							btn_new_receiving_address;

	/**
	 * Starts as the empty list built in initGet and is replaced as a whole by the data of each
	 * successful address/list response.
	 */
	private ArrayList<ReceivingAddress.ReceivingAddressData> receivingAddressDatalist;
	private ReceivingAddressListAdapter 	receivingAddressListAdapter;
	private ReceivingAddress 				receivingAddress;
	private Intent 							storeInfoActivityIntent;
	private MyListView 						find_lv_new_receiving_address;
	/**
	 * Id of the tapped address, set by the item click listener and read by initCheckAddress for
	 * both the query and the sign.
	 */
	private String address_id;
	/**
	 * Value of the launching intent's "status" extra; only when it is non-empty does initGet make
	 * addresses selectable.
	 */
	private String confirmorder;
	private Intent confirmorderIntent;

	/**
	 * Created with the activity on the main thread, so the 0x01 message sent from the network
	 * callback is handled there: the adapter is cleared, given the freshly parsed list and
	 * reattached, and the loading dialog opened in onCreate is closed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0x01:
				receivingAddressListAdapter.setReceivingAddressItemList(null);
				receivingAddressListAdapter
						.setReceivingAddressItemList(receivingAddressDatalist);
				find_lv_new_receiving_address
						.setAdapter(receivingAddressListAdapter);
				ShowProgressDialog.ShowProgressOff();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receiving_address);
		/* 取出订单页面传来的备用值，确定是否是确认订单页面传过来的 */
		confirmorderIntent = getIntent();
		// Must be read before initGet, which checks it to decide whether to register the item
		// click listener.
		confirmorder = confirmorderIntent.getStringExtra("status");
		initGet();
		initData();
		/* 取出店铺地址活动的值 */
		storeInfoActivityIntent = getIntent();
		String storeInfoActivity = storeInfoActivityIntent
				.getStringExtra("source");
		// Only callers that pass a "source" extra get the current-position row.
		if (TextUtils.isEmpty(storeInfoActivity)) {
			ll_current_position.setVisibility(View.GONE);
		} else {
			ll_current_position.setVisibility(View.VISIBLE);
		}

		// Closed again by the handler on success, or by initData on an error code, a transport
		// failure or no network.
		ShowProgressDialog.ShowProgressOn(this, "", "正在加载..", true, false, null);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart also runs right after onCreate, so the list is requested again each time the
		// screen becomes visible, for example after returning from the new-address screen; the
		// next line gives the adapter whatever list the field holds before the new response
		// arrives.
		initData();
		receivingAddressListAdapter.setReceivingAddressItemList(receivingAddressDatalist);
		receivingAddressListAdapter.notifyDataSetChanged();
	}

	/**
	 * Description :初始化控件
	 */
	private void initGet() {
		post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
		ll_current_position = (LinearLayout) findViewById(R.id.ll_current_position);
		btn_new_receiving_address = (Button) findViewById(R.id.btn_new_receiving_address);

		/** Listener */
		post_detail_back.setOnClickListener(this);
		ll_current_position.setOnClickListener(this);
		btn_new_receiving_address.setOnClickListener(this);

		// The adapter is built over this empty list so the list view has data to bind before the
		// first response.
		receivingAddressDatalist = new ArrayList<ReceivingAddress.ReceivingAddressData>();
		receivingAddressListAdapter = new ReceivingAddressListAdapter(this,
				receivingAddressDatalist);
		find_lv_new_receiving_address = (MyListView) findViewById(R.id.find_lv_new_receiving_address);
		if (!TextUtils.isEmpty(confirmorder)) {
			find_lv_new_receiving_address
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// position indexes receivingAddressDatalist, which holds the list last
							// delivered through the handler.
							address_id = receivingAddressDatalist.get(position)
									.getId().toString();
							initCheckAddress();
						}
					});
		}
	}

	/**
	 * Asks the server whether the tapped address is acceptable for the shop named by the launching
	 * intent's "shopId" extra, and on acceptance hands it back to the caller.
	 */
	private void initCheckAddress() {
		if (NetStatusUtil.getStatus(this)) {
			/* 取页面传过来的参数 */
			String shopIdcon = confirmorderIntent.getStringExtra("shopId");

			/* 时间戳 */
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			/* 获取手机号，用户Id，token */
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			/* http请求参数集合 */
			RequestParams params = new RequestParams();
			/* 签名参数集合 */
			ArrayList<String> settingList = new ArrayList<String>();
			/* 开始添加参数 */
			params.addQueryStringParameter("appId", "I500_SOCIAL");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("shop_id", shopIdcon);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("address_id", address_id);
			params.addQueryStringParameter("token", token);

			// The sign covers uid, shop id, mobile and address id plus the timestamp; appId, dev
			// and token are sent unsigned, so a new signed parameter has to go into both params
			// and this list.
			settingList.add(uid);
			settingList.add(shopIdcon);
			settingList.add(mobile);
			settingList.add(address_id);
			/* 生成签名 */
			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);
			/* 网络请求 */
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET,
					"https://api.shop.example/v4/order/check-address",
					params, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							try {
								JSONObject goodDetailJson = new JSONObject(
										result);
								String code = goodDetailJson.getString("code");
								String message = goodDetailJson
										.getString("message");
								// Code 101 and any code not listed here only show the server's
								// message and leave the screen open for another choice.
								if (code.equals("101")) {
									ShowUtil.showToast(
											ReceivingAddressList.this, message);
								} else if (code.equals("200")) {
									Intent intent = new Intent();
									intent.putExtra("address_id",
											address_id);
									// The caller receives RESULT_OK with the chosen id under
									// "address_id".
									setResult(RESULT_OK, intent);
									finish();
									ReceivingAddressList.super.onBackPressed();
								} else if(code.equals("508")){
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(ReceivingAddressList.this,LoginActivity.class);
											startActivity(intent);
										}
									});
								}else {
									ShowUtil.showToast(
											ReceivingAddressList.this, message);
								}
							} catch (JSONException e) {
								// Bodies that are not JSON, or that lack code or message, land
								// here and are reported as a connection failure.
								e.printStackTrace();
								ShowUtil.showToast(ReceivingAddressList.this,
										getResources().getString(R.string.connect_failuer_toast));
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(ReceivingAddressList.this,
									getResources().getString(R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(this,
					getResources().getString(R.string.connect_failuer_toast));
		}
	}

	/**
	 * Description :初始化数据
	 */
	private void initData() {
		// 判断网络是否可用
		if (NetStatusUtil.getStatus(this)) {
			// 获取当前时间
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			// 请求签名
			String mobile = SharedPreferencesUtil.getMobile(this);
			// The address list request is signed over uid and mobile only, plus the timestamp.
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();
			// 封装参数
			ArrayList<String> settingList = new ArrayList<String>();
			// 追加参数
			params.addQueryStringParameter("appId", "I500_SOCIAL");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			// 签名
			settingList.add(uid);
			settingList.add(mobile);
			// sign
			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);
			// 联网请求
			HttpUtils http = new HttpUtils(2000);
			// 设置缓存
			http.configCurrentHttpCacheExpiry(500);
			http.send(HttpRequest.HttpMethod.GET,
					"https://api.shop.example/v4/address/list", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							String result = responseInfo.result;
							// Gson maps the whole body onto ReceivingAddress; its code string has
							// to be numeric for the parseInt below.
							receivingAddress = new Gson().fromJson(
									responseInfo.result,
									new TypeToken<ReceivingAddress>() {
									}.getType());
							// 获取返回码
							int code = Integer.parseInt(receivingAddress
									.getCode());
							// 判断解析Json 是否成功
							switch (code) {
							// Only 200 replaces the list and posts it to the handler; any other
							// code, like a transport failure, just closes the dialog and leaves
							// the previous list on screen.
							case 200:
								receivingAddressDatalist = receivingAddress
										.getData();
								handler.sendEmptyMessage(0x01);
								break;
							default:
								ShowProgressDialog.ShowProgressOff();
								break;
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowProgressDialog.ShowProgressOff();
						}
					});

		} else {
			// Without a network nothing is requested and the dialog from onCreate is closed at
			// once.
			Toast.makeText(this, "网络无连接", Toast.LENGTH_SHORT).show();
			ShowProgressDialog.ShowProgressOff();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.post_detail_back:
			finish();
			super.onBackPressed();
			break;
		case R.id.btn_new_receiving_address:
			// The new-address screen is started with "ib_m" set to "1" and not for a result, so a
			// newly added address appears through the reload in onStart.
			String ib_m = "1";
			Intent intent_add_receiving_address = new Intent(this,
					NewReceivingAddressActivity.class);
			intent_add_receiving_address.putExtra("ib_m", ib_m);
			startActivity(intent_add_receiving_address);
			break;

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
