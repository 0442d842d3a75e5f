/*
 * Shows the signed-in user's withdrawal history as a list. onCreate wires the views, then
 * getPresentRecordData sends one signed GET built from the stored uid, mobile and token. On code
 * 200 with data, the JSON rows become IncomeDetails objects in mList, and loadData binds them to a
 * new adapter. Tapping a row opens PresentDetailsBankActivity with that row's id, so the tap reads
 * mList. Code 508 signs the analytics profile off and opens login, 1108 shows the empty-state
 * image, and any other code toasts the server's message.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.IncomeDetailsAdapter;
import com.i500m.i500social.model.home.bean.IncomeDetails;
import com.i500m.i500social.model.login.activity.LoginActivity;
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
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 提现明细
 */
public class PresentRecordActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_detailed;
	private ImageButton post_detail_back;
	private ListView lv_income_statement;
	/**
	 * Rows from the last successful reply. It stays null until a 200 reply arrives, and the item
	 * click handler indexes it by list position.
	 */
	private List<IncomeDetails> mList;
	private IncomeDetailsAdapter mAdapter;
	/**
	 * The credential fields are read from shared preferences when the request is built, not in
	 * onCreate.
	 */
	private String mobile;
	private String token;
	private String uid;
	/**
	 * Empty-state layout, made visible for code 1108 and hidden once rows are loaded.
	 */
	private LinearLayout ll_nullpostlist_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_income_details);
		// Views must be found before the request starts, because the response handler writes to
		// the list and to the empty-state layout.
		initView();
		getPresentRecordData();
	}

	private void initView() {
		tv_detailed = (TextView) this.findViewById(R.id.tv_detailed);
		post_detail_back = (ImageButton) this.findViewById(R.id.post_detail_back);
		lv_income_statement = (ListView) this.findViewById(R.id.lv_income_statement);
		ll_nullpostlist_img = (LinearLayout) this.findViewById(R.id.ll_nullpostlist_img);
		post_detail_back.setOnClickListener(this);
		tv_detailed.setText("提现明细");
		lv_income_statement.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(),PresentDetailsBankActivity.class);
				// Position maps straight into mList because loadData builds the adapter over this
				// same list.
				intent.putExtra("id" , mList.get(position).getId());
				startActivity(intent);
			}
		});
	}

	/**
	 * Creates a fresh adapter over mList on every call, so an earlier load is replaced, not
	 * appended to. setDatas and the notify step run only when the adapter reports at least one
	 * row; with zero rows the empty adapter is still attached.
	 */
	public void loadData() {
		LogUtils.e("tag","没走吗????");
		mAdapter = new IncomeDetailsAdapter(this, mList);
		lv_income_statement.setAdapter(mAdapter);
		if (mAdapter.getCount() > 0) {
			mAdapter.setDatas(mList);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * @方法名: getPresentRecordData
	 * @返回值:void 返回类型
	 * @描述: 获取提现历史
	 */
	private void getPresentRecordData() {
		if (NetStatusUtil.getStatus(getApplicationContext())) {
			mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
			uid = SharedPreferencesUtil.getUid(getApplicationContext());
			token = SharedPreferencesUtil.getToken(getApplicationContext());

			// Unix time in whole seconds, e.g. 5000 ms becomes "5". The same string goes into the
			// query and into the signature.
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);

			// paramsList holds only the values that enter the signature, in the order uid then
			// mobile. appId, dev and token are sent but not signed, so any newly signed value must
			// be added both here and to params.
			ArrayList<String> paramsList = new ArrayList<String>();
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);

			paramsList.add(uid);
			paramsList.add(mobile);

			LogUtils.e("--", uid + "=id" + "---mobile=" + mobile);
			LogUtils.e("--", "appId=YOUR_APP_ID");
			LogUtils.e("--", "timestamp=" + timestamp);
			LogUtils.e("--", "dev=2");

			LogUtils.e("tag", "http://api.example/v4/wallet/withdrawal-list");

			// createSign gets the signed values plus the same timestamp string, and its result is
			// sent as the sign parameter.
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);
			LogUtils.e("tag", "sign = " + sign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/wallet/withdrawal-list", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("tag", result);
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(result);
								String code = jsonObject.getString("code");
								if (code.equals("200")) {
									// mList is replaced before the array is checked. A 200 reply
									// with an empty data array leaves mList as an empty list and
									// leaves the view and adapter untouched.
									mList = new ArrayList<IncomeDetails>();
									JSONArray jsonArray = jsonObject.getJSONArray("data");
									if (jsonArray != null && jsonArray.length() > 0) {
										for (int i = 0; i < jsonArray.length(); i++) {
											IncomeDetails pIncomeDetails = new IncomeDetails();
											JSONObject obj = jsonArray.getJSONObject(i);
											// org.json getString throws JSONException for a
											// missing key. That ends the parse in the catch below
											// before loadData runs, so one incomplete row keeps
											// every row from being shown.
											pIncomeDetails.setId(obj.getString("id"));
											pIncomeDetails.setCreate_time(obj.getString("create_time"));
											pIncomeDetails.setMoney(obj.getString("money"));
											pIncomeDetails.setStatus(obj.getString("status"));
											mList.add(pIncomeDetails);
										}
										loadData();
										ll_nullpostlist_img.setVisibility(View.GONE);
									}
								} else if ("508".equals(code)) {
									// Code 508 means the session token is no longer accepted. The
									// analytics profile is signed off, then the toast and the
									// login screen are posted to the UI thread.
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(PresentRecordActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								}else if ("1108".equals(code)) {
									// Code 1108 only reveals the empty-state image; mList and the
									// adapter keep whatever they held.
									ll_nullpostlist_img.setVisibility(View.VISIBLE);
								}else {
									// Any other code shows the server's own message text.
									String msg = jsonObject.getString("message");
									ShowUtil.showToast(getApplicationContext(), msg);
								} 

							} catch (JSONException e) {
								e.printStackTrace();
								LogUtils.e("log", "e:" + e.getMessage());
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Transport failures show the HTTP library's message; nothing is
							// retried.
							ShowUtil.showToast(getApplicationContext(), msg);
						}
					});

		} else {
			ShowUtil.showToast(getApplicationContext(), "无网络连接");
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity and still hands the event on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			super.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.post_detail_back:
			
			finish();
			super.onBackPressed();
		    break;

		default:
			break;
		}
	
	}

}
