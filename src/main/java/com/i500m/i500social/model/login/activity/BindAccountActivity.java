/*
 * Binds a third-party login identity to a phone number, then logs the user in. The account id,
 * name and icon come in the launching Intent's extras, and the user types a phone number and an
 * SMS code. Asking for a code posts to sendcode and starts a one-second countdown. Binding posts
 * to bind-user, whose first_login value feeds the login request, whose id, mobile and token are
 * stored before chat login and push-id registration. Each request except set-push-id carries a
 * sign made by MD5.createSign from an ordered value list and the timestamp; timer ticks reach the
 * views through a Handler keyed by message codes.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialApplication;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.MainActivity;
import com.i500m.i500social.utils.GetMobileInfoUtil;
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

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机account的activity
 */
public class BindAccountActivity extends BaseActivity implements View.OnClickListener, TextWatcher{

	private EditText bindAccount_et_Phone;
	private EditText bindAccount_et_code;
	private Button bindAccount_btn_getCode;
	private Button bindAccount_btn_Bind;
	/**
	 * Countdown timer for the get-code button: replaced on each send, cancelled on phone edits, at
	 * zero and in onDestroy.
	 */
	private Timer timer;
	/**
	 * Seconds left on the countdown; 65 is both the start and the reset value, and each tick takes
	 * one off.
	 */
	private int second = 65;
	/**
	 * Third-party account values read from the Intent in init; all three must be non-null, as
	 * bindAccount lowercases them for its log.
	 */
	private String userID, userName, userIcon;
	/**
	 * Device info JSON from getMobileInfo, sent and signed in the login request.
	 */
	private String json_str;
	/**
	 * Login channel read from preferences in init and used as channel in login.
	 */
	private String loginWay;
	
	/**
	 * Built with the default constructor while the activity is created, so it is bound to the main
	 * thread; the Timer thread posts here so that view changes run on that thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// 获取验证码
				ShowUtil.showToast(BindAccountActivity.this, "验证码发送成功");
				break;
			case 2:
				// 提示message
				String message = (String) msg.obj;
				ShowUtil.showToast(getApplicationContext(), message);
				break;
			case 3:
				// 绑定成功
				ShowUtil.showToast(BindAccountActivity.this, "绑定成功");
				Intent intent = new Intent(BindAccountActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
				onBackPressed();
				break;	
			case 4:
				// 定时器回调
				if(second == 0) {
					bindAccount_btn_getCode.setText("发送验证码");
					bindAccount_btn_getCode.setClickable(true);
					second = 65;
					timer.cancel();
				} else {
					bindAccount_btn_getCode.setText(String.valueOf(second)+"s");
					bindAccount_btn_getCode.setClickable(false);
					second--;
				}
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_bind_account);
		
		// Views are bound first; json_str and the Intent extras are ready before any click can
		// send a request.
		initView();
		getMobileInfo();
		init();
	}

	/**
	 * 获取手机型号、系统版本、分辨率、网络类型
	 */
	private void getMobileInfo() {
		String model = GetMobileInfoUtil.getMobileModel(BindAccountActivity.this);
		String system_version = GetMobileInfoUtil.getSystemVersion(BindAccountActivity.this);
		String resolution = GetMobileInfoUtil.getResolution(BindAccountActivity.this);
		String network = GetMobileInfoUtil.getNetWork(BindAccountActivity.this);
		JSONObject json;
		// If building the JSON fails, json_str keeps its previous value, null on first use, and
		// login sends and signs that.
		try {
			json = new JSONObject();
			json.put("mobile_model", model);
			json.put("system_version", system_version);
			json.put("mobile_resolution", resolution);
			json.put("network", network);
			json_str = json.toString();
			LogUtils.i("tag", json_str);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		bindAccount_et_Phone = (EditText) findViewById(R.id.bindAccount_et_Phone);
		bindAccount_et_code = (EditText) findViewById(R.id.bindAccount_et_code);
		
		bindAccount_btn_Bind = (Button) findViewById(R.id.bindAccount_btn_Bind);
		bindAccount_btn_getCode = (Button) findViewById(R.id.bindAccount_btn_getCode);
		bindAccount_btn_getCode.setOnClickListener(this);
		bindAccount_btn_Bind.setOnClickListener(this);
		// Phone edits go to onTextChanged, which resets the countdown and makes the button
		// clickable only for a non-empty number.
		bindAccount_et_Phone.addTextChangedListener(this);
		
		// 一开始获取验证码按钮设置不可点击
		bindAccount_btn_getCode.setClickable(false);
	}
	
	private void init() {
		// getExtras is null when the Intent has no extras, and the next line would then throw.
		Bundle bundle = getIntent().getExtras();
		userID = bundle.getString("userId");
		userName = bundle.getString("userName");
		userIcon = bundle.getString("userIcon");
		loginWay = SharedPreferencesUtil.getLoginWay(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bindAccount_btn_getCode:
			// 开启定时器，使获取验证按钮不可点击
			if(TextUtils.isEmpty(bindAccount_et_Phone.getText().toString().trim())) {
				getCode();
				break;
			}
			// Cancelling the old timer first keeps two tasks from both ticking the shared second
			// counter.
			if(timer != null)
				timer.cancel();
			timer = new Timer();		
			// Zero delay makes the first tick, and the disabled button, show at once.
			timer.schedule(new GetCodeTimerTack(), 0, 1000);
			// 发送验证码
			getCode();
			break;

		case R.id.bindAccount_btn_Bind:
			// 绑定
			bindAccount();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 定时器task
	 */
	class GetCodeTimerTack extends TimerTask {
		/**
		 * Runs on the Timer's background thread, so it only posts message 4 and leaves the views
		 * to the handler.
		 */
		@Override
		public void run() {
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * 获取验证码 发送验证码
	 */
	private void getCode() {
		String phone = bindAccount_et_Phone.getText().toString().trim();
		// 判断手机号码是否为空
		if(TextUtils.isEmpty(phone)) {
			ShowUtil.showToast(BindAccountActivity.this, "手机号不能为空");
		} else {
			// 判断网络
			if(NetStatusUtil.getStatus(BindAccountActivity.this)) {
				// Unix time in seconds; sent as timestamp and passed separately to createSign.
				String sTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
				HttpUtils httpUtils = new HttpUtils();
				RequestParams params = new RequestParams();
				params.addBodyParameter("appId", "YOUR_APP_ID");
				params.addBodyParameter("timestamp", sTimestamp);
				params.addBodyParameter("dev", "2");
				// The sign covers only the list values in order, mobile then type; appId and dev
				// are not in it.
				ArrayList<String> list = new ArrayList<String>();
				params.addBodyParameter("mobile", phone);
				list.add(phone);
				params.addBodyParameter("type", "4");
				list.add("4");
				String str_sign = MD5.createSign(list, sTimestamp);
				params.addBodyParameter("sign", str_sign);
				httpUtils.send(HttpRequest.HttpMethod.POST,
						"https://social.app.example/v4/login/sendcode", params,
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								
								try {
									JSONObject json = new JSONObject(responseInfo.result);
									// A 200 reply shows nothing; any other code posts message 2
									// with the server message, and the running countdown keeps
									// going.
									if(!json.getString("code").equals("200")) {
										Message msg = Message.obtain();
										msg.what = 2;
										msg.obj = "获取验证码"+json.getString("message");
										handler.sendMessage(msg);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							
							@Override
							public void onFailure(HttpException error, String msg) {
								Log.e("log", "msg:" + msg);
								ShowUtil.showToast(BindAccountActivity.this, getResources().getString(R.string.connect_failuer_toast));
							}
						});
			} else {
				ShowUtil.showToast(BindAccountActivity.this, getResources().getString(R.string.connect_failuer_toast));
			}
		}
	}
	/**
	 * 绑定帐号数据
	 */
	private void bindAccount() {
		final String phone = bindAccount_et_Phone.getText().toString().trim();
		final String code = bindAccount_et_code.getText().toString().trim();
		// 判断手机号与验证码是否为空
		if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
			// 判断网络
			if(NetStatusUtil.getStatus(BindAccountActivity.this)) {
				// 参数
				// 信息渠道
				String channel = SharedPreferencesUtil.getLoginWay(this);
				// 时间戳
				String sTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
				// 创建HttpUtils
				HttpUtils httpUtils = new HttpUtils();
				// 创建RequestParams
				RequestParams params = new RequestParams();
				// 添加参数
				params.addBodyParameter("appId", "YOUR_APP_ID");
				params.addBodyParameter("timestamp",sTimestamp);
				params.addBodyParameter("dev", "2");
				// Sign list order: channel, channel_user_id, empty nickname, avatar, mobile, code;
				// the server sign depends on this exact order.
				ArrayList<String> list = new ArrayList<String>();
				params.addBodyParameter("channel", channel);
				list.add(channel);
				params.addBodyParameter("channel_user_id", userID);
				list.add(userID);
				// 昵称传空串
				params.addBodyParameter("channel_nickname", "");
				list.add("");
				params.addBodyParameter("channel_user_avatar", userIcon);
				list.add(userIcon);
				params.addBodyParameter("mobile", phone);
				list.add(phone);
				params.addBodyParameter("code", code);
				list.add(code);
				String str_sign = MD5.createSign(list, sTimestamp);
				
				params.addBodyParameter("sign", str_sign);
				
				// toLowerCase here throws if userID, userName or userIcon is null.
				Log.e("log", 
						"loginWay:" + channel 
						+ "     channel_user_id:" + userID.toLowerCase()
						+ "        channel_nickname:" + userName.toLowerCase()
						+ "       channel_user_avatar:" + userIcon.toLowerCase()
						+ "     mobile:" + phone
						+ "    timestamp:" + sTimestamp);
				httpUtils.send(HttpRequest.HttpMethod.POST,
						"https://social.app.example/v4/login/bind-user", params,
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								try {
									JSONObject json = new JSONObject(responseInfo.result);
									Log.e("log", "responseInfo.result+" + (String)responseInfo.result);
									// On 200, data.first_login goes straight into login; phone is
									// final so this callback can read it.
									if(json.getString("code").equals("200")) {
										// 获取返回的first_login,用于登录
										JSONObject jsonData = (JSONObject)json.get("data");
										String firstLogin = jsonData.getString("first_login");
										
										login(phone, firstLogin);
									} else {
										ShowUtil.showToast(getApplicationContext(), json.getString("message"));
									}
								} catch (JSONException e) {
									// A reply that cannot be parsed, or lacks code, data or
									// first_login, ends here with the bind-failed toast.
									e.printStackTrace();
									ShowUtil.showToast(getApplicationContext(), "绑定失败");
								}
								
							}
							@Override
							public void onFailure(HttpException error, String msg) {
								Log.e("log", "msg:" + msg);
								ShowUtil.showToast(getApplicationContext(), "绑定失败");
							}
						});
			} else {
				String string = getResources().getString(R.string.connect_failuer_toast);
				ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			}
		} else {
			ShowUtil.showToast(BindAccountActivity.this, "手机号码与验证码不能为空");
		}
		
	}
	/**
	 * 登录
	 */
	private void login(final String phone, String firstLogin) {
		//判断网络状态
		if(!NetStatusUtil.getStatus(BindAccountActivity.this)) {
			String string = getResources().getString(R.string.connect_failuer_toast);
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
		} else {
			String sTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
			//创建HttpUtils对象
			HttpUtils httpUtils = new HttpUtils();
			//创建RequesParams对象
			RequestParams params = new RequestParams();
			//添加参数
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", sTimestamp);
			params.addBodyParameter("dev", "2");
			// Sign list order: type 3, channel, channel_user_id, json_str, mobile, first_login.
			ArrayList<String> list = new ArrayList<String>();
			String type = "3";
			params.addBodyParameter("type", type);
			list.add(type);
			// Taken from the field read in init, while bindAccount reads the same preference
			// afresh.
			String channel = loginWay;
			params.addBodyParameter("channel", channel);
			list.add(channel);
			params.addBodyParameter("channel_user_id", userID);
			list.add(userID);
			params.addBodyParameter("json_str", json_str);
			list.add(json_str);
			params.addBodyParameter("mobile", phone);
			list.add(phone);
			params.addBodyParameter("first_login", firstLogin);
			list.add(firstLogin);
			String str_sign = MD5.createSign(list, sTimestamp);
			params.addBodyParameter("sign", str_sign);
			
			httpUtils.send(HttpRequest.HttpMethod.POST,
					"https://social.app.example/v4/login", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								JSONObject json = new JSONObject(responseInfo.result);
								// Credentials are saved before loginHX and setPushId, because
								// setPushId reads uid, mobile and token back from preferences.
								if(json.getString("code").equals("200")) {
									// 登录成功
									JSONObject jsonData = (JSONObject)json.get("data");
									String uid = jsonData.getString("id");
									String mobile = jsonData.getString("mobile");
									String token = jsonData.getString("token");
									
									SharedPreferencesUtil.setUid(getApplicationContext(), uid);
									SharedPreferencesUtil.setMobile(getApplicationContext(), mobile);
									SharedPreferencesUtil.setToken(getApplicationContext(), token);
									// 登录环信
									loginHX(mobile, "HX_PASSWORD_PLACEHOLDER");
									// 设置推送id
									setPushId();
								} else {
									ShowUtil.showToast(getApplicationContext(), json.getString("message"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.e("log", "msg:" + msg);
							ShowUtil.showToast(BindAccountActivity.this, getResources().getString(R.string.connect_failuer_toast));
						}
					});
		}
	}
	// 登录环信
		protected void loginHX(String mobile, String sMD5Password) {
			// Asynchronous, and setPushId runs right after without waiting for it. The screen
			// moves on only from onSuccess, which switches to the UI thread, loads local groups
			// and conversations, stores the credentials in the application object and posts
			// message 3.
			EMChatManager.getInstance().login(mobile, sMD5Password, new EMCallBack() {
				
				@Override
				public void onSuccess() {
					BindAccountActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							// ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
							EMGroupManager.getInstance().loadAllGroups();
							EMChatManager.getInstance().loadAllConversations(); 
							Log.e("log", "登陆聊天服务器成功！");
							// 获取到的用户名密码
							SocialApplication.getInstance().setUserName(mobile);						
							SocialApplication.getInstance().setPassword(sMD5Password);
							handler.sendEmptyMessage(3);	
							
						}
					});	
				}
				
				@Override
				public void onProgress(int progress, String status) {
					
				}
				
				@Override
				public void onError(int code, String message) {
					// A chat login failure is only logged, so the user stays on this screen with
					// no message although the app login already succeeded.
					Log.e("log", "登陆聊天服务器失败！" + message);			
				}
			});
		}
		// 设置推送id
		private void setPushId() {
			if(!NetStatusUtil.getStatus(this)) {
				ShowUtil.showToast(BindAccountActivity.this, getResources().getString(R.string.connect_failuer_toast));
			} else {
				// uid is read here, but the request below sends only mobile, token, dev and
				// push_id, with no sign.
				String uid = SharedPreferencesUtil.getUid(BindAccountActivity.this);
				String mobile = SharedPreferencesUtil.getMobile(this);
				String token = SharedPreferencesUtil.getToken(this);
				String baiDuPushID = SharedPreferencesUtil.getBaiDuPushID(this);
				// Skipped when no push id has been stored.
				if(!(TextUtils.isEmpty(baiDuPushID))) {
					String sTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
					HttpUtils httpUtils = new HttpUtils();
					RequestParams params = new RequestParams();
					params.addBodyParameter("mobile", mobile);
					params.addBodyParameter("token", token);
					params.addBodyParameter("dev", "2");
					params.addBodyParameter("push_id", baiDuPushID);
					
					httpUtils.send(HttpRequest.HttpMethod.POST,
							"https://social.app.example/v4/profile/set-push-id", params,
							new RequestCallBack<String>() {
								@Override
								public void onSuccess(ResponseInfo<String> responseInfo) {
									try {
										JSONObject json = new JSONObject(responseInfo.result);
										boolean result = json.getString("code").equals("200");
										
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
								}
								
								@Override
								public void onFailure(HttpException error, String msg) {
									
									Log.e("log", "msg:" + msg);
								}
							});
				}
			}
			
		}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 停止定时器
				second = 65;
				if(timer != null)
					timer.cancel();
				bindAccount_btn_getCode.setText("发送验证码");
				// 判断手机号是否为空
				if(!TextUtils.isEmpty(bindAccount_et_Phone.getText().toString().trim())) {
					// 手机号不为空，发送验证码按钮可点击
					bindAccount_btn_getCode.setClickable(true);
				} else {
					bindAccount_btn_getCode.setClickable(false);
				}
	}
	
	public void onBackPressed() {
		super.onBackPressed();
		
	}

	@Override
	protected void onDestroy() {
		// Stops the Timer thread from posting to the handler after the activity is gone.
		if(timer != null)
			timer.cancel();
		super.onDestroy();
	}
}
