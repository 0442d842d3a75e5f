/*
 * Shows the shops near the user's stored location. onCreate binds the views, then init reads the
 * latitude and longitude saved in shared preferences and sends them as lng and lat query
 * parameters in a GET request. On a "200" response the data array is parsed into NearbyStroe
 * objects and shown through a ConvenienceAdapter. The adapter receives this activity as its
 * ConvenienceActivityInterface, and searchNearbyStoreInfo opens StoreInfoActivity for a chosen
 * shop. Server messages and parse failures reach the user as toasts posted through a Handler.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.adapter.ConvenienceAdapter;
import com.i500m.i500social.model.conveniencestore.interfaces.ConvenienceActivityInterface;
import com.i500m.i500social.model.fragment.bean.NearbyStroe;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvenienceActivity extends BaseActivity implements ConvenienceActivityInterface,View.OnClickListener{

	private ImageButton convenienceActivity_ib_back;
	private NoScrollListview convenienceActivity_lv_StoreList;
	private PullToRefreshScrollView convenienceActivity_sv_ScrollView;
	private ConvenienceAdapter convenienceAdapter;
	
	private Context mContext;
	private ArrayList<NearbyStroe> nearbyStroeList;
	
	/**
	 * Only what == 2 is handled: its obj must be a String, which is shown as a toast. Other what
	 * values are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 2:
					String message = (String) msg.obj;
					ShowUtil.showToast(mContext, message);
					break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convenience);
		mContext = this;
		// Initializes the Baidu map SDK each time this activity is created, after the layout is
		// set and before the views are bound.
		SDKInitializer.initialize(mContext);
		initView();
		init();
	}
	
	private void initView() {
		convenienceActivity_ib_back = (ImageButton) findViewById(R.id.ConvenienceActivity_ib_back);
		convenienceActivity_lv_StoreList = (NoScrollListview) findViewById(R.id.ConvenienceActivity_lv_StoreList);
		convenienceActivity_sv_ScrollView = (PullToRefreshScrollView) findViewById(R.id.ConvenienceActivity_sv_ScrollView);
		// Pulling is disabled, so the list is loaded once, from init in onCreate. The two listener
		// bodies below do nothing.
		convenienceActivity_sv_ScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
		convenienceActivity_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				
			}
			
		});
		convenienceActivity_ib_back.setOnClickListener(this);
	}
	
	private void init() {
		
		// Coordinates stay strings and go into the request unchanged. Note the argument order
		// below is longitude first.
		String latitude = SharedPreferencesUtil.getLatitude(mContext);
		String longitude = SharedPreferencesUtil.getLongitude(mContext);
		getNearbyStroeInfo(longitude, latitude);
	}
	
	/**
	 * 请求附近的商家
	 * @param longitude
	 * @param latitude
	 */
	private void getNearbyStroeInfo(String longitude, String latitude) {
		// With no network only a toast is shown. No request is sent and nothing retries later.
		boolean state = NetStatusUtil.getStatus(mContext);
		if(!state){
			ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
		}else {
			String.valueOf(System.currentTimeMillis() / 1000L);
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			// For example, a stored longitude "116.4" and latitude "39.9" become
			// lng=116.4&lat=39.9 on the GET URL.
			params.addQueryStringParameter("lng", longitude);
			params.addQueryStringParameter("lat", latitude);
			httpUtils.send(HttpRequest.HttpMethod.GET, "http://social.shop-service.example/v4/shop/list", params, 
					new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						JSONObject jsonObject = new JSONObject(responseInfo.result);
						// The code is compared as a string. "200" fills the list, "508" signs the
						// analytics profile off and opens login, and anything else shows the
						// server's "message". A missing key throws JSONException, which is
						// printed and reported to the user with a toast.
						String code = jsonObject.getString("code");
						if(code.equals("200")){
							// Each successful response builds a new list rather than appending to
							// the previous one.
							nearbyStroeList = new ArrayList<NearbyStroe>();
							JSONArray dataArray = jsonObject.getJSONArray("data");
							for (int i = 0; i < dataArray.length(); i++) {
								dataArray.get(i);
								// Each element is turned back into JSON text and parsed by Gson
								// into a NearbyStroe.
								NearbyStroe nearbyStore = new Gson().fromJson(dataArray.get(i).toString(), 
												new TypeToken<NearbyStroe>(){}.getType());
								nearbyStroeList.add(nearbyStore);
								
							}
							inflaterData();
						}else if(code.equals("508")){
							MobclickAgent.onProfileSignOff();
							// The expiry toast and the login screen are started through
							// runOnUiThread.
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									ShowUtil.showToast(ConvenienceActivity.this, getResources().getString(R.string.token_expire));
									Intent intent = new Intent(ConvenienceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						}else{
							// Any code other than "200" or "508" sends the server's message to the
							// handler as what 2. If "message" is absent, getString throws and the
							// catch below shows the generic connection toast instead.
							Message msg = Message.obtain();
				    		msg.what = 2;
				    		msg.obj = jsonObject.getString("message");
				    		handler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = Message.obtain();
						msg.what = 2;
						msg.obj = getResources().getString(R.string.connect_failuer_toast);
						handler.sendMessage(msg);
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// A transport failure is only logged. The user sees no toast and the list
					// stays as it was.
					LogUtils.e("log", "msg:"+msg);
				}
			});
		}
		
	}
	
	/**
	 * 填充数据
	 */
	private void inflaterData() {
		// A null or empty list, such as a "200" response with an empty data array, shows a toast
		// saying there are no shops nearby instead of setting an adapter.
		if(nearbyStroeList!=null && nearbyStroeList.size() > 0){
			// A new adapter is built for every load, with this activity as its callback.
			convenienceAdapter = new ConvenienceAdapter(mContext, this);
			convenienceAdapter.setNearbyStoreList(nearbyStroeList);
			convenienceActivity_lv_StoreList.setAdapter(convenienceAdapter);
			// onRefreshComplete runs in both branches, so the scroll view's refresh state is
			// always reset after a load.
			convenienceActivity_sv_ScrollView.onRefreshComplete();
		}else {
			ShowUtil.showToast(mContext, "对不起，你附近没有店铺");
			convenienceActivity_sv_ScrollView.onRefreshComplete();
		}
	}

	@Override
	public void searchNearbyStoreInfo(String shopId, String name, String sent_fee, String free_money, String freight) {
		Intent intent = new Intent(mContext,StoreInfoActivity.class);
		intent.putExtra("shopId", shopId);
		intent.putExtra("shopName", name);
		// The three fee strings go through Integer.parseInt, so each must be a plain integer such
		// as "5". A value like "5.0", an empty string or null throws NumberFormatException. The
		// shop id and name pass through as strings.
		intent.putExtra("sent_fee",Integer.parseInt(sent_fee));
		intent.putExtra("free_money",Integer.parseInt(free_money));
		intent.putExtra("freight",Integer.parseInt(freight));
		
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ConvenienceActivity_ib_back:		//返回
				// The on-screen back button behaves like the system back key.
				super.onBackPressed();
				break;
		}
	}

	
}
