/*
 * Shows the signed-in user's real name and ID-card number with their review status, and lets them
 * submit both for review. onCreate binds the views, reads uid, mobile and token from shared
 * preferences and requests the profile. A "200" reply stores the name, card number and audit
 * status, and initData then sets field editability, status badge and submit button from that
 * status. Pressing submit checks the name and card number with regular expressions before
 * initsubmit posts them with a signed request. On either request, a "508" code clears the stored
 * "UserInfo" preferences and opens the login screen.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.bean.StorePersonalInformation;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店后管-提交审核-个人资料认证
 */
public class StorePersonalInformationActivity extends BaseActivity implements
		View.OnClickListener {

	private Button btn_submit;
	/**
	 * Name and ID-card fields are editable only for audit statuses that initData unlocks; the
	 * phone field shows the stored mobile.
	 */
	private EditText et_my_information_name, et_my_information_phone,
			et_my_information_personal_profile, et_my_information_id_card;
	/**
	 * Snapshots of field text taken when submit is pressed; initsubmit reads name and ID card from
	 * here, so onClick must fill them first.
	 */
	private String my_information_name, my_information_phone,
			my_information_id_card, my_information_personal_profile;
	private ImageButton ib_post_detail_back;
	/**
	 * Status badges: yellow shows for status "0" and "1", green for "2", red for "3", none
	 * otherwise.
	 */
	private LinearLayout ll_small_green, ll_small_yellow, ll_small_red;
	/**
	 * Filled from the profile reply and read only by initData.
	 */
	private String realName;
	private String userCard;
	private String cardAuditStatus;
	/**
	 * Session values read once in onCreate and sent with both requests.
	 */
	private String uid;
	private String mobile;
	private String token;
	private StorePersonalInformation storePersonalInformation;
	private TextView noToExamineTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_information);
		// Views must be bound before the phone text is set and before the request callback reaches
		// initData.
		initGetView();
		uid = SharedPreferencesUtil.getUid(StorePersonalInformationActivity.this);
		mobile = SharedPreferencesUtil.getMobile(StorePersonalInformationActivity.this);
		token = SharedPreferencesUtil.getToken(StorePersonalInformationActivity.this);
		
		// The phone field shows the locally stored mobile at once, before the server replies.
		et_my_information_phone.setText(mobile);

		getPersonInfoFromServer();
		
	}

	private void getPersonInfoFromServer() {

		// Timestamp in whole seconds, e.g. 1700000000123 ms becomes "1700000000"; the same string
		// feeds the sign and the "timestamp" parameter.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> myList = new ArrayList<String>();

		// Sign inputs in fixed order: uid, mobile, then two empty strings in the slots where
		// initsubmit puts name and ID card.
		myList.add(uid);
		myList.add(mobile);
		myList.add("");
		myList.add("");

		// Built from the list and the same time value sent below, so both must come from the one
		// timestamp.
		String mySign = MD5.createSign(myList, time);

		// 网络验证
		if (NetStatusUtil.getStatus(StorePersonalInformationActivity.this)) {
			// 联网请求数据
			RequestParams myParams = new RequestParams();
			myParams.addBodyParameter("appId", "YOUR_APP_ID");
			myParams.addBodyParameter("timestamp", time);
			myParams.addBodyParameter("dev", "2");
			myParams.addBodyParameter("sign", mySign);
			myParams.addBodyParameter("uid", uid);
			myParams.addBodyParameter("mobile", mobile);
			myParams.addBodyParameter("token", token);
			// user_mobile and type are sent empty.
			myParams.addBodyParameter("user_mobile", "");
			myParams.addBodyParameter("type", "");

			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/profile/index",
					myParams, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", result);

							// 解析JSONObject
							try {
								JSONObject jsonObject = new JSONObject(result);
								// Both "code" and "message" are read with getString, so a reply
								// missing either throws JSONException, which is only printed and
								// leaves the screen unfilled.
								String code = jsonObject.getString("code");
								String message = jsonObject
										.getString("message");
								if (code.equals("200")) {
									// All three fields are read with getString; a missing key
									// throws before initData runs, so nothing is filled.
									JSONObject jsondata = jsonObject
											.getJSONObject("data");
									
									realName = jsondata.getString("realname");
									userCard = jsondata.getString("user_card");
									cardAuditStatus = jsondata.getString("card_audit_status");
									
									initData();
									
								} else if (code.equals("508")) {
									// Clears the stored user info and signs the analytics profile
									// off before sending the user to log in.
									SharedPreferencesUtil.clearSharedPreferencesInfo(StorePersonalInformationActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									// Toast and navigation are posted to the UI thread; this
									// activity is not finished and stays on the back stack.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(StorePersonalInformationActivity.this, getResources().getString(R.string.token_expire));
											//因为token时效,就直接调到登录页面
											Intent intent = new Intent(StorePersonalInformationActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									// Any other code shows the server's message and leaves the
									// fields as they are.
									ShowUtil.showToast(
											StorePersonalInformationActivity.this,
											message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(StorePersonalInformationActivity.this,
									R.string.connect_failuer_toast);
							// On network failure submit is disabled and given the same background
							// as the locked statuses, so the user cannot submit without profile
							// data.
							btn_submit.setClickable(false);
							btn_submit.setBackgroundResource(R.drawable.button_corner_shape1);
						}
					});
		} else {
			// Offline: only a toast; no request is made and the fields stay empty.
			ShowUtil.showToast(StorePersonalInformationActivity.this,
					R.string.connect_failuer_toast);
		}
	}
	
	/**
	 * Fills name and card number, then sets editability, badge and submit state from
	 * cardAuditStatus.
	 */
	private void initData() {
		et_my_information_name.setText(realName);
		et_my_information_id_card.setText(userCard);
		
		// String switch: e.g. "1" locks both fields, shows the yellow badge with the under-audit
		// text and disables submit.
		switch (cardAuditStatus) {
		case "0":
			// Status "0": fields editable, yellow badge with the not-certified text, submit
			// enabled.
			et_my_information_name.setFocusable(true);
			et_my_information_name.setFocusableInTouchMode(true);
			et_my_information_id_card.setFocusable(true);
			et_my_information_id_card.setFocusableInTouchMode(true);
			
			ll_small_yellow.setVisibility(View.VISIBLE);
			noToExamineTv.setText(R.string.my_information_personal_no_certification);
			ll_small_green.setVisibility(View.GONE);
			ll_small_red.setVisibility(View.GONE);
			btn_submit.setClickable(true);
			btn_submit.setBackgroundResource(R.drawable.button_corner_shape);
			break;

		case "1":
			
			et_my_information_name.setFocusable(false);
			et_my_information_name.setFocusableInTouchMode(false);
			et_my_information_id_card.setFocusable(false);
			et_my_information_id_card.setFocusableInTouchMode(false);
			
			ll_small_yellow.setVisibility(View.VISIBLE);
			noToExamineTv.setText(R.string.my_information_personal_is_audit);
			ll_small_green.setVisibility(View.GONE);
			ll_small_red.setVisibility(View.GONE);
			btn_submit.setClickable(false);
			btn_submit.setBackgroundResource(R.drawable.button_corner_shape1);
			break;

		case "2":
			
			// Status "2": fields locked, green badge, submit disabled.
			et_my_information_name.setFocusable(false);
			et_my_information_name.setFocusableInTouchMode(false);
			et_my_information_id_card.setFocusable(false);
			et_my_information_id_card.setFocusableInTouchMode(false);
			
			ll_small_yellow.setVisibility(View.GONE);
			ll_small_green.setVisibility(View.VISIBLE);
			ll_small_red.setVisibility(View.GONE);
			btn_submit.setClickable(false);
			btn_submit.setBackgroundResource(R.drawable.button_corner_shape1);
			break;

		case "3":
			
			// Status "3": fields editable, red badge, submit enabled so the user can resubmit.
			et_my_information_name.setFocusable(true);
			et_my_information_name.setFocusableInTouchMode(true);
			et_my_information_id_card.setFocusable(true);
			et_my_information_id_card.setFocusableInTouchMode(true);
			
			ll_small_yellow.setVisibility(View.GONE);
			ll_small_green.setVisibility(View.GONE);
			ll_small_red.setVisibility(View.VISIBLE);
			btn_submit.setClickable(true);
			btn_submit.setBackgroundResource(R.drawable.button_corner_shape);
			break;
		default:
			
			// Any other status: fields editable, no badge, submit enabled.
			et_my_information_name.setFocusable(true);
			et_my_information_name.setFocusableInTouchMode(true);
			et_my_information_id_card.setFocusable(true);
			et_my_information_id_card.setFocusableInTouchMode(true);
			
			ll_small_yellow.setVisibility(View.GONE);
			ll_small_green.setVisibility(View.GONE);
			ll_small_red.setVisibility(View.GONE);
			btn_submit.setClickable(true);
			btn_submit.setBackgroundResource(R.drawable.button_corner_shape);
			break;
		}
	}
	
	private void initGetView() {
		ib_post_detail_back = (ImageButton) findViewById(R.id.ib_post_detail_back);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		et_my_information_name = (EditText) findViewById(R.id.et_my_information_name);
		et_my_information_phone = (EditText) findViewById(R.id.et_my_information_phone);
		et_my_information_id_card = (EditText) findViewById(R.id.et_my_information_id_card);
		et_my_information_personal_profile = (EditText) findViewById(R.id.et_my_information_personal_profile);

		ll_small_green = (LinearLayout) findViewById(R.id.ll_small_green);
		ll_small_yellow = (LinearLayout) findViewById(R.id.ll_small_yellow);
		ll_small_red = (LinearLayout) findViewById(R.id.ll_small_red);
		
		noToExamineTv = (TextView) findViewById(R.id.no_to_examine_tv);

		// Both clicks go to onClick, which dispatches by view id.
		btn_submit.setOnClickListener(this);
		ib_post_detail_back.setOnClickListener(this);
	}

	/**
	 * Posts the entered name and ID card; only onClick calls it, after both pass validation.
	 */
	private void initsubmit() {
		// 网络验证
		if (NetStatusUtil.getStatus(StorePersonalInformationActivity.this)) {
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			ArrayList<String> settingList = new ArrayList<String>();

			// Same order as the profile request's sign list, with name and ID card in the third
			// and fourth slots.
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(my_information_name);
			settingList.add(my_information_id_card);

			String createSign = MD5.createSign(settingList, time);

			RequestParams params = new RequestParams();

			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");

			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("sign", createSign);
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);

			// Sent exactly as typed, with no trimming.
			params.addBodyParameter("realname", my_information_name);
			params.addBodyParameter("user_card", my_information_id_card);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/profile/edit",
					params, new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// json解析
							String result = responseInfo.result;
							LogUtils.e("log", "result----------------" + result);

							try {
								JSONObject addressJson = new JSONObject(result);
								String addressCode = addressJson
										.getString("code");
								String message = addressJson
										.getString("message");

								// On "200" shows a success toast and closes this screen.
								if (addressCode.equals("200")) {
									ShowUtil.showToast(
											StorePersonalInformationActivity.this,
											"保存成功");

									finish();
									StorePersonalInformationActivity.super
											.onBackPressed();
								} else if (addressCode.equals("1017")) {
									ShowUtil.showToast(
											StorePersonalInformationActivity.this,
											"请输入18位的身份证号");
								} else if (addressCode.equals("1018")) {
									ShowUtil.showToast(
											StorePersonalInformationActivity.this,
											message);
								} else if (addressCode.equals("508")) {
									// Same token-expiry handling as the profile request.
									SharedPreferencesUtil.clearSharedPreferencesInfo(StorePersonalInformationActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											//因为token时效,就直接调到登录页面
											Intent intent = new Intent(StorePersonalInformationActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(
											StorePersonalInformationActivity.this,
											message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Failure only shows a toast; submit stays enabled so the user can
							// retry.
							ShowUtil.showToast(StorePersonalInformationActivity.this,
									getResources()
											.getString(R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(StorePersonalInformationActivity.this,
					getResources()
							.getString(R.string.connect_failuer_toast));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_post_detail_back:
			finish();
			super.onBackPressed();

			break;

		case R.id.btn_submit:
			// Field text is read at press time, so edits made after the profile loaded are what
			// get validated and sent.
			my_information_name = et_my_information_name.getText().toString();
			my_information_phone = et_my_information_phone.getText().toString();
			my_information_id_card = et_my_information_id_card.getText()
					.toString();

			LogUtils.e("log", "my_information_name------------"
					+ my_information_name);
			LogUtils.e("log", "my_information_phone------------"
					+ my_information_phone);
			LogUtils.e("log", "my_information_id_card------------"
					+ my_information_id_card);
			LogUtils.e("log", "my_information_personal_profile------------"
					+ my_information_personal_profile);

			// 定义正则表达式
			// 用户真实姓名(2-10位的只能包含汉字、数字、字母)
			String information_name = "^[a-zA-Z0-9\u4E00-\u9FA5]{2,10}+$";
			// 实例化匹配Pattern
			Pattern pattern_name = Pattern.compile(information_name);
			// 判断匹配
			Matcher matcher_name = pattern_name.matcher(my_information_name);
			boolean yseName = matcher_name.matches();

			// 用户身份证号
			String information_id_card = "^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))+$";
			// 实例化匹配Pattern
			Pattern pattern_id_card = Pattern.compile(information_id_card);
			// 判断匹配
			Matcher matcher_id_card = pattern_id_card
					.matcher(my_information_id_card);
			boolean yseIdCard = matcher_id_card.matches();

			// The name is checked first, so only one toast shows even when both values are
			// invalid.
			if (!yseName) {
				ShowUtil.showToast(StorePersonalInformationActivity.this,
						"请输入2-10位字符的真实姓名！");
			} else if (!yseIdCard) {
				ShowUtil.showToast(StorePersonalInformationActivity.this,
						"请输入15或18位字符的真实身份证号！");
			} else {
				// The request is sent only when both checks pass.
				initsubmit();
			}

			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
