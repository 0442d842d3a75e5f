/*
 * Shows the goods of one order on the after-sales screen. onCreate takes the order number from the
 * "morder_sn" extra and reads uid, mobile and token from shared preferences; getDatas then sends a
 * signed GET for the order details. Each goods_info entry in the reply becomes an
 * OrderDetailsGinfo added to listdata, which was passed to the AftersaleslistAdapter that onCreate
 * creates right after starting the request. The callback then attaches that adapter to the list. A
 * 508 code sends the user to LoginActivity instead.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.AftersaleslistAdapter;
import com.i500m.i500social.model.personinfo.bean.OrderDetailsGinfo;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单----售后
 *
 */
public class AftersalesAcitvity extends BaseActivity implements View.OnClickListener {

	private ListView lv_sales_list;
	private AftersaleslistAdapter aftersaleslistAdapter;
	/**
	 * Filled only by the details callback, with one entry per goods_info element in reply order.
	 */
	private ArrayList<OrderDetailsGinfo> listdata;
	private OrderDetailsGinfo mOrder_Details_Ginfo;
	private TextView tv_order_sn;
	/**
	 * Replaced with a new list for each goods entry so every OrderDetailsGinfo keeps its own image
	 * list.
	 */
	private ArrayList<String> imgaes = new ArrayList<String>();
	private String token;
	private String uid;
	private String order_sn;
	private String num;
	private String shop_id;
	private String product_id;
	private String price;
	private String product_name;
	private String product_img;
	private String mobile;
	private ImageButton back_aftersales;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_aftersales);
		Intent intent = getIntent();
		if (intent != null) {
			// The order number drives the request, the sign and the header label.
			this.order_sn = intent.getStringExtra("morder_sn");
			System.out.println("!!!!!!!!!!!!!!!!!!!!!!order_sn" + order_sn);
		}
		uid = SharedPreferencesUtil.getUid(getApplicationContext());
		mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
		token = SharedPreferencesUtil.getToken(getApplicationContext());
		listdata = new ArrayList<OrderDetailsGinfo>();
		getviews();
		// getDatas only starts the request; the reply is handled in a callback that uses the
		// adapter created below.
		getDatas();
		tv_order_sn.setText(StringUtils.createDisplayOrderNumber(order_sn));
		aftersaleslistAdapter = new AftersaleslistAdapter(this, listdata);
		LogUtils.e("--@@@@@@@@@@@@@@@@@@@@@num--", "num==" + num);
	}

	private void getviews() {
		lv_sales_list = (ListView) findViewById(R.id.lv_sales_list);
		back_aftersales = (ImageButton) findViewById(R.id.back_aftersales);
		tv_order_sn = (TextView) findViewById(R.id.tv_order_sn);
		back_aftersales.setOnClickListener(this);
	}

	private void getDatas() {
		RequestParams params = new RequestParams();
		HttpUtils http = new HttpUtils();
		ArrayList<String> list = new ArrayList<String>();
		// Seconds since the epoch, sent as timestamp and used in the sign.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		params.addQueryStringParameter("appId", "YOUR_APP_ID");
		params.addQueryStringParameter("timestamp", timestamp);
		params.addQueryStringParameter("dev", "2");
		params.addQueryStringParameter("token", token);

		params.addQueryStringParameter("uid", uid);
		params.addQueryStringParameter("mobile", mobile);
		params.addQueryStringParameter("order_sn", order_sn);

		list.add(uid);
		list.add(mobile);
		list.add(order_sn);
		LogUtils.e("----", "uid = " + uid + "-----mobile = " + mobile + "-----order_sn = " + order_sn);
		// The sign covers uid, mobile and order_sn, in that order, plus the timestamp; the token
		// is sent but not included in it.
		String sign = MD5.createSign(list, timestamp);
		params.addQueryStringParameter("sign", sign);
		LogUtils.e("------", sign);
		http.send(HttpRequest.HttpMethod.GET, "http://social.example/v3/myorder/details", params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				String result = responseInfo.result;
				LogUtils.e("---", result);
				JSONObject jsonObj;
				try {
					jsonObj = new JSONObject(result);
					String code = jsonObj.getString("code");
					// data, shop_id and goods_info and each entry's fields must all be present; a
					// missing key throws JSONException, which is only printed, and the adapter is
					// then not attached to the list.
					if ("200".equals(code)) {
						JSONObject obj = jsonObj.getJSONObject("data");
						shop_id = obj.getString("shop_id");
						LogUtils.e("--", "商品信息= " + obj.getString("goods_info"));
						JSONArray jsonArray = obj.getJSONArray("goods_info");
						LogUtils.e("tag", jsonArray.length() + "");
						int i = 0;
						for (i = 0; i < jsonArray.length(); i++) {
							mOrder_Details_Ginfo = new OrderDetailsGinfo();
							JSONObject info = jsonArray.getJSONObject(i);// 取出来第i条记录
							// Each entry takes the order number from this screen, not from the
							// reply.
							mOrder_Details_Ginfo.setOrder_sn(order_sn);
							mOrder_Details_Ginfo.setShop_id(info
									.getString("shop_id"));
							mOrder_Details_Ginfo.setProduct_id(info
									.getString("product_id"));
							mOrder_Details_Ginfo
									.setPrice(info.getString("price"));
							mOrder_Details_Ginfo.setProduct_name(info
									.getString("product_name"));
							mOrder_Details_Ginfo.setNum(info.getString("num"));
							
							LogUtils.e("info","neme  ====" +info.getString("product_name"));
							JSONArray jsonImgae = info
									.getJSONArray("product_img");
							imgaes = new ArrayList<String>();
							for (int y = 0; y < jsonImgae.length(); y++) {
								imgaes.add(jsonImgae.getString(y));
							}
							mOrder_Details_Ginfo.setProduct_img(imgaes);
							// product_img ends up holding the first image of the last entry that
							// has any image.
							if (imgaes != null && !imgaes.isEmpty()) {
								product_img = imgaes.get(0);
							}
							listdata.add(mOrder_Details_Ginfo);
							LogUtils.e("log", "@@" + listdata.size());

						}
						// The adapter is attached only after all entries are added, then told to
						// redraw.
						lv_sales_list.setAdapter(aftersaleslistAdapter);
						aftersaleslistAdapter.notifyDataSetChanged();

					} else if ("508".equals(code)) {
						/**
						 * 退出登录时调用
						 */
						MobclickAgent.onProfileSignOff();
						// As in AddbankcardActivity, a 508 code signs off the analytics profile,
						// shows the token-expiry toast and opens LoginActivity while this screen
						// stays open.
						runOnUiThread(new Runnable() {
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										getResources().getString(
												R.string.token_expire));
								Intent intent = new Intent(
										AftersalesAcitvity.this,
										LoginActivity.class);
								startActivity(intent);
							}

						});
					} else {
						// Any other code shows the server's message.
						ShowUtil.showToast(getApplicationContext(),
								jsonObj.getString("message"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// Network failures show the library's error text.
				ShowUtil.showToast(getApplicationContext(), msg);

			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_aftersales:
			// The back button simply closes the screen.
			finish();
			break;
		default:
			break;
		}

	}

}
