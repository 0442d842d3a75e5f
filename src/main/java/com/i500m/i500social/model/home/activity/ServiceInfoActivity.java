/*
 * Shows one individual service passed in the intent extras and lets the user chat with, phone or
 * book its provider. onCreate reads the user's mobile, binds views through initView and fills them
 * in addViewData from the serialized IndividualServiceListEntity and extra strings. Each of the
 * chat, phone and pay clicks first sends the user to LoginActivity when VerificationUtils.isLogin
 * returns true, then compares shop_mobile with mobile to stop acting on one's own service. Booking
 * posts an order through paceAnOrder and on success opens NewPayActivity with the order number and
 * total. Touches outside a focused EditText hide the soft keyboard via dispatchTouchEvent.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.home.bean.IndividualServiceListEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.NewPayActivity;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceInfoActivity extends BaseActivity implements View.OnClickListener {
	private ImageButton ib_back;
	private TextView tv_top_title;
	private EditText et_message_board;
	private ImageView iv_chat, iv_phone;
	private HeadFrameView hfv_head_portrait;
	private ImageView iv_service_picture;
	private TextView tv_go_pay;
	private TextView tv_name;
	private TextView tv_addr;
	private TextView tv_release_time;
	private TextView tv_money;
	private IndividualServiceListEntity mEntity;
	private TextView tv_service_describe;
	private BitmapUtils mBitmap;
	/**
	 * mobile is the current user's number from preferences and shop_mobile the provider's number
	 * from the extras; comparing the two blocks chatting with, calling or booking one's own
	 * service.
	 */
	private String mobile, shop_mobile;
	private TextView promptBox_tv_content;
	private TextView promptBox_tv_submit;
	private TextView promptBox_tv_cancel;
	private PopupWindow promptBoxPopupWindow;
	private View prompt_box;
	private String community_city_id;
	private String community_id;
	/**
	 * Taken from the entity in addViewData and sent as the booked service's id.
	 */
	private String service_ids;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_info);
		// Built with the application context, so image loading is not tied to this activity
		// instance.
		mBitmap = new BitmapUtils(getApplicationContext());
		// Read before any click, because every click handler compares against it; paceAnOrder
		// reads it again at send time.
		mobile = SharedPreferencesUtil.getMobile(this);
		initView();
		addViewData();
	}

	private void addViewData() {
		Bundle bundle = getIntent().getExtras();
		// Without extras no view is filled and mEntity, shop_mobile and service_ids stay unset.
		if (bundle != null) {
			mEntity = (IndividualServiceListEntity) bundle.getSerializable("IndividualServiceListEntity");
			shop_mobile = bundle.getString("shop_mobile");
			service_ids = mEntity.getI_d();
			tv_top_title.setText(bundle.getString("tv_top_title"));
			tv_name.setText(bundle.getString("personal_sign"));
			// The address comes from the stored preferences, not from the entity.
			tv_addr.setText(SharedPreferencesUtil.getAddress(ServiceInfoActivity.this));
			// TextUtils.isEmpty is true for both null and "", so either case shows the default
			// head picture instead of loading a URL.
			if (TextUtils.isEmpty(bundle.getString("hfv_head_portrait"))) {
				hfv_head_portrait.setImageResource(R.drawable.default_head_picture);
			} else {
				mBitmap.display(hfv_head_portrait, bundle.getString("hfv_head_portrait"));
			}
			tv_service_describe.setText(mEntity.getService_description());
			tv_release_time.setText(mEntity.getCreate_time());
			// E.g. price "30" and unit "h" display as "金额:30/h".
			tv_money.setText("金额:" + mEntity.getPrice() + "/" + mEntity.getUnit());
			mBitmap.display(iv_service_picture, mEntity.getImage());
		}
	}

	/**
	 * 初始化控件
	 * 
	 */
	private void initView() {
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_addr = (TextView) findViewById(R.id.tv_addr);
		tv_service_describe = (TextView) findViewById(R.id.tv_service_describe);
		tv_release_time = (TextView) findViewById(R.id.tv_release_time);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_go_pay = (TextView) findViewById(R.id.tv_go_pay);
		hfv_head_portrait = (HeadFrameView) findViewById(R.id.hfv_head_portrait);
		et_message_board = (EditText) findViewById(R.id.et_message_board);
		iv_service_picture = (ImageView) findViewById(R.id.iv_service_picture);
		iv_chat = (ImageView) findViewById(R.id.iv_chat);
		iv_phone = (ImageView) findViewById(R.id.iv_phone);
		ib_back.setOnClickListener(this);
		tv_go_pay.setOnClickListener(this);
		iv_chat.setOnClickListener(this);
		iv_phone.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			super.onBackPressed();
			break;
		case R.id.iv_chat: // 私聊
			// A true result shows the login toast, opens LoginActivity and returns, skipping the
			// self check below.
			if(VerificationUtils.isLogin(this)){
				ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			if (shop_mobile.equals(mobile)) {
				ShowUtil.showToast(this, "您不能和自己聊天");
			} else {
				Intent intent = new Intent(this, ChatActivity.class);
				// The chat screen receives the provider's mobile number as its userId.
				intent.putExtra("userId", shop_mobile);
				startActivity(intent);
			}
			break;
		case R.id.iv_phone: // 电话
			if(VerificationUtils.isLogin(this)){
				ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			if (shop_mobile.equals(mobile)) {
				ShowUtil.showToast(this, "这是您自己的服务");
			} else {
				// Calling goes through a confirmation popup rather than dialing straight away.
				initPopu();
			}
			break;
		case R.id.tv_go_pay: // 去支付
			// The tap proceeds only when ButtontimeUtil.isFastDoubleClick returns false; otherwise
			// it is ignored.
			if (!ButtontimeUtil.isFastDoubleClick()) {
				if(VerificationUtils.isLogin(this)){
					ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
					startActivity(new Intent(this, LoginActivity.class));
					return;
				}
				if (shop_mobile.equals(mobile)) {
					ShowUtil.showToast(this, "您不能预约自己的服务");
				} else {
					paceAnOrder();
				}
			}
			break;
		}
	}

	/**
	 * 预约服务
	 */
	private void paceAnOrder() {
		if (!NetStatusUtil.getStatus(this)) {
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
		} else {
			// Token, mobile, city and community are read from preferences at send time, so they
			// match the login and community current at the moment of ordering.
			mobile = SharedPreferencesUtil.getMobile(this);
			String token = SharedPreferencesUtil.getToken(this);
			// The remark is trimmed and may be empty; it is sent either way.
			String remark = et_message_board.getText().toString().trim();
			community_city_id = SharedPreferencesUtil.getCityId(this);
			community_id = SharedPreferencesUtil.getCommunityId(this);
			
			RequestParams codeParams = new RequestParams();
			codeParams.addBodyParameter("token", token); // token
			codeParams.addBodyParameter("mobile", mobile);
			codeParams.addBodyParameter("service_ids", service_ids); // iD
			codeParams.addBodyParameter("source_type", "4"); // 服务来源
			codeParams.addBodyParameter("shop_mobile", shop_mobile); // 商家手机号
			codeParams.addBodyParameter("remark", remark); // 备注
			codeParams.addBodyParameter("community_city_id",  community_city_id);
			codeParams.addBodyParameter("community_id", community_id);

			LogUtils.e("mobile=" + mobile);
			LogUtils.e("service_ids=" + service_ids);
			LogUtils.e("shop_mobile= " + shop_mobile);
			// 异步数据请求
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST, "http://api.service.example/v5/userorder/add", codeParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("tag", "http://api.service.example/v5/userorder/add");
					try {
						JSONObject jsonObject = new JSONObject(result);
						String backCode = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						// On "200" the "data" object must hold order_sn and total; if either is
						// missing, JSONException is caught after the success toast and no pay
						// screen opens.
						if (backCode.equals("200")) {
							JSONObject obj = jsonObject.getJSONObject("data");
							ShowUtil.showToast(ServiceInfoActivity.this, "下单成功！");
							Intent intent = new Intent(ServiceInfoActivity.this, NewPayActivity.class);
							intent.putExtra("order_number", obj.getString("order_sn"));
							intent.putExtra("total", obj.getString("total"));
							intent.putExtra("orde_type", "2");
							startActivity(intent);
							// After starting NewPayActivity this screen closes, so returning from
							// payment does not land back on the booking page.
							ServiceInfoActivity.super.onBackPressed();
						} else if (backCode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(ServiceInfoActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(),
											getResources().getString(R.string.token_expire));
									Intent intent = new Intent(ServiceInfoActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});

						} else {
							ShowUtil.showToast(ServiceInfoActivity.this, message);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// Network failures are only logged; the user gets no message.
					LogUtils.e("兄弟你走了吗?");
					LogUtils.e(msg);
				}
			});
		}
	}

	private void initPopu() {
		// A new view and window are built on every tap, and the listeners below dismiss whatever
		// window the field points to when they run, which is the one created in this call.
		prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box_new, null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		promptBox_tv_content.setText("确定拨打" + shop_mobile + "吗?");
		promptBox_tv_submit.setText("确定");
		promptBox_tv_cancel.setText("取消");
		// Tapping the backdrop around the box dismisses it like the cancel button does.
		prompt_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_CALL dials at once instead of opening the dialer, which needs the
				// CALL_PHONE permission.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shop_mobile));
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

		// A full-screen focusable window whose backdrop is the inflated layout itself.
		promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				true);
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// A background drawable is set together with outside-touchable so the window can react to
		// touches outside its content.
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
		promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * 页面点击隐藏键盘
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is checked, and the event always continues to super so normal dispatch
		// is unchanged.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {
				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 * 
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		boolean shouldHide = false;
		// Non-EditText focus or no focus returns false, so the keyboard is then left alone.
		if (v != null && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			v.getLocationInWindow(location);
			// E.g. a field at left 100 with width 200 gives right 300, so a touch at x 150 keeps
			// the keyboard and one at x 350 hides it; the strict comparisons count a touch exactly
			// on an edge as outside.
			int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				shouldHide = false;
			} else {
				shouldHide = true;
			}
		}
		return shouldHide;
	}

	/**
	 * 隐藏键盘
	 */
	private void hideSoftInput(IBinder token) {
		// A null token, such as from a detached view, makes this a no-op.
		if (token != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
			mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
