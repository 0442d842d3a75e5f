/*
 * Lets the user set a new password for the mobile number passed in through the launching intent.
 * Tapping the submit button checks both fields, hashes the password, signs the mobile number and
 * hash with a seconds timestamp, and posts them to the modify-password endpoint. The close button
 * and the back key just leave the screen. A JSON reply whose code is "200" posts message 1 to
 * settingPwdHandler, which shows success, opens LoginActivity and closes this screen. Any other
 * code shows the server's message instead.
 */
package com.i500m.i500social.model.login.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码类
 *
 */
public class SettingPasswordActivity extends BaseActivity implements View.OnClickListener{

	@ViewInject(R.id.setting_pwd_close)
	private ImageView settingPwdClose;

	@ViewInject(R.id.pwd_number)
	private EditText pwdNumber;

	@ViewInject(R.id.repeat_pwd_number)
	private EditText repeatPwdNumber;

	@ViewInject(R.id.setting_pwd)
	private Button settingPwdBtn;

	/**
	 * Read from the "mobile" extra in onCreate; it goes into both the signature and the request
	 * body, and is null if the extra is absent.
	 */
	private String mobile;

	/**
	 * Created without a looper argument, so it is bound to the thread that builds the activity and
	 * runs message 1's UI work there; only what == 1 does anything.
	 */
	private Handler settingPwdHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ShowUtil.showToast(SettingPasswordActivity.this, "密码修改成功！");
				Intent intent = new Intent(SettingPasswordActivity.this, LoginActivity.class);
				startActivity(intent);
				SettingPasswordActivity.this.finish();
				SettingPasswordActivity.super.onBackPressed();
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newactivity_setting_pwd);
		// Must run before initListener and the watcher below, because the @ViewInject fields stay
		// null until injection.
		ViewUtils.inject(this);
		mobile = getIntent().getStringExtra("mobile");

		initListener();

		pwdNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				s.length();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {



			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
	}

	/**
	 * 初始化监听事件
	 */
	private void initListener() {
		settingPwdClose.setOnClickListener(this);
		settingPwdBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.setting_pwd_close:
			finish();
			super.onBackPressed();
			break;
		case R.id.setting_pwd:
			// settingPwd returns as soon as the request is queued or a check fails, so the
			// keyboard is hidden in every case.
			settingPwd();
			hideInput();
			break;

		default:
			break;
		}

	}

	/**
	 * 设置密码的方法,密码是加密的，密码内置连接服务器的必要参数。appId   timestamp  sign dev
	 */
	private void settingPwd() {

		//	当前时间戳（秒）
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		// Both fields are trimmed, so "  ab12 " and "ab12" match, and a field of only spaces
		// counts as empty.
		String pwd = pwdNumber.getText().toString().trim();
		String repeatPwd = repeatPwdNumber.getText().toString().trim();

		//密码为空时
		if (TextUtils.isEmpty(pwd)) {
			// Checks run in the order empty password, empty repeat, mismatch; only the first
			// failing one is shown, and nothing is sent.
			ShowUtil.showToast(this, "密码不能为空！");

			//重复密码为空时
		} else if (TextUtils.isEmpty(repeatPwd)) {
			ShowUtil.showToast(this, "重复密码不能为空！");
			//重复密码与密码不想等时
		} else if (!repeatPwd.equals(pwd)) {
			ShowUtil.showToast(this, "两次输入的密码必须相同！");

		} else {

			//密码md5加密
			String md5Pwd = MD5.stringToMD5(pwd);

			// 创建签名 拼密码时用的是加密的密码
			ArrayList<String> settingPwdList = new ArrayList<String>();
			settingPwdList.add(mobile);
			settingPwdList.add(md5Pwd);
			// The signed list is the mobile number then the hashed password, with the same time
			// string that is sent as timestamp; for example, 1234567890123 ms gives "1234567890"
			// for both.
			String settingPwdSign = MD5.createSign(settingPwdList,time);

			// Connectivity is checked before the request is built; when offline, the same toast as
			// a transport failure is shown.
			if (NetStatusUtil.getStatus(this)) {

				RequestParams settingPwdParams = new RequestParams();
				settingPwdParams.addBodyParameter("appId", "YOUR_APP_ID");
				settingPwdParams.addBodyParameter("timestamp", time);
				settingPwdParams.addBodyParameter("dev", "2");
				settingPwdParams.addBodyParameter("sign", settingPwdSign);
				settingPwdParams.addBodyParameter("mobile", mobile);
				// The body carries only the hash, never the typed password.
				settingPwdParams.addBodyParameter("password", md5Pwd);

				HttpUtils settingPwdHttp = new HttpUtils();

				settingPwdHttp.send(HttpRequest.HttpMethod.POST, "https://app-server.example/v4/login/modify-pwd" , settingPwdParams, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						JSONObject json;
						try {
							json = new JSONObject(result);
							// getString throws JSONException if either key is missing, which is
							// caught below; a numeric 200 is coerced to the text "200".
							String code = json.getString("code");
							String message = json.getString("message");

							if(code.equals("200")){
								settingPwdHandler.sendEmptyMessage(1);
							}else{
								ShowUtil.showToast(SettingPasswordActivity.this, message);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// A reply that is not JSON, or lacks code or message, ends here with a
							// generic failure toast.
							ShowUtil.showToast(SettingPasswordActivity.this, "密码修改失败！");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A transport-level failure gets the shared connection-failure string
						// resource.
						ShowUtil.showToast(SettingPasswordActivity.this, R.string.connect_failuer_toast);
					}
				});
			} else {
				ShowUtil.showToast(this, R.string.connect_failuer_toast);
			}
		}
	}

	/**
	 * 隐藏输入法
	 */
	private void hideInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 按下返回键时结束掉此页面
	 */
	@Override
	public void onBackPressed() {
		// Delegates to the default back handling, which finishes this activity.
		super.onBackPressed();
	}
}
