/*
 * Shows the user's income statement in a list. onCreate binds the views, reads uid, mobile and
 * token from shared preferences, creates an empty mList, builds signed query parameters in
 * getIncomeDetailsData, and then attaches an IncomeDetailsAdapter over mList in loadData. The
 * session values must be read before getIncomeDetailsData, because it places them in the
 * parameters and in the signature.
 */
package com.i500m.i500social.model.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.IncomeDetailsAdapter;
import com.i500m.i500social.model.home.bean.IncomeDetails;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 宾客 - 收益明细
 */
public class IncomeDetailsActivity extends BaseActivity implements View.OnClickListener {
	private ListView lv_income_statement;
	private ImageButton post_detail_back;

	private IncomeDetailsAdapter mAdapter;
	private List<IncomeDetails> mList;
	private IncomeDetails mIncomeDetails;

	/**
	 * Session values read once in onCreate and used as request parameters and signature input.
	 */
	private String uid, mobile, token;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_income_details);
		initView();
		mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
		uid = SharedPreferencesUtil.getUid(getApplicationContext());
		token = SharedPreferencesUtil.getToken(getApplicationContext());
		// The list is created before loadData so that the adapter receives a non-null list.
		mList = new ArrayList<IncomeDetails>();
		getIncomeDetailsData();
		loadData();
	}

	private void initView() {
		lv_income_statement = (ListView) findViewById(R.id.lv_income_statement);
		post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
		post_detail_back.setOnClickListener(this);
	}

	public void loadData() {
		LogUtils.e("tag", "没走吗????");
		mAdapter = new IncomeDetailsAdapter(this, mList);
		lv_income_statement.setAdapter(mAdapter);
		// Data is pushed to the adapter again only when it reports items. With an empty mList the
		// list simply shows nothing.
		if (mAdapter.getCount() > 0) {
			mAdapter.setDatas(mList);
			mAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * 获取收益明细接口
	 */
	private void getIncomeDetailsData() {
		// 判断是否有网络连接操作
		if (NetStatusUtil.getStatus(getApplicationContext())) {

			// Timestamp in whole seconds. The same value is sent and fed into the signature.
			String timestamp = String
					.valueOf(System.currentTimeMillis() / 1000);

			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "I500_SOCIAL"); // 客户端标识
			params.addQueryStringParameter("timestamp", timestamp); // 当前时间戳（秒）
			params.addQueryStringParameter("dev", "2"); // 设备标识
			params.addQueryStringParameter("token", token); // 记录用户身份校验标示

			// 签名数据列表
			ArrayList<String> paramsList = new ArrayList<String>();

			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			// The signature covers uid and then mobile, together with the timestamp.
			paramsList.add(uid);
			paramsList.add(mobile);

			// 签名算法结果
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);

			new HttpUtils();

		} else {

			// Without a network connection only a toast is shown and no parameters are built.
			ShowUtil.showToast(getApplicationContext(), "无网络连接");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.post_detail_back:
			this.finish();
			super.onBackPressed();
			break;
		}
	}

	/**
	 * 重写系统返回键监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity, and the event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			this.finish();
			super.onBackPressed();

		}
		return super.onKeyDown(keyCode, event);
	}
}
