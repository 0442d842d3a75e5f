/*
 * Shows one order's details and lets the user act on it according to the order-list state code
 * that opened the screen. onCreate reads the state code and order number from the intent, sets the
 * two buttons for that state and starts an asynchronous signed GET for the details. The success
 * callback parses the JSON with Gson into a shared field and posts message 1 to a handler, which
 * fills the text views and the goods list. The buttons lead to payment, review or after-sales
 * screens, or, through a confirmation dialog, to signed confirm-receipt or cancel requests that
 * close the screen on success. Each request treats code 508 as an expired session: it clears the
 * stored user info and opens the login screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.OrderDetailsGoodsInfoAdapter;
import com.i500m.i500social.model.personinfo.bean.OrderDetails;
import com.i500m.i500social.model.personinfo.bean.OrderDetailsGinfo;
import com.i500m.i500social.model.view.MultiDialogRound;
import com.i500m.i500social.view.MyListView;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.StringUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 *
 */
public class OrderDetailsAcitvity extends BaseActivity implements View.OnClickListener {
	/**
	 * State code from the "topid" extra; the switches on it handle "0" (awaiting payment), "1"
	 * (awaiting receipt) and "2" (received), and getviews also handles "3".
	 */
	private String topids;
	private TextView tv_Order_status, tv_Order_number, tv_Order_time,
			tv_Consignee, tv_Receiving_address, tv_Contact_phone, tv_payment,
			tv_Distribution_member, tv_Distribution_telephone,
			tv_Total_commodity, tv_Distribution_charge,
			tv_Preferential_volume, tv_Total_amount;
	private MyListView find_lv_orderdetails;
	private List<OrderDetailsGinfo> goodsinfolist;
	private Intent intent;
	private ImageButton back_order_details;
	private Button btn_Order_details_to, btn_Order_details_one;
	/**
	 * Order number from the "morder_sn" extra; it is sent as order_sn in every request and passed
	 * on to the pay, review and after-sales screens.
	 */
	private String morder_sn;
	/**
	 * Stays null until the details request returns code 200, so the pay button checks it before
	 * reading the total.
	 */
	private OrderDetails orderDetails;
	/**
	 * Shop id copied from the details response in the handler; it is null until then and is passed
	 * to the review screen.
	 */
	private String mshop_id;
	private int topid;
	/**
	 * Held in a field so the dialog's own click listeners can dismiss it; each showLoginOutDialog
	 * call replaces it.
	 */
	private Dialog dialog;
	private OrderDetailsGoodsInfoAdapter orderDetailsGoodsInfoAdapter;
	/**
	 * Holds the shipping status from the response, not the general order status, which is kept in
	 * status.
	 */
	private String order_status;
	private String pay_status;
	private String status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_order_details);
		intent = getIntent();
		topids = intent.getStringExtra("topid");
		morder_sn = intent.getStringExtra("morder_sn");
		System.out.println("morder_sn=========" + morder_sn);
		System.out.println("订单号是1111：" + topids);
		getviews();
		// The request is asynchronous, so the views found below are in place before its callback
		// posts to the handler.
		initGetData();
		// goodsinfolist is still unassigned here; the handler passes the real list to the adapter
		// after the response arrives.
		orderDetailsGoodsInfoAdapter = new OrderDetailsGoodsInfoAdapter(this,
				goodsinfolist);
		// This empty list is replaced with the server's goods list in the success callback before
		// the handler runs.
		goodsinfolist = new ArrayList<OrderDetailsGinfo>();

		tv_Order_status = (TextView) findViewById(R.id.tv_Order_status);
		tv_Order_number = (TextView) findViewById(R.id.tv_Order_number);
		tv_Order_time = (TextView) findViewById(R.id.tv_Order_time);
		tv_Consignee = (TextView) findViewById(R.id.tv_Consignee);
		tv_Receiving_address = (TextView) findViewById(R.id.tv_Receiving_address);
		tv_Contact_phone = (TextView) findViewById(R.id.tv_Contact_phone);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
		tv_Distribution_member = (TextView) findViewById(R.id.tv_Distribution_member);
		tv_Distribution_telephone = (TextView) findViewById(R.id.tv_Distribution_telephone);
		tv_Total_commodity = (TextView) findViewById(R.id.tv_Total_commodity);
		tv_Distribution_charge = (TextView) findViewById(R.id.tv_Distribution_charge);
		tv_Preferential_volume = (TextView) findViewById(R.id.tv_Preferential_volume);
		tv_Total_amount = (TextView) findViewById(R.id.tv_Total_amount);
		find_lv_orderdetails = (MyListView) findViewById(R.id.find_lv_orderdetails);
	}

	/**
	 * Created while the activity is being built, so it runs handleMessage on that thread's looper,
	 * where the views may be updated.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 1 is sent only after orderDetails and goodsinfolist have been set from a
			// code 200 response.
			switch (msg.what) {
			case 1:
				mshop_id = orderDetails.getData().getShop_id();// 商家id
				order_status = orderDetails.getData().getShip_status();// 订单发货状态
				pay_status = orderDetails.getData().getPay_status();// 订单支付状态
				status = orderDetails.getData().getStatus();// 订单状态
				// The three status fields must be numeric text; Integer.parseInt throws on
				// anything else, including null.
				int pay_statusi = Integer.parseInt(pay_status);
				int statusi = Integer.parseInt(status);
				int order_statusi = Integer.parseInt(order_status);
				// The label is set only when the server status agrees with the list the screen
				// came from; otherwise tv_Order_status keeps its layout text, and state "3" sets
				// no label.
				switch (topids) {
				case "0":// 为0就是代付款
					if (statusi == 0 && pay_statusi == 0) {
						tv_Order_status.setText("未确认");
					} 
					break;
				case "1":// 为1就是待收货
					if (statusi == 1||statusi==4) {
						tv_Order_status.setText("待收货");
					} 
					break;
				case "2":// 为2就是已收货
					// Any one of the three tests is enough: for example, with topids "2", status 3
					// and ship status 2, the label still reads "已完成".
					if (statusi == 2||statusi==5||order_statusi==2) {
						tv_Order_status.setText("已完成");
					} 
					break;
				}

				String order_sn = orderDetails.getData().getOrder_sn();
				String create_time = orderDetails.getData().getCreate_time();
				String consignee = orderDetails.getData().getConsignee();
				String address = orderDetails.getData().getAddress();

				String consignee_mobile = orderDetails.getData()
						.getConsignee_mobile();

				String pay_method_name = orderDetails.getData()
						.getPay_method_name();
				String delivery_man = orderDetails.getData().getDelivery_man();
				String delivery_man_mobile = orderDetails.getData()
						.getDelivery_man_mobile();
				String goods_total = orderDetails.getData().getGoods_total();
				String freight = orderDetails.getData().getFreight();
				String dis_amount = orderDetails.getData().getDis_amount();
				String total = orderDetails.getData().getTotal();
				// The raw order number goes through StringUtils for display; the unchanged value
				// is what the requests send.
				String order_snmm = StringUtils
						.createDisplayOrderNumber(order_sn);
				tv_Order_number.setText(order_snmm);
				tv_Order_time.setText(create_time);
				tv_Consignee.setText(consignee);
				tv_Receiving_address.setText("收货地址:" + address);
				tv_Contact_phone.setText(consignee_mobile);
				tv_payment.setText(pay_method_name);
				tv_Distribution_member.setText(delivery_man);
				tv_Distribution_telephone.setText(delivery_man_mobile);
				tv_Total_commodity.setText(goods_total);
				tv_Distribution_charge.setText(freight);
				tv_Preferential_volume.setText(dis_amount);
				tv_Total_amount.setText(total);
				// The adapter list is first set to null and then to the goods list from the latest
				// response, after which the adapter is attached to the list view.
				orderDetailsGoodsInfoAdapter
						.setOrderDetailsGinfoDataItemList(null);
				orderDetailsGoodsInfoAdapter
						.setOrderDetailsGinfoDataItemList(goodsinfolist);
				find_lv_orderdetails.setAdapter(orderDetailsGoodsInfoAdapter);
				break;
			}

		}

	};

	/**
	 * 网络请求————————————————【订单详情】
	 */
	private void initGetData() {
		// With no network only a toast is shown; no request is made and the handler is never
		// triggered.
		if (NetStatusUtil.getStatus(this)) {
			System.out.println("morder_sn" + morder_sn);
			String order_sn = morder_sn;
			// Timestamp in whole seconds: 12345678 ms becomes "12345". The same value goes into
			// the query and into the signature.
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			/** 请求数据 **/
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("order_sn", order_sn);
			// 签名
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(order_sn);

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);

			HttpUtils http = new HttpUtils();

			http.send(HttpRequest.HttpMethod.GET, "https://api.shop.example/v3/myorder/details", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							String message;
							int code;
							try {
								// A body that is not JSON, or lacks "message" or "code", shows the
								// connection-failure toast and returns before the switch.
								JSONObject jsonObject = new JSONObject(result);
								message = jsonObject.getString("message");
								code = Integer.parseInt(jsonObject.getString("code"));
							} catch (JSONException e) {
								e.printStackTrace();
								ShowUtil.showToast(OrderDetailsAcitvity.this,
										getResources().getString(R.string.connect_failuer_toast));
								return;
							}
							switch (code) {
							case 200:
								// The whole response body is parsed again, this time into the
								// OrderDetails bean, rather than only its data part.
								orderDetails = new Gson().fromJson(
										responseInfo.result,
										new TypeToken<OrderDetails>() {
										}.getType());
								// Stored in the field so the handler can hand the list to the
								// adapter.
								goodsinfolist = orderDetails.getData()
										.getGoods_info();
								handler.sendEmptyMessage(1);
								break;
							case 508:
								// Code 508 clears the "UserInfo" preferences and signs the
								// analytics profile out before the login screen opens.
								SharedPreferencesUtil
										.clearSharedPreferencesInfo(
												OrderDetailsAcitvity.this,
												"UserInfo");
								MobclickAgent.onProfileSignOff();
								// The toast and the login screen are run through runOnUiThread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										ShowUtil.showToast(
												getApplicationContext(),
												getResources()
														.getString(
																R.string.token_expire));
										Intent intent = new Intent(
												OrderDetailsAcitvity.this,
												LoginActivity.class);
										startActivity(intent);
									}
								});
								break;
							default:
								// Any other code shows the server's message text.
								ShowUtil.showToast(OrderDetailsAcitvity.this,
										message);
								break;
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Transport errors show the same generic toast as a missing network.
							ShowUtil.showToast(OrderDetailsAcitvity.this,
									getResources().getString(R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(this,
					getResources().getString(R.string.connect_failuer_toast));
		}
	}

	/**
	 * 网络请求————————————————【确认收获】
	 */
	private void initYesOrderDetails() {
		if (NetStatusUtil.getStatus(this)) {

			// Confirm receipt builds and signs its parameters exactly as initGetData does; only
			// the URL, the timeout and the cache setting differ.
			String order_sn = morder_sn;
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			/** 请求数据 **/
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("order_sn", order_sn);
			// 签名
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(order_sn);

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);

			HttpUtils http = new HttpUtils(5000);// 初始化时 设置默认连接超时时间为5秒

			// A 1000 ms cache lifetime for this call; the cancel request uses 0.
			http.configCurrentHttpCacheExpiry(1000);// 设置当前请求的缓存时间

			http.send(HttpRequest.HttpMethod.GET, "https://api.shop.example/v4/myorder/confirm-goods", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String backmessage = jsonObject
										.getString("message");
								// The code is compared as text here, unlike the integer switch in
								// initGetData.
								switch (backCode) {
								case "200":
									Toast.makeText(
											getApplicationContext(),
											"确定成功",
											Toast.LENGTH_SHORT).show();
									// On success the activity finishes and the superclass back
									// handling also runs, so the user returns to the previous
									// screen.
									finish();
									OrderDetailsAcitvity.super.onBackPressed();
									break;
								case "508":
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													OrderDetailsAcitvity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources()
															.getString(
																	R.string.token_expire));
											Intent intent = new Intent(
													OrderDetailsAcitvity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
									break;
								default:
									ShowUtil.showToast(
											OrderDetailsAcitvity.this,
											backmessage);
									break;
								}
							} catch (JSONException e) {
								e.printStackTrace();
								ShowUtil.showToast(OrderDetailsAcitvity.this,
										"确认收货失败");
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(OrderDetailsAcitvity.this,
									getResources().getString(R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(this,
					getResources().getString(R.string.connect_failuer_toast));
		}
	}

	/**
	 * 网络请求————————————————【取消订单】
	 */
	private void initNoOrderDetails() {
		if (NetStatusUtil.getStatus(this)) {

			// Cancel is signed over uid, mobile and order_sn, the same as the other two requests.
			String order_sn = morder_sn;
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			/** 请求数据 **/
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("order_sn", order_sn);
			// 签名
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(order_sn);

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);

			HttpUtils http = new HttpUtils(5000);// 初始化时 设置默认连接超时时间为5秒

			// Cache lifetime 0 for the cancel call.
			http.configCurrentHttpCacheExpiry(0);// 设置当前请求的缓存时间

			http.send(HttpRequest.HttpMethod.GET, "https://api.shop.example/v4/myorder/cancel", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String backmessage = jsonObject
										.getString("message");
								switch (backCode) {
								case "200":
									Toast.makeText(
											getApplicationContext(),
											"取消成功",
											Toast.LENGTH_SHORT).show();
									// Leaves the screen after a successful cancel, just as after
									// confirm receipt.
									finish();
									OrderDetailsAcitvity.super.onBackPressed();
									break;
								case "508":
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													OrderDetailsAcitvity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources()
															.getString(
																	R.string.token_expire));
											Intent intent = new Intent(
													OrderDetailsAcitvity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
									break;
								default:
									ShowUtil.showToast(
											OrderDetailsAcitvity.this,
											backmessage);
									break;
								}
							} catch (JSONException e) {
								// The cancel-specific failure toast covers unparseable responses.
								e.printStackTrace();
								ShowUtil.showToast(OrderDetailsAcitvity.this,
										"取消订单失败");
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(OrderDetailsAcitvity.this,
									getResources().getString(R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(this,
					getResources().getString(R.string.connect_failuer_toast));
		}
	}

	/**
	 * Finds the back button and the two action buttons, registers this activity as their click
	 * listener and sets their labels and visibility from topids.
	 */
	private void getviews() {
		back_order_details = (ImageButton) findViewById(R.id.back_order_details);
		btn_Order_details_one = (Button) findViewById(R.id.btn_Order_details_one);
		btn_Order_details_to = (Button) findViewById(R.id.btn_Order_details_to);

		back_order_details.setOnClickListener(this);
		btn_Order_details_one.setOnClickListener(this);
		btn_Order_details_to.setOnClickListener(this);
		// "0": cancel and pay; "1": cancel and confirm receipt; "2": only the review button, with
		// the after-sales button gone; "3": both hidden but still taking up space. topids must be
		// set before this runs, since switching on a null String throws.
		switch (topids) {
		case "0":
			btn_Order_details_to.setText("取消订单");
			btn_Order_details_one.setText("去支付");
			btn_Order_details_to.setVisibility(View.VISIBLE);
			btn_Order_details_one.setVisibility(View.VISIBLE);
			break;
		case "1":
			btn_Order_details_to.setText("取消订单");
			btn_Order_details_one.setText("确认收货");
			btn_Order_details_to.setVisibility(View.VISIBLE);
			btn_Order_details_one.setVisibility(View.VISIBLE);
			break;
		case "2":
			btn_Order_details_to.setText("退换货");
			btn_Order_details_one.setText("去评价");
			btn_Order_details_to.setVisibility(View.GONE);
			btn_Order_details_one.setVisibility(View.VISIBLE);
			break;
		case "3":
			btn_Order_details_to.setVisibility(View.INVISIBLE);
			btn_Order_details_one.setVisibility(View.INVISIBLE);
			break;

		}

	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back_order_details:
			finish();
			// finish() followed by the superclass back handling, the same exit used after a
			// successful confirm or cancel.
			OrderDetailsAcitvity.super.onBackPressed();
			break;
		case R.id.btn_Order_details_one:

			switch (topids) {
			case "0":
				// Payment needs the loaded total; a tap before the details response arrives does
				// nothing.
				if (orderDetails == null || orderDetails.getData() == null) {
					break;
				}
				intent = new Intent(OrderDetailsAcitvity.this,
						PayActivity.class);
				intent.putExtra("order_sn", morder_sn);
				// The total string from the response is forwarded unchanged as "total_fee".
				intent.putExtra("total_fee", orderDetails.getData().getTotal());
				startActivity(intent);
				break;
			case "1":
				// Action code 1 in the dialog means confirm receipt.
				showLoginOutDialog("您是否已经收到货物", "我已收到", 1, topids);
				break;
			case "2":
				intent = new Intent();
				intent.setClass(OrderDetailsAcitvity.this,
						SubmitAcitvity.class);
				intent.putExtra("morder_sn", morder_sn);
				// mshop_id is null if the details have not loaded yet.
				intent.putExtra("mshop_id", mshop_id);
				startActivity(intent);
				break;
			}
			break;
		case R.id.btn_Order_details_to:
			switch (topids) {
			case "0":
				// Action code 2 means cancel; states "0" and "1" both reach initNoOrderDetails
				// through the dialog.
				showLoginOutDialog("确定取消订单", "确定", 2, topids);
				break;
			case "1":
				showLoginOutDialog("确定取消订单", "确定", 2, topids);
				break;
			case "2":
				intent = new Intent();
				// After-sales screen for state "2", though getviews sets this button to GONE for
				// that state.
				intent.setClass(OrderDetailsAcitvity.this,
						AftersalesAcitvity.class);
				intent.putExtra("morder_sn", morder_sn);
				startActivity(intent);
				break;
			}
			break;
		default:
			break;

		}

	}

	/** 确认操作dialog */
	private void showLoginOutDialog(String Prompt, String Determine,
			final int orderid, final String topid) {
		// The left button only dismisses the dialog; the right one runs the action chosen by
		// orderid and topid and then dismisses it.
		dialog = new MultiDialogRound(OrderDetailsAcitvity.this,
				R.style.LashouDialog_null, "提示", Prompt, "取消", Determine,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				}, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// orderid 1 sends confirm receipt only when topid is "1"; orderid 2 sends
						// cancel when topid is "0" or "1"; any other pair just closes the dialog.
						switch (orderid) {
						case 1:
							System.out.println("点击了111:" + topid);
							switch (topid) {
							case "0":
								break;
							case "1":
								System.out.println("这个也是收获");
								initYesOrderDetails();
								break;
							case "2":
								break;
							}

							break;
						case 2:
							switch (topid) {
							case "0":
								initNoOrderDetails();
								break;
							case "1":
								initNoOrderDetails();
								break;
							}

							break;
						}

						// Dismissal comes right after the request is started, not after its
						// response, so the dialog closes even if the request later fails.
						dialog.dismiss();

					}
				});
		
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
