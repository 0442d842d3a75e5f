/*
 * Collects a name and a contact phone for a recruitment sign-up and posts them, signed, to the
 * recruits endpoint. onClick validates the two fields in turn and only then calls submit. submit
 * checks the network, builds the request and acts on the JSON code the server returns: 200 closes
 * the page, 508 opens the login screen, and any other code shows the server's message.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.i500m.i500social.http.RequestPath;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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
 * 招募报名：抢单时服务器提示尚未入驻（405）后打开。填写姓名和联系电话（默认为登录手机号）提交。
 */
public class Recruit_Activity extends BaseActivity implements View.OnClickListener {

	private EditText et_recruit_name;
	private EditText et_recruit_phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recruit);
		et_recruit_name = (EditText) findViewById(R.id.et_recruit_name);
		et_recruit_phone = (EditText) findViewById(R.id.et_recruit_phone);
		// The phone field starts with the stored login mobile and can be edited. The request still
		// sends the stored mobile as its own field, next to the edited phone.
		et_recruit_phone.setText(SharedPreferencesUtil.getMobile(this));
		ImageButton ib_recruit_back = (ImageButton) findViewById(R.id.ib_recruit_back);
		Button btn_recruit_submit = (Button) findViewById(R.id.btn_recruit_submit);
		ib_recruit_back.setOnClickListener(this);
		btn_recruit_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_recruit_back:
				finish();
				break;
			case R.id.btn_recruit_submit:
				// Trimmed so that input made only of spaces counts as empty.
				String name = et_recruit_name.getText().toString().trim();
				String phone = et_recruit_phone.getText().toString().trim();
				// The name is checked before the phone, so only one toast appears per tap.
				if (TextUtils.isEmpty(name)) {
					ShowUtil.showToast(this, "请输入姓名");
				} else if (TextUtils.isEmpty(phone)) {
					ShowUtil.showToast(this, "请输入联系电话");
				} else {
					submit(name, phone);
				}
				break;
		}
	}

	private void submit(String name, String phone) {
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			return;
		}
		// Unix time in seconds. The same string is sent as timestamp and passed into the
		// signature, so both must come from this single value.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		String uid = SharedPreferencesUtil.getUid(this);
		String mobile = SharedPreferencesUtil.getMobile(this);
		// Fields that go into the signature together with the time: uid, mobile, name and phone,
		// in that order. appId, dev and token are sent but are not part of this list.
		ArrayList<String> settingList = new ArrayList<String>();
		settingList.add(uid);
		settingList.add(mobile);
		settingList.add(name);
		settingList.add(phone);
		RequestParams params = new RequestParams();
		params.addBodyParameter("appId", "YOUR_APP_ID");
		params.addBodyParameter("timestamp", time);
		params.addBodyParameter("dev", "2");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("token", SharedPreferencesUtil.getToken(this));
		params.addBodyParameter("name", name);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("sign", MD5.createSign(settingList, time));
		// An asynchronous POST. Both callbacks run later, on completion, and may finish the
		// activity.
		new HttpUtils().send(HttpRequest.HttpMethod.POST, RequestPath.POST_RECRUITS, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject jsonObject = new JSONObject(responseInfo.result);
							String code = jsonObject.getString("code");
							// getString converts a numeric code to text, so a code of 200 matches
							// whether the JSON holds it as a number or as a string.
							if ("200".equals(code)) {
								ShowUtil.showToast(Recruit_Activity.this, "提交成功");
								finish();
							} else if ("508".equals(code)) {
								MobclickAgent.onProfileSignOff();
								ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
								startActivity(new Intent(Recruit_Activity.this, LoginActivity.class));
							} else {
								// Any other code shows the server's message. If the message key is
								// missing, getString throws and the catch below shows the generic
								// failure toast.
								ShowUtil.showToast(Recruit_Activity.this, jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							ShowUtil.showToast(Recruit_Activity.this, "提交失败，请稍后重试");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A transport failure shows the same toast as having no network.
						ShowUtil.showToast(Recruit_Activity.this, getResources().getString(R.string.connect_failuer_toast));
					}
				});
	}
}
