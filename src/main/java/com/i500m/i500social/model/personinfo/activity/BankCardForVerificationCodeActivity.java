/*
 * Drives the last step of binding a bank card: it shows the stored phone number, lets the user
 * request an SMS code and type it in, then sends a check request and, only when that returns code
 * 200, a second request that adds the card. The real name and card number arrive as intent extras
 * from the previous screen, while uid, mobile and token are read from SharedPreferencesUtil in
 * onCreate before initView fills the views. Each request is a signed POST whose JSON reply is
 * branched on code: 200 proceeds, 508 signs the profile off and opens the login screen, and
 * anything else toasts the server message. A static counter and a Handler run the resend countdown
 * on the code button.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 绑定银行卡
 *
 */

public class BankCardForVerificationCodeActivity extends BaseActivity
		implements View.OnClickListener {
	private TextView pb_shree_phone;// 电话号码
	private EditText pb_shree_verificationcode_ett;// 验证码
	private Button bt_verification_code;// 获取验证码
	private Button bt_shree_next_step;// 下一步
	private ImageView iv_close;// 关闭

	private String mobile;
	private String uid;
	private String token;
	/**
	 * Sent as the verification code type with the send-code request and included in its signature.
	 */
	private String type = "5";
	private String real_name;
	private String bank_card;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_plus_bankcard_three);
		// Read before initView, which puts this number into the phone TextView; setBoundBankCard
		// later reads the number back from that view.
		mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
		uid = SharedPreferencesUtil.getUid(getApplicationContext());
		token = SharedPreferencesUtil.getToken(getApplicationContext());
		Intent intent = getIntent();
		// If the extras are absent, real_name and bank_card stay null and are sent and signed that
		// way.
		if (intent != null) {
			real_name = intent.getStringExtra("real_name");
			bank_card = intent.getStringExtra("bank_card");
		}

		initView();
	}

	private void initView() {
		pb_shree_phone = (TextView) findViewById(R.id.pb_shree_phone);
		pb_shree_verificationcode_ett = (EditText) findViewById(R.id.pb_shree_verificationcode_ett);
		bt_verification_code = (Button) findViewById(R.id.bt_verification_code);
		bt_shree_next_step = (Button) findViewById(R.id.bt_shree_next_step);
		iv_close = (ImageView) findViewById(R.id.iv_close);

		pb_shree_phone.setText(mobile);
		iv_close.setOnClickListener(this);
		bt_verification_code.setOnClickListener(this);
		bt_shree_next_step.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			finish();
			break;
		case R.id.bt_verification_code:
			// 获取验证码
			getVerifcationCode();
			break;
		// Next step does not send the code directly: testing checks the card first, and only its
		// 200 reply calls setBoundBankCard, which is where the typed code is validated and sent.
		case R.id.bt_shree_next_step:
			// 下一步
			testing();
			break;
		default:
			break;
		}
	}

	/**
	 * 验证银行卡
	 */
	private void testing() {
		// 先判断有无网络，有网络才能进行向服务器发送请求
		if (NetStatusUtil.getStatus(getApplicationContext())) {
			// 1.获取时间戳
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			// 2.组装参数列表
			RequestParams params = new RequestParams();
			// The timestamp is whole seconds, e.g. 12345678 ms gives "12345"; the same string goes
			// into the body and into createSign, so both must use this one value.
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);

			// 3.用于保存需要签名的字段值的集合
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addBodyParameter("uid", uid);// 用户id
			params.addBodyParameter("mobile", mobile);// 用户 电话
			params.addBodyParameter("bank_card", bank_card);// 银行卡号码
			// Only uid, mobile and bank_card are collected for signing, in that order; appId, dev
			// and token are sent but not passed to createSign.
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(bank_card);

			String sign = MD5.createSign(paramsList, timestamp);
			// 拿到签名开始包装
			params.addBodyParameter("sign", sign);

			// 4.创建HttpUtils工具类对象
			HttpUtils http = new HttpUtils();
			// 5.封装请求地址，请求方式等信息
			http.send(HttpRequest.HttpMethod.POST, "https://api.shop.example/v4/bankcard/check-add", params,
					new RequestCallBack<String>() {
						// 6.请求成功后调用
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// 成功后，拿到返回的结果结果
							String result = responseInfo.result;
							try {
								// 解析成json格式
								JSONObject jsonObj = new JSONObject(result);
								// getString throws JSONException if the body is not JSON or has no
								// code field; the catch below only prints the trace, so the user
								// sees no message.
								String code = jsonObj.getString("code");
								// 拿到返回的code码进行判断，200是成功
								if ("200".equals(code)) {
									// A 200 here only means the card passed the check; the binding
									// itself happens in the second request that setBoundBankCard
									// sends.
									setBoundBankCard();
									// code码是508表示token过期
								} else if ("508".equals(code)) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// 跳转到登录界面
											ShowUtil
													.showToast(
															getApplicationContext(),
															getResources()
																	.getString(
																			R.string.token_expire));
											Intent intent = new Intent(
													getApplicationContext(),
													LoginActivity.class);
											startActivity(intent);
										}
									});

								} else {
									// 获取服务器返回的错误消息
									String msg = jsonObj.getString("message");
									ShowUtil.showToast(getApplicationContext(),
											msg);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// 7.请求失败调用
						@Override
						public void onFailure(HttpException error, String msg) {
							// Transport failures show the library's msg as it is, and no retry is
							// made.
							ShowUtil.showToast(getApplicationContext(), msg);
						}

					});
		} else {
			ShowUtil.showToast(getApplicationContext(), "网络连接失败");
		}

	}

	/**
	 * Static, so the remaining count outlives this screen. Reopening the screen mid-countdown resumes
	 * from the remaining value, not from 65. The 65 one-second ticks show "65s" down to "1s"
	 * before the button is re-enabled.
	 */
	private static int con = 65;

	/**
	 * 获取验证码
	 */
	private void getVerifcationCode() {
		// 先判断有无网络，有网络才能进行向服务器发送请求
		if (NetStatusUtil.getStatus(getApplicationContext())) {
			// 1.获取时间戳
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			// 2.组装参数列表
			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);

			// 3.用于保存需要签名的字段值的集合
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addBodyParameter("uid", uid);// 用户的uid
			params.addBodyParameter("mobile", mobile);// 用户手机号
			params.addBodyParameter("type", type);// 验证码类型
			// The signed values here are uid, mobile and type, so a different type also gives a
			// different signature.
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(type);

			String sign = MD5.createSign(paramsList, timestamp);
			// 拿到签名开始包装
			params.addBodyParameter("sign", sign);

			// 4.创建HttpUtils工具类对象
			HttpUtils http = new HttpUtils();
			// 5.封装请求地址，请求方式等信息
			http.send(HttpRequest.HttpMethod.POST, "https://api.shop.example/v4/login/sendcode", params,
					new RequestCallBack<String>() {
						// 6.请求成功后调用
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							try {
								JSONObject jsonObj = new JSONObject(result);
								String code = jsonObj.getString("code");
								if ("200".equals(code)) {
									// 成功
									LogUtils.e("tag", "获取验证码成功");
									// The button stays unclickable until a tick of message 1 finds
									// con at zero.
									bt_verification_code.setClickable(false);
									// Removing pending ticks first keeps two one-second chains
									// from running at once, which would make the count drop twice
									// per second.
									handler.removeMessages(1);
									handler.sendEmptyMessage(1);
									// After a finished countdown con is 0, so message 1 only
									// restores the button; message 2, queued after it, then resets
									// con to 65 and restarts the ticks.
									if (con <= 0) {
										handler.sendEmptyMessage(2);
									}
									ShowUtil.showToast(getApplicationContext(),
											"获取验证码成功");

								} else if ("508".equals(code)) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// 跳转到登录界面
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(R.string.token_expire));
											Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									String msg = jsonObj.getString("message");
									ShowUtil.showToast(getApplicationContext(),
											msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();

							}

						}

						// 7.请求失败调用
						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(getApplicationContext(), msg);
						}

					});
		} else {
			// With no network nothing is sent, and the countdown and button state stay unchanged.
			ShowUtil.showToast(getApplicationContext(), "网络连接失败");
		}

	}

	/**
	 * 获取短信验证码后用于更新界面
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Reaching zero ends the chain: no delayed message is posted, so con stays 0 until
				// case 2 resets it.
				if (con <= 0) {
					bt_verification_code.setText("重新获取");
					bt_verification_code.setClickable(true);
					removeMessages(1);
				} else {
					bt_verification_code.setText(String.valueOf(con) + "s");
					con = con - 1;
					handler.sendEmptyMessageDelayed(1, 1000);
				}
				break;
			case 2:
				bt_verification_code.setClickable(false);
				// Besides the field initializer, this is the only place con goes back to 65.
				con = 65;
				removeMessages(1);
				handler.sendEmptyMessage(1);
				break;
			default:
				break;
			}

		};
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending ticks so none touch the views after destroy; the static con keeps whatever
		// value it had reached.
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 确认绑定 银行卡
	 */
	private void setBoundBankCard() {
		if (NetStatusUtil.getStatus(getApplicationContext())) {
			// Reads the trimmed text of the phone view, which holds the number loaded in onCreate
			// unless that text was changed.
			mobile = pb_shree_phone.getText().toString().trim();
			String code = pb_shree_verificationcode_ett.getText().toString()
					.trim();
			// An empty code is caught only here, after the check request has already succeeded.
			if (TextUtils.isEmpty(code)) {
				ShowUtil.showToast(getApplicationContext(), "验证码不能为空!");
				return;
			}
			// 1.获取时间戳
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			// 2.组装参数列表
			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);

			// 3.用于保存需要签名的字段值的集合
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addBodyParameter("uid", uid);// 用户uid
			params.addBodyParameter("mobile", mobile);// 用户手机号
			params.addBodyParameter("real_name", real_name);// 用户姓名
			params.addBodyParameter("bank_card", bank_card);// 用户银行卡号码
			params.addBodyParameter("code", code);// 验证码
			// All five values, including the typed code, are signed in the order uid, mobile,
			// real_name, bank_card, code.
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(real_name);
			paramsList.add(bank_card);
			paramsList.add(code);

			String sign = MD5.createSign(paramsList, timestamp);
			// 拿到签名开始包装
			params.addBodyParameter("sign", sign);

			// 4.创建HttpUtils工具类对象
			HttpUtils http = new HttpUtils();
			// 5.封装请求地址，请求方式等信息
			http.send(HttpRequest.HttpMethod.POST, "https://api.shop.example/v4/bankcard/add", params,
					new RequestCallBack<String>() {
						// 6.请求成功后调用
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// 成功后，拿到返回的结果结果
							String result = responseInfo.result;
							try {
								// 解析成json格式
								JSONObject jsonObj = new JSONObject(result);
								String code = jsonObj.getString("code");
								// 拿到返回的code码进行判断，200是成功
								if ("200".equals(code)) {
									// 成功后，执行成功的操作
									finish();
									// The toast uses the application context, so it still shows
									// after finish has closed this screen.
									ShowUtil.showToast(getApplicationContext(),
														"绑定成功");

								} else if ("508".equals(code)) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// 跳转到登录界面
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(R.string.token_expire));
											Intent intent = new Intent(
													getApplicationContext(),
													LoginActivity.class);
											startActivity(intent);
										}
									});

								} else {
									// 获取服务器返回的错误消息
									String msg = jsonObj.getString("message");
									ShowUtil.showToast(getApplicationContext(),
											msg);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// 7.请求失败调用
						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(getApplicationContext(), msg);
						}

					});
		} else {
			ShowUtil.showToast(getApplicationContext(), "网络连接失败");
		}

	}
}
