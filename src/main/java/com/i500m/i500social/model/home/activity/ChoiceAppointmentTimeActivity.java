/*
 * Lets the user pick a date and hour for booking a service and returns the choice to the calling
 * screen as a "dateTime" result extra. On start, getServiceDate loads the bookable days and fills
 * the day grid. It then loads the hours for the first day through getAppointDateServiceTime, and
 * inflaterAppointDateServiceTime lays those hours out as a fixed 24-slot grid. The day and time
 * adapters call back through dateSwitch and selectedServiceTime, which update the shared day and
 * dateTime fields. Submit hands dateTime back with RESULT_OK.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.SelectedServiceDayAdapter;
import com.i500m.i500social.model.home.adapter.SelectedServiceTimeAdapter;
import com.i500m.i500social.model.home.bean.ServiceTimeShowDateEntity;
import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;
import com.i500m.i500social.model.home.interfaces.ChoiceAppointmentTimeActivityInterface;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务预约时间选择页面
 */
public class ChoiceAppointmentTimeActivity extends BaseActivity implements
		View.OnClickListener, ChoiceAppointmentTimeActivityInterface {
	private Context mContext;
	private LinearLayout CATimeActivity_ll_back;
	private GridView CATimeActivity_gv_serviceDayList,
			CATimeActivity_gv_serviceTimeList;
	private TextView CATimeActivity_tv_Submit;

	private String uid;
	private String mobile;
	private String token;
	private String serviceId;
	private String day;
	/**
	 * The 24 hour slots bound to the time grid; rebuilt on every hours response and emptied by
	 * dateSwitch while a new day loads.
	 */
	private List<ServiceTimeShowTimeEntity> inflaterSTSTList;
	/**
	 * Raw hour entries from the latest get-time response; an empty list means no bookable hours.
	 */
	private List<ServiceTimeShowTimeEntity> ststDataList;

	private SelectedServiceTimeAdapter selectedServiceTimeAdapter;

	/**
	 * Value returned on submit, built by selectedServiceTime; stays empty if no hour was picked.
	 */
	private String dateTime = "";
	/**
	 * Hour and date of the value passed in by the caller, used to mark that slot again;
	 * lastSetTime stays 0 and lastSetDate empty when nothing was passed.
	 */
	private int lastSetTime;
	private String lastSetDate = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_appointment_time);

		initView();
		init();
	}

	private void initView() {
		CATimeActivity_ll_back = (LinearLayout) findViewById(R.id.CATimeActivity_ll_back);
		CATimeActivity_gv_serviceDayList = (GridView) findViewById(R.id.CATimeActivity_gv_serviceDayList);
		CATimeActivity_gv_serviceTimeList = (GridView) findViewById(R.id.CATimeActivity_gv_serviceTimeList);
		CATimeActivity_tv_Submit = (TextView) findViewById(R.id.CATimeActivity_tv_Submit);

		CATimeActivity_ll_back.setOnClickListener(this);
		CATimeActivity_tv_Submit.setOnClickListener(this);
	}

	private void init() {
		mContext = this;
		uid = SharedPreferencesUtil.getUid(mContext);
		mobile = SharedPreferencesUtil.getMobile(mContext);
		token = SharedPreferencesUtil.getToken(mContext);

		serviceId = getIntent().getStringExtra("serviceId");
		String time = getIntent().getStringExtra("dateTime");
		if (!TextUtils.isEmpty(time)) {
			// The incoming value must hold a space before a colon, otherwise substring throws. For
			// "<day> 09:00:00", lastSetDate becomes "<day>" and the text between the space and the
			// first colon, "09", parses to lastSetTime 9.
			lastSetDate = time.substring(0, time.indexOf(" ")).trim();
			lastSetTime = Integer.parseInt(time
					.substring(time.indexOf(" "), time.indexOf(":")).trim());
		}
		// Credentials and serviceId must be read before this call, because both requests put them
		// in the query.
		getServiceDate();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.CATimeActivity_ll_back:
			onBackPressed();
			break;

		// Returns whatever dateTime holds, including an empty string when no hour was chosen;
		// super.onBackPressed closes the screen after the result is set.
		case R.id.CATimeActivity_tv_Submit:
			Intent intent = new Intent();
			intent.putExtra("dateTime", dateTime);
			setResult(RESULT_OK, intent);
			super.onBackPressed();
			break;
		}
	}

	/**
	 * Shows server error text as a toast; the callbacks post here with what = 2 rather than
	 * touching the UI directly.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				message = (String) msg.obj;
				ShowUtil.showToast(mContext, message);
				break;

			default:
				break;
			}
		};
	};
	private String message;

	/**
	 * 获取指定服务可预约的所有日期
	 */
	private void getServiceDate() {
		// With no network only a toast is shown and no request is made. When
		// VerificationUtils.isLogin returns true, the login screen opens instead.
		if (!NetStatusUtil.getStatus(mContext)) {
			ShowUtil.showToast(mContext,
					(getResources().getString(R.string.connect_failuer_toast)));
		} else if (VerificationUtils.isLogin(ChoiceAppointmentTimeActivity.this)) {
			ShowUtil.showToast(ChoiceAppointmentTimeActivity.this,
					getResources().getString(R.string.plase_login));
			Intent intent2 = new Intent(ChoiceAppointmentTimeActivity.this,
					LoginActivity.class);
			startActivity(intent2);
		} else {
			// Seconds-based timestamp that is sent in the query and also feeds the signature.
			String timestamp = String
					.valueOf(System.currentTimeMillis() / 1000);
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");

			// paramsList collects the signed values in the order they are added, here uid then
			// mobile. The token is sent in the query but is not added to this list.
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addQueryStringParameter("uid", uid);
			paramsList.add(uid);
			params.addQueryStringParameter("mobile", mobile);
			paramsList.add(mobile);
			params.addQueryStringParameter("token", token);
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);

			httpUtils.send(HttpRequest.HttpMethod.GET,
					"https://api.example/v4/servicetime/get-days",
					params, new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {
								JSONObject jsonObject = new JSONObject(
										responseInfo.result);
								String code = jsonObject.getString("code");
								if (code.equals("200")) {

									List<ServiceTimeShowDateEntity> stsdList = new ArrayList<ServiceTimeShowDateEntity>();
									ServiceTimeShowDateEntity stsdEntity;

									JSONObject dataJSONObject = jsonObject
											.getJSONObject("data");
									JSONArray daysArray = dataJSONObject
											.getJSONArray("days");

									// Each element is re-parsed from its string form, and a
									// missing "day", "week" or "show_day" key throws
									// JSONException, which aborts the whole list.
									for (int i = 0; i < daysArray.length(); i++) {

										JSONObject stsdEntityJson = new JSONObject(
												daysArray.get(i).toString());
										String day = stsdEntityJson
												.getString("day");
										String week = stsdEntityJson
												.getString("week");
										String show_day = stsdEntityJson
												.getString("show_day");
										stsdEntity = new ServiceTimeShowDateEntity(
												day, week, show_day);
										stsdList.add(stsdEntity);
									}
									SelectedServiceDayAdapter selectedServiceDayAdapter = new SelectedServiceDayAdapter(
											mContext,
											ChoiceAppointmentTimeActivity.this);
									selectedServiceDayAdapter
											.setDayArrayList(stsdList);
									CATimeActivity_gv_serviceDayList
											.setAdapter(selectedServiceDayAdapter);
									// The first returned day becomes the current day and its hours
									// are fetched at once. With no days the time grid is never
									// filled.
									if (stsdList.size() > 0) {
										day = stsdList.get(0).getDay();
										getAppointDateServiceTime();
									}
								} else if (code.equals("508")) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil
													.showToast(
															mContext,
															getResources()
																	.getString(
																			R.string.token_expire));
											Intent intent = new Intent(
													mContext,
													LoginActivity.class);
											startActivity(intent);
										};
									});
								} else {
									Message msg = Message.obtain();
									msg.what = 2;
									msg.obj = jsonObject.getString("message");
									handler.sendMessage(msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "onFailure msg:" + msg);
						}
					});
		}
	}

	@Override
	public void dateSwitch(String day) {
		this.day = day;
		// Empties the visible hour grid right away so hours from the previous day are not shown
		// while the new request is in flight; both are null before the first hours response.
		if (this.inflaterSTSTList != null && this.selectedServiceTimeAdapter != null) {
			this.inflaterSTSTList.clear();
			this.selectedServiceTimeAdapter.notifyDataSetChanged();
		}
		getAppointDateServiceTime();
	}

	/**
	 * 获取指定日期的服务可预约时间段
	 */
	private void getAppointDateServiceTime() {
		if (!NetStatusUtil.getStatus(mContext)) {
			ShowUtil.showToast(mContext,
					(getResources().getString(R.string.connect_failuer_toast)));
		} else if (VerificationUtils.isLogin(ChoiceAppointmentTimeActivity.this)) {
			ShowUtil.showToast(ChoiceAppointmentTimeActivity.this,
					getResources().getString(R.string.plase_login));
			Intent intent2 = new Intent(ChoiceAppointmentTimeActivity.this,
					LoginActivity.class);
			startActivity(intent2);
		} else {
			String timestamp = String
					.valueOf(System.currentTimeMillis() / 1000);
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");

			// The signed values are uid, mobile, the literal type "1", serviceId and the current
			// day, in that order, followed by the timestamp in createSign.
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addQueryStringParameter("uid", uid);
			paramsList.add(uid);
			params.addQueryStringParameter("mobile", mobile);
			paramsList.add(mobile);
			params.addQueryStringParameter("type", "1");
			paramsList.add("1");
			params.addQueryStringParameter("service_id", serviceId);
			paramsList.add(serviceId);
			params.addQueryStringParameter("day", day);
			paramsList.add(day);
			params.addQueryStringParameter("token", token);
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);

			httpUtils.send(HttpRequest.HttpMethod.GET,
					"https://api.example/v4/servicetime/get-time", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							LogUtils.e("log", responseInfo.result);
							try {
								JSONObject jsonObject = new JSONObject(
										responseInfo.result);
								String code = jsonObject.getString("code");
								if (code.equals("200")) {
									// 接收请求数据成功
									ststDataList = new ArrayList<ServiceTimeShowTimeEntity>();
									JSONArray dataArray = jsonObject
											.getJSONArray("data");
									for (int i = 0; i < dataArray.length(); i++) {
										// Each entry is mapped with Gson into the same entity type
										// the grid uses, so its hour and is_available fields come
										// straight from the JSON.
										ServiceTimeShowTimeEntity ststEntity = new Gson()
												.fromJson(
														dataArray.getJSONObject(
																i).toString(),
														new TypeToken<ServiceTimeShowTimeEntity>() {
														}.getType());
										ststDataList.add(ststEntity);
									}
									inflaterAppointDateServiceTime();
								} else if (code.equals("508")) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil
													.showToast(
															mContext,
															getResources()
																	.getString(
																			R.string.token_expire));
											Intent intent = new Intent(
													mContext,
													LoginActivity.class);
											startActivity(intent);
										};
									});
								} else if (code.equals("1024")) {
									// 未获取到可以预约的时间段
									ststDataList = new ArrayList<ServiceTimeShowTimeEntity>();
									inflaterAppointDateServiceTime();
								} else {
									Message msg = Message.obtain();
									msg.what = 2;
									msg.obj = jsonObject.getString("message");
									handler.sendMessage(msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "onFailure msg:" + msg);
						}
					});
		}
	}

	/**
	 * 根据指定日期的服务可预约时间段填充布局
	 */
	private void inflaterAppointDateServiceTime() {
		// Always builds 24 slots labelled "00:00" to "23:00" with is_available "0", so hours the
		// server omits still appear in the grid.
		this.inflaterSTSTList = new ArrayList<ServiceTimeShowTimeEntity>();
		ServiceTimeShowTimeEntity ststEntity;
		int numHour = 24;
		for (int i = 0; i < numHour; i++) {
			String hour = "";
			if (i < 10) {
				hour = "0" + i + ":00";
			} else {
				hour = i + ":00";
			}
			ststEntity = new ServiceTimeShowTimeEntity(hour, "0");
			inflaterSTSTList.add(ststEntity);
		}
		if (this.ststDataList != null && this.ststDataList.size() > 0) {
			for (int i = 0; i < this.ststDataList.size(); i++) {
				// The server hour is used as the slot index, so it must parse to 0 through 23, or
				// parseInt or get throws.
				int parseInt = Integer.parseInt(ststDataList.get(i).getHour());
				inflaterSTSTList.get(parseInt).setIs_available(
						this.ststDataList.get(i).getIs_available());
				// Re-marks the caller's earlier choice with "3", overriding the server flag. This
				// happens only when the current day equals lastSetDate and that hour is in the
				// response; for example lastSetTime 9 with a matching day turns slot 9 into "3".
				if (lastSetDate.equals(day) && lastSetTime == parseInt) {
					inflaterSTSTList.get(parseInt).setIs_available("3");
				}
			}
		}
		// A new adapter is created per response, and this reference is the one dateSwitch later
		// clears through.
		this.selectedServiceTimeAdapter = new SelectedServiceTimeAdapter(mContext,
				ChoiceAppointmentTimeActivity.this);
		this.selectedServiceTimeAdapter.setServiceTimeShowDateList(inflaterSTSTList);
		CATimeActivity_gv_serviceTimeList
				.setAdapter(this.selectedServiceTimeAdapter);
	}

	/**
	 * 获取选中的预约时间段
	 * 
	 * @param time
	 *            选中的预约时间
	 */
	@Override
	public void selectedServiceTime(String time) {
		if (!TextUtils.isEmpty(time)) {
			// Appends ":00" to the picked slot label, so "14:00" on day D gives "D 14:00:00". This
			// is the same "date space hour colon" form that init parses back when the screen is
			// reopened. An empty time clears the selection.
			this.dateTime = this.day + " " + time + ":00";
		} else {
			this.dateTime = "";
		}
	}
}
