/*
 * Lets the user edit a store name. onCreate prefills the field from the "storeName" intent extra,
 * and a text watcher recolours the confirm label as the field empties or fills. Confirming a
 * non-empty name hands it to StoreTheBasicInformationActivity through a static call and closes the
 * screen. initsubmit builds a signed POST that sends the edited name with the stored uid, mobile
 * and token, then maps the reply code to a toast, a close, or a sign-out and login redirect. It
 * reads store_name, which only onClick assigns, so a confirm click must come first.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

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

public class ServiceNameActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton ib_post_detail_back;
	private EditText et_my_information_personal_name;
	private TextView tv_ok;
	/**
	 * Name as it stood when confirm was pressed; this, not storeName, is what onClick passes on
	 * and initsubmit sends.
	 */
	private String store_name;
	private Intent intentStoreTheBasicInformation;
	/**
	 * Name received from the launching screen, used once to prefill the field.
	 */
	private String storeName;
	private TextView tv_cancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_service_name);
		// Views and the text watcher are set up before the field is filled, so the setText below
		// reaches the watcher and a prefilled name sets the confirm colour straight away.
		initGetView();
		intentStoreTheBasicInformation = getIntent();
		storeName = intentStoreTheBasicInformation.getStringExtra("storeName");
		LogUtils.e("log", "storeName--------" + storeName);
		et_my_information_personal_name.setText(storeName);
		
	}

	private void initGetView() {
		et_my_information_personal_name = (EditText) findViewById(R.id.et_my_information_personal_name);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		// Starting colour, kept only until the watcher first fires.
		tv_ok.setTextColor(getResources().getColor(R.color.small_yellow));
		ib_post_detail_back = (ImageButton) findViewById(R.id.ib_post_detail_back);
		ib_post_detail_back.setOnClickListener(this);
		tv_ok.setOnClickListener(this);

		// Confirm button colour follows whether a name has been entered
		et_my_information_personal_name
				.addTextChangedListener(new TextWatcher() {

					// Any non-empty text, even a single space, gives line_color; clearing the
					// field gives gray.
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						if (s.length() != 0) {
							tv_ok.setTextColor(ServiceNameActivity.this
									.getResources()
									.getColor(R.color.line_color));
						} else {
							tv_ok.setTextColor(ServiceNameActivity.this
									.getResources().getColor(R.color.gray));
						}

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {

					}
				});

	}

	private void initsubmit() {
		if (NetStatusUtil.getStatus(this)) {
			// Seconds since the epoch; the same string goes out as timestamp and into the
			// signature, so both come from this one value.
			String time = String
					.valueOf(System.currentTimeMillis() / (long) 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			final RequestParams params = new RequestParams();
			ArrayList<String> asList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("name", store_name);

			// The signature covers uid, mobile and then name, in this order, together with the
			// timestamp; the body carries the same values.
			asList.add(uid);
			asList.add(mobile);
			asList.add(store_name);

			String createSign = MD5.createSign(asList, time);
			params.addBodyParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/v4/service/set",
					params, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;

							LogUtils.e("log", "result----------------" + result);
							try {
								JSONObject addressJson = new JSONObject(result);
								String addressCode = addressJson
										.getString("code");
								String message = addressJson
										.getString("message");
								// code is compared as a string: "200" means saved and closes the
								// screen, "508" ends the session, and anything else shows the
								// server's message.
								if (addressCode.equals("200")) {
									ShowUtil.showToast(ServiceNameActivity.this, "修改成功！");
									finish();
									ServiceNameActivity.super.onBackPressed();
								} else if (addressCode.equals("508")) {
									// Stored UserInfo and the analytics profile are cleared before
									// LoginActivity opens, so the old session is not kept.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													ServiceNameActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										public void run() {

											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(
													ServiceNameActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});

								} else {
									ShowUtil.showToast(ServiceNameActivity.this, message);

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
			ShowUtil.showToast(this,
					getResources().getString(R.string.connect_failuer_toast));
			;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.tv_ok:
			// The keyboard is hidden first so it is not left open when this screen closes.
			hideInput();
			store_name = et_my_information_personal_name.getText().toString();
			// Empty text gets a prompt and the screen stays open; text of only spaces passes this
			// check.
			if (TextUtils.isEmpty(store_name)) {
				ShowUtil.showToast(this, "请输入店铺名称！！");
			} else {
				// The name reaches the other screen through a static call rather than a result
				// intent, and then this screen closes.
				StoreTheBasicInformationActivity
						.StoreTheBasicInformationNameDB(store_name);
				finish();
				ServiceNameActivity.super.onBackPressed();
			}

			break;
		case R.id.ib_post_detail_back:
			super.onBackPressed();

			break;

		default:
			break;
		}

	}

	private void hideInput() {
		// Uses the decor view's window token so the keyboard goes away whichever view holds focus;
		// flag 0 adds no extra conditions.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView()
				.getWindowToken(), 0);
	}

	/**
	 * Only delegates, so the system back key behaves like the header back button.
	 */
	public void onBackPressed() {
		super.onBackPressed();

	}

}
