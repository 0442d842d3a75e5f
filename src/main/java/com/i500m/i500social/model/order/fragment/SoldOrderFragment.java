/*
 * Shows the current user's sold orders as a paged list inside a pull-to-refresh scroll view, and
 * opens an order's details when a row is tapped. onCreateView inflates the layout, wires the views
 * in initView and requests page 1. Each request in getOrderListData sends the token, the mobile
 * and the shared page counter, parses the reply into OrderEntity objects and hands them to
 * inflaterDatafour. There, the isFlush flag together with page decides whether a fresh adapter is
 * built or the rows of that page are replaced in the existing list. Every reply or error path
 * stops the refresh spinner, and may also show an empty-state text, a toast or the login screen.
 */
package com.i500m.i500social.model.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.order.activity.NewOrderDetailsActivity;
import com.i500m.i500social.model.order.adapter.SoldOrderAdapter;
import com.i500m.i500social.model.order.bean.OrderEntity;
import com.i500m.i500social.model.order.bean.OrderListEntity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.model.view.ShowProgressDialog;
import com.i500m.i500social.utils.LogUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表-Fragment-我卖出的
 */
public class SoldOrderFragment extends BaseFragment {

private NoScrollListview lv_order_list;
private LinearLayout ll_null_data;
private TextView tv_null_data_text;

	private Context mContext;

	private OrderListEntity mOrderListEntity;

	/**
	 * Replaced by a new list on every non-empty reply, so it holds only the latest page, not the
	 * whole loaded list.
	 */
	private ArrayList<OrderEntity> mDatas;//我卖出的订单

	private SoldOrderAdapter mAdapter;

	private PullToRefreshScrollView Myshop_sv_ScrollView;//ScrollView的下拉刷新
	/**
	 * Sent as the "page" query parameter; reset to 1 on pull-down and recomputed from the loaded
	 * row count on pull-up.
	 */
	private int page = 1;//当前页

	private String mobile;

	/**
	 * Stays 0 until a non-empty reply arrives, so a pull-up before then goes straight to the "到底了"
	 * toast.
	 */
	private int pageCount;//总页数
	private int count;//总条数

	private LayoutInflater mInflater;
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		LogUtils.e("log", "orders");
		mInflater = inflater;
		// The application context is kept so the parse-failure toast in the HTTP callback does not
		// need the fragment's activity.
		mContext = getActivity().getApplicationContext();
		view = mInflater.inflate(R.layout.fragment_new_orders_list, container, false);
		initView();
		// isFlush is false here, so inflaterDatafour builds a new adapter from the first page.
		getOrderListData(false);
		return view;
	}

	private void initView() {
		LogUtils.e("on  initView");

		Myshop_sv_ScrollView = (PullToRefreshScrollView) view.findViewById(R.id.Myshop_sv_ScrollView);
		lv_order_list=(NoScrollListview) view.findViewById(R.id.lv_order_list);
		ll_null_data = (LinearLayout) view.findViewById(R.id.ll_null_data);
		tv_null_data_text = (TextView) view.findViewById(R.id.tv_null_data_text);

		lv_order_list.setOnItemClickListener((new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The order is taken from the adapter's list at the tapped position and sent as a
				// Serializable extra, together with order_list_code "2".
				Intent intent = new Intent(getActivity(), NewOrderDetailsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("orderEntity", mAdapter.getDatas().get(position));
				intent.putExtras(bundle);
				intent.putExtra("order_list_code","2");
				startActivity(intent);
			}
		}));
		// Only pulling from the end of the scroll view is enabled, which drives the load-more path
		// below.
		Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		Myshop_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				//当前页面
				page = 1;
				// With page back at 1, inflaterDatafour takes its else branch and replaces the
				// whole adapter.
				getOrderListData(true);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				LogUtils.e("log", "onPullUp");
				// Loads more only while the server reports more pages than the current one. For
				// example, with pageCount 3 and page 3 it shows the bottom toast instead.
				if (pageCount > page) {
					if(mAdapter!=null){
						// 每页20条,根据已加载条数计算下一页
						page = (mAdapter.getCount() / 20) + 1;

						// Example: 45 loaded rows give page 45/20+1 = 3, so the partial third page
						// is requested again and refilled. 40 rows also give page 3, which fetches
						// the next page.
						getOrderListData(true);
					}
				} else {
					ShowUtil.showToast(getActivity(), "到底了");
					// Needed on this path too, since no request is made and nothing else would
					// stop the pull animation.
					Myshop_sv_ScrollView.onRefreshComplete();
				}
				LogUtils.e("log", "page:" + page);
			}
		});
	}

	/**
	 * 批量加载数据
	 *
	 * @param isFlush
	 */
	private void inflaterDatafour(final boolean isFlush) {
		// Only a load-more with page above 1 edits the existing adapter list; a first load or a
		// pull-down builds a new adapter.
		if (isFlush && page > 1) {
			LogUtils.e("inflaterDatafour =if (isFlush && page>1)==" + page  + "---size--" + mDatas.size());
			//adapter获取集合
			ArrayList<OrderEntity> list =  mAdapter.getDatas();
			// Rows from index (page-1)*20 onward belong to the page being reloaded. Example: page
			// 3 with 45 rows removes indexes 44 down to 40. With exactly 40 rows, endIndex 39 is
			// below 40, so nothing is removed and the page is simply appended.
			int beginIndex = (page - 1) * 20;
			int endIndex = list.size() - 1;
			// Removes from the end backwards so that each remaining index stays valid while
			// removing.
			for (int i = endIndex; i >= beginIndex; i--) {
				list.remove(i);
			}
			for (OrderEntity orderEntity : mDatas) {
				list.add(orderEntity);
			}
			// The list returned by getDatas() was changed in place, and this call redraws the rows
			// from it.
			mAdapter.notifyDataSetChanged();
		} else {
			LogUtils.e("inflaterDatafour =else==" + page  + "---size--" + mDatas.size());


			// The adapter receives the mDatas list itself; a later reply assigns a new list to
			// mDatas and leaves this one with the adapter.
			mAdapter = new SoldOrderAdapter(mDatas, getActivity(), SoldOrderFragment.this);
			mAdapter.notifyDataSetChanged();
			lv_order_list.setAdapter(mAdapter);
			LogUtils.e("inflaterDatafour =else==" + page  + "---size--" + mDatas.size());
		}
	}

	/**
	 * 获取所有的订单列表
	 */
	private void getOrderListData( final boolean isFlush) {
		LogUtils.e("-------");
		// When offline, no request is sent and the progress dialog is never shown, so only the
		// empty view, a toast and the end of the refresh remain.
		if (!NetStatusUtil.getStatus(getActivity())) {
			tv_null_data_text.setText("无网络连接,请检查网络!");
			ll_null_data.setVisibility(View.VISIBLE);
			ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
			Myshop_sv_ScrollView.onRefreshComplete();
		} else {
			ShowProgressDialog.ShowProgressOn(getActivity(), "", "正在加载..", true, false, null);
			String token = SharedPreferencesUtil.getToken(getActivity());
			// 拿到电话号码
			mobile = SharedPreferencesUtil.getMobile(getActivity());
			HttpUtils mHttpUtils = new HttpUtils();
			// A cache expiry of 0 keeps repeated requests for the same page from being answered
			// from the cache.
			mHttpUtils.configDefaultHttpCacheExpiry(0);
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("page", String.valueOf(page));//从1开始

			mHttpUtils.send(HttpRequest.HttpMethod.GET, "https://api.neighborhood.example/v5/myorder/sales", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {

					try {

						JSONObject jsonObject = new JSONObject(responseInfo.result);
						String code = jsonObject.getString("code");

						// The dialog is dismissed before the item array is read, so both the
						// filled and the empty branch leave it closed.
						if (code.equals("200")) {
							ShowProgressDialog.ShowProgressOff();
									JSONObject mJSONObject = jsonObject.getJSONObject("data");
									JSONArray array = mJSONObject.getJSONArray("item");
									if (array != null && array.length() > 0) {

										// Each getString below throws JSONException if its key is
										// absent, which sends the whole reply to the "数据加载失败"
										// toast in the catch.
										mDatas = new ArrayList<OrderEntity>();
										for (int i = 0; i < array.length(); i++) {
											OrderEntity _orderEntity = new OrderEntity();

											JSONObject obj = array.getJSONObject(i);
											_orderEntity.setI_d(obj.getString("id"));            //class Orderentity 与json里的名字要对应.
											_orderEntity.setCategory_id(obj.getString("category_id"));
											_orderEntity.setContent(obj.getString("content"));
											_orderEntity.setPrice(obj.getString("price"));
											_orderEntity.setUnit(obj.getString("unit"));
											_orderEntity.setImage(obj.getString("image"));
											_orderEntity.setCommunity_city_id(obj.getString("community_city_id"));
											_orderEntity.setCommunity_id(obj.getString("community_id"));
											_orderEntity.setCategory_name(obj.getString("category_name"));
											_orderEntity.setOrder_sn(obj.getString("order_sn"));
											_orderEntity.setStatus(obj.getString("status"));
											_orderEntity.setPay_status(obj.getString("pay_status"));
											_orderEntity.setShop_mobile(obj.getString("shop_mobile"));
											_orderEntity.setCreate_time(obj.getString("create_time"));
											_orderEntity.setOrder_type(obj.getString("order_type"));
											_orderEntity.setNickname(obj.getString("nickname"));
											_orderEntity.setAvatar(obj.getString("avatar"));
											_orderEntity.setCategory_image(obj.getString("category_image"));
											_orderEntity.setRemark(obj.getString("remark"));
											mDatas.add(_orderEntity);
										}

										// Hides the empty-state view a former empty or failed load
										// may have shown.
										ll_null_data.setVisibility(View.GONE);
										mOrderListEntity = new OrderListEntity(mDatas);
										mOrderListEntity.setCount(mJSONObject.getString("count"));
										mOrderListEntity.setPageCount(mJSONObject.getString("pageCount"));
										count = Integer.valueOf(mJSONObject.getString("count"));
										pageCount = Integer.valueOf(mJSONObject.getString("pageCount"));

										// The page size of 20 assumed by the pull-up and trim
										// arithmetic is not checked against the number of items in
										// the reply.
										inflaterDatafour(isFlush);
										Myshop_sv_ScrollView.onRefreshComplete();
									}else {
										// An empty item array leaves the adapter and its rows
										// untouched and only shows the "还没有订单!" text.
										tv_null_data_text.setText("还没有订单!");
										ll_null_data.setVisibility(View.VISIBLE);
										Myshop_sv_ScrollView.onRefreshComplete();
									}
						} else if (code.equals("508")) {
							// token失效,重新登陆
							ShowProgressDialog.ShowProgressOff();
							Myshop_sv_ScrollView.onRefreshComplete();
							// On an expired token, the analytics profile is signed off, then the
							// toast and the login screen are run on the UI thread. The
							// getActivity() null check skips this if the fragment is no longer
							// attached.
							MobclickAgent.onProfileSignOff();
							final Activity activity = getActivity();
							if (activity != null) activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(activity, activity.getResources().getString(R.string.token_expire));
									Intent intent = new Intent(activity, LoginActivity.class);
									activity.startActivity(intent);
								}
							});
						} else {
							// For any other code, the server's own "message" field is shown as the
							// toast text.
							ShowUtil.showToast(getActivity(), jsonObject.getString("message"));
							ShowProgressDialog.ShowProgressOff();
							Myshop_sv_ScrollView.onRefreshComplete();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						ShowProgressDialog.ShowProgressOff();
						Myshop_sv_ScrollView.onRefreshComplete();
						ShowUtil.showToast(mContext, "数据加载失败,请重试");
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.e("log","onFailure msg:"+msg);
					// A transport failure only shows the empty-state text over the list; rows
					// already loaded are kept.
					tv_null_data_text.setText("网络连接失败!请重试");
					ll_null_data.setVisibility(View.VISIBLE);
					ShowProgressDialog.ShowProgressOff();
					Myshop_sv_ScrollView.onRefreshComplete();
				}
			});
		}
	}
}
