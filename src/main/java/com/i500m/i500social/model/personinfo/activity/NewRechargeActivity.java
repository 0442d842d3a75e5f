/*
 * Tops up the account balance through Alipay. The amount field accepts input through
 * CashierInputFilter, and onClick rejects empty or non-positive amounts. recharge posts the
 * amount, with uid, mobile, token and a sign, to the recharge endpoint; on code 200 the returned
 * data string goes to pay. pay runs the blocking PayTask.pay on a worker thread and posts the
 * result to handler, which closes the screen or shows a failure toast.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alipay.sdk.app.PayTask;
import com.i500m.i500social.http.RequestPath;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.components.pay.utilszhifubao.PayResult;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.CashierInputFilter;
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
 * 余额充值：输入金额，向服务器取充值的支付宝订单串（data），再调起支付宝；支付完成回到账户余额页。
 */
public class NewRechargeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Tags the message sent from the payment thread so handleMessage can recognise it.
	 */
	private static final int SDK_PAY_FLAG = 1;

	private EditText et_recharge_amount;

	/**
	 * Created with the default constructor while the activity is constructed on the main thread,
	 * so it is bound to the main looper and can show toasts and call finish.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == SDK_PAY_FLAG) {
				PayResult payResult = new PayResult((String) msg.obj);
				// 9000 为支付成功
				if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
					ShowUtil.showToast(NewRechargeActivity.this, "充值成功");
					finish();
				} else {
					// On failure the screen stays open with the amount still entered, so the user
					// can try again.
					ShowUtil.showToast(NewRechargeActivity.this, "充值失败");
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_recharge);
		et_recharge_amount = (EditText) findViewById(R.id.et_recharge_amount);
		// setFilters replaces every filter set in the layout, so after this line
		// CashierInputFilter is the only one, and a maxLength from XML no longer applies.
		et_recharge_amount.setFilters(new InputFilter[]{new CashierInputFilter()});
		ImageButton ib_recharge_back = (ImageButton) findViewById(R.id.ib_recharge_back);
		Button btn_recharge = (Button) findViewById(R.id.btn_recharge);
		ib_recharge_back.setOnClickListener(this);
		btn_recharge.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_recharge_back:
				finish();
				break;
			case R.id.btn_recharge:
				String amount = et_recharge_amount.getText().toString().trim();
				// The empty check runs first, so parseDouble never sees an empty string; inputs
				// such as 0 or 0.00 parse to zero and are rejected.
				if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
					ShowUtil.showToast(this, "请输入充值金额");
				} else {
					recharge(amount);
				}
				break;
		}
	}

	private void recharge(String amount) {
		// With no network connection nothing is sent and only the connection-failure toast
		// appears.
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			return;
		}
		// Timestamp in whole seconds, shared by the timestamp field and the sign.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		String uid = SharedPreferencesUtil.getUid(this);
		String mobile = SharedPreferencesUtil.getMobile(this);
		// Values handed to MD5.createSign are uid, mobile and the amount text exactly as typed,
		// which is also what goes out as total.
		ArrayList<String> settingList = new ArrayList<String>();
		settingList.add(uid);
		settingList.add(mobile);
		settingList.add(amount);
		RequestParams params = new RequestParams();
		params.addBodyParameter("appId", "YOUR_APP_ID");
		params.addBodyParameter("timestamp", time);
		params.addBodyParameter("dev", "2");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("token", SharedPreferencesUtil.getToken(this));
		params.addBodyParameter("total", amount);
		params.addBodyParameter("sign", MD5.createSign(settingList, time));
		new HttpUtils().send(HttpRequest.HttpMethod.POST, RequestPath.POST_PAY_RECHARGE, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject jsonObject = new JSONObject(responseInfo.result);
							String code = jsonObject.getString("code");
							if ("200".equals(code)) {
								// The data field is passed to PayTask unchanged, with no parsing
								// or checks on this side.
								pay(jsonObject.getString("data"));
							} else if ("508".equals(code)) {
								MobclickAgent.onProfileSignOff();
								ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
								startActivity(new Intent(NewRechargeActivity.this, LoginActivity.class));
							} else {
								ShowUtil.showToast(NewRechargeActivity.this, jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							// A body that is not JSON, or lacks code, data or message on its path,
							// shows the recharge-failure toast.
							e.printStackTrace();
							ShowUtil.showToast(NewRechargeActivity.this, "充值失败");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						ShowUtil.showToast(NewRechargeActivity.this, getResources().getString(R.string.connect_failuer_toast));
					}
				});
	}

	private void pay(final String orderInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// PayTask.pay blocks until the Alipay flow ends, which is why it runs on this
				// worker thread; true asks the SDK to show its loading indicator.
				String result = new PayTask(NewRechargeActivity.this).pay(orderInfo, true);
				Message msg = Message.obtain();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// The result goes through handler because the toast and finish in handleMessage
				// must run on the main thread.
				handler.sendMessage(msg);
			}
		}).start();
	}
}
