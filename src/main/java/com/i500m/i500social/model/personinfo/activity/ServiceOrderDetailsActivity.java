/*
 * Shows one service order fetched by its order number and offers the next action on it, such as
 * paying, confirming, starting, completing, cancelling, rating or booking again. onCreate reads
 * the order number and two mode codes from the launching intent, then getServiceOrderDetails
 * fetches the order and fills the views. initPay_status then labels the main button from the
 * fetched pay_status and status. onClick either opens another screen or shows a confirmation
 * popup; the popup's submit picks an endpoint into the shared url field and calls
 * setServiceStartAndConfirmServiceAndCancelService, whose callback reads url again to decide how
 * to update the screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
import com.i500m.i500social.model.home.activity.ServiceItemActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity serves every order state; the labels and handlers branch on the same four string
 * codes (status_ifAtcivity, status_code, pay_status, status), so a change to one branch usually
 * needs the matching branch in the others.
 */
public class ServiceOrderDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView reservation_order_details_tv;
	private TextView reservation_order_money_tv;
	private TextView reservation_order_name_tv;
	private TextView reservation_order_phone_tv;
	private TextView reservation_order_contact_person_tv;
	private TextView reservation_order_time_tv;
	private TextView reservation_order_theway_tv;
	private TextView reservation_order_Place_tv;
	private Button reservation_order_button;
	private Button cancel_order_but;
	private ImageButton reservation_order_back;

	/**
	 * Mode code from the intent that selects the outer branch in onClick and initPay_status, and
	 * decides whether "type" is sent when posting an action.
	 */
	private String status_ifAtcivity;
	/**
	 * Sent as the "type" parameter of the detail request and used to pick the branch within each
	 * mode.
	 */
	private String status_code;
	/**
	 * Order total from the detail response; it is shown with a currency sign and passed on to
	 * payment and rating.
	 */
	private String total;
	private String imgURL;
	private String service_id;
	/**
	 * Endpoint chosen just before each POST and read again in the response callback, so it must
	 * still hold the posted endpoint when the reply arrives.
	 */
	private String url;
	/**
	 * Order status from the detail response; it is only refreshed by a new detail fetch, not after
	 * a successful action.
	 */
	private String status;
	private String morder_sn;
	/**
	 * Rebuilt by every call to initCancelSetServicePromptBox, so the popup's dismiss handlers
	 * always act on the newest instance.
	 */
	private PopupWindow promptBoxPopupWindow;

	private View promptBox_tv_submit;
	private View promptBox_tv_cancel;
	private View prompt_box;
	private String user_evaluation_status;
	private String servicer_evaluation_status;
	/**
	 * Payment code from the detail response; "0" and "1" pick label sets in initPay_status, and
	 * "2" leaves the layout's defaults.
	 */
	private String pay_status;
	private TextView promptBox_tv_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_order_details);
		ViewUtils.inject(this);

		// Defaults that stay in place only when there is no intent; a missing extra still sets the
		// field to null.
		status_code = "1002";
		status_ifAtcivity = "1001";
		Intent intent = getIntent();
		if (intent != null) {
			morder_sn = intent.getStringExtra("order_sn");
			status_ifAtcivity = intent.getStringExtra("status_ifAtcivity");
			status_code = intent.getStringExtra("status_code");
		}
		// Views must be bound before the request starts, because its callback writes into them.
		getviews();
		getServiceOrderDetails();
	}

	/**
	 * 查找控件
	 */
	private void getviews() {
		reservation_order_details_tv = (TextView) findViewById(R.id.reservation_order_details_tv);
		reservation_order_money_tv = (TextView) findViewById(R.id.reservation_order_money_tv);
		reservation_order_name_tv = (TextView) findViewById(R.id.reservation_order_name_tv);
		reservation_order_contact_person_tv = (TextView) findViewById(R.id.reservation_order_contact_person_tv);
		reservation_order_phone_tv = (TextView) findViewById(R.id.reservation_order_phone_tv);
		reservation_order_time_tv = (TextView) findViewById(R.id.reservation_order_time_tv);
		reservation_order_theway_tv = (TextView) findViewById(R.id.reservation_order_theway_tv);
		reservation_order_Place_tv = (TextView) findViewById(R.id.reservation_order_Place_tv);
		reservation_order_button = (Button) findViewById(R.id.reservation_order_button);
		cancel_order_but = (Button) findViewById(R.id.cancel_order_but);
		reservation_order_back = (ImageButton) findViewById(R.id.reservation_order_back);

		reservation_order_back.setOnClickListener(this);
		reservation_order_button.setOnClickListener(this);
		cancel_order_but.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The main button's action depends on the mode code; the cancel button always asks first,
		// and its request is sent only for an unpaid, unconfirmed order with status_code "1".
		switch (v.getId()) {
		case R.id.reservation_order_back:
			finish();
			break;
		case R.id.reservation_order_button:
			switch (status_ifAtcivity) {
			case "1":
				// With status_code "1" and unpaid, payment opens with the order number and total,
				// plus a tag telling PayActivity which screen launched it.
				if ("1".equals(status_code)) {
					if ("0".equals(pay_status)) {
						Intent intent = new Intent(this, PayActivity.class);
						intent.putExtra("order_sn", morder_sn);
						intent.putExtra("total_fee", total);
						intent.putExtra("ifActivity", "serviceOrderActivity");
						startActivity(intent);
					} else if ("1".equals(pay_status)) {

					}
				} else if ("2".equals(status_code)) {
					if ("0".equals(pay_status)) {
					} else if ("1".equals(pay_status) && "0".equals(status)) {// 确定订单
						initCancelSetServicePromptBox();
						promptBox_tv_content.setText("确定确认订单吗？");
						promptBoxPopupWindow.showAtLocation(
								getWindow().getDecorView(), Gravity.CENTER, 0,
								0);
					} else if ("1".equals(pay_status) && "1".equals(status)) {// 开始服务
						initCancelSetServicePromptBox();
						promptBox_tv_content.setText("确定开始服务吗？");
						promptBoxPopupWindow.showAtLocation(
								getWindow().getDecorView(), Gravity.CENTER, 0,
								0);
					}
				}
				// After a successful confirm the button reads "开始服务" while status is still "0".
				// The block above then shows the confirm popup, and this check only rewrites its
				// text, so submit (which also checks the label) posts start-service instead of
				// confirm-service.
				if ("开始服务".equals(reservation_order_button.getText().toString()
						.trim())) {
					if (promptBoxPopupWindow == null
							|| !promptBoxPopupWindow.isShowing()) {
						initCancelSetServicePromptBox();
						promptBoxPopupWindow.showAtLocation(
								getWindow().getDecorView(), Gravity.CENTER, 0, 0);
					}
					promptBox_tv_content.setText("确定开始服务吗？");
				}
				break;
			case "2":
				// In mode "2" the complete-service call is posted at once, with no confirmation
				// popup.
				url = "https://api.service-orders.example/v4/serviceorder/complete-service";
				setServiceStartAndConfirmServiceAndCancelService();
				break;
			case "3":// 评价
				Intent intent = new Intent(this, EvaluationOfSunActivity.class);
				// The order total is passed as the "title" extra, together with the order number,
				// image and type code used by the rating screen.
				intent.putExtra("title", total);
				intent.putExtra("order_sn", morder_sn);
				intent.putExtra("imgURL", imgURL);
				intent.putExtra("type_code", status_code);
				startActivity(intent);
				break;
			case "4":
				// For status_code "1" this books the same service again by opening its item page
				// with service_id from the detail response.
				if ("1".equals(status_code)) {
					Intent intent2 = new Intent(this, ServiceItemActivity.class);
					intent2.putExtra("serviceId", service_id);
					startActivity(intent2);
				} else {
					if ("2".equals(status_code)) {

					}
				}
				break;

			default:
				break;
			}
			break;
		case R.id.cancel_order_but:
			initCancelSetServicePromptBox();
			promptBox_tv_content.setText("确定取消订单吗？");
			promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
			break;
		}
	}

	/**
	 * 提示框
	 */
	private void initCancelSetServicePromptBox() {
		// Each call inflates a fresh layout and PopupWindow, so callers must call it before
		// setting promptBox_tv_content or showing the popup.
		prompt_box = getLayoutInflater().inflate(
				R.layout.popupwindow_prompt_box, null);
		promptBox_tv_content = (TextView) prompt_box
				.findViewById(R.id.promptBox_tv_content);

		promptBox_tv_submit = prompt_box
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = prompt_box
				.findViewById(R.id.promptBox_tv_cancel);
		// A tap on the full-screen root, outside the dialog's own buttons, dismisses the popup.
		prompt_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		// Submit chooses the endpoint from status_code, status and the button label, posts it if a
		// case matches, and then dismisses the popup either way.
		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (status_code) {
				case "1":
					if ("0".equals(pay_status) && "0".equals(status)) {
						url = "https://api.service-orders.example/v4/serviceorder/cancel-service";
						setServiceStartAndConfirmServiceAndCancelService();
					}
					break;
				case "2":
					// Confirm is chosen only while the label is not yet "开始服务"; once a confirm has
					// succeeded the label switches the choice to start-service, even though status
					// is still "0".
					if ("0".equals(status)
							&& !"开始服务".equals(reservation_order_button.getText()
									.toString().trim())) {
						url = "https://api.service-orders.example/v4/serviceorder/confirm-service";
						setServiceStartAndConfirmServiceAndCancelService();
					} else if ("1".equals(status)
							|| "开始服务".equals(reservation_order_button.getText()
									.toString().trim())) {
						url = "https://api.service-orders.example/v4/serviceorder/start-service";
						setServiceStartAndConfirmServiceAndCancelService();
					}
					break;
				}
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		// The popup fills the screen and takes focus, so taps go to it rather than to the activity
		// beneath.
		promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow
				.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// ARGB colour with a low alpha over black, so the order screen shows dimmed through the
		// popup.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * 订单详情
	 */
	private void getServiceOrderDetails() {
		// Without a connection, only a toast is shown and the fields stay null, so the button
		// handlers find no matching pay_status branch.
		if (NetStatusUtil.getStatus(this)) {
			// Timestamp in whole seconds, for example 5,000 ms gives "5"; the same string is sent
			// and passed to the signer.
			String time = String.valueOf((System.currentTimeMillis() / 1000));
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams();
			// Holds uid, mobile, order_sn and type in the same order as the query parameters they
			// mirror, and is passed with the timestamp to MD5.createSign.
			ArrayList<String> settingList = new ArrayList<String>();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("order_sn", morder_sn);
			params.addQueryStringParameter("type", status_code);
			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(morder_sn);
			settingList.add(status_code);
			String sign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", sign);
			HttpUtils http = new HttpUtils(5000);
			http.configCurrentHttpCacheExpiry(1000);// 设置缓存过期时间
			http.send(HttpRequest.HttpMethod.GET, "https://api.service-orders.example/v4/serviceorder/detail",
					params, new RequestCallBack<String>() {
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							try {
								JSONObject jsonObject = new JSONObject(result);
								// getString throws if code, message or data is absent, so any
								// response without all three ends in the catch and shows nothing,
								// even for an error code.
								String backCode = jsonObject.getString("code");
								String backmessage = jsonObject
										.getString("message");
								String backdata = jsonObject.getString("data");
								switch (backCode) {
								case "200":
									JSONObject objdata = new JSONObject(backdata);
									total = objdata.getString("total");
									service_id = objdata
											.getString("service_id");
									imgURL = objdata
											.getString("service_info_image");
									status = objdata.getString("status");
									user_evaluation_status = objdata
											.getString("user_evaluation_status");
									servicer_evaluation_status = objdata
											.getString("servicer_evaluation_status");
									pay_status = objdata
											.getString("pay_status");
									// Button labels are set from the new codes before the text
									// fields, and both run only when code is "200".
									initPay_status();
									reservation_order_money_tv
											.setText("\uffe5"
													+ total);
									reservation_order_name_tv
											.setText(objdata
													.getString("service_info_title"));
									reservation_order_contact_person_tv
											.setText(objdata.getString("contact"));
									reservation_order_phone_tv
											.setText(objdata
													.getString("contact_mobile"));
									reservation_order_time_tv
											.setText(objdata
													.getString("appointment_service_time"));
									reservation_order_Place_tv
											.setText(objdata
													.getString("appointment_service_address"));
									// Only "1" (home visit) and "2" (in-store) set the service-way
									// label; any other value leaves the layout's text.
									switch (objdata.getString("service_way")) {
									case "1":
										reservation_order_theway_tv.setText("上门服务");
										break;
									case "2":
										reservation_order_theway_tv
												.setText("到店体验");
										break;
									}
									switch (status) {
									case "0":
										reservation_order_details_tv
												.setText("订单未确定");
										break;
									case "1":
										reservation_order_details_tv
												.setText("订单已确定");
										break;
									case "2":
										reservation_order_details_tv
												.setText("订单已取消");
										break;
									case "3":
										reservation_order_details_tv
												.setText("进行中");
										break;
									case "4":
										reservation_order_details_tv
												.setText("等待对方完成");
										break;
									case "5":
										// The three checks run in order and the last match wins:
										// servicer "1" with user "0" first sets "待评价", then
										// replaces it with "服务完成".
										if ("0".equals(servicer_evaluation_status)
												|| "0".equals(user_evaluation_status)) {
											reservation_order_details_tv
													.setText("待评价");
										}
										if ("1".equals(servicer_evaluation_status)) {
											reservation_order_details_tv
													.setText("服务完成");
										}
										if ("1".equals(user_evaluation_status)) {
											reservation_order_details_tv
													.setText("体验完成");
										}
										break;
									default:
										break;
									}
									String service_info_price = objdata
											.getString("service_info_price");
									String remark = objdata.getString("remark");
									String contact = objdata
											.getString("contact");
									break;
								default:
									Toast.makeText(getApplicationContext(),
											backmessage, Toast.LENGTH_SHORT)
											.show();
									break;
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(getApplicationContext(), msg);
						}
					});
		} else {
			Toast.makeText(getApplicationContext(), "网络无连接",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 开始服务/确认服务/完成服务/取消服务
	 */
	private void setServiceStartAndConfirmServiceAndCancelService() {
		// Posts an order action to whatever endpoint is in url, signed like the detail request.
		if (NetStatusUtil.getStatus(this)) {
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			RequestParams params = new RequestParams();
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("order_sn", morder_sn);
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(morder_sn);
			// type is sent and signed only in mode "2", so the list stays uid, mobile, order_sn
			// everywhere else.
			if ("2".equals(status_ifAtcivity)) {
				params.addBodyParameter("type", status_code);
				paramsList.add(status_code);
			}
			String sign = MD5.createSign(paramsList, timestamp);
			params.addBodyParameter("sign", sign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					try {
						JSONObject jsonObject = new JSONObject(result);
						String code = jsonObject.getString("code");
						String msg = jsonObject.getString("message");
						// Success updates only the button label, or closes the screen after a
						// cancel; status and pay_status keep their old values until a new detail
						// fetch.
						if (code.equals("200")) {
							// This label is what lets the next main-button tap lead to
							// start-service.
							if (url.equals("https://api.service-orders.example/v4/serviceorder/confirm-service")) {// 确认订单
								if ("0".equals(status)) {
									reservation_order_button.setText("开始服务");
								}
							}
							if ("2".equals(status_ifAtcivity)) {
								reservation_order_button.setText("等待确定");
							}
							// After a successful cancel the activity closes and returns to the
							// screen that opened it.
							if (url.equals("https://api.service-orders.example/v4/serviceorder/cancel-service")) {
								finish();
							}
						} else if ("508".equals(code)) {
							// umeng登出
							MobclickAgent.onProfileSignOff();
							// Code "508" signs the analytics profile out and sends the user to the
							// login screen with the expired-token message; this screen stays open
							// under it.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(),
											getResources().getString(
													R.string.token_expire));
									Intent intent = new Intent(
											getApplicationContext(),
											LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							// Any other code shows the server's message and leaves the screen
							// unchanged.
							ShowUtil.showToast(getApplicationContext(), msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(getApplicationContext(), msg);
				}
			});
		} else {
			ShowUtil.showToast(ServiceOrderDetailsActivity.this, "无网络连接");
		}
	}

	/**
	 * Sets the main button's label, visibility and enabled state from pay_status, then from the
	 * mode code, status_code and status. Modes "2" and "3" get the same result paid or unpaid;
	 * modes "1", "4" and "5" differ by payment.
	 */
	private void initPay_status() {
		switch (pay_status) {
		case "0":
			switch (status_ifAtcivity) {
			case "1":
				if ("1".equals(status_code)) {
					reservation_order_button.setText("去支付");
					cancel_order_but.setVisibility(View.VISIBLE);
					cancel_order_but.setText("取消订单");
				} else if ("2".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setText("确认订单");
				}
				break;
			// The "完成服务" label here goes with onClick's mode "2" branch, which posts
			// complete-service.
			case "2":
				cancel_order_but.setVisibility(View.GONE);
				if ("3".equals(status)) {
					reservation_order_button.setText("完成服务");
				} else if ("4".equals(status)) {
					reservation_order_button.setText("等待确定");
				}
				break;
			case "3":
				cancel_order_but.setVisibility(View.GONE);
				reservation_order_button.setText("评价晒单");
				break;
			case "4":
				if ("1".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setText("再次预约");
				} else if ("2".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setVisibility(View.GONE);
				}
				break;
			// Unpaid with status_code "1" offers payment and cancel, while the paid branch below
			// shows a disabled waiting label instead.
			case "5":
				if ("1".equals(status_code)) {
					cancel_order_but.setVisibility(View.VISIBLE);
					cancel_order_but.setText("取消订单");
					reservation_order_button.setText("去支付");
				} else if ("2".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setVisibility(View.GONE);
				}
				break;
			}
			break;
		case "1":
			switch (status_ifAtcivity) {
			case "1":
				if ("1".equals(status_code)) {
					if ("0".equals(status)) {
						reservation_order_button.setText("等待确定");
						// A disabled button sends no clicks, so onClick needs no branch for these
						// waiting states.
						reservation_order_button.setEnabled(false);
						cancel_order_but.setVisibility(View.GONE);
					} else if ("1".equals(status)) {
						reservation_order_button.setText("等待服务");
						reservation_order_button.setEnabled(false);
						cancel_order_but.setVisibility(View.GONE);
					}
				} else if ("2".equals(status_code)) {
					if ("0".equals(status)) {
						reservation_order_button.setText("确认订单");
						cancel_order_but.setVisibility(View.GONE);
					} else if ("1".equals(status)) {
						reservation_order_button.setText("开始服务");
						cancel_order_but.setVisibility(View.GONE);
					}
				}
				break;
			case "2":
				cancel_order_but.setVisibility(View.GONE);
				if ("3".equals(status)) {
					reservation_order_button.setText("完成服务");
				} else if ("4".equals(status)) {
					reservation_order_button.setText("等待确定");
				}
				break;
			case "3":
				cancel_order_but.setVisibility(View.GONE);
				reservation_order_button.setText("评价晒单");
				break;
			case "4":
				if ("1".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setText("再次预约");
				} else if ("2".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setVisibility(View.GONE);
				}
				break;
			case "5":
				if ("1".equals(status_code)) {
					reservation_order_button.setText("等待确定");
					reservation_order_button.setEnabled(false);
					cancel_order_but.setVisibility(View.GONE);
				} else if ("2".equals(status_code)) {
					cancel_order_but.setVisibility(View.GONE);
					reservation_order_button.setVisibility(View.GONE);
				}
				break;
			}
			break;
		// For pay_status "2", and for any code not listed, the layout's default labels and
		// visibility stay as they are.
		case "2":
			break;
		}
	}
}
