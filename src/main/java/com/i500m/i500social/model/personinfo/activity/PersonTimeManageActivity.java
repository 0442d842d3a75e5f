/*
 * Shows the user's service appointment orders in a list, or an empty-state layout when none load.
 * onCreate reads uid, mobile and token from shared preferences, fires one signed GET for orders of
 * type "1", and wires the click listeners. The response callback parses each order into a
 * ServiceOrder appended to serviceOrderList. It then posts message 0 or 1 to serviceOrderHandler,
 * which builds the adapter or shows the empty-state layout. The edit button opens
 * SetServiceTimeActivity, and code 508 sends the user to login.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.ServiceOrderAdapter;
import com.i500m.i500social.model.personinfo.bean.ServiceOrder;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约管理
 *
 */
public class PersonTimeManageActivity extends BaseActivity implements View.OnClickListener{
	@ViewInject(R.id.time_manage_close)
	private ImageButton backBtn;
	@ViewInject(R.id.edit_service)
	private TextView editTv;
	@ViewInject(R.id.person_time_manage_nodata_layout)
	private LinearLayout serviceOrderNoDataLayout;
	@ViewInject(R.id.person_time_manage_showdata_layout)
	private LinearLayout serviceOrderListShowLayout;
	@ViewInject(R.id.person_time_manage_listview)
	private ListView ServiceOrderLv;
	@ViewInject(R.id.appointment_manage_Layout)
	private LinearLayout appointmentManageLayout;
	//服务订单适配器
	private ServiceOrderAdapter serviceOrderAdapter;
	/**
	 * Filled only by the response callback and handed to the adapter by reference. It is created
	 * in onCreate before the request, so the callback never sees null.
	 */
	private ArrayList<ServiceOrder> serviceOrderList;
	private String uid;
	private String mobile;
	private String token;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_time_manage);
		ViewUtils.inject(this);
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		
		// Must exist before getServiceOrderList runs, because its callback appends to this list.
		serviceOrderList = new ArrayList<ServiceOrder>();
		getServiceOrderList();
		setListener();
	}

	private void setListener() {
		backBtn.setOnClickListener(this);
		editTv.setOnClickListener(this);
		appointmentManageLayout.setOnClickListener(this);
	}
	
	/**
	 * 适配器填充数据
	 */
	protected void setServiceOrderInfo() {
		// Switches to the list layout and builds a new adapter over serviceOrderList. With an
		// empty list the list layout still shows, only with no rows.
		serviceOrderNoDataLayout.setVisibility(View.GONE);
		serviceOrderListShowLayout.setVisibility(View.VISIBLE);
		serviceOrderAdapter = new ServiceOrderAdapter(PersonTimeManageActivity.this, serviceOrderList);
		ServiceOrderLv.setAdapter(serviceOrderAdapter);
	}

	/**
	 * Created as a field while the activity is built on the main thread, so its messages run
	 * there. what 0 fills the list through setServiceOrderInfo, and what 1 shows the empty-state
	 * layout.
	 */
	private Handler serviceOrderHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				setServiceOrderInfo();
				break;
			case 1:
				serviceOrderNoDataLayout.setVisibility(View.VISIBLE);
				serviceOrderListShowLayout.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		};
	};
	
	/**
	 * 获取服务预约订单列表
	 */
	private void getServiceOrderList() {
		// Seconds since the epoch, e.g. 9876543 ms gives "9876". It is sent as timestamp alongside
		// the signature built from it.
		String time = String.valueOf(System.currentTimeMillis()/1000);
		ArrayList<String> serviceOrderSignList = new ArrayList<String>();
		serviceOrderSignList.add(uid);
		serviceOrderSignList.add(mobile);
		// This "1" must equal the type query parameter below, because the signature covers the
		// type value.
		serviceOrderSignList.add("1");
		//sign签名4个参数(uid+mobile+timestamp+type)
		String serviceOrderSign = MD5.createSign(serviceOrderSignList, time);
		// Without a network the method makes no request and shows no toast, and neither layout is
		// toggled, so both keep the visibility set in the layout XML.
		if(NetStatusUtil.getStatus(this)){
			RequestParams serviceOrderListParams = new RequestParams();
			// Parameters go in the query string because the request is a GET.
			serviceOrderListParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			serviceOrderListParams.addQueryStringParameter("timestamp", time);
			serviceOrderListParams.addQueryStringParameter("dev", "2");
			serviceOrderListParams.addQueryStringParameter("sign", serviceOrderSign);
			serviceOrderListParams.addQueryStringParameter("uid", uid);
			serviceOrderListParams.addQueryStringParameter("mobile", mobile);
			serviceOrderListParams.addQueryStringParameter("token",token);
			serviceOrderListParams.addQueryStringParameter("type", "1");
			
			LogUtils.i("tag", "uid:"+uid);
			
			HttpUtils serviceOrderListHttp = new HttpUtils();
			serviceOrderListHttp.send(HttpRequest.HttpMethod.GET, "https://social-api.example/v4/serviceorder/list", serviceOrderListParams, new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException error, String msg) {
					// A network failure shows a toast and then the empty-state layout.
					ShowUtil.showToast(PersonTimeManageActivity.this, R.string.connect_failuer_toast);
					serviceOrderHandler.sendEmptyMessage(1);
				}
	
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.i("tag",result);
					try {
						JSONObject serviceOrderListJson = new JSONObject(result);
						String code = serviceOrderListJson.getString("code");
						String message = serviceOrderListJson.getString("message");
						if(code.equals("200")){
							JSONArray serviceOrderData = serviceOrderListJson.getJSONArray("data");
							// A data array that is present but empty skips the loop yet still
							// sends message 0, which shows the list layout with no rows.
							if (serviceOrderData != null && serviceOrderData.length() > 0) {
								for (int i = 0; i < serviceOrderData.length(); i++) {
									ServiceOrder serviceOrder = new ServiceOrder();
									JSONObject serviceOrderJson = serviceOrderData.getJSONObject(i);
									// Every field is read with getString, so one order missing any
									// key throws, and the catch below shows the empty-state layout.
									serviceOrder.setServiceOrderDay(serviceOrderJson.getString("day"));
									serviceOrder.setServiceOrderWeek(serviceOrderJson.getString("week"));
									serviceOrder.setServiceOrderHour(serviceOrderJson.getString("hour"));
									serviceOrder.setServiceOrderTitle(serviceOrderJson.getString("title"));
									serviceOrder.setServiceOrderMobile(serviceOrderJson.getString("mobile"));
									serviceOrder.setServiceOrderName(serviceOrderJson.getString("name"));
									serviceOrder.setServiceOrderAddress(serviceOrderJson.getString("address"));
									serviceOrder.setServiceOrderStatus(serviceOrderJson.getString("status"));
									serviceOrder.setServiceOrderPayStatus(serviceOrderJson.getString("pay_status"));
									serviceOrder.setServiceOrderSn(serviceOrderJson.getString("order_sn"));
									serviceOrderList.add(serviceOrder);
								}
							}
							// Sent once, after every order is appended, so the adapter is built
							// over the complete list.
							serviceOrderHandler.sendEmptyMessage(0);
						}else if(code.equals("1034")){
							// Code 1034 shows the server message together with the empty-state
							// layout.
							ShowUtil.showToast(PersonTimeManageActivity.this, message);
							serviceOrderHandler.sendEmptyMessage(1);
						}else if(code.equals("508")){
							// Code 508 records an analytics sign-off, then a Runnable on the UI
							// thread shows the token_expire message and starts LoginActivity. This
							// activity is not finished.
							MobclickAgent.onProfileSignOff();
				            runOnUiThread(new Runnable() {
				                @Override
				                public void run() {
				                	ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
				                    Intent intent = new Intent(PersonTimeManageActivity.this, LoginActivity.class);
				                    startActivity(intent);
				        		}
				            });
				        }else {
							// Any other code only shows the server message, and neither layout is
							// toggled.
							ShowUtil.showToast(PersonTimeManageActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// Orders appended before the failing one remain in serviceOrderList but
						// are not displayed, since only message 1 is sent.
						serviceOrderHandler.sendEmptyMessage(1);
					}
				}
			});
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.time_manage_close:
			// Only closes this screen, and no result is returned.
			finish();
			break;
		case R.id.edit_service:
			// Opens the time-setting screen on top. This list is not reloaded on return, because
			// the request runs only in onCreate.
			Intent intent = new Intent(this,SetServiceTimeActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
