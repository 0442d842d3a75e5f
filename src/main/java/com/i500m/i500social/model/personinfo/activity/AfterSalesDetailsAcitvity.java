/*
 * Shows one purchased product passed in through Intent extras and submits an after-sales request
 * with a typed reason. onCreate copies the order number, shop id, product id and quantity into
 * fields and puts the name, price and quantity on screen. onClick checks the reason, and submit
 * posts everything with uid, mobile, token and a sign to the return-goods endpoint. On code 200
 * the screen closes after a success toast, on 508 the user goes to LoginActivity, and other codes
 * show the server's message.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.http.RequestPath;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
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
 * 申请售后：显示所选商品（extra：order_sn、shop_id、product_id、price、product_name、num、product_img），
 * 填写售后原因后提交。
 */
public class AfterSalesDetailsAcitvity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the extras once in onCreate and used again in submit; nothing here checks them for
	 * null.
	 */
	private String order_sn, shop_id, product_id, num;
	private EditText et_after_sales_reason;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_after_sales_details);
		Intent intent = getIntent();
		order_sn = intent.getStringExtra("order_sn");
		shop_id = intent.getStringExtra("shop_id");
		product_id = intent.getStringExtra("product_id");
		num = intent.getStringExtra("num");
		((TextView) findViewById(R.id.tv_after_sales_name)).setText(intent.getStringExtra("product_name"));
		((TextView) findViewById(R.id.tv_after_sales_price)).setText(intent.getStringExtra("price"));
		((TextView) findViewById(R.id.tv_after_sales_num)).setText(num);
		// The image loads only when a non-empty URL is given; otherwise the view keeps what the
		// layout defines.
		String product_img = intent.getStringExtra("product_img");
		if (!TextUtils.isEmpty(product_img)) {
			new BitmapUtils(this).display((ImageView) findViewById(R.id.iv_after_sales_image), product_img);
		}
		et_after_sales_reason = (EditText) findViewById(R.id.et_after_sales_reason);
		ImageButton ib_after_sales_back = (ImageButton) findViewById(R.id.ib_after_sales_back);
		Button btn_after_sales_submit = (Button) findViewById(R.id.btn_after_sales_submit);
		ib_after_sales_back.setOnClickListener(this);
		btn_after_sales_submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_after_sales_back:
				finish();
				break;
			case R.id.btn_after_sales_submit:
				// Trimmed first, so a reason made only of whitespace is rejected with the prompt
				// toast.
				String reason = et_after_sales_reason.getText().toString().trim();
				if (TextUtils.isEmpty(reason)) {
					ShowUtil.showToast(this, "请填写售后原因");
				} else {
					submit(reason);
				}
				break;
		}
	}

	private void submit(String reason) {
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
		// Values handed to MD5.createSign are uid, mobile, order_sn and product_id, in that order;
		// shop_id, num and remark are sent but are not in this list.
		ArrayList<String> settingList = new ArrayList<String>();
		settingList.add(uid);
		settingList.add(mobile);
		settingList.add(order_sn);
		settingList.add(product_id);
		RequestParams params = new RequestParams();
		params.addBodyParameter("appId", "YOUR_APP_ID");
		params.addBodyParameter("timestamp", time);
		params.addBodyParameter("dev", "2");
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("token", SharedPreferencesUtil.getToken(this));
		params.addBodyParameter("order_sn", order_sn);
		params.addBodyParameter("shop_id", shop_id);
		params.addBodyParameter("product_id", product_id);
		params.addBodyParameter("num", num);
		params.addBodyParameter("remark", reason);
		params.addBodyParameter("sign", MD5.createSign(settingList, time));
		new HttpUtils().send(HttpRequest.HttpMethod.POST, RequestPath.RETURNGOODS, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							JSONObject jsonObject = new JSONObject(responseInfo.result);
							String code = jsonObject.getString("code");
							if ("200".equals(code)) {
								ShowUtil.showToast(AfterSalesDetailsAcitvity.this, "提交成功");
								// The screen closes only on success; on every other outcome the
								// typed reason stays in the field for another try.
								finish();
							} else if ("508".equals(code)) {
								MobclickAgent.onProfileSignOff();
								ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
								// This screen is not finished on this path, so it stays in the
								// back stack under LoginActivity.
								startActivity(new Intent(AfterSalesDetailsAcitvity.this, LoginActivity.class));
							} else {
								ShowUtil.showToast(AfterSalesDetailsAcitvity.this, jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							// A body that is not JSON, or lacks code, or lacks message on the
							// error path, is only logged; the user sees no toast.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A transport failure shows the connection-failure toast and leaves the
						// screen open.
						ShowUtil.showToast(AfterSalesDetailsAcitvity.this, getResources().getString(R.string.connect_failuer_toast));
					}
				});
	}
}
