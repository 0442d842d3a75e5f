/*
 * Registers a new account from a phone number, an SMS code and a password, then logs the user in
 * automatically. Tapping send_code calls getSendCode, which asks the server for a code and, on
 * success, starts a one-second countdown in sendCodeHandler. Code "620" opens a popup for an
 * already-registered number instead. Tapping register_login calls getRegisterFromServer. On
 * success, registerHandler calls getCommonLoginDataFromServer, whose success goes through
 * loginHandler. loginHandler stores uid, mobile and token, then logs into the chat server, sends
 * the push id and opens NicknameActivity. The mobile field, json_str and cont are shared across
 * these steps.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialApplication;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.bean.LoginInfo;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.GetMobileInfoUtil;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Sent back through setResult, along with the mobile, when the user picks immediate login in
	 * the already-registered popup.
	 */
	private static final int RESULTCODE = 1101;
	@ViewInject(R.id.pwd_password)
	private EditText pwdNumber;
	@ViewInject(R.id.telephone_number)
	private EditText teleNumber;

	@ViewInject(R.id.code_number)
	private EditText codeNumber;

	@ViewInject(R.id.register_close)
	private ImageButton registerClose;

	@ViewInject(R.id.send_code)
	private Button sendCode;

	@ViewInject(R.id.register_login)
	private Button registerBtn;

	@ViewInject(R.id.login_tv_btn)
	private TextView loginTvBtn;

	/**
	 * Sent as the "type" parameter and included in the signature when requesting a code;
	 * COMMON_LOGIN_TYPE plays the same role for the login request.
	 */
	private static final String REGISTER_TYPE = "3";
	private static final String COMMON_LOGIN_TYPE = "1";

	/**
	 * Device-info JSON built once in onCreate by getMobileInfo. It stays null if building it
	 * throws, and it is both signed and sent with the login request.
	 */
	private String json_str;

	/**
	 * Message codes for sendCodeHandler: CONT_TIME advances the countdown by one tick, and SENDMSG
	 * restarts it from 65.
	 */
	private static final int CONT_TIME = 1;
	private static final int SENDMSG = 2;

	/**
	 * Seconds left on the resend countdown. Each CONT_TIME tick shows the value and then
	 * decrements it, so a fresh run shows 65s down to 1s before the resend label. Only SENDMSG
	 * sets it back to 65.
	 */
	private int cont = 65;

	/**
	 * Login channel, signed and sent as the "channel" parameter.
	 */
	private String channel = "1";
	/**
	 * No code in this class assigns this, so it stays null. It is still appended to the login
	 * signature list and sent as first_login.
	 */
	String firstLogin = null;
	private SharedPreferences loginPreferences;
	/**
	 * Set to false after a successful login and stored under "isFirstLogin" in the "loginFlag"
	 * preferences.
	 */
	private boolean isFirstLogin = true;

	/**
	 * Popup views, rebuilt by initPopu each time the code request returns "620".
	 */
	private PopupWindow promptBoxPopupWindow;
	private TextView promptBox_tv_content;
	private TextView promptBox_tv_submit;
	private TextView promptBox_tv_cancel;
	private View prompt_box;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ViewUtils.inject, because injection fills the @ViewInject
		// fields from views in this layout. initListener then relies on those fields being
		// non-null.
		setContentView(R.layout.new_activity_register);
		ViewUtils.inject(this);

		// Fills json_str up front so it is ready before the automatic login that follows
		// registration.
		getMobileInfo();

		initListener();

	}

	/**
	 * Routes all four buttons to onClick, which dispatches by view id.
	 */
	private void initListener() {
		registerClose.setOnClickListener(this);
		loginTvBtn.setOnClickListener(this);
		sendCode.setOnClickListener(this);
		registerBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_close:
			super.onBackPressed();
			break;

		case R.id.login_tv_btn:
			Intent intent = new Intent(RegisterActivity.this,
					LoginActivity.class);
			// Passes the current mobile to LoginActivity. It is null until getSendCode or
			// getRegisterFromServer has read the phone field.
			intent.putExtra("mobile", mobile);
			startActivity(intent);
			finish();
			super.onBackPressed();
			break;

		case R.id.register_login:

			// The button stays disabled while the request is in flight. Every outcome in
			// getRegisterFromServer sets it clickable again: success, server error, JSON error,
			// HTTP failure and no network.
			registerBtn.setClickable(false);
			getRegisterFromServer();
			break;

		case R.id.send_code:
			// Taps that ButtontimeUtil reports as a fast double click are dropped.
			if (!ButtontimeUtil.isFastDoubleClick()) {
				getSendCode();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * mobile is written by getSendCode and getRegisterFromServer. It is read by the login request,
	 * the popup buttons, the login shortcut and registerHandler.
	 */
	private String mobile;
	private String pwd;

	/**
	 * 注册
	 */
	private void getRegisterFromServer() {
		// Seconds since the epoch, for example 12345678 ms gives "12345". The same string is
		// passed to createSign and sent as "timestamp".
		String timestamp = String
				.valueOf(System.currentTimeMillis() / 1000L);

		mobile = teleNumber.getText().toString().trim();

		String code = codeNumber.getText().toString().trim();

		pwd = pwdNumber.getText().toString().trim();

		String registerPwdMD5 = null;

		ArrayList<String> registerList = new ArrayList<String>();
		// If any field is empty, the list stays empty and registerPwdMD5 stays null, but the
		// request below is still built and sent.
		if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)
				&& !TextUtils.isEmpty(pwd)) {

			// Only the MD5 hash of the password is sent, and that same hash is signed.
			registerPwdMD5 = MD5.stringToMD5(pwd);

			registerList.add(mobile);
			registerList.add(registerPwdMD5);
			registerList.add(code);
		}

		// The signature covers mobile, password hash and code in that order, together with the
		// timestamp. All three values also go out as separate body parameters.
		String registerSign = MD5.createSign(registerList, timestamp);

		// The network check happens before any request is built. When offline, a toast is shown
		// and the button is re-enabled.
		if (NetStatusUtil.getStatus(this)) {

			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("sign", registerSign);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("password", registerPwdMD5);
			params.addBodyParameter("code", code);

			HttpUtils httpUtils = new HttpUtils();
			httpUtils.send(HttpRequest.HttpMethod.POST, "http://social.shop.example/v4/login/register", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String json = responseInfo.result;
							LogUtils.i("tag", "注册" + json);

							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(json);
								// Success is the string "200" in "code". Success is handed to
								// registerHandler, which saves the mobile and starts the automatic
								// login.
								if (jsonObject.getString("code").equals("200")) {

									registerHandler.sendEmptyMessage(1);

									registerBtn.setClickable(true);
								} else {
									registerBtn.setClickable(true);

									String msg = jsonObject.getString("message");
									// One specific server message is replaced by the localized
									// no_more_messages string; any other message is shown
									// verbatim.
									if (msg.equals("签名验证失败")) {
										String no_messages = getResources()
												.getString(
														R.string.no_more_messages);
										Toast.makeText(
												RegisterActivity.this
														.getApplicationContext(),
												no_messages, Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(
												RegisterActivity.this
														.getApplicationContext(),
												msg, Toast.LENGTH_SHORT).show();
									}
								}

							} catch (JSONException e) {
								e.printStackTrace();

								registerBtn.setClickable(true);

							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							registerBtn.setClickable(true);
						}
					});
		} else {

			ShowUtil.showToast(RegisterActivity.this,
					R.string.connect_failuer_toast);
			registerBtn.setClickable(true);
		}
	}

	/**
	 * 获取验证码
	 */
	private void getSendCode() {
		String timestamp = String
				.valueOf(System.currentTimeMillis() / 1000L);

		// Stored in mobile so the popup and a later login use the number the code was sent to. If
		// the field is empty, nothing happens at all, with no toast.
		String registerMobile = teleNumber.getText().toString().trim();
		mobile = registerMobile;

		ArrayList<String> codeList = new ArrayList<String>();

		if (!TextUtils.isEmpty(registerMobile)) {
			codeList.add(registerMobile);
			codeList.add(REGISTER_TYPE);

			// The code request signs mobile and REGISTER_TYPE together with the timestamp.
			String codeSign = MD5.createSign(codeList, timestamp);

			if (NetStatusUtil.getStatus(this)) {

				RequestParams codeParams = new RequestParams();
				codeParams.addBodyParameter("appId", "YOUR_APP_ID");
				codeParams.addBodyParameter("timestamp", timestamp);
				codeParams.addBodyParameter("dev", "2");
				codeParams.addBodyParameter("sign", codeSign);
				codeParams.addBodyParameter("mobile", registerMobile);
				codeParams.addBodyParameter("type", REGISTER_TYPE);

				HttpUtils codeHttp = new HttpUtils();
				codeHttp.send(HttpRequest.HttpMethod.POST, "http://social.shop.example/v4/login/sendcode", codeParams,
						new RequestCallBack<String>() {

							@Override
							public void onSuccess(
									ResponseInfo<String> codeResponseInfo) {

								LogUtils.i("tag", codeResponseInfo.result);

								String sendCodejson = codeResponseInfo.result;
								try {
									JSONObject jsonObject = new JSONObject(
											sendCodejson);
									String codeStr = jsonObject
											.getString("code");

									String message = jsonObject
											.getString("message");

									LogUtils.e("code =" + codeStr);

									// Pending ticks are removed before one is posted, so two
									// countdowns never run at once. After a countdown has
									// finished, cont is 0. In that case the queued CONT_TIME first
									// shows the resend label, then SENDMSG resets cont to 65 and
									// posts a fresh tick, giving 65s again.
									if (codeStr.equals("200")) {
										sendCode.setClickable(false);
										sendCodeHandler.removeMessages(CONT_TIME);
										sendCodeHandler
												.sendEmptyMessage(CONT_TIME);

										if (cont <= 0) {
											sendCodeHandler
													.sendEmptyMessage(SENDMSG);
										}
									} else if (codeStr.equals("620")) {
										initPopu();
									} else {
										ShowUtil.showToast(RegisterActivity.this,
												message);
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}

							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								ShowUtil.showToast(RegisterActivity.this,
										R.string.connect_failuer_toast);
							}
						});
			} else {
				ShowUtil.showToast(RegisterActivity.this,
						R.string.connect_failuer_toast);
			}
		}
	}

	/**
	 * 验证码的倒计时
	 */
	private Handler sendCodeHandler = new Handler() {
		// Runs on the main thread, so it can update sendCode directly. Each tick with cont above 0
		// reschedules itself 1000 ms later; for example, cont 2 shows "2s", then "1s", then the
		// resend label.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CONT_TIME:
				if (cont > 0) {
					sendCode.setText(cont + "s");
					cont--;
					sendCodeHandler.sendEmptyMessageDelayed(CONT_TIME, 1000);
				} else {
					sendCode.setText("重新发送");
					sendCode.setClickable(true);
					// Clears any stray queued ticks so the finished countdown does not restart on
					// its own.
					removeMessages(CONT_TIME);
				}
				break;

			case SENDMSG:
				// Disables the button before restarting, so the user cannot request again during
				// the new countdown.
				sendCode.setClickable(false);
				cont = 65;
				removeMessages(CONT_TIME);
				sendEmptyMessage(CONT_TIME);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 注册成功后用手机号和密码登录
	 */
	private void getCommonLoginDataFromServer() {
		String timestamp = String
				.valueOf(System.currentTimeMillis() / 1000L);

		// The password is read again from the field rather than taken from pwd, and it is hashed
		// even when empty.
		String passwd = pwdNumber.getText().toString().trim();

		String loginPwdMD5 = MD5.stringToMD5(passwd);

		ArrayList<String> LoginList = new ArrayList<String>();

		// If mobile or password is empty, only firstLogin ends up in the signature list. Otherwise
		// the order is type, channel, json_str, mobile, hash, firstLogin.
		if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(passwd)) {

			LoginList.add(COMMON_LOGIN_TYPE);
			LoginList.add(channel);
			LoginList.add(json_str);
			LoginList.add(mobile);
			LoginList.add(loginPwdMD5);
		}

		LoginList.add(firstLogin);
		String loginSign = MD5.createSign(LoginList, timestamp);

		LogUtils.i("tag", "手机号" + mobile + "签名" + loginSign
				+ "json串：" + json_str);

		if (NetStatusUtil.getStatus(this)) {

			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("sign", loginSign);
			params.addBodyParameter("type", COMMON_LOGIN_TYPE);
			params.addBodyParameter("channel", channel);
			params.addBodyParameter("json_str", json_str);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("password", loginPwdMD5);
			params.addBodyParameter("first_login", firstLogin);
		
			LogUtils.i("tag", params.toString());

			HttpUtils loginHttp = new HttpUtils();
			loginHttp.send(HttpRequest.HttpMethod.POST, "http://social.shop.example/v4/login", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							LogUtils.i("tag", responseInfo.result);

							String loginjson = responseInfo.result;
							try {
								JSONObject jsonObject = new JSONObject(
										loginjson);
								String codeStr = jsonObject.getString("code");

								// Only "200" is handled here. Gson parses the whole response into
								// LoginInfo, which goes to loginHandler as Message.obj with what
								// 1. The return skips the error toast below.
								switch (codeStr) {
								case "200":
									LoginInfo loginInfo = new Gson().fromJson(
											responseInfo.result,
											new TypeToken<LoginInfo>() {
											}.getType());

									Message msg = Message.obtain();
									msg.obj = loginInfo;
									msg.what = 1;
									loginHandler.sendMessage(msg);

									return;
								}

								// Every code other than "200" falls through to here and shows the
								// server's message.
								String message = jsonObject
										.getString("message");
								if (message.equals("签名验证失败")) {
									String no_messages = getResources()
											.getString(R.string.no_more_messages);

									Toast.makeText(
											RegisterActivity.this
													.getApplicationContext(),
											no_messages, Toast.LENGTH_SHORT)
											.show();
								} else {
									Toast.makeText(
											RegisterActivity.this
													.getApplicationContext(),
											message, Toast.LENGTH_SHORT).show();
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(RegisterActivity.this,
									R.string.connect_failuer_toast);
						}
					});
		} else {
			ShowUtil.showToast(RegisterActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	/**
	 * Stores the login results and then starts follow-up work. The order matters: setMobile must
	 * run before loginHX, which reads the mobile back as the chat user name. setUid and setToken
	 * must run before setPushId, which reads uid, mobile and token from storage.
	 */
	private Handler loginHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				isFirstLogin = false;
				// Mode 0 is a private preferences file. commit writes the flag synchronously.
				loginPreferences = RegisterActivity.this
						.getSharedPreferences("loginFlag", 0);
				SharedPreferences.Editor editor = loginPreferences.edit();
				editor.putBoolean("isFirstLogin", isFirstLogin).commit();

				String loginSuccess = "登录成功";
				Toast.makeText(RegisterActivity.this, loginSuccess,
						Toast.LENGTH_SHORT).show();

				LoginInfo loginInfo = (LoginInfo) msg.obj;

				SharedPreferencesUtil.setUid(getApplicationContext(),
						loginInfo.getData().getId());

				SharedPreferencesUtil.setMobile(getApplicationContext(),
						loginInfo.getData().getMobile());

				SharedPreferencesUtil.setToken(getApplicationContext(),
						loginInfo.getData().getToken());

				// Reports the sign-in to the Umeng analytics agent under the server's user id.
				MobclickAgent.onProfileSignIn(loginInfo.getData().getId());

				loginHX();

				setPushId();

				// This activity is not finished, so it stays on the back stack beneath
				// NicknameActivity.
				Intent intent = new Intent(RegisterActivity.this,NicknameActivity.class);
				startActivity(intent);
				
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Logs into the Easemob chat server using the stored mobile as user name and a fixed password.
	 * Each callback wraps its UI work in runOnUiThread, so it runs on the main thread whichever
	 * thread delivers the callback.
	 */
	protected void loginHX() {

		final String userName = SharedPreferencesUtil
				.getMobile(getApplicationContext());

		EMChatManager.getInstance().login(userName, "YOUR_CHAT_PASSWORD",
				new EMCallBack() {

					@Override
					public void onSuccess() {

						runOnUiThread(new Runnable() {
							public void run() {

								// After a chat login succeeds, groups and conversations are
								// loaded, and the credentials are recorded on the application
								// singleton.
								EMGroupManager.getInstance().loadAllGroups();
								EMChatManager.getInstance()
										.loadAllConversations();

								SocialApplication.getInstance().setUserName(
										userName);
								SocialApplication.getInstance().setPassword(
										"YOUR_CHAT_PASSWORD");
								LogUtils.e("log", "登陆聊天服务器成功！");
							}
						});

					}

					@Override
					public void onProgress(final int progress,
							final String status) {

						// Login progress is shown as a toast containing the raw progress value and
						// status.
						runOnUiThread(new Runnable() {
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										"onProgress       progress：" + progress
												+ "    status:" + status);
							}
						});
					}

					@Override
					public void onError(int code, String message) {
						// A chat login failure does not undo the app login; it only logs the
						// failure and shows a toast.
						LogUtils.e("log", "登陆聊天服务器失败！");
						runOnUiThread(new Runnable() {
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										"登陆聊天服务器失败,请联系示例商城客服");
							}
						});
					}
				});
	}

	/**
	 * 注册成功后的操作
	 */
	private Handler registerHandler = new Handler() {
		// Runs on the main thread after a "200" from the register call. It saves the mobile and
		// then starts the automatic login with the same number and password.
		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case 1:
				ShowUtil.showToast(RegisterActivity.this, "注册成功！");
				SharedPreferencesUtil.setMobile(RegisterActivity.this, mobile);

	
				LogUtils.i("tag", "手机号" + mobile);

				getCommonLoginDataFromServer();

				break;

			default:
				break;
			}
		};
	};

	/**
	 * Sends the stored push id to the profile service. When offline it only shows a toast, and
	 * when no push id is stored it sends nothing. The request carries mobile, token and push_id
	 * without a signature.
	 */
	private void setPushId() {

		if (!NetStatusUtil.getStatus(this)) {
			String text = getResources().getString(
					R.string.connect_failuer_toast);
			ShowUtil.showToast(this, text);
		} else {
			String uid = SharedPreferencesUtil.getUid(this);

			String mobile = SharedPreferencesUtil.getMobile(this);

			String token = SharedPreferencesUtil.getToken(this);

			String baiDuPushID = SharedPreferencesUtil.getBaiDuPushID(this);

			if (!TextUtils.isEmpty(baiDuPushID)) {

				final String timestamp = String.valueOf(System
						.currentTimeMillis() / 1000L);

				HttpUtils httpUtils = new HttpUtils();
				RequestParams params = new RequestParams();
				params.addBodyParameter("mobile", mobile);
				params.addBodyParameter("token", token);
				params.addBodyParameter("dev", "2");
				params.addBodyParameter("push_id", baiDuPushID);
				httpUtils.send(HttpRequest.HttpMethod.POST, "http://social.shop.example/v4/profile/set-push-id", params,
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(
									ResponseInfo<String> responseInfo) {
								try {
									JSONObject jsonObject = new JSONObject(
											responseInfo.result);
									String codeStr = jsonObject
											.getString("code");

									// A "200" reply shows a login-success toast; other codes are
									// ignored silently.
									if (codeStr.equals("200")) {
										ShowUtil.showToast(
												getApplicationContext(),
												"登录成功");
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(HttpException error,
									String msg) {
								LogUtils.e("log", "msg:" + msg);
							}
						});
			}
		}
	}

	/**
	 * Collects model, system version, resolution and network type into one JSON object with four
	 * keys. If put throws, json_str keeps its previous value, which is null at startup.
	 */
	private void getMobileInfo() {
		String mobileModel = GetMobileInfoUtil.getMobileModel(this);

		String systemVersion = GetMobileInfoUtil.getSystemVersion(this);

		String resolution = GetMobileInfoUtil.getResolution(this);

		String netWork = GetMobileInfoUtil.getNetWork(this);

		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("mobile_model", mobileModel);
			jsonObject.put("system_version", systemVersion);
			jsonObject.put("mobile_resolution", resolution);
			jsonObject.put("network", netWork);

			json_str = jsonObject.toString();

			LogUtils.i("tag", json_str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 点击输入框以外的部分时隐藏软键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Acts only on ACTION_DOWN and always passes the event on, so taps on other views still
		// work after the keyboard hides.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns true only when the focused view is an EditText and the touch falls outside its
	 * window bounds. Example: a field at (40,300) of size 600x120 spans x 40–640 and y 300–420, so
	 * a touch at (700,350) hides the keyboard. The comparisons are strict, so a touch exactly on
	 * the edge counts as outside.
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		boolean shouldHide = false;
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 保留点击EditText的事件
				shouldHide = false;
			} else {
				shouldHide = true;
			}
		}
		return shouldHide;
	}

	private void hideSoftInput(IBinder token) {
		// Without a window token there is nothing to hide from, so the call is skipped.
		if (token != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/*
	 * 提示框
	 */
	private void initPopu() {

		// A new view and a new PopupWindow are created on every call.
		prompt_box = getLayoutInflater().inflate(
				R.layout.popupwindow_prompt_box_new, null);

		promptBox_tv_content = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_cancel);

		promptBox_tv_content.setText("该用户已经注册过了!");
		promptBox_tv_submit.setText("立即登录");
		promptBox_tv_cancel.setText("忘记密码");

		// Tapping the dimmed area around the dialog content dismisses the popup.
		prompt_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		// Returns RESULTCODE with the mobile to the caller, dismisses the popup, then leaves this
		// activity through the base back handling.
		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击确定,隐藏popuWindow 防止泄露

				Intent intent = new Intent();
				intent.putExtra("mobile", mobile);
				LogUtils.e("mobile = " + mobile);
				// 设置返回数据
				RegisterActivity.this.setResult(RESULTCODE, intent);

				promptBoxPopupWindow.dismiss();

				RegisterActivity.super.onBackPressed();
			}
		});
		// Opens password recovery for the same number; the registration screen stays open
		// underneath.
		promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 点击取消，隐藏popuWindow 防止泄露

				Intent intent = new Intent(RegisterActivity.this,
						ForgotPasswordActivity.class);
				intent.putExtra("mobile", mobile);
				startActivity(intent);
				promptBoxPopupWindow.dismiss();
			}
		});

		// The popup is full-screen and focusable, so it takes touches and keys while it is shown.
		promptBoxPopupWindow = new PopupWindow(prompt_box,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// 设置弹出窗体的背景
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);

		// 设置popuWindow显示位置
		promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Drops queued countdown ticks so none of them touches sendCode after the activity is
		// destroyed.
		sendCodeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
