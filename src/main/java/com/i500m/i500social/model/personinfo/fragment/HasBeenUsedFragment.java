/*
 * Lists the signed-in user's coupons whose status is "1", fetched once when the view is created.
 * onCreateView inflates the shared coupon layout, looks up its views, stores the mobile number and
 * then calls getCouponList. getCouponList requests the user's full coupon list with the stored
 * token. The callback keeps only status "1" entries and gives them to NewCouponAdapter with mode
 * 1, or shows the empty-state layout. A 508 response signs the user out and opens the login
 * screen.
 */
package com.i500m.i500social.model.personinfo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.NewCouponAdapter;
import com.i500m.i500social.model.personinfo.bean.NewCoupon;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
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
 *@描述：我的优惠券===已使用Fragment
 */
public class HasBeenUsedFragment extends BaseFragment {
	/**
	 * Set in onCreateView from shared preferences before getCouponList, which appends it to the
	 * request path.
	 */
	private String mobile;
	private NewCouponAdapter mAdapter;
	/**
	 * Replaced with a fresh list on each 200 response and filled only with matching coupons.
	 */
	private List<NewCoupon> mNewCouponList;
	private Context mContext;
	private View view;

	private PullToRefreshScrollView Myshop_sv_ScrollView;
	private NoScrollListview lv_coupon_list;
	private LinearLayout ll_id_null_data;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_not_used_coupon, container,
				false);
		ViewUtils.inject(this, view);
		// Taken from the inflated view and used to read the token, so this assignment has to come
		// before getCouponList.
		mContext=view.getContext();
		initView();
		mobile=SharedPreferencesUtil.getMobile(getActivity());
		getCouponList();
		return view;
	}

	/**
	 * Needs view to be inflated first; onCreateView assigns it right before this call.
	 */
	private void initView() {
		Myshop_sv_ScrollView = (PullToRefreshScrollView) view
				.findViewById(R.id.Myshop_sv_ScrollView);
		lv_coupon_list = (NoScrollListview) view
				.findViewById(R.id.lv_coupon_list);
		ll_id_null_data = (LinearLayout) view
				.findViewById(R.id.ll_id_null_data);
	}

	/**
	 * An offline check comes first and only shows a toast. When online, the URL becomes base + "/"
	 * + mobile + "?token=" + token; for mobile "M" and token "T" that is
	 * ".../my-coupons/M?token=T". The GET request is asynchronous, so the views change only in the
	 * callback.
	 */
	private void getCouponList() {
		if (!NetStatusUtil.getStatus(getActivity())) {
			ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
		} else {
			StringBuffer requestUrlBuffer=new StringBuffer(
					"https://api.shop.example/v4/coupons/my-coupons");
			String token = SharedPreferencesUtil.getToken(mContext);
			requestUrlBuffer.append("/");
			requestUrlBuffer.append(mobile);
			requestUrlBuffer.append("?");
			requestUrlBuffer.append("token=" + token);
			String requestURL = requestUrlBuffer.toString();
			if (NetStatusUtil.getStatus(getActivity())) {
				HttpUtils codeHttp = new HttpUtils();
				codeHttp.send(HttpRequest.HttpMethod.GET, requestURL,
						new RequestCallBack<String>() {
							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								String result = responseInfo.result;
								LogUtils.e("tag", result);
								LogUtils.e("tag",
										"https://api.shop.example/v4/coupons/my-coupons");
								try {
									JSONObject jsonObject = new JSONObject(result);
									// A response without code or message throws JSONException, and
									// the catch block switches to the empty-state view.
									String backCode = jsonObject.getString("code");
									String message = jsonObject.getString("message");
									if (backCode.equals("200")) {
										JSONArray obj=jsonObject.getJSONArray("data");
										// Created before the loop, so an empty data array leaves
										// it empty and the placeholder branch runs.
										mNewCouponList = new ArrayList<NewCoupon>();
										if (obj != null && obj.length()>0) {
											for (int i=0;i<obj.length();i++) {
												NewCoupon coupon=new NewCoupon();
												JSONObject cou=obj.getJSONObject(i);
												// getString throws when a key is absent, so one
												// incomplete coupon abandons the whole response
												// instead of only that entry.
												coupon.setId(cou.getString("id"));
												coupon.setSerial_number(cou.getString("serial_number"));
												coupon.setType_name(cou.getString("type_name"));
												coupon.setMin_amount(cou.getString("min_amount"));
												coupon.setPar_value(cou.getString("par_value"));
												coupon.setGet_time(cou.getString("get_time"));
												coupon.setExpired_time(cou.getString("expired_time"));
												coupon.setUsed_time(cou.getString("used_time"));
												coupon.setStatus(cou.getString("status"));
												// Keeps only status "1"; for statuses "1", "0", "1"
												// in data, two coupons are shown.
												if (coupon.getStatus().equals("1")) {
													mNewCouponList.add(coupon);
												}
											}
										} 
										if (mNewCouponList.size() > 0) {
											mAdapter = new NewCouponAdapter(mContext,
													mNewCouponList,1);
											lv_coupon_list.setAdapter(mAdapter);
										} else {
											// No coupon matched, so the placeholder becomes
											// visible and the list is taken out of the layout with
											// GONE.
											ll_id_null_data
													.setVisibility(View.VISIBLE);
											lv_coupon_list
													.setVisibility(View.GONE);
										}
									} else if (backCode.equals("508")) {// token过期
										// A detached fragment has no activity to clear preferences
										// with or to start the login screen from, so the handler
										// stops here.
										if (getActivity() == null) {
											return;
										}
										SharedPreferencesUtil.clearSharedPreferencesInfo(getActivity(), "UserInfo");
										MobclickAgent.onProfileSignOff();
										// The toast and the switch to LoginActivity run on the
										// activity's UI thread.
										getActivity().runOnUiThread(new Runnable() {
											public void run() {
												ShowUtil.showToast(getActivity(),
														getResources().getString(R.string.token_expire));
												Intent intent = new Intent(getActivity(),
														LoginActivity.class);
												startActivity(intent);
											}
										});
									} else {
										// Other codes show the server-supplied message as a toast.
										ShowUtil.showToast(getActivity(), message);
									}

								} catch (JSONException e) {
									e.printStackTrace();
									ll_id_null_data.setVisibility(View.VISIBLE);
									lv_coupon_list.setVisibility(View.GONE);
								}
							}

							@Override
							public void onFailure(HttpException error, String msg) {
								// The empty state is set without any check, while the toast is
								// guarded by getActivity() in case the fragment has been detached.
								LogUtils.e("兄弟你走了吗?");
								LogUtils.e(msg);
								ll_id_null_data.setVisibility(View.VISIBLE);
								lv_coupon_list.setVisibility(View.GONE);
								if (getActivity() != null) {
									ShowUtil.showToast(getActivity(), R.string.connect_failuer_toast);
								}
							}
						});
			} else {
				// Only runs if the second connectivity check fails after the first one passed; it
				// shows the same failure toast.
				ShowUtil.showToast(getActivity(), R.string.connect_failuer_toast);
			}
		}
	}
}
