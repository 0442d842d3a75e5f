/*
 * Loads the user's wallet summary from the server and shows the balance, coupon count, integral
 * value and bank-card count, with three of the rows opening their own screens. onCreate injects
 * the annotated views, reads uid, mobile and token from shared preferences and calls
 * getWalletInfo. getWalletInfo signs and sends a GET request when the network is up. A 200 reply
 * is copied into the walletInfo field, and walletHandler then runs setWalletInfo to write it to
 * the text views. A 508 code sends the user to the login screen, and any other code is shown as a
 * toast.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.activity.IncomeListActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.WalletInfo;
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

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包界面
 */

public class MyWalletActivity extends BaseActivity implements View.OnClickListener{
	
	@ViewInject(R.id.my_wallet_back)
	private ImageButton myWalletBack;
	
	//账户余额
	@ViewInject(R.id.account_balance_layout)
	private RelativeLayout accountBalanceLayout;
	@ViewInject(R.id.account_balance_content)
	private TextView accountBalanceContentTv;
	
	//优惠券
	@ViewInject(R.id.coupon_layout)
	private RelativeLayout couponLayout;
	@ViewInject(R.id.coupon_content)
	private TextView couponContentTv;
	
	//服务币
	@ViewInject(R.id.integral_layout)
	private RelativeLayout integralLayout;
	@ViewInject(R.id.integral_content)
	private TextView integralContentTv;
	
	//银行卡
	@ViewInject(R.id.my_bank_card_layout)
	private RelativeLayout bankCardLayout;
	@ViewInject(R.id.bank_card_content)
	private TextView bankCardContentTv;
	
	
	private String uid;
	private String mobile;
	private String token;
	
	private WalletInfo walletInfo;
	/**
	 * Always prints two decimals with at least one integer digit, e.g. 12.5 becomes "12.50" and
	 * 0.3 becomes "0.30".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
	/**
	 * Created without a Looper argument, so messages run on the main thread, where the activity is
	 * constructed. Message 0 is the only one handled, and it triggers setWalletInfo.
	 */
	private Handler walletHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
				setWalletInfo();
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_wallet);
		// Fills every @ViewInject field from the layout just set. It must come after
		// setContentView and before setListener or setWalletInfo touch those fields.
		ViewUtils.inject(this);
		findViewById(R.id.old_wallet_rows).setVisibility(View.VISIBLE); // the layout it shares with the current wallet keeps them hidden
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		// Created empty here and filled only by a 200 reply, which is the only path to
		// setWalletInfo.
		walletInfo = new WalletInfo();
		getWalletInfo();
		setListener();
	}
	
	/**
	 * 设置我的钱包信息
	 */
	protected void setWalletInfo() {
		// Throws NumberFormatException if money is not numeric; e.g. "12.5" is shown as ￥12.50.
		// The counts are shown as sent with 张 appended, e.g. "3" becomes 3张.
		double money = Double.parseDouble(walletInfo.getMoney());
		accountBalanceContentTv.setText("￥" + decimalFormat.format(money));
		couponContentTv.setText(walletInfo.getCouponCount() + "张");
		integralContentTv.setText(walletInfo.getIntegral());
		bankCardContentTv.setText(walletInfo.getBankCardCount() + "张");
	}

	/**
	 * 获取我的钱包信息
	 */
	private void getWalletInfo(){
		// Seconds since the epoch. The same string goes into both the signature and the timestamp
		// parameter, so both come from this one value.
		String time = String.valueOf(System.currentTimeMillis() /1000);
		ArrayList<String> walletSignList = new ArrayList<String>();
		walletSignList.add(uid);
		walletSignList.add(mobile);
		// The signature input is uid then mobile, in that order, together with time.
		String walletSign = MD5.createSign(walletSignList, time);
		// With no network the method returns without a request or any message, and the rows keep
		// their layout text.
		if (NetStatusUtil.getStatus(this)){
			//使用xUtils方法去请求网络
			RequestParams walletParams = new RequestParams();
			walletParams.addQueryStringParameter("appId", "I500_SOCIAL");
			walletParams.addQueryStringParameter("timestamp", time);
			walletParams.addQueryStringParameter("dev", "2");
			walletParams.addQueryStringParameter("sign", walletSign);
			walletParams.addQueryStringParameter("uid", uid);
			walletParams.addQueryStringParameter("mobile", mobile);
			walletParams.addQueryStringParameter("token", token);
			LogUtils.i("tag", uid + "===" +  mobile);
			HttpUtils walletHttp = new HttpUtils();
			walletHttp.send(HttpRequest.HttpMethod.GET, 
					"https://api.example/v4/wallet/get",
					walletParams,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", result);
							try {
								JSONObject walletJson = new JSONObject(result);
								// message is read before code is checked, so a reply without it
								// throws JSONException and no branch runs, even for code 200.
								String code = walletJson.getString("code");
								String message = walletJson.getString("message");
								if(code.equals("200")){
									JSONObject walletData = walletJson.getJSONObject("data");
									walletInfo.setMoney(walletData.getString("money"));
									walletInfo.setCouponCount(walletData.getString("coupon_count"));
									walletInfo.setIntegral(walletData.getString("integral"));
									walletInfo.setBankCardCount(walletData.getString("bankcard_count"));
									// The fields are set inside the callback, but the text views
									// are written only when the handler delivers message 0.
									walletHandler.sendEmptyMessage(0);
								}else if(code.equals("508")){
									// Code 508 signs the analytics profile out, then shows the
									// token message and opens LoginActivity on the UI thread. This
									// activity is not finished.
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent= new Intent(MyWalletActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								}else{
									ShowUtil.showToast(MyWalletActivity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}  
						@Override
						public void onFailure(HttpException error, String msg) {
							// On a network or HTTP failure the library's message text is shown as
							// a toast and walletInfo is left unchanged.
							ShowUtil.showToast(MyWalletActivity.this, msg);
						}
					});
		}
	}
	
	/**
	 * 为控件添加监听事件
	 */
	private void setListener(){
		myWalletBack.setOnClickListener(this);
		accountBalanceLayout.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		integralLayout.setOnClickListener(this);
		bankCardLayout.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.my_wallet_back:  //返回
				// finish is followed by the superclass back handling, which also ends the
				// activity.
				MyWalletActivity.this.finish();
				super.onBackPressed();
				break;
			case R.id.account_balance_layout:   //账户余额
				Intent intent = new Intent(MyWalletActivity.this, IncomeListActivity.class);
				startActivity(intent);
				break;
			case R.id.coupon_layout:   //优惠券
				Intent intentCoupon = new Intent(MyWalletActivity.this, CouponActivity.class);
				startActivity(intentCoupon);
		        break;
			case R.id.my_bank_card_layout:  //我的银行卡
				Intent myBankCard = new Intent(MyWalletActivity.this, MyBankCardActivity.class);
				startActivity(myBankCard);
				break;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
