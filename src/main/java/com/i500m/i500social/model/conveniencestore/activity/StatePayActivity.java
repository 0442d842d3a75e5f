/*
 * Shows the result screen after a payment attempt. The status code and order number come from the
 * launching intent, and the order number falls back to a static value on PayActivity when the
 * extra is empty; the origin marker is always read from PayActivity's static field. A status of
 * "0" or "3" shows the success label and button, and any other value, including a missing one,
 * shows the failure label and the retry button. Closing by the close button or the back key opens
 * service order details when the origin marker names a service screen, and order details
 * otherwise, then finishes this screen.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.personinfo.activity.OrderDetailsAcitvity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderDetailsActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：支付状态类
 */
public class StatePayActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Payment status from the intent; "0" and "3" both count as success in every check below, and
	 * anything else counts as failure.
	 */
	private String status_code;
	private String order_sn;
	private String ifActivity;//从服务订单界面 或 支付按钮判断跳转哪个方法
	private TextView tv_order_sn, tv_status, time;
	private Button b_Failure, b_Success;
	private ImageButton pay_state_close;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_state);
		Intent intent = getIntent();
		if (intent != null) {
			status_code = intent.getStringExtra("status_code");// 支付状态
			order_sn = intent
					.getStringExtra("order_sn");// 订单号
			
			// An absent or empty order_sn extra falls back to the static order number held on
			// PayActivity.
			if(TextUtils.isEmpty(order_sn)){
				order_sn=PayActivity.order_sn;
			}
		}
		
		// Read from PayActivity's static field, not from the intent, so this screen follows
		// whatever origin that field holds when it opens.
		ifActivity=PayActivity.ifActivity;

		// initView must run first, because successAndFailedView writes to the views it looks up.
		initView();
		successAndFailedView();
	}

	private void initView() {

		// Shows when this screen opened, to the minute, not a time reported by the payment.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置显示时间格式
		String payTime = sdf.format(new Date());

		time = (TextView) findViewById(R.id.pay_state_time_content_tv);
		tv_order_sn = (TextView) findViewById(R.id.pay_state_order_num_content_tv);// 订单编号
		tv_status = (TextView) findViewById(R.id.tv_status);// 付款成功/或付款失败
		b_Failure = (Button) findViewById(R.id.b_Failure);// 重新付款
		b_Success = (Button) findViewById(R.id.b_Success);
		pay_state_close = (ImageButton) findViewById(R.id.pay_state_close);// 关闭按钮

		pay_state_close.setOnClickListener(this);
		b_Failure.setOnClickListener(this);
		b_Success.setOnClickListener(this);

		time.setText(payTime);
	}

	/**
	 * All branches show the formatted order number; they differ only in the status text and in
	 * which of the two buttons is made visible.
	 */
	private void successAndFailedView() {
		if ("0".equals(status_code)) {

			tv_status.setText(R.string.payment_success);
			b_Success.setVisibility(View.VISIBLE);
			tv_order_sn
					.setText(StringUtils.createDisplayOrderNumber(order_sn));
		} else if ("3".equals(status_code)) {
			tv_status.setText(R.string.payment_success);
			b_Success.setVisibility(View.VISIBLE);
			tv_order_sn
					.setText(StringUtils.createDisplayOrderNumber(order_sn));
		} else {
			if("3".equals(status_code)){
			tv_order_sn
			.setText(StringUtils.createDisplayOrderNumber(order_sn));
			}else{				
				LogUtils.e("tag", order_sn);
				tv_order_sn
				.setText(StringUtils.createDisplayOrderNumber(order_sn));
			}
			tv_status.setText(R.string.payment_failed);
			b_Failure.setVisibility(View.VISIBLE);
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Either service origin marker routes to service order details with fixed status extras,
		// whatever the payment outcome.
		case R.id.pay_state_close:// 点击关闭按钮后返回上个界面
			// 按钮选择进入返回哪个页面

			if ("serviceOrderActivity".equals(ifActivity)||"ServiceItemActivity".equals(ifActivity)) {
				Intent intent = new Intent(this, ServiceOrderDetailsActivity.class);
				intent.putExtra("order_sn", order_sn);
				LogUtils.e("tag", "button返回的order_sn" + order_sn);
				intent.putExtra("status_code","1");
				intent.putExtra("status_ifAtcivity","5");
				startActivity(intent);
			}else{
				// For other origins, topid is "1" for status "0" or "3" and "0" for anything else.
				if ("3".equals(status_code)) {
					// 支付成功
					Intent intent = new Intent(this, OrderDetailsAcitvity.class);
					 intent.putExtra("topid", "1");
					intent.putExtra("morder_sn", order_sn);
					startActivity(intent);
				} else if ("0".equals(status_code)) {
					// 支付成功
					Intent intent = new Intent(this, OrderDetailsAcitvity.class);
					intent.putExtra("topid", "1");
					intent.putExtra("morder_sn", order_sn);
					startActivity(intent);
				} else {
					// 支付失败
					Intent intent = new Intent(this, OrderDetailsAcitvity.class);
					intent.putExtra("topid", "0");
					intent.putExtra("morder_sn", order_sn);
					startActivity(intent);
				}
			}
			// The next screen has already been started, so this one closes behind it.
			finish();
			super.onBackPressed();
			break;
		case R.id.b_Success:// 暂时无功能 留以后添加
			ShowUtil.showToast(getApplicationContext(), "暂时还没有这个功能哦!");
			break;

		case R.id.b_Failure:// 重新支付
			// Retry reopens PayActivity with the same order, the static total fee from PayActivity
			// and the current origin marker, then closes this screen.
			Intent intent = new Intent(this, PayActivity.class);
			intent.putExtra("order_sn", order_sn);
			intent.putExtra("total_fee", PayActivity.total_fee);
			intent.putExtra("ifActivity", ifActivity);
			startActivity(intent);
			finish();
			super.onBackPressed();
			break;

		}

	}
	
	/**
	 * 返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按键类型为返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key repeats the close button's routing exactly, so a change to one branch
			// must be made in both places.
			if ("serviceOrderActivity".equals(ifActivity)||"ServiceItemActivity".equals(ifActivity)) {
				Intent intent = new Intent(this, ServiceOrderDetailsActivity.class);
				intent.putExtra("order_sn", order_sn);
				LogUtils.e("tag", "手机返回键 返回的order_sn" + order_sn);
				intent.putExtra("status_code","1");
				intent.putExtra("status_ifAtcivity","5");
				startActivity(intent);
			}else{
	
			if ("3".equals(status_code)) {
				// 支付成功
				Intent intent = new Intent(this, OrderDetailsAcitvity.class);
				intent.putExtra("topid", "1");
				intent.putExtra("morder_sn", order_sn);
				startActivity(intent);
			} else if ("0".equals(status_code)) {
				// 支付成功
				Intent intent = new Intent(this, OrderDetailsAcitvity.class);
				intent.putExtra("topid", "1");
				intent.putExtra("morder_sn", order_sn);
				startActivity(intent);
			} else {
				// 支付失败
				Intent intent = new Intent(this,
						OrderDetailsAcitvity.class);
				intent.putExtra("topid", "0");
				intent.putExtra("morder_sn", order_sn);
				startActivity(intent);
			}
		}
		finish();
		super.onBackPressed();
		}
		// After routing, the back key still reaches the superclass handler; other keys pass
		// straight through.
		return super.onKeyDown(keyCode, event);
	}
	
}
