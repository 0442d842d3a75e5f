/*
 * Shows the user's coupons in one of two modes chosen by the "status_code" extra. With "0" it
 * fetches the coupons usable for the order's goods total and lets the user pick one; with anything
 * else it fetches the profile coupon list for viewing. Both fetches send signed GET requests,
 * parse the JSON "data" array into Coupon objects in mList, and post message 1 to the handler,
 * which binds mList through loadData. A server code "508" opens the login screen, and other codes
 * post message 2 so the server message is toasted. In select mode, the chosen coupon's id and par
 * value go back to the caller as the activity result through getIntentData.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.CouponAdapter;
import com.i500m.i500social.model.personinfo.bean.Coupon;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 优惠券界面*/
public class CouponActivity extends BaseActivity implements View.OnClickListener{
	private TextView tv_number;//优惠卷数量
	private ListView mListView;
	private List<Coupon> mList;
	private CouponAdapter mAdapter;
	private ImageButton coupon_return;//返回
	private String uid,mobile;
	private LinearLayout ll_nullpostlist_img;
	//1001为选择优惠券模式，1003为查看优惠券模式
	public static int code;
	/**
	 * goodsTotalPrice comes from the launching intent and is sent as goods_total; amount and
	 * couponId hold the par value and id of the last tapped coupon.
	 */
	private String goodsTotalPrice,amount,couponId;//接收订单界面商品金额
	private RelativeLayout rl_do_not_use;
	private ImageView iv_coupon_back;
	private String token;
	/**
	 * The default "1000" is replaced in onCreate by the intent extra, which may be null; any value
	 * other than "0", null included, selects view mode.
	 */
	private String status_code = "1000";//接收状态码，"0"为选择优惠券模式
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon);
		uid = SharedPreferencesUtil.getUid(CouponActivity.this);
		mobile = SharedPreferencesUtil.getMobile(CouponActivity.this);
		token = SharedPreferencesUtil.getToken(CouponActivity.this);
		LogUtils.e("--", uid+"=id---mobile="+mobile);
		Intent intent = getIntent();
		if(intent!=null){
			goodsTotalPrice = intent.getStringExtra("goodsTotalPrice");
			// If the extra is missing, this leaves null, and initView treats null as view mode.
			status_code = intent.getStringExtra("status_code");
		}
		initView();
	}

	private void initView() {
		tv_number = (TextView) findViewById(R.id.tv_number);
		mListView = (ListView) findViewById(R.id.lv_coupon_listview);
		coupon_return = (ImageButton) findViewById(R.id.ib_return);
		rl_do_not_use = (RelativeLayout) findViewById(R.id.rl_do_not_use);
		iv_coupon_back = (ImageView) findViewById(R.id.iv_coupon_back);
		ll_nullpostlist_img = (LinearLayout) findViewById(R.id.ll_nullpostlist_img);
		iv_coupon_back.setOnClickListener(this);
		coupon_return.setOnClickListener(this);
		// The mode is fixed here once, so the static code and the fetch method always match the
		// status_code read in onCreate.
		if("0".equals(status_code)){
			code = 1001;
			initGetCouponData();
			rl_do_not_use.setVisibility(View.VISIBLE);
			// Only select mode handles taps. The position indexes mList directly, which works
			// because loadData builds the adapter from the same list in the same order.
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					amount = mList.get(position).getPar_value();
					couponId = mList.get(position).getId();
					// is_avail is the integer parsed from the get-coupons response, and only the
					// value 1 lets the coupon be returned.
					if(mList.get(position).getIs_avail() == 1){
						//可用则返回所选优惠券，否则Toast提示
						getIntentData(couponId, amount);
					}else{
						ShowUtil.showToast(getApplicationContext(), "不够使用的权限!");
					}
				}
			});
		}else{
			code = 1003;
			initData();
		}
		
	}

	/**
	 * Fetches the profile coupon list for view mode. The signature covers uid, then mobile, plus
	 * the timestamp; token is sent with the request but is not in the signed list.
	 */
	private void initData() {
		// The timestamp is in whole seconds, so 1700000000123 ms becomes "1700000000". The same
		// string is both sent and passed to the signature.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		HttpUtils http = new HttpUtils(2000);
		http.configCurrentHttpCacheExpiry(500);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("appId", "YOUR_APP_ID");
		params.addQueryStringParameter("timestamp", timestamp);
		params.addQueryStringParameter("dev", "2");
		ArrayList<String> paramsList = new ArrayList<String>();
		// 签名
		params.addQueryStringParameter("uid", uid);
		paramsList.add(uid);
		params.addQueryStringParameter("mobile", mobile);
		paramsList.add(mobile);
		params.addQueryStringParameter("token", token);
		String sign = MD5.createSign(paramsList, timestamp);
		params.addQueryStringParameter("sign", sign);
		LogUtils.e("--", uid + "=id---mobile=" + mobile);
		http.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/profile/coupons", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						LogUtils.e("---", "result==" + result);
						try {
							JSONObject jsonObj = new JSONObject(result);
							String code = jsonObj.getString("code");
							if ("200".equals(code)) {
								// A fresh list replaces any earlier one, so a repeated successful
								// load never appends duplicates.
								mList = new ArrayList<Coupon>();
								JSONArray array = jsonObj.getJSONArray("data");
								// An empty array leaves mList empty, which makes the next step
								// show the empty-list image.
								if (array.length() > 0) {
									for (int i = 0; i < array.length(); i++) {
										Coupon coupon = new Coupon();
										JSONObject obj = array.getJSONObject(i);
										coupon.setName(obj.getString("name"));
										coupon.setAmount(obj
												.getString("amount"));
										coupon.setStart_time(obj
												.getString("start_time"));
										coupon.setEnd_time(obj
												.getString("end_time"));
										coupon.setStatus(obj.getString("status"));
										coupon.setId(obj.getString("id"));
										coupon.setRemark(obj.getString("remark"));
										mList.add(coupon);
									}
								}
								ll_nullpostlist_img.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
								// Message 1 makes the handler call loadData to bind mList to the
								// list view.
								handler.sendEmptyMessage(1);
							} else if("508".equals(code)){
								MobclickAgent.onProfileSignOff();
								runOnUiThread(new Runnable() {
									public void run() {
										ShowUtil.showToast(getApplicationContext(), getResources()
												.getString(R.string.token_expire));
										Intent intent = new Intent(CouponActivity.this,
												LoginActivity.class);
										startActivity(intent);
									}
								});
							} else{
								// 服务器错误
								Message msg = Message.obtain();
								// Message 2 carries the server's message string, which the handler
								// shows as a toast.
								msg.what = 2;
								msg.obj = jsonObj.getString("message");
								handler.sendMessage(msg);
								// The empty image is shown only when no earlier successful load
								// has filled mList.
								if(mList == null || mList.size() == 0){
									ll_nullpostlist_img.setVisibility(View.VISIBLE);
								}
							}
						} catch (JSONException e) {
							// A missing key or malformed body is only printed, and the screen
							// keeps whatever it showed before.
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.e("--", "http.send");
						LogUtils.e("-error-", error.toString());
						LogUtils.e("-msg-", msg);
						ShowUtil.showToast(getApplicationContext(), msg);
						// As in the error-code branch, the empty image appears only if nothing was
						// loaded before.
						if(mList == null || mList.size() == 0){
							ll_nullpostlist_img.setVisibility(View.VISIBLE);
						}
					}
				});
	}
	/**
	 * Fetches the coupons that apply to the order in select mode. The signed list is goods_total,
	 * then mobile, so changing the sent parameters means changing this list in the same order.
	 */
	private void initGetCouponData() {
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		HttpUtils http = new HttpUtils(2000);
		http.configCurrentHttpCacheExpiry(500);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("appId", "YOUR_APP_ID");
		params.addQueryStringParameter("timestamp", timestamp);
		params.addQueryStringParameter("dev", "2");
		ArrayList<String> paramsList = new ArrayList<String>();
		// 签名
		params.addQueryStringParameter("goods_total", goodsTotalPrice);
		paramsList.add(goodsTotalPrice);
		params.addQueryStringParameter("mobile", mobile);
		paramsList.add(mobile);
		params.addQueryStringParameter("token", token);
		String sign = MD5.createSign(paramsList, timestamp);
		params.addQueryStringParameter("sign", sign);
		LogUtils.e("--", goodsTotalPrice + "=goods_total---mobile=" + mobile);
		http.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/order/get-coupons", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						LogUtils.e("---", "result==" + result);
						try {
							JSONObject jsonObj = new JSONObject(result);
							String code = jsonObj.getString("code");
							if ("200".equals(code)) {
								mList = new ArrayList<Coupon>();
								JSONArray array = jsonObj.getJSONArray("data");
								if (array.length() > 0) {
									for (int i = 0; i < array.length(); i++) {
										Coupon coupon = new Coupon();
										JSONObject obj = array.getJSONObject(i);
										coupon.setExpired_time(obj.getString("expired_time"));
										coupon.setId(obj.getString("id"));
										coupon.setRemark(obj.getString("remark"));
										// getInt throws JSONException on a non-numeric is_avail,
										// which drops the whole response, not just that coupon.
										coupon.setIs_avail(obj.getInt("is_avail"));
										coupon.setPar_value(obj.getString("par_value"));
										coupon.setType_name(obj.getString("type_name"));
										mList.add(coupon);
									}
								}
								// Unlike initData, there is no empty-image toggle here, so an
								// empty list just shows no rows.
								handler.sendEmptyMessage(1);
							} else if("508".equals(code)){
								MobclickAgent.onProfileSignOff();
								runOnUiThread(new Runnable() {
									public void run() {
										ShowUtil.showToast(getApplicationContext(), getResources()
												.getString(R.string.token_expire));
										Intent intent = new Intent(CouponActivity.this,
												LoginActivity.class);
										startActivity(intent);
									}
								});
							} else{
								// 服务器错误
								Message msg = Message.obtain();
								msg.what = 2;
								msg.obj = jsonObj.getString("message");
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.e("--", "http.send");
						LogUtils.e("-error-", error.toString());
						LogUtils.e("-msg-", msg);
						ShowUtil.showToast(getApplicationContext(), msg);
					}
				});
	}

	/**
	 * Creates a new adapter over mList on every call. The count and notify steps run only when the
	 * list is non-empty, so with no coupons tv_number keeps its layout text.
	 */
	public void loadData() {
		mAdapter = new CouponAdapter(CouponActivity.this, mList);
		mListView.setAdapter(mAdapter);
		if (mAdapter.getCount() > 0) {
			tv_number.setText(mList.size() + "");
			mAdapter.setData(mList);
			mAdapter.notifyDataSetChanged();
		}
	}
	/**处理结果 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1://成功
				//接收数据
				loadData();
				break;
			case 2:
				String message = (String) msg.obj;
				ShowUtil.showToast(getApplicationContext(), message);
				break;
			default:
				break;
			}
		}
	};
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_return:
			finish();
			super.onBackPressed();
			break;
		case R.id.iv_coupon_back:
			// The back image reports that no coupon was chosen, with id "0" and amount "0".
			getIntentData("0", "0");
			break;
		default:
			break;
		}
	}
	/**
	 * Puts couponId and amount under those two extra keys with RESULT_OK, then runs the base back
	 * handling to close the screen. "0"/"0" is the value pair that means no coupon.
	 */
	public void getIntentData(String couponId, String amount) {
		Intent data = new Intent();
		data.putExtra("couponId", couponId);
		data.putExtra("amount", amount);
		LogUtils.e("---", "COUPONid= " + couponId + "----- amount = " + amount);
		setResult(RESULT_OK, data);
		super.onBackPressed();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In both modes, the back key reports "0"/"0" with RESULT_OK before the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getIntentData("0", "0");
			super.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}
}
