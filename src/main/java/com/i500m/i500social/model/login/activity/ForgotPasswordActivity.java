/*
 * Runs the forgot-password flow in two server steps. The send button checks that the typed mobile
 * has 11 characters and requests a code of type "2". On success it starts a countdown driven by
 * sendCodeHandler, which keeps the button disabled until cont reaches zero. The confirm button
 * posts mobile and code for checking; a "200" reply goes through checkCodeHandler, which opens
 * SettingPasswordActivity with the mobile and closes this screen. Touches outside a focused
 * EditText hide the soft keyboard, and onDestroy clears pending countdown messages.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.LogUtils;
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
 * @ClassName ForgotPasswordActivity
 * @Description 找回密码
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener{

	
	/**
	 * Close button, found by id in initListener rather than injected.
	 */
	private ImageButton forgotPwdClose;
	
	/**
	 * 倒计数时间
	 */
	private int cont = 65;
	/**
	 * 定时器
	 */
	private static final int CONT_TIME = 1;
	/**
	 * 发送验证码
	 */
	private static final int SENDMSG = 2;
	/**
	 * 获取输入的手机号
	 */
	@ViewInject(R.id.telephone_number)
	private EditText teleNumber;
	
	/**
	 * 获取输入的验证码
	 */
	@ViewInject(R.id.code_number)
	private EditText codeNumber;

	/**
	 * 发送验证码
	 */
	@ViewInject(R.id.send_code)
	private Button sendCode;

	/**
	 * 修改密码
	 */
	@ViewInject(R.id.setting_pwd)
	private Button settingPwdBtn;

	/**
	 * 设置密码标识
	 */
	private static final String SETTING_PWD_TYPE = "2";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_forgetpwd);
		// Must run before any ViewInject field is used; teleNumber, codeNumber, sendCode and
		// settingPwdBtn stay null until then.
		ViewUtils.inject(this);
		// The mobile the caller passes in pre-fills the phone field and is kept in the mobile
		// field.
		mobile=getIntent().getStringExtra("mobile");
		teleNumber.setText(mobile);
		initListener();
		teleNumber.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				s.length();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	private void initListener() {
		forgotPwdClose=(ImageButton)findViewById(R.id.newregister_close);
		forgotPwdClose.setOnClickListener(this);
        sendCode.setOnClickListener(this);
        settingPwdBtn.setOnClickListener(this);
	}

	private String mobile;

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.send_code:
			if (!ButtontimeUtil.isFastDoubleClick()){
				getSendCode();
			}
			break;
		case R.id.setting_pwd:
			// The code check is sent first, then the keyboard is hidden.
			checkCode();
			hideInput();
			break;
		case R.id.newregister_close:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	/**
	 * Mobile captured by checkCode and read later by checkCodeHandler, so the next screen gets the
	 * number that was checked even if the field is edited in the meantime.
	 */
	private String accountTele;
	/**
	 * Created with the activity on the main thread, so message 1 is handled there: it confirms,
	 * opens SettingPasswordActivity with accountTele and closes this screen.
	 */
	private Handler checkCodeHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1:
				ShowUtil.showToast(ForgotPasswordActivity.this, "验证码验证通过！");
				Intent intent = new Intent(ForgotPasswordActivity.this,SettingPasswordActivity.class);
				intent.putExtra("mobile", accountTele);
				startActivity(intent);
				finish();
				onBackPressed();
				break;
			}
		}
	};
	private void checkCode() {
		String time = System.currentTimeMillis()/1000+"";
		accountTele = teleNumber.getText().toString().trim();
		String code = codeNumber.getText().toString().trim();
		ArrayList<String> checkCodeList = new ArrayList<String>();
		// Mobile and code enter the sign only when both are non-empty; otherwise the sign is built
		// from an empty list and the request is still sent, and the server's reply decides.
		if(!TextUtils.isEmpty(accountTele)&&!TextUtils.isEmpty(code)){
			checkCodeList.add(accountTele);
			checkCodeList.add(code);
		}
		String checkCodeSign = MD5.createSign(checkCodeList, time);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams checkCodeParams = new RequestParams();
			checkCodeParams.addBodyParameter("appId","YOUR_APP_ID");
			checkCodeParams.addBodyParameter("timestamp", time);
			checkCodeParams.addBodyParameter("dev", "2");
			checkCodeParams.addBodyParameter("sign", checkCodeSign);
			checkCodeParams.addBodyParameter("mobile", accountTele);
			checkCodeParams.addBodyParameter("code", code);
			HttpUtils checkCodeHttp = new HttpUtils();
			checkCodeHttp.send(HttpRequest.HttpMethod.POST, "https://api.social.example/v4/login/find-pwd-check", checkCodeParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.i("tag", "验证码验证"+result);
					try {
						JSONObject json = new JSONObject(result);
						// Success is routed through checkCodeHandler instead of being acted on
						// inside the callback.
						if(json.getString("code").equals("200")){
							checkCodeHandler.sendEmptyMessage(1);
						}else {
							String message = json.getString("message");
							// The server's "签名验证失败" message is replaced by "不能为空"; any other
							// message is shown as it is.
							if(message.equals("签名验证失败")){
								Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT).show();
							}else {
								Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(ForgotPasswordActivity.this, R.string.connect_failuer_toast);
				}
			});
		}else {
			ShowUtil.showToast(ForgotPasswordActivity.this, R.string.connect_failuer_toast);
		}
	}

	private void getSendCode() {
		String time = System.currentTimeMillis()/1000+"";
		String mobile = teleNumber.getText().toString().trim();
		// An empty mobile does nothing and shows no toast; a length other than 11, e.g. 10 digits,
		// only shows a format error and no request is made.
		if(!TextUtils.isEmpty(mobile)){
			if(mobile.length()!=11){
				ShowUtil.showToast(this, "手机号格式错误");
			}else {
				LogUtils.i("tag", "手机号："+mobile);
				ArrayList<String> codeList = new ArrayList<String>();
				codeList.add(mobile);
				// Sign inputs are the mobile and the same "2" that is sent as type, in that order.
				codeList.add("2");
				String codeSign = MD5.createSign(codeList, time);
				LogUtils.i("tag", "签名："+codeSign);
				LogUtils.e(codeSign);
				if (NetStatusUtil.getStatus(this)) {
					RequestParams codeParams = new RequestParams();
					codeParams.addBodyParameter("appId","YOUR_APP_ID");
					codeParams.addBodyParameter("timestamp", time);
					codeParams.addBodyParameter("dev", "2");
					codeParams.addBodyParameter("sign", codeSign);
					codeParams.addBodyParameter("mobile", mobile);
					codeParams.addBodyParameter("type", SETTING_PWD_TYPE);
					HttpUtils codeHttp = new HttpUtils();
					codeHttp.send(HttpRequest.HttpMethod.POST, "https://api.social.example/v4/login/sendcode", codeParams, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							LogUtils.i("tag", responseInfo.result);
							String result = responseInfo.result;
							try {
								JSONObject jsonObject = new JSONObject(result);
								String code = jsonObject.getString("code");
								String message = jsonObject.getString("message");
								if(code.equals("200")){
									// On success the button is greyed and made unclickable, and
									// any pending tick is removed before a fresh one is queued, so
									// two tick chains never run at once.
									sendCode.setBackgroundResource(R.drawable.button_corner_shape1);
									sendCode.setClickable(false);
									sendCodeHandler.removeMessages(CONT_TIME);
									sendCodeHandler.sendEmptyMessage(CONT_TIME);
									// Only SENDMSG resets cont. After a finished countdown cont is
									// 0, so CONT_TIME and then SENDMSG are queued: the tick shows
									// 重新发送, then SENDMSG sets cont to 65 and restarts. On the
									// first send cont is still 65 and counting starts at once.
									if (cont <= 0) {
										sendCodeHandler.sendEmptyMessage(SENDMSG);
									}
								}else {
									ShowUtil.showToast(ForgotPasswordActivity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(ForgotPasswordActivity.this, R.string.connect_failuer_toast);
						}
					});
				}else{
					ShowUtil.showToast(ForgotPasswordActivity.this, R.string.connect_failuer_toast);
				}

			}
		}

	}

	/**
	 * Each CONT_TIME tick shows cont, decrements it and queues itself again after 1000 ms.
	 * Starting at 65 it shows "65s"; after 65 ticks cont is 0, and the next tick restores the
	 * button's text and clickability.
	 */
	private Handler sendCodeHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case CONT_TIME:
				if(cont<=0){
					sendCode.setText("重新发送");
					sendCode.setClickable(true);
					removeMessages(CONT_TIME);
				}else{
					sendCode.setText(cont+"s");
					cont--;
					sendCodeHandler.sendEmptyMessageDelayed(CONT_TIME, 1000);
				}
				break;
			case SENDMSG:
				// Restarts the countdown from 65, dropping any queued tick first.
				sendCode.setClickable(false);
				cont=65;
				removeMessages(CONT_TIME);
				sendEmptyMessage(CONT_TIME);
				break;
			}
		}
	};

	/**
	 * Hides the keyboard through the decor view's window token, whichever view has focus.
	 */
	private void hideInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);     
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Checked only on ACTION_DOWN; the event is always passed to super afterwards, so the
		// touch still reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {

				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 监听屏幕,输入键盘消失
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// True only when an EditText has focus and the touch lies outside it. Example: a field at
		// left 40, top 200, 600 wide and 100 high spans x 40 to 640 and y 200 to 300, so a touch
		// at (700, 250) hides the keyboard while (300, 250) does not. Touches exactly on an edge
		// count as outside because the tests are strict.
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				return true;
			}
		}
		// 如果焦点不是EditText则忽略
		return false;
	}

	/**
	 * 多种隐藏软件盘方法的其中一种
	 */
	private void hideSoftInput(IBinder token) {
		// A null token is skipped; HIDE_NOT_ALWAYS is passed as the flag.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(
					INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	@Override
	protected void onDestroy() {
		// Drops queued countdown ticks so the handler no longer updates the button after the
		// activity is destroyed.
		sendCodeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
