/*
 * Shows the signed-in user's purchased orders as a paged list that loads 20 rows per page, with
 * pull-up to load more and actions to cancel, pay for or complete an order. onStart resets to page
 * 1 and calls getOrderListData, which parses the GET response into mDatas and hands it to
 * inflaterDatafour, which either builds a new adapter or splices the page into the adapter's list.
 * The adapter reports row button taps through myClick, which copies the order's fields into shared
 * fields and opens a confirmation popup built by initPopu or the pay screen. The popup's confirm
 * button calls setCancel or setComplete, which post to the server and then update that row's views
 * and entity in place. A response code of "508" in any of the three requests is treated as an
 * expired token and leads to LoginActivity.
 */
package com.i500m.i500social.model.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.order.activity.NewOrderDetailsActivity;
import com.i500m.i500social.model.order.adapter.PurchasedOrderAdapter;
import com.i500m.i500social.model.order.bean.OrderEntity;
import com.i500m.i500social.model.order.bean.OrderListEntity;
import com.i500m.i500social.model.order.interfaces.PurchasedClickInterfaces;
import com.i500m.i500social.model.personinfo.activity.NewPayActivity;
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

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我购买的订单
 */
public class PurchasedOrderFragment extends BaseFragment implements PurchasedClickInterfaces {

	private View view;
	private LayoutInflater mInflater;
	private Context mContext;
	private PullToRefreshScrollView Myshop_sv_ScrollView;
	/**
	 * 1-based page number sent as the "page" query parameter; reset to 1 by onStart and by the
	 * pull-down handler.
	 */
	private int page=1;
	private NoScrollListview lv_order_list;
	/**
	 * Holds only the rows of the most recent successful response; a new list replaces it on each
	 * load.
	 */
	private ArrayList<OrderEntity> mDatas;
	private OrderListEntity mOrderListEntity;
	private PurchasedOrderAdapter mAdapter;
	private LinearLayout ll_null_data;
	//请求失败显示页面
	private TextView tv_null_data_text;
	private int count;
	/**
	 * Total page count from the last response; the pull-up handler compares it with page to decide
	 * whether more data exists.
	 */
	private int pageCount;
	/**标识符*/
	private int status_cancel;
	/**手机号*/
	private String mobile;
	/**token*/
	private String token;
	
	/**
	 * Popup views and the window itself are recreated on every initPopu call, so these fields
	 * always refer to the latest prompt.
	 */
	private TextView promptBox_tv_content;
	private TextView promptBox_tv_submit;
	private TextView promptBox_tv_cancel;
	private PopupWindow promptBoxPopupWindow;
	private View prompt_box;
	
	/**
	 * Copied from the entity in myClick; setCancel and setComplete send order_sn from here, so
	 * they act on the most recently tapped order.
	 */
	private String status;
	private String order_sn;
	private String pay_status;
	private String total;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtils.e("log", "orders");
		mInflater=inflater;
		// The application context outlives the activity; setCancel and setComplete use it for
		// toasts and to start LoginActivity.
		mContext=getActivity().getApplicationContext();
		view=mInflater.inflate(R.layout.fragment_new_orders_list, container,false);
		initView();
		return view;
	}

	/**
	 * Finds the list views, opens the details screen on a row tap and wires the pull-to-refresh
	 * callbacks that drive paging.
	 */
	private void initView() {
		Myshop_sv_ScrollView=(PullToRefreshScrollView) view.findViewById(R.id.Myshop_sv_ScrollView);
		lv_order_list=(NoScrollListview) view.findViewById(R.id.lv_order_list);
		ll_null_data = (LinearLayout) view.findViewById(R.id.ll_null_data);
		tv_null_data_text = (TextView) view.findViewById(R.id.tv_null_data_text);
		
		lv_order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), NewOrderDetailsActivity.class);
				Bundle bundle = new Bundle();
				// position indexes the adapter's current list directly, so the tapped row and the
				// passed entity stay in step after pages are spliced in.
				bundle.putSerializable("orderEntity", (Serializable) mAdapter.getDatas().get(position));
				intent.putExtras(bundle);
				intent.putExtra("order_list_code", "1");
				startActivity(intent);
			}
		});
		
		// PULL_FROM_END enables pulling from the bottom, which triggers onPullUpToRefresh to load
		// the next page.
		Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		Myshop_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						page = 1;
						getOrderListData(true);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						LogUtils.e("log", "onPullUp");
						// The check uses the page last requested. If pageCount is 3 and page is 2,
						// a new page is computed. If page already equals pageCount, the else
						// branch runs instead.
						if (pageCount>page) {
							if (mAdapter!=null) {
								// Next page is derived from the rows already shown, not from page
								// + 1. With 40 rows, 40/20+1 = 3. With 45 rows it is also 3, so a
								// short last page is fetched again and replaced by
								// inflaterDatafour.
								page=(mAdapter.getCount()/20)+1;
								getOrderListData(true);
							}
						}else {
							ShowUtil.showToast(getActivity(), "到底了");
							// No request is made in this branch, so the refresh indicator has to
							// be stopped here.
							Myshop_sv_ScrollView.onRefreshComplete();
						}
						LogUtils.e("log", "page:"+page);
					}
				});
		
	}
	
	
	/**
	 * For a paging load (isFlush true and page above 1) the adapter's list is edited in place.
	 * Rows from index (page-1)*20 to the end are dropped, then the new page is appended. Example:
	 * page 3 with 45 rows removes indices 44 down to 40 and appends the fresh rows, so no
	 * duplicates appear. Any other call (onStart, pull-down with page 1) builds a new adapter from
	 * mDatas and replaces the whole list. The first branch relies on mAdapter being set, which the
	 * pull-up handler checks before it raises page.
	 */
	private void inflaterDatafour(boolean isFlush) {
		if(isFlush&&page>1){
			LogUtils.e("inflaterDatafour =if (isFlush && page>1)=="+page+"---size--"+mDatas.size());
			ArrayList<OrderEntity> orderEntities=mAdapter.getDatas();
			int beginPosition=(page-1)*20;
			int endPostion=orderEntities.size()-1;
			// 去掉当前页旧数据后追加新数据
			for (int i = endPostion; i >= beginPosition; i--) {
				orderEntities.remove(i);
			}
			for (OrderEntity orderEntity : mDatas) {
				orderEntities.add(orderEntity);
			}
			mAdapter.notifyDataSetChanged();
		}else {
			LogUtils.e("inflaterDatafour =else=="+page+"---size--"+mDatas.size());
			mAdapter=new PurchasedOrderAdapter(mDatas, this);
			lv_order_list.setAdapter(mAdapter);
		}
	}
	
	/**
	 * Runs each time the fragment becomes visible, for example after returning from the details or
	 * pay screen. It reloads page 1 with isFlush false, so the adapter is rebuilt from server
	 * data.
	 */
	@Override
	public void onStart() {
		super.onStart();
		page = 1;
		getOrderListData(false);
	}

	/**
	 * 获取我购买的订单列表
	 */
	private void getOrderListData(final boolean isFlush) {
		// Without a connection, no request is sent. The empty-state panel shows a no-network
		// message and any running refresh animation is stopped.
		if (!NetStatusUtil.getStatus(getActivity())) {
			tv_null_data_text.setText("无网络连接,请检查网络!");
			ll_null_data.setVisibility(View.VISIBLE);
			ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
			Myshop_sv_ScrollView.onRefreshComplete();
		} else {

			// Every path through the callbacks below hides this dialog again: success, empty list,
			// 508, other codes, JSON errors and network failure.
			ShowProgressDialog.ShowProgressOn(getActivity(), "", "正在加载..", true, false, null);
			// These fields are reused later by setCancel, which does not read preferences again.
			token = SharedPreferencesUtil.getToken(getActivity());
			mobile = SharedPreferencesUtil.getMobile(getActivity());
			HttpUtils httpUtils = new HttpUtils();
			// Cache expiry is set to zero for this GET, so the list reflects the server's current
			// state after cancel or complete.
			httpUtils.configDefaultHttpCacheExpiry(0);
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("page", String.valueOf(page));

			httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example/v5/myorder/buy", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(responseInfo.result);
								String code = jsonObject.getString("code");
								// code is compared as a string. "200" is success, "508" an expired
								// token, and anything else shows the server's "message".
								if (code.equals("200")) {
									ShowProgressDialog.ShowProgressOff();
									
									JSONObject data = jsonObject.getJSONObject("data");
									JSONArray itemList = data.getJSONArray("item");
									// An empty "item" array shows the no-orders panel and leaves
									// any existing adapter untouched.
									if (itemList != null && itemList.length() > 0) {
										mDatas = new ArrayList<OrderEntity>();
										for (int i = 0; i < itemList.length(); i++) {
											OrderEntity _orderEntity = new OrderEntity();
											JSONObject obj = itemList.getJSONObject(i);

											// Each key is read with getString, so a single missing
											// key throws JSONException and the whole page falls
											// through to the retry toast.
											_orderEntity.setI_d(obj.getString("id"));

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
										ll_null_data.setVisibility(View.GONE);
										LogUtils.e("mDatas-----"+mDatas.size());
										mOrderListEntity = new OrderListEntity(mDatas);
										mOrderListEntity.setCount(data.getString("count"));
										mOrderListEntity.setPageCount(data.getString("pageCount"));
										count = Integer.valueOf(data.getString("count"));
										// pageCount gates later pull-ups. count is kept alongside
										// it, and both are also stored on mOrderListEntity.
										pageCount = Integer.valueOf(data.getString("pageCount"));
										// The list is updated before the refresh indicator is
										// released.
										inflaterDatafour(isFlush);
										Myshop_sv_ScrollView.onRefreshComplete();
									} else {
										tv_null_data_text.setText("还没有订单!");
										ll_null_data.setVisibility(View.VISIBLE);
										Myshop_sv_ScrollView.onRefreshComplete();
									}
								} else if (code.equals("508")) {
									ShowProgressDialog.ShowProgressOff();
									Myshop_sv_ScrollView.onRefreshComplete();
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
									ShowUtil.showToast(getActivity(), jsonObject.getString("message"));
									ShowProgressDialog.ShowProgressOff();
									Myshop_sv_ScrollView.onRefreshComplete();
								}

							} catch (JSONException e) {
								e.printStackTrace();
								ShowProgressDialog.ShowProgressOff();
								Myshop_sv_ScrollView.onRefreshComplete();
								// A malformed body shows a retry toast. The empty-state panel is
								// not changed here.
								ShowUtil.showToast(mContext, "数据加载失败,请重试");
							}

						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "onFailure msg:" + msg);
							// Network failure is shown in the empty-state panel, so it becomes
							// visible even over an existing list.
							tv_null_data_text.setText("网络连接失败!请重试");
							ll_null_data.setVisibility(View.VISIBLE);
							ShowProgressDialog.ShowProgressOff();
							Myshop_sv_ScrollView.onRefreshComplete();
						}
					});
		}
	}

	/**
	 * Called from the adapter with an action code. Code 101 asks to confirm cancelling. Code 103
	 * depends on pay_status: "0" with status "0" or "1" opens NewPayActivity, and "1" with status
	 * "1" asks to confirm completing. Other combinations only record the fields. status_cancel
	 * keeps the code for the popup's confirm button.
	 */
	@Override
	public void myClick(OrderEntity entity, int i, TextView tv_order_alter,TextView tv_order_cancel) {
		status_cancel=i;
		status = entity.getStatus();
		pay_status = entity.getPay_status();
		order_sn = entity.getOrder_sn();
		total = entity.getPrice();
		
		switch (i) {
		case 101:
			// initPopu must run before these lines because it creates promptBox_tv_content and
			// promptBoxPopupWindow.
			initPopu(tv_order_alter,tv_order_cancel,entity);
			promptBox_tv_content.setText("确定取消订单吗?");
			promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			break;
		case 103:
			// 在线支付或确认完成
			switch (pay_status) {
			case "0":
				if (status.equals("1")||status.equals("0")) {
					// The order number and the entity's price, passed as "total", are handed to
					// the pay screen. The list is refreshed by onStart when the user comes back.
					Intent intent = new Intent(getActivity(),NewPayActivity.class);
					intent.putExtra("order_number", order_sn);
					intent.putExtra("total", total);
					intent.putExtra("orde_type","2");
					startActivity(intent);
				}
				break;
			case "1":
				if (status.equals("1")) {
				
					initPopu(tv_order_alter,tv_order_cancel, entity);
					promptBox_tv_content.setText("确定完成订单吗?");
					promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				}
				break;
			}
			
			break;
		}
		
	}
	
	/**
	 * 取消订单
	 */
	private void setCancel(final TextView tv_order_alter, final TextView tv_order_cancel, final OrderEntity orderEntity) {
		// Sends the order_sn field from the last myClick and the token and mobile captured by the
		// last list load, not values read from orderEntity. On success the row is updated in place
		// without reloading the list.
		if (!NetStatusUtil.getStatus(mContext)) {
			ShowUtil.showToast(mContext,mContext.getResources().getString(R.string.connect_failuer_toast));
		} else {
			RequestParams codeParams = new RequestParams();
			codeParams.addBodyParameter("token",token);
			codeParams.addBodyParameter("mobile", mobile);
			codeParams.addBodyParameter("order_sn", order_sn);
			LogUtils.e("mobile=" + mobile);
			LogUtils.e("order_sn=" + order_sn);
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST, "http://api.example/v5/myorder/cancel", codeParams,
					new RequestCallBack<String>() {


						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("tag", result);
							LogUtils.e("tag", "http://api.example/v5/myorder/cancel");
							try {
								JSONObject jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String message = jsonObject.getString("message");
								if (backCode.equals("200")) {
									ShowUtil.showToast(mContext, "取消成功！");
									// The action button becomes a disabled "cancelled" label and
									// the cancel button is hidden.
									tv_order_alter.setText("已取消");
									tv_order_cancel.setVisibility(View.GONE);
									tv_order_alter.setEnabled(false);
									
									// Setting status "3" on the shared entity lets later myClick
									// calls and the details screen see the cancelled state without
									// a reload.
									orderEntity.setStatus("3");
									tv_order_alter.setBackgroundResource(R.drawable.order_3_shape_d);
								}else if (backCode.equals("508")) {
									// Expired token: stored user info is cleared and analytics is
									// signed off before login is shown.
									SharedPreferencesUtil.clearSharedPreferencesInfo(mContext, "UserInfo");
									MobclickAgent.onProfileSignOff();
									if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(mContext, mContext.getResources().getString(R.string.token_expire));
											Intent intent = new Intent(mContext, LoginActivity.class);
											// LoginActivity is started from the application
											// context, and Android requires FLAG_ACTIVITY_NEW_TASK
											// when starting an activity from a non-activity
											// context.
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											mContext.startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(mContext, message);
								}
							
								
							} catch (JSONException e) {
								// A malformed body is only logged, and the user sees no message.
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("兄弟你走了吗?");
							LogUtils.e(msg);
							ShowUtil.showToast(mContext,mContext.getResources().getString(R.string.connect_failuer_toast));
						}
					});
		}
	}
	/**
	 * 完成
	 */
	private void setComplete(final TextView tv_order_alter, final OrderEntity orderEntity) {
		// Unlike setCancel, this re-reads mobile and token from preferences. The local token
		// shadows the field, while mobile also overwrites the field.
		if (!NetStatusUtil.getStatus(mContext)) {
			ShowUtil.showToast(mContext,mContext.getResources().getString(R.string.connect_failuer_toast));
		} else {
			mobile = SharedPreferencesUtil.getMobile(mContext);
			String token = SharedPreferencesUtil.getToken(mContext);
			RequestParams codeParams = new RequestParams();
			codeParams.addBodyParameter("token",token);
			codeParams.addBodyParameter("mobile", mobile);
			codeParams.addBodyParameter("order_sn", order_sn);
			LogUtils.e("mobile=" + mobile);
			LogUtils.e("order_sn=" + order_sn);
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST, "http://api.example/v5/myorder/complete", codeParams,
					new RequestCallBack<String>() {


						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("tag", result);
							LogUtils.e("tag", "http://api.example/v5/myorder/complete");
							try {
								JSONObject jsonObject = new JSONObject(result);
								String backCode = jsonObject.getString("code");
								String message = jsonObject.getString("message");
								if (backCode.equals("200")) {
									ShowUtil.showToast(mContext, "服务完成！");
									tv_order_alter.setText("已完成");
									// Status "2" marks the entity complete. The button text
									// changes, but the button stays enabled and visible.
									orderEntity.setStatus("2");
								} else if (backCode.equals("508")) {
									SharedPreferencesUtil.clearSharedPreferencesInfo(mContext, "UserInfo");
									MobclickAgent.onProfileSignOff();
									if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(mContext, mContext.getResources().getString(R.string.token_expire));
											Intent intent = new Intent(mContext, LoginActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											mContext.startActivity(intent);
										}
									});
								}else {
									ShowUtil.showToast(mContext, message);
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("兄弟你走了吗?");
							LogUtils.e(msg);
							ShowUtil.showToast(mContext,mContext.getResources().getString(R.string.connect_failuer_toast));
						}
					});
		}
	}
	
	
	
	// 初始化popu
	private void initPopu(final TextView tv_order_alter,final TextView tv_order_cancel,final OrderEntity orderEntity) {
		// Builds a new full-screen prompt on each call. The confirm listener keeps this row's
		// views and entity and reads status_cancel at tap time, choosing 101 to cancel or 103 to
		// complete. The request is sent and the popup is dismissed at once, so its result only
		// shows later as a toast and row update.
		prompt_box = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_prompt_box_new, null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
		promptBox_tv_submit.setText("确定");
		promptBox_tv_cancel.setText("取消");
		
		// A tap on the full-screen background layer closes the prompt without any action.
		prompt_box.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		
		promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (status_cancel) {
				case 101:
					// 取消
					setCancel(tv_order_alter,tv_order_cancel,orderEntity);
					break;
				case 103:
					// 完成
					setComplete(tv_order_alter,orderEntity);
					break;
				}
				
				promptBoxPopupWindow.dismiss();
			}
		});
		
		promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		
		// MATCH_PARENT in both directions makes the popup cover the whole window, so its root view
		// acts as the dimmed backdrop.
		promptBoxPopupWindow = new PopupWindow(prompt_box,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
		// 设置popu获取焦点
		promptBoxPopupWindow.setFocusable(true);
		// 设置popu的动画
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// 设置popu的背景颜色
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// A translucent black background dims the screen behind the prompt.
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		// 设置点击popu意外可以佳佳popu消失
		promptBoxPopupWindow.setOutsideTouchable(true);
	}	
	
}
