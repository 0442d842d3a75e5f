/*
 * Shows one sample order, chosen by the order_sn extra, and lets the user call the shop or open
 * its store page. onCreate reads uid, mobile, token and the extra, finds the views, then
 * getSampelOrderInfo sends one signed GET. A 200 reply fills the text and image views and stores
 * shop_id, shop_name and shop_mobile. Those three fields feed the call prompt and the store
 * intent, so until the reply arrives both buttons carry null values. Code 508 leads to login;
 * other codes toast the server message.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.LogUtils;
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

public class SampelOrderDetailsActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * 当前页面的意图
	 */
	private Intent intent;
	/**
	 * 标签点击获取自己订单状态（状态：领取：未领取、已领取、已过期）
	 */
	private TextView tv_sampel_order_state;
	/**
	 * 标签点击获取自己订单单号
	 */
	private TextView tv_sampel_order_No;
	/**
	 * 标签点击获取自己购买时间
	 */
	private TextView tv_sampel_single_time;
	/**
	 * 标签点击获取自己领取截至时间
	 */
	private TextView tv_sampel_end_time;
	/**
	 * 返回按钮
	 */
	private ImageButton ib_back;
	/**
	 * 联系商家
	 */
	private Button bt_contact_shop;
	/**
	 * 进入商店
	 */
	private Button bt_in_shop;
	/**
	 * 提货码
	 */
	private TextView pick_up_code_tv;
	/**
	 * 商家名称
	 */
	private TextView tv_shop_name;
	/**
	 * 联系电话号码
	 */
	private TextView tv_Phone_number;
	/**
	 * 商家地址
	 */
	private TextView tv_shop_addr;
	/**
	 * 商家的ID
	 */
	private String shop_id;
	/**
	 * 商家名字
	 */
	private String shop_name;
	/**
	 * 商家手机号
	 */
	private String shop_mobile;
	/**
	 * 获取-标签描述
	 */
	private TextView tv_sample_description;
	/**
	 * 获取-标签价值
	 */
	private TextView tv_sample_money;
	/**
	 * 获取-标签数量
	 */
	private TextView tv_sample_number;

	/**
	 * 存放-标签图片的控件
	 */
	private ImageView iv_sample_img;
	/**
	 * 存放-商店图片的控件
	 */
	private ImageView iv_shop_img;
	/**
	 * 电话弹窗
	 */
	private PopupWindow promptBoxPopupWindow;
	/**
	 * 布局器是用来找孩子
	 */
	private View prompt_box;
	/**
	 * Views found inside prompt_box each time the call prompt is rebuilt.
	 */
	private TextView promptBox_tv_content;
	private View promptBox_tv_submit;
	private View promptBox_tv_cancel;
	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 用户的ID
	 */
	private String uid;
	/**
	 * Session token, sent as a query parameter. Unlike uid, mobile and order_sn, it is not part of
	 * the signature input.
	 */
	private String token;
	/**
	 * 订单详情-订单编号
	 */
	private String order_sn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample_order_details);
		// Credentials are loaded before the request so getSampelOrderInfo can read the fields
		// directly.
		mobile = SharedPreferencesUtil.getMobile(this);
		uid = SharedPreferencesUtil.getUid(this);
		token = SharedPreferencesUtil.getToken(this);
		intent = getIntent();
		// This is null when the extra is absent. It is sent under the key sample_id and is also
		// signed.
		order_sn = intent.getStringExtra("order_sn");
		LogUtils.e("log", "order_sn-demo---"+order_sn);
		initView(); // 初始化控件
		getSampelOrderInfo(); // 获取信息

	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		tv_sampel_order_state = (TextView) findViewById(R.id.tv_sampel_order_state);
		tv_sampel_order_No = (TextView) findViewById(R.id.tv_sampel_order_No);
		tv_sampel_single_time = (TextView) findViewById(R.id.tv_sampel_single_time);
		tv_sampel_end_time = (TextView) findViewById(R.id.tv_sampel_end_time);
		tv_sample_description = (TextView) findViewById(R.id.tv_sample_description);
		tv_sample_money = (TextView) findViewById(R.id.tv_sample_money);
		tv_sample_number = (TextView) findViewById(R.id.tv_sample_number);
		pick_up_code_tv = (TextView) findViewById(R.id.pick_up_code_tv);
		tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
		tv_Phone_number = (TextView) findViewById(R.id.tv_Phone_number);
		tv_shop_addr = (TextView) findViewById(R.id.tv_shop_addr);
		iv_sample_img = (ImageView) findViewById(R.id.iv_sample_img);
		iv_shop_img = (ImageView) findViewById(R.id.iv_shop_img);
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		bt_contact_shop = (Button) findViewById(R.id.bt_contact_shop);
		bt_in_shop = (Button) findViewById(R.id.bt_in_shop);

		ib_back.setOnClickListener(this);
		bt_contact_shop.setOnClickListener(this);
		bt_in_shop.setOnClickListener(this);

	}

	/**
	 * 获取订单详情的方法
	 */
	private void getSampelOrderInfo() {
		if (NetStatusUtil.getStatus(this)) {
			// Seconds since the epoch as a string, shared by the query and the signature.
			String timestamp = String
					.valueOf(System.currentTimeMillis() / 1000);

			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);

			// Signed values are added in the order uid, mobile, order_sn. Only values reach
			// createSign, not keys, so the sample_id key name does not affect the sign.
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("sample_id", order_sn);

			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(order_sn);

			// The timestamp passed here must be the same string sent in the query above.
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);
			LogUtils.e("tag", "uid = " + uid + "mobile = " + mobile
					+ "order_sn = " + order_sn);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/sample/order-detail", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("tag", result);
							try {
								JSONObject obj = new JSONObject(result);
								String code = obj.getString("code");
								LogUtils.e("tag", "code = " + code);
								if ("200".equals(code)) {

									// Every field comes from data. Each getString throws on a
									// missing key, which skips the remaining assignments through
									// the catch and leaves the views set so far filled.
									JSONObject orderData = obj
											.getJSONObject("data");
									tv_sampel_single_time.setText(orderData
											.getString("create_time"));
									tv_sampel_end_time.setText(orderData
											.getString("verify_time"));
									tv_sample_description.setText(orderData
											.getString("sample_title"));
									// Quantity is shown with an x prefix, e.g. a sample_number of
									// 3 shows as "x3".
									tv_sample_number.setText("x"
											+ orderData.getString("sample_number"));
									pick_up_code_tv.setText(orderData
											.getString("exchange_code"));
									tv_shop_addr.setText(orderData
											.getString("shop_address"));
									// These are kept in fields because the call prompt and the
									// store-page intent read them later.
									shop_id = orderData.getString("shop_id");
									shop_name = orderData.getString("shop_name");
									shop_mobile = orderData.getString("shop_mobile");
									tv_shop_name.setText(shop_name);
									tv_Phone_number.setText(orderData
											.getString("shop_mobile"));

									// One loader serves both images. An empty URL string shows the
									// default picture instead of starting a load.
									BitmapUtils bitmap = new BitmapUtils(
											getApplicationContext());
									String sampleImgUrl = orderData
											.getString("sample_image");
									if (!TextUtils.isEmpty(sampleImgUrl)) {
										bitmap.display(iv_sample_img,sampleImgUrl);
									} else {
										iv_sample_img
										.setImageResource(R.drawable.square_default_picture);
									}

									String shopImgUrl = orderData
											.getString("shop_image");
									if (!TextUtils.isEmpty(shopImgUrl)) {
										bitmap.display(iv_shop_img,shopImgUrl);
									} else {
										iv_shop_img
										.setImageResource(R.drawable.square_default_picture);
									}
								}else if ("508".equals(code)) {
									// Code 508: the analytics profile is signed off, then the
									// expiry toast and the login screen are posted to the UI
									// thread.
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
												public void run() {
													ShowUtil.showToast(
															SampelOrderDetailsActivity.this,
															getResources().getString(
																	R.string.token_expire));
													Intent intent = new Intent(SampelOrderDetailsActivity.this,
															LoginActivity.class);
													startActivity(intent);
												}
											});
								} else {
									// Any other code shows the server's message text.
									ShowUtil.showToast(
											SampelOrderDetailsActivity.this,
											obj.getString("message"));
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Network failures are only logged, so the views keep their layout
							// defaults.
							LogUtils.e("tag", msg);
						}
					});
		} else {
			// No connection: the request is never sent.
			ShowUtil.showToast(SampelOrderDetailsActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	/**
	 * 弹出拨打电话的pop
	 */
	private void initCancelSetServicePromptBox(View but) {
		// Inflates a new full-screen popup on every call and puts the current shop_mobile into the
		// prompt text. Tapping the dimmed backdrop, cancel, or confirm dismisses it. Confirm first
		// starts ACTION_CALL with a tel: URI, which on the platform requires the call-phone
		// permission.
		prompt_box = getLayoutInflater().inflate(
				R.layout.popupwindow_prompt_box, null);
		promptBox_tv_content = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = prompt_box
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = prompt_box
				.findViewById(R.id.promptBox_tv_cancel);
		promptBox_tv_content.setText("确定拨打" + shop_mobile + "吗?");

		// A click on the backdrop view itself closes the popup. Child views that have their own
		// listeners handle their own clicks.
		prompt_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});

		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dials shop_mobile directly, without the dialer confirming first.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ shop_mobile));
				startActivity(intent);

				promptBoxPopupWindow.dismiss();
			}
		});

		promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		// Match-parent size makes the backdrop cover the whole window. The true argument makes the
		// popup focusable.
		promptBoxPopupWindow = new PopupWindow(prompt_box,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow
				.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// This color is translucent black, alpha 0x32 (50 of 255) over RGB 0, so it dims the
		// screen behind the prompt.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);

		promptBoxPopupWindow.setOutsideTouchable(true);
		// Centered on the window's decor view, so its position does not depend on which button
		// opened it.
		promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back: // 返回键
			super.onBackPressed();
			break;
		case R.id.bt_contact_shop: // 联系商家

			// 弹出确认框的方法
			initCancelSetServicePromptBox(v);
			break;
		case R.id.bt_in_shop: // 进入店铺

			// Reuses the intent field. StoreInfoActivity receives shopId and shopName, which stay
			// null until the order reply has set them.
			intent = new Intent(this, StoreInfoActivity.class);

			intent.putExtra("shopId", shop_id);
			intent.putExtra("shopName", shop_name);

			startActivity(intent);

			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Only delegates to the default back behavior.
		super.onBackPressed();
	}
}
