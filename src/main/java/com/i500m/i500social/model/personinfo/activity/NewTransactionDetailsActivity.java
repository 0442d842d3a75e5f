/*
 * Loads and shows the signed-in user's transaction details for the "type" passed in the launching
 * Intent. onCreate reads the mobile number and type, binds the views, then sends a signed GET
 * request. The response callback fills a list of NewTransactionDetails and sets a fresh adapter on
 * the ListView. A response code of 508 clears the stored user info and sends the user to
 * LoginActivity. The close button finishes the activity.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.NewTransationDetailsAdapter;
import com.i500m.i500social.model.personinfo.bean.NewTransactionDetails;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest.HttpMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTransactionDetailsActivity extends Activity implements
		OnClickListener {

	private ListView lv_transaction_details_list;
	private NewTransationDetailsAdapter newTransationDetailsAdapter;
	/**
	 * Scratch reference reused while parsing; a new object is created for each item, so list
	 * entries are distinct.
	 */
	private NewTransactionDetails newTransactionDetails;
	/**
	 * Replaced by a new list on each 200 response rather than appended to.
	 */
	private List<NewTransactionDetails> mList;
	private ImageButton ib_close_ps;
	private String token;
	private String type;
	private Intent intent;
	private String mobile;

	/**
	 * The order matters: mobile and type must be read before getAccountList signs them, and the
	 * views must be bound before the callback sets the adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_transaction_details);
		mobile = SharedPreferencesUtil.getMobile(this); 
		intent = getIntent();
		// Null if the launcher sent no "type" extra; it is then signed and sent as null.
		type = intent.getStringExtra("type");
		initGetView();
		getAccountList();
	}

	private void initGetView() {
		lv_transaction_details_list = (ListView) findViewById(R.id.lv_transaction_details_list);
		ib_close_ps=(ImageButton) findViewById(R.id.ib_close_ps);
		ib_close_ps.setOnClickListener(this);
	}

	private void getAccountList() {
		// Whole seconds since the epoch; integer division drops the milliseconds, so 5,999 ms
		// becomes "5".
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		String param_url = "https://service.example/v4/account";
		ArrayList<String> keys_list = new ArrayList<String>();
		token = SharedPreferencesUtil.getToken(NewTransactionDetailsActivity.this);
		// Signature keys go in a fixed order, mobile then type, together with the timestamp.
		keys_list.add(mobile);
		keys_list.add(type);
		LogUtils.e("log", "mobile" + mobile);
		LogUtils.e("log", "type" + type);
		String sign = MD5.createSign(keys_list, time);
		// With no connection, nothing is sent and only the connection-failure toast appears.
		if (NetStatusUtil.getStatus(NewTransactionDetailsActivity.this)) {
			RequestParams code_params = new RequestParams();

			code_params.addQueryStringParameter("sign", sign);
			code_params.addQueryStringParameter("mobile", mobile);
			code_params.addQueryStringParameter("token", token);
			code_params.addQueryStringParameter("type", type);
			HttpUtils code_http_util = new HttpUtils();

			code_http_util.send(HttpMethod.GET, param_url, code_params,
					new RequestCallBack<String>() {

						// A failed request is only logged, so the list keeps whatever it showed
						// before.
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "onFailure-------");
							LogUtils.e(msg);
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "交易明细---" + result);
							try {
								JSONObject jsonObject = new JSONObject(result);

								// getString throws if "code" or "message" is absent; the catch
								// below then skips the whole response.
								String backCode = jsonObject.getString("code");
								String message = jsonObject
										.getString("message");
								if (backCode.equals("200")) {
									mList = new ArrayList<NewTransactionDetails>();
									JSONObject dataObj = jsonObject
											.getJSONObject("data");
									// If "item" is empty, no adapter is set and the list stays as
									// it was.
									JSONArray bc = dataObj.getJSONArray("item");
									if (bc != null && bc.length() > 0) {
										LogUtils.e("log", "11111---");
										for (int i = 0; i < bc.length(); i++) {
											JSONObject itemObj = bc
													.getJSONObject(i);
											// Every field is read with getString, so one missing
											// key aborts the loop and no partial list is shown.
											newTransactionDetails = new NewTransactionDetails();
											newTransactionDetails.setId(itemObj
													.getString("id"));
											newTransactionDetails
													.setPrice(itemObj
															.getString("price"));
											newTransactionDetails
													.setWater_type(itemObj
															.getString("water_type"));
											newTransactionDetails
													.setCreate_time(itemObj
															.getString("create_time"));
											newTransactionDetails
													.setRemark(itemObj
															.getString("remark"));
											mList.add(newTransactionDetails);
										}
										// A new adapter is built on each successful load instead
										// of updating the existing one.
										newTransationDetailsAdapter = new NewTransationDetailsAdapter(
												mList,
												NewTransactionDetailsActivity.this);
										lv_transaction_details_list
												.setAdapter(newTransationDetailsAdapter);

									}
								} else if(backCode.equals("508")){
									// On 508 the saved "UserInfo" preferences are cleared and the
									// analytics profile is signed off before the login screen
									// opens; this activity is not finished.
									SharedPreferencesUtil.clearSharedPreferencesInfo(
											NewTransactionDetailsActivity.this,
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
													NewTransactionDetailsActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								}else{
									// Any other code shows the server's message text as a toast.
									ShowUtil.showToast(NewTransactionDetailsActivity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
		} else {
			ShowUtil.showToast(NewTransactionDetailsActivity.this,
					R.string.connect_failuer_toast);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the close button is registered with this listener, so this is the one handled case.
		case R.id.ib_close_ps:
			finish();
			break;

		default:
			break;
		}
		
	}
}
