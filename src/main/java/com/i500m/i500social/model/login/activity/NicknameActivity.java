/*
 * Lets a newly registered user set a nickname. onClick trims and checks the input. setNickname
 * then posts it, together with the stored uid, mobile and token, to the profile-modify endpoint.
 * The response callback picks the next screen: on code 200 the nickname is cached in
 * SharedPreferences and ChoiceClassificationActivity replaces this screen, on 508 the user is sent
 * to LoginActivity, and any other code shows the server's message.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.i500m.i500social.http.RequestPath;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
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
 * 注册成功后设置昵称：保存到个人资料，成功后进入选择关注分类。
 */
public class NicknameActivity extends BaseActivity implements View.OnClickListener {

	private EditText et_nickname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nickname);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		Button btn_nickname_next = (Button) findViewById(R.id.btn_nickname_next);
		btn_nickname_next.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_nickname_next:
				// Trimmed first, so input made only of spaces counts as empty and shows the prompt
				// toast instead of sending a request.
				String nickname = et_nickname.getText().toString().trim();
				if (TextUtils.isEmpty(nickname)) {
					ShowUtil.showToast(this, "请输入昵称");
				} else {
					setNickname(nickname);
				}
				break;
		}
	}

	private void setNickname(final String nickname) {
		// With no network connection nothing is sent and only the connection-failure toast
		// appears.
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			return;
		}
		// Timestamp in whole seconds; this one value goes both into the timestamp field and into
		// MD5.createSign, so the two always match.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		String uid = SharedPreferencesUtil.getUid(this);
		String mobile = SharedPreferencesUtil.getMobile(this);
		// Values handed to MD5.createSign with the timestamp are uid, mobile and nickname, in that
		// order; appId, dev and token are sent but are not in this list.
		ArrayList<String> paramsList = new ArrayList<String>();
		paramsList.add(uid);
		paramsList.add(mobile);
		paramsList.add(nickname);
		RequestParams params = new RequestParams();
		params.addBodyParameter("appId", "YOUR_APP_ID");
		params.addBodyParameter("timestamp", time);
		params.addBodyParameter("dev", "2");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("nickname", nickname);
		params.addBodyParameter("token", SharedPreferencesUtil.getToken(this));
		params.addBodyParameter("sign", MD5.createSign(paramsList, time));
		new HttpUtils().send(HttpRequest.HttpMethod.POST, RequestPath.MODIFY_INFORMATION, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject jsonObject = new JSONObject(responseInfo.result);
							String code = jsonObject.getString("code");
							if ("200".equals(code)) {
								// The nickname is cached locally only after the server has
								// accepted it.
								SharedPreferencesUtil.setNickname(NicknameActivity.this, nickname);
								startActivity(new Intent(NicknameActivity.this, ChoiceClassificationActivity.class));
								// finish removes this screen from the back stack, so pressing back
								// on the classification page does not return here.
								finish();
							} else if ("508".equals(code)) {
								MobclickAgent.onProfileSignOff();
								ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
								// This screen is not finished on this path, so it stays in the
								// back stack under LoginActivity.
								startActivity(new Intent(NicknameActivity.this, LoginActivity.class));
							} else {
								ShowUtil.showToast(NicknameActivity.this, jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							// Reached when the body is not JSON or lacks code, or lacks message on
							// the error path; the user then sees the same toast as for a network
							// failure.
							e.printStackTrace();
							ShowUtil.showToast(NicknameActivity.this, getResources().getString(R.string.connect_failuer_toast));
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						ShowUtil.showToast(NicknameActivity.this, getResources().getString(R.string.connect_failuer_toast));
					}
				});
	}
}
