/*
 * Edits a service description as free text. onCreate inflates the layout, binds the views through
 * initGetView and puts the incoming "storeDescribe" extra into the text field. A submit click
 * reads the field, refuses text longer than 250 characters, and otherwise hands the text to
 * StoreTheBasicInformationActivity and closes the screen. initsubmit can instead post the same
 * text to the server with a signed body and react to the response code.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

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

public class ServiceDescriptionActivity extends BaseActivity implements View.OnClickListener {
	private ImageButton ib_post_detail_back ;
	private EditText et_my_information_personal_profile;
	private Button btn_sub_in;
	private Intent intentStoreTheBasicInformation ;
	/**
	 * storeDescribe holds the text received from the intent, while store_describe holds the text
	 * read from the field on submit; initsubmit sends store_describe, so it only has a value after
	 * a submit click has filled it.
	 */
	private String storeDescribe  , store_describe;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_service_description);
		initGetView();	
		
		//获取intent送过来的东西
		intentStoreTheBasicInformation = getIntent() ;
		
		// A missing extra yields null here, and setText then shows an empty field.
		storeDescribe = intentStoreTheBasicInformation.getStringExtra("storeDescribe") ;
		LogUtils.e("log", "storeName--------" + storeDescribe) ;
		et_my_information_personal_profile.setText(storeDescribe) ;
	}

	/**
	 * 获得控件实例
	 */
	private void initGetView() {
		// Must run after setContentView, because findViewById only finds views in the inflated
		// layout.
		et_my_information_personal_profile = (EditText) findViewById(R.id.et_my_information_personal_profile);
		btn_sub_in = (Button) findViewById(R.id.btn_sub_in);
		ib_post_detail_back = (ImageButton) findViewById(R.id.ib_post_detail_back);	
		ib_post_detail_back.setOnClickListener(this);
		btn_sub_in.setOnClickListener(this);
	}
		
	
	/**
	 * 提交服务信息
	 */
	private void initsubmit() {
		// When there is no network, only a toast is shown and no request is built.
		if (NetStatusUtil.getStatus(this)) {
			// The timestamp is in seconds, e.g. 1700000000123 ms becomes "1700000000"; the same
			// value goes into the body and into the signature.
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
				String token = SharedPreferencesUtil.getToken(this); 
			RequestParams params = new RequestParams();					
			ArrayList<String> settingList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile) ;
			LogUtils.e("log", "uid------------" + uid) ;
			LogUtils.e("log", "appId------------YOUR_APP_ID") ;
			params.addBodyParameter("appId", "YOUR_APP_ID") ;
			params.addBodyParameter("timestamp", time) ;
			params.addBodyParameter("dev", "2") ;
			params.addBodyParameter("token", token) ;
			params.addBodyParameter("uid", uid) ;
			params.addBodyParameter("mobile",mobile) ;
			params.addBodyParameter("description", store_describe) ;
			// The signed list holds the same three values sent in the body, in the order uid,
			// mobile, description.
			settingList.add(uid) ;
			settingList.add(mobile) ;
			settingList.add(store_describe) ;	
		
			String  createSign = MD5.createSign(settingList, time) ;	
			params.addBodyParameter("sign",  createSign) ;
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "http://api.service.example/v4/service/set", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "result----------------" + result);
							JSONObject addressJson;
							try {
								addressJson = new JSONObject(result);
								// A response without "code" or "message" throws JSONException,
								// which is only printed, so the user sees no feedback.
								String addressCode = addressJson.getString("code");
								String message = addressJson.getString("message");
								// "200" closes the screen after a toast, "508" clears the stored
								// login and sends the user to LoginActivity, and any other code
								// shows the server's message.
								if (addressCode.equals("200")) {
									ShowUtil.showToast(ServiceDescriptionActivity.this, "修改成功！");
									finish();
									ServiceDescriptionActivity.super.onBackPressed();
								}else if (addressCode.equals("508")) {
									SharedPreferencesUtil.clearSharedPreferencesInfo(ServiceDescriptionActivity.this, "UserInfo") ;
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(ServiceDescriptionActivity.this, LoginActivity.class) ;
											startActivity(intent) ;
										}
									});
							}else {
									ShowUtil.showToast(ServiceDescriptionActivity.this,message);
								} 
							}catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
						
						}
					});
		} else {
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
		
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_post_detail_back:
			finish();		
			super.onBackPressed();
			
			break;
			
		case R.id.btn_sub_in:
			// The keyboard is hidden before either outcome so it does not stay up over the next
			// screen.
			hideInput();
			store_describe = et_my_information_personal_profile.getText().toString() ;
			// Counts chars: 250 characters pass, while 251 show the limit toast and keep the
			// screen open for editing.
			if(store_describe.length()> 250)
			{
				ShowUtil.showToast(this, "最多输入250个字哦！") ;
			}
			else
			{
				// Only passes the text back through a static method; no network request is made on
				// this path.
				StoreTheBasicInformationActivity.StoreTheBasicInformationDescribeDB(store_describe);
				finish();		
				super.onBackPressed();
			}
		
			break;
		default:
			break;
		}
	}
	/**
	 * 隐藏键盘
	 */
	private void hideInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The decor view's token is used so the keyboard hides whichever view holds focus.
		imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(),0);
		
	}
	
	@Override
		public void onBackPressed() {
			super.onBackPressed();
			
		}
}
