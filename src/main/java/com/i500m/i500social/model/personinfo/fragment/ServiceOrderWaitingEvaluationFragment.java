/*
 * Shows a paged list of service orders requested with order_status 3 for the signed-in user, and
 * lets the user open an order's details or start an evaluation for it. onCreateView reads uid,
 * mobile and token from shared preferences and type from ServiceOrderActivity.status_code, sets up
 * the views, then requests the first page. Each request is signed and sent as a GET. A successful
 * response is parsed into mList, which inflaterDatafour either installs in a new adapter or
 * splices onto the existing adapter's list. Pull-down resets page to 1, pull-up derives the next
 * page from the adapter's item count, and both call the same request method, sharing the page and
 * isFlush fields.
 */
package com.i500m.i500social.model.personinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.EvaluationOfSunActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderDetailsActivity;
import com.i500m.i500social.model.personinfo.adapter.ServiceOrderWaitingEvaluationAdapter;
import com.i500m.i500social.model.personinfo.bean.ServiceOrderList;
import com.i500m.i500social.model.personinfo.interfaces.MyCallback;
import com.i500m.i500social.view.NoScrollListview;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//待评价
public class ServiceOrderWaitingEvaluationFragment extends BaseFragment implements MyCallback{
	
	private View view;//Fragment的View
	/**
	 * Holds only the orders parsed from the most recent successful response; the adapter's own
	 * list is the one that accumulates pages.
	 */
	private List<ServiceOrderList> mList;
	private ServiceOrderWaitingEvaluationAdapter mAdapter;
	private NoScrollListview lv_service_order_list;
	private LinearLayout ll_nullpostlist_img;
	/**
	 * Reused reference, set for each parsed order and again for the order whose button was
	 * clicked.
	 */
	private ServiceOrderList solBean;

	private String uid, mobile, token,type;
	private PullToRefreshScrollView Myshop_sv_ScrollView;
	
	/**
	 * 1-based page index sent to the server; the pull gestures rewrite it before each request.
	 */
	private int page=1;
	private final int page_size=6;
	/**
	 * Both pull gestures set this to true and nothing sets it back to false, so it is false only
	 * for the initial load; inflaterDatafour appends only when it is true and page is above 1.
	 */
	private boolean isFlush=false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_service_order_reservation_form, container, false);
		ViewUtils.inject(this, view);
		Log.e("tag", "待评价-----------------------");
		mobile = SharedPreferencesUtil.getMobile(getActivity());
		uid = SharedPreferencesUtil.getUid(getActivity());
		token = SharedPreferencesUtil.getToken(getActivity());
		initView();
		
		// type must be read before the request below, because it is both a query parameter and one
		// of the signed values.
		type = ServiceOrderActivity.status_code;
		Log.e("tag", "type-------" + type);
		getReservationFormData();
		return view;
	}

	private synchronized void getReservationFormData() {

		if (NetStatusUtil.getStatus(getActivity())) {

			// Unix time in seconds; the same value goes into the query and into the signature.
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
			// 数据请求
			RequestParams params = new RequestParams();

			// 第一个参数是Key 第二个是value
			params.addQueryStringParameter("appId", "I500_SOCIAL");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);

			ArrayList<String> paramsList = new ArrayList<String>();

			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("type", type);
			params.addQueryStringParameter("order_status", "3");
			params.addQueryStringParameter("page", String.valueOf(page));
			params.addQueryStringParameter("page_size", String.valueOf(page_size));
			
			// The signature covers only these six values, in exactly this order, plus the
			// timestamp, while appId, dev and token are sent unsigned. Changing a value or its
			// position here without changing the matching query parameter makes the signature
			// disagree with the request.
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(type);
			paramsList.add("3");
			paramsList.add(String.valueOf(page));
			paramsList.add(String.valueOf(page_size));

			// 密文处理
			String sign = MD5.createSign(paramsList, timestamp);

			params.addQueryStringParameter("sign", sign);

			Log.e("--", uid + "=id---mobile=" + mobile);
			Log.e("--", "appId=I500_SOCIAL");
			Log.e("--", "timestamp=" + timestamp);
			Log.e("--", "order_status= 3");
			Log.e("--", "dev=2");
			Log.e("--", "type=" + type);
			Log.e("--", "sign=" + sign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/serviceorder/list", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {

					String result = responseInfo.result;
					Log.e("tag", "你妹的  这到底是什么 列表啊 !!" + result);
					// The response can arrive after the fragment is detached; without an activity
					// the view updates and toasts below would fail, so the result is dropped.
					if (getActivity() == null) {
						return;
					}
					try {

						JSONObject json = new JSONObject(result);

						String code = json.getString("code");
						if ("200".equals(code)) {
							// A new list is built for each response. On code 200 with an empty
							// data array it stays empty and the placeholder is still hidden; if
							// page is 1, an empty adapter then replaces the old one.
							mList = new ArrayList<ServiceOrderList>();
							JSONArray jsArray = json.getJSONArray("data");
							if (jsArray.length() > 0) {
								for (int i = 0; i < jsArray.length(); i++) {

									solBean = new ServiceOrderList();

									JSONObject obj = jsArray.getJSONObject(i);

									// getString throws JSONException when a key is absent, which
									// abandons the whole page: the catch below only logs it and no
									// list is installed.
									solBean.setDay(obj.getString("day"));
									solBean.setHour(obj.getString("hour"));
									solBean.setMobile(obj.getString("mobile"));
									solBean.setName(obj.getString("name"));
									solBean.setAddress(obj.getString("address"));
									solBean.setTitle(obj.getString("title"));
									solBean.setTotal(obj.getString("total"));
									solBean.setWeek(obj.getString("week"));
									solBean.setStatus(obj.getString("status"));
									solBean.setPay_status(obj.getString("pay_status"));
									solBean.setOrder_sn(obj.getString("order_sn"));
									solBean.setService_id(obj.getString("service_id"));
									solBean.setService_info_image(obj.getString("service_info_image"));
									mList.add(solBean);
								}

							}
							ll_nullpostlist_img.setVisibility(View.GONE);
							
							 inflaterDatafour();
							 Myshop_sv_ScrollView.onRefreshComplete();//结束下拉加载
							 
							
						} else if ("508".equals(code)) { 
							MobclickAgent.onProfileSignOff();// 友盟统计退出
							// The toast and the login screen are started on the UI thread after
							// the token is reported as expired.
							getActivity().runOnUiThread(new Runnable() {
								@Override
								public void run() {
									ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(getActivity(), LoginActivity.class);
									startActivity(intent);
								}
							});
							
						} else if ("1034".equals(code)) {// 暂无数据
							ll_nullpostlist_img.setVisibility(View.VISIBLE);
						} else {
							// Any other code is shown through the server's message field; a
							// missing message throws and ends in the catch.
							String msg = json.getString("message");
							ShowUtil.showToast(getActivity(), msg);
						}

					} catch (JSONException e9) {
						e9.printStackTrace();
					} finally {
						// Runs after every response that reaches parsing, so the pull indicator
						// stops even when parsing throws; the 200 branch has already called it
						// once.
						Myshop_sv_ScrollView.onRefreshComplete();// 结束下拉加载
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					Myshop_sv_ScrollView.onRefreshComplete();// 结束下拉加载
				}
			});

		} else {
			ShowUtil.showToast(getActivity(), "无网络连接");
			Myshop_sv_ScrollView.onRefreshComplete();// 结束下拉加载
		}
	}

	
	/**
	 * Must run before the first request, because the request callbacks use the scroll view and
	 * placeholder looked up here.
	 */
	private void initView() {
		lv_service_order_list = (NoScrollListview) view.findViewById(R.id.lv_service_list);
		ll_nullpostlist_img = (LinearLayout) view.findViewById(R.id.ll_nullpostlist_img);
		Myshop_sv_ScrollView = (PullToRefreshScrollView) view.findViewById(R.id.Myshop_sv_ScrollView);
		
		lv_service_order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//跳转到 预约单详情
				Intent intent = new Intent(getActivity(), ServiceOrderDetailsActivity.class);
				// position indexes the adapter's current list, which after appends holds all
				// loaded pages, not just mList.
				intent.putExtra("order_sn", mAdapter.getmServiceorderList().get(position).getOrder_sn());
				intent.putExtra("status_ifAtcivity", "3");
				intent.putExtra("status_code", type);
				Log.e("tag", "type-------" + type);
				startActivity(intent);
			}
		});
		// BOTH enables both pull directions; the listener below maps pull-down to a reload and
		// pull-up to the next page.
		Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);// 设置可上拉可下拉
		Myshop_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				isFlush = true;
				page = 1;
				getReservationFormData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				Log.e("log", "onPullUp");
				isFlush = true;
				if (null != mAdapter) {
					// Derives the next page from what is shown, at 6 per page: 6 items gives page
					// 2, 10 gives 10/6+1 = 2, 12 gives 3, and 5 gives 1, which reloads the first
					// page. If no adapter exists yet, page keeps its previous value.
					if(mAdapter.getCount()==page_size){
						page=2;
					}else{
						page = mAdapter.getCount()/page_size + 1;
					}
					Log.e("log", "page:" + page);
				}
				getReservationFormData();// 请求数据

			}
		});
	}

	
	private void inflaterDatafour() {

		// Appending needs an existing adapter; page rises above 1 only in the pull-up handler when
		// mAdapter is non-null, and pull-down resets it to 1.
		if (isFlush && page > 1) {
			List<ServiceOrderList> list = mAdapter.getmServiceorderList();
			
			// Drops everything from the start of the requested page onward, so a re-fetched
			// partial page is replaced rather than duplicated. Example: page 2 with 10 items shown
			// gives beginIndex 6, removes indices 9 down to 6, then appends the new page. Removing
			// from the end keeps the remaining indices valid.
			int beginIndex = (page - 1) * page_size;
			int endIndex = list.size()-1;
			for (int i = endIndex; i >= beginIndex; i--) {
				list.remove(i);
			}
			for(ServiceOrderList sol : mList){
				list.add(sol);
			}
			
			mAdapter.notifyDataSetChanged();
		} else {
			// Otherwise the whole list is replaced by a new adapter holding only the latest page,
			// with this fragment as its button callback.
			mAdapter = new ServiceOrderWaitingEvaluationAdapter(getActivity(), this);
			mAdapter.setmServiceorderList(mList);
			lv_service_order_list.setAdapter(mAdapter);
		}
	}
	
	//回调接口按钮点击事件
	@Override
	public void myOnClick(Button but, int position) {
		// Called by the adapter for an item's button. The order is looked up by position in the
		// adapter's list, and its title, order number and image are passed to the evaluation
		// screen along with type.
		solBean = mAdapter.getmServiceorderList().get(position);
		Intent intent = new Intent(getActivity(), EvaluationOfSunActivity.class);
		intent.putExtra("title", solBean.getTitle());
		intent.putExtra("order_sn", solBean.getOrder_sn());
		intent.putExtra("imgURL", solBean.getService_info_image());
		intent.putExtra("type_code", type);
		startActivity(intent);
		
	}

	@Override
	public void myOnClickCancel(Button but, int position) {
		
	}

}
