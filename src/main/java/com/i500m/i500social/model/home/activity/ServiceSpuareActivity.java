/*
 * Shows a paged, pull-to-refresh list of services and lets the user narrow it by a main category
 * and a second-level category picked in a popup. onCreate reads the session from preferences and
 * the starting category from the intent, then fires two GET requests. getLinkageData fills the
 * category lists mService and mType, while getServiceSpuareData fetches a page of services that
 * inflaterDatafour either shows in a fresh adapter or splices into the current one. The popups and
 * the list request share state through the fields category_id, son_id, page, mPosition and
 * ipopupwindow, and the service-type popup can open only after the category request has filled
 * mService and mType.
 */
package com.i500m.i500social.model.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.PopupWindowServiceAdapter;
import com.i500m.i500social.model.home.adapter.PopupWindowServiceTypeAdapter;
import com.i500m.i500social.model.home.adapter.ServiceSquareAdapter;
import com.i500m.i500social.model.home.bean.ServiceSpuareClassify;
import com.i500m.i500social.model.home.bean.ServiceSpuareClassifySonInfo;
import com.i500m.i500social.model.home.bean.ServiceSquare;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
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
 * @Description: 服务广场(列表页面)
 */
public class ServiceSpuareActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * 【附近】【服务种类】
	 */
	private LinearLayout tv_nearby, service_type;

	/**
	 * 【我的服务】
	 */
	private TextView tv_myService;

	/**
	 * 返回键【<】
	 */
	private ImageView iv_back;

	/**
	 * 全局popupwindow
	 */
	private PopupWindow ipopupwindow;
	
	/**
	 * 服务广场列表请求成功返回数据集合
	 */
	private List<ServiceSquare> mList;

	/**
	 * 服务广场列表自定义listview适配器
	 */
	private ServiceSquareAdapter mServiceSquareAdapter;

	/**
	 * 自定义listview
	 */
	private NoScrollListview lv_service_list;

	/**
	 * 服务主分类
	 */
	private List<ServiceSpuareClassify> mService;

	/**
	 * 主分类对应的多个细节分类
	 */
	private List<List<ServiceSpuareClassifySonInfo>> mType;

	/**
	 * PopupWindow 上面的 listview
	 */
	private ListView lv_service, lv_type;
	/**
	 * popupwindow中的listview的适配器
	 */
	private PopupWindowServiceAdapter mServiceAdapter;

	/**
	 * popupwindow中的listview的适配器
	 */
	private PopupWindowServiceTypeAdapter mTypeAdapter;
	/**
	 * 如果没有数据，则展示这个
	 */
	private LinearLayout ll_nullpostlist_img;

	/**
	 * 全局刷新ScrollView
	 */
	private PullToRefreshScrollView Myshop_sv_ScrollView;

	/**
	 * 附近服务popupwindow 的四个距离选项
	 */
	private LinearLayout ll_500m, ll_1km, ll_2km, ll_3km;
	/**
	 * Close area of a popup; it is reassigned each time either popup is built, so it belongs to
	 * the popup created last.
	 */
	private View view_cancel_pop;

	/**
	 * pupopwindow展示的位置
	 */
	private View show_view;

	/**
	 * 附近和服务类别的Text
	 */
	private TextView text_nearby, text_service_type;

	/**
	 * 进入详情页面的服务的名字
	 **/
	private String serviceName;

	/**
	 * 进入服务广场默认的二级分类id
	 */
	private String son_id = "0";

	/**
	 * Never reassigned in this class, so list requests always take the type 2 branch and send
	 * son_category_id.
	 */
	private String type_code = "2";

	/**
	 * PopuwWindow获取二级分类
	 */
	private static int mPosition;

	/**
	 * Session values, read once in onCreate and then sent and signed with every request.
	 */
	private String mobile, uid, token;

	/**
	 * lat, lng and the two community ids are reloaded from preferences on each list request;
	 * category_id starts from the intent and changes when a main category is tapped in the popup.
	 */
	private String lat, lng, community_id, community_city_id, category_id;

	/**
	 * 懒加载用，默认第一页
	 */
	private int page = 1;

	/**
	 * Type value that getLinkageData sends to fetch the category tree, as opposed to type_code,
	 * which the service list uses.
	 */
	private final String LINKAGE_TYPE_THREE = "3";
	
	/** 每页大小 */
	private final int page_size = 6;

	/**
	 * 服务分类的名字，点击传递~~~ PopuwWindow获取二级分类 POPUSERVICE_NAME
	 */
	private TextView popupwindow_service;

	/**
	 * Order matters: views must exist before the request callbacks touch them, and the session
	 * fields must be read before either request is built. Both requests run asynchronously, so
	 * their replies may arrive in either order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_square);
		initView();
		
		mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
		uid = SharedPreferencesUtil.getUid(getApplicationContext());
		token = SharedPreferencesUtil.getToken(getApplicationContext());

		// 接收传递的 serviceId(服务id) 和 serviceName
		Intent intent = getIntent();
		if (intent != null) {
			// serviceId becomes the main category filter; if it is missing, category_id stays
			// null.
			category_id = intent.getStringExtra("serviceId");
			serviceName = intent.getStringExtra("serviceName");
		}
		getLinkageData();

		// First page with isFlush false, so the reply builds a new adapter.
		getServiceSpuareData(son_id, category_id,false);

		// 判断服务名字是否为空
		if (!TextUtils.isEmpty(serviceName)) {
			// The header keeps its layout text when no name was passed.
			text_service_type.setText(serviceName);
		}
	}

	/**
	 * Binds views and wires listeners; BOTH mode lets a pull down reload page 1 and a pull up load
	 * the next page.
	 */
	private void initView() {
		tv_nearby = (LinearLayout) findViewById(R.id.tv_nearby);
		service_type = (LinearLayout) findViewById(R.id.service_type);
		text_service_type = (TextView) findViewById(R.id.tv_service_type);
		tv_myService = (TextView) findViewById(R.id.tv_myService);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		lv_service_list = (NoScrollListview) findViewById(R.id.lv_service_list);
		Myshop_sv_ScrollView = (PullToRefreshScrollView) findViewById(R.id.Myshop_sv_ScrollView);
		ll_nullpostlist_img = (LinearLayout) findViewById(R.id.ll_nullpostlist_img);
		show_view = findViewById(R.id.show_view);
		text_nearby = (TextView) findViewById(R.id.text_nearby);
		popupwindow_service = (TextView) findViewById(R.id.popupwindow_service);

		tv_nearby.setOnClickListener(this);
		service_type.setOnClickListener(this);
		tv_myService.setOnClickListener(this);
		iv_back.setOnClickListener(this);

		Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);

		// 服务列表点击操作事件
		lv_service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplicationContext(),
						ServiceItemActivity.class);
				// Rows map one-to-one to the adapter's data list, so position picks the service
				// whose id opens the detail page.
				intent.putExtra("serviceId", mServiceSquareAdapter.getmDatas().get(position).getId());
				startActivity(intent);
			}
		});

		// 刷新数据
		Myshop_sv_ScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// Resetting page to 1 makes inflaterDatafour take its else branch and
						// rebuild the adapter, even though isFlush is true.
						page = 1;
						getServiceSpuareData(son_id, category_id,true);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						LogUtils.e("log", "onPullUp");
						// With no adapter yet, page keeps its current value.
						if(mServiceSquareAdapter !=null){
							// The page to request is derived from the row count: 6 rows gives page
							// 2, 12 rows gives 12/6+1 = 3, and 10 rows gives 10/6+1 = 2, so the
							// partly filled page 2 is fetched again and replaced in
							// inflaterDatafour.
							if (mServiceSquareAdapter.getCount()
									== page_size) {
								page = 2;
							} else {
								page = (mServiceSquareAdapter.getCount() / page_size)
										+ 1;
							}
							LogUtils.e("log", "page:" +page);
						}
						getServiceSpuareData(son_id, category_id,true);
					}
				});
	}

	/**
	 * @Description: 服务广场---默认type为2(全部---列表);
	 * if isFlush true 表示是懒加载
	 */
	public synchronized void getServiceSpuareData(String son_category_id,
			String category_id,final boolean isFlush) {
		// synchronized covers only building and sending the request; the reply is handled later in
		// the callback, outside the lock.
		LogUtils.e("tag", "getServiceSpuareData没走吗?");
		// Without a network no request is sent, but the offline branch still calls
		// onRefreshComplete so the pull indicator stops.
		if (NetStatusUtil.getStatus(getApplicationContext())) {
			// Seconds since the epoch; the same value is both sent and fed to createSign, so both
			// must come from this one variable.
			String timestamp = String.valueOf(System.currentTimeMillis() / 1000); // 时间戳
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId",
					"YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("token", token);
			// Values to sign, in a fixed order that mirrors the query parameters; createSign
			// receives the list as is, so reordering or adding a value changes the sign.
			ArrayList<String> paramsList = new ArrayList<String>();

			// Read fresh on each call, so a change in preferences shows up on the next refresh.
			lat = SharedPreferencesUtil.getLatitude(this);
			lng = SharedPreferencesUtil.getLongitude(this);
			community_id = SharedPreferencesUtil.getCommunityId(this);
			community_city_id = SharedPreferencesUtil.getCityId(this);
			LogUtils.e("tag", "community_id = " + community_id
					+ "       community_city_id" + community_city_id);
			LogUtils.e("tag", "lat = " + lat + "       lng = " + lng);

			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("type", type_code);
			params.addQueryStringParameter("page", String.valueOf(page));
			params.addQueryStringParameter("page_size",
					String.valueOf(page_size));
			params.addQueryStringParameter("category_id", category_id);
			params.addQueryStringParameter("community_city_id",
					community_city_id);
			params.addQueryStringParameter("community_id", community_id);
			params.addQueryStringParameter("lat", lat);
			params.addQueryStringParameter("lng", lng);
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(type_code);
			paramsList.add(String.valueOf(page));
			paramsList.add(String.valueOf(page_size));
			paramsList.add(category_id);
			paramsList.add(community_city_id);
			paramsList.add(community_id);
			paramsList.add(lat);
			paramsList.add(lng);
			// 当type == 2 需要穿儿子参数， 如果是 3 不需要加这个参数( 三 级联动看  type )
			if ("2".equals(type_code)) {
				params.addQueryStringParameter("son_category_id",
						son_category_id);
				paramsList.add(son_category_id);
			}
			// Added after all signed values, so the sign itself is not part of paramsList.
			String sign = MD5.createSign(paramsList, timestamp);
			params.addQueryStringParameter("sign", sign);
			LogUtils.e("--", uid + "=id" + "---mobile=" + mobile);
			LogUtils.e("--", "appId="
					+ "YOUR_APP_ID");
			LogUtils.e("--", "timestamp=" + timestamp);
			LogUtils.e("--", "category_id=" + category_id);
			LogUtils.e("--", "dev=" + "2");
			LogUtils.e("--", "type=" + type_code);
			LogUtils.e("--", "sign=" + sign);
			LogUtils.e("--", "son_category_id=" + son_category_id);
			LogUtils.e("--", "page=" + String.valueOf(page));
			LogUtils.e("--", "page_size=" + String.valueOf(page_size));
			// 向服务器发出请求
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://social.app.example/v4/service/get-service-square",
					params, new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("tag", result);
							try {
								JSONObject jsonObject = new JSONObject(result);
								String code = jsonObject.getString("code");
								// Only code 200 fills mList; every branch below, including the
								// parse failure, calls onRefreshComplete so the pull indicator
								// does not stay open.
								if (code.equals("200")) {
									LogUtils.e("tag", "code = " + code);
									// A fresh list per reply holds just this page, so
									// inflaterDatafour can either append it or make it the whole
									// list.
									mList = new ArrayList<ServiceSquare>();

									JSONArray jsonArray = jsonObject
											.getJSONArray("data");

									// An empty data array still reaches inflaterDatafour with an
									// empty mList, which shows an empty list rather than the
									// placeholder.
									if (jsonArray.length() > 0) {
										for (int i = 0; i < jsonArray.length(); i++) {
											ServiceSquare _ss = new ServiceSquare();

											JSONObject obj = jsonArray
													.getJSONObject(i);
											// getString throws JSONException if any key is
											// missing, which drops the whole page into the catch
											// below.
											_ss.setId(obj.getString("id"));
											_ss.setImage(obj
													.getString("image"));
											_ss.setPrice(obj
													.getString("price"));
											_ss.setTitle(obj.getString("title"));
											_ss.setUser_avatar(obj
													.getString("user_avatar"));
											_ss.setSearch_address(obj
													.getString("search_address"));
											_ss.setDistance(obj
													.getString("distance"));
											mList.add(_ss);
											LogUtils.e("tag", mList.toString());
										}
									}
									// Visibility is reset here because an earlier 1009 reply hides
									// the scroll view.
									Myshop_sv_ScrollView.setVisibility(View.VISIBLE);
									ll_nullpostlist_img.setVisibility(View.GONE);
									inflaterDatafour(isFlush);
									Myshop_sv_ScrollView.onRefreshComplete();
								} else if ("508"
										.equals(code)) {
									// Code 508 is handled as an expired token: the analytics
									// profile is signed off, and the user is shown the expiry
									// message and sent to LoginActivity.
									MobclickAgent.onProfileSignOff();
									Myshop_sv_ScrollView.onRefreshComplete();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources()
															.getString(
																	R.string.token_expire));
											Intent intent = new Intent(
													ServiceSpuareActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}

									});

								} else if ("1009"
										.equals(code)) {
									// Code 1009 swaps the list for the empty-state layout; mList
									// and the adapter are left as they were.
									ll_nullpostlist_img.setVisibility(View.VISIBLE);
									Myshop_sv_ScrollView.setVisibility(View.GONE);
									Myshop_sv_ScrollView.onRefreshComplete();
								} else {
									// Any other code shows the server's message; a missing message
									// key throws and lands in the catch.
									String msg = jsonObject
											.getString("message");
									ShowUtil.showToast(getApplicationContext(),
											msg);
									Myshop_sv_ScrollView.onRefreshComplete();
								}
							} catch (JSONException e) {
								e.printStackTrace();
								LogUtils.e("log", "e:" + e.getMessage());
								Myshop_sv_ScrollView.onRefreshComplete();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// On transport failure the current rows stay and only a toast is
							// shown.
							ShowUtil.showToast(getApplicationContext(), msg);
							Myshop_sv_ScrollView.onRefreshComplete();
						}
					});
		} else {
			ShowUtil.showToast(getApplicationContext(), "无网络连接");
			Myshop_sv_ScrollView.onRefreshComplete();
		}
	}

	/**
	 * 获取服务主分类及其二级分类 (type 为 3)
	 */
	public void getLinkageData() {
		// Same signing scheme as the list request, but only uid, mobile and type 3 are signed.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000); // 时间戳
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("appId", "YOUR_APP_ID");
		params.addQueryStringParameter("timestamp", timestamp);
		params.addQueryStringParameter("dev", "2");
		params.addQueryStringParameter("token", token);
		ArrayList<String> paramsList = new ArrayList<String>();
		params.addQueryStringParameter("uid", uid);
		params.addQueryStringParameter("mobile", mobile);
		params.addQueryStringParameter("type", LINKAGE_TYPE_THREE);
		paramsList.add(uid);
		paramsList.add(mobile);
		paramsList.add(LINKAGE_TYPE_THREE);
		String sign = MD5.createSign(paramsList, timestamp);
		params.addQueryStringParameter("sign", sign);
		LogUtils.e("--", uid + "=id" + "---mobile=" + mobile);

		// 向服务器发出请求
		HttpUtils http = new HttpUtils(3000);
		http.configCurrentHttpCacheExpiry(500);
		http.send(HttpRequest.HttpMethod.GET, "https://social.app.example/v4/servicecategories/childs", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// 主分类
						String result = responseInfo.result;
						LogUtils.e("tag", "result 返回结果 = " + result);
						try {
							JSONObject jsonObject = new JSONObject(result);
							String code = jsonObject.getString("code");
							// On any code other than 200, mService and mType keep their previous
							// values, which are null at first, and that keeps the service-type
							// popup from opening.
							if ("200".equals(code)) {
								mService = new ArrayList<ServiceSpuareClassify>();
								// mType holds one list of second-level entries per main category,
								// in the same order as mService, so index i in both refers to the
								// same category.
								mType = new ArrayList<List<ServiceSpuareClassifySonInfo>>();

								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								// 主分类的对象
								if (jsonArray.length() > 0) {
									for (int i = 0; i < jsonArray.length(); i++) {

										JSONObject obj = jsonArray
												.getJSONObject(i);
										ServiceSpuareClassify ssc = new ServiceSpuareClassify();
										ssc.setServiceClassifyId(obj
												.getString("id"));
										ssc.setServiceClassifyName(obj
												.getString("name"));
										// A category without a son array throws JSONException and
										// ends the parse, leaving mService and mType holding only
										// the categories read so far.
										JSONArray type_two = obj
												.getJSONArray("son");

										List<ServiceSpuareClassifySonInfo> text_type_list = new ArrayList<ServiceSpuareClassifySonInfo>();
										// 细分类的对象
										if (type_two.length() > 0) {
											for (int j = 0; j < type_two
													.length(); j++) {
												JSONObject text_type_two = type_two
														.getJSONObject(j);
												ServiceSpuareClassifySonInfo sscsi = new ServiceSpuareClassifySonInfo();
												sscsi.setSonId(text_type_two
														.getString("id"));
												sscsi.setSonName(text_type_two
														.getString("name"));

												text_type_list.add(sscsi);
											}

										}
										mType.add(text_type_list);
										// Each category is passed the outer mType list rather than
										// its own son list; the popup later indexes that list by
										// mPosition to reach the right category's entries.
										ssc.setList(mType);
										mService.add(ssc);
									}
								}
								LogUtils.e("tag", "mService 集合 = "
										+ mService.toString());
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * @Description: 附近服务
	 */
	@SuppressLint("InflateParams")
	private void initNearbyPopWindow() {
		// A new popup is inflated on every tap and stored in ipopupwindow, replacing the reference
		// to any earlier one.
		@SuppressWarnings("deprecation")
		View popWindow = LayoutInflater.from(this).inflate(
				R.layout.popupwindow_nearby_service, null);
		ll_500m = (LinearLayout) popWindow.findViewById(R.id.ll_500m);
		ll_1km = (LinearLayout) popWindow.findViewById(R.id.ll_1km);
		ll_2km = (LinearLayout) popWindow.findViewById(R.id.ll_2km);
		ll_3km = (LinearLayout) popWindow.findViewById(R.id.ll_3km);
		view_cancel_pop = popWindow.findViewById(R.id.view_cancel_pop);
		ll_500m.setOnClickListener(this);
		ll_1km.setOnClickListener(this);
		ll_2km.setOnClickListener(this);
		ll_3km.setOnClickListener(this);

		view_cancel_pop.setOnClickListener(this);

		// The last argument makes the popup focusable, so it takes touches and the back key while
		// open.
		ipopupwindow = new PopupWindow(popWindow,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		// 动画效果 从底部弹起
		ipopupwindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// Set together with outside touch so a tap outside the popup can dismiss it.
		ipopupwindow.setBackgroundDrawable(dw);
		ipopupwindow.setOutsideTouchable(true);
		ipopupwindow.showAsDropDown(show_view);

	}

	/**
	 * 
	 * @Description: 服务种类
	 * @param btn
	 */
	@SuppressLint("InflateParams")
	public void initPopupwindow(View btn) {
		// Unlike the nearby popup, this one is not shown here; onClick calls showAsDropDown after
		// this returns.
		View popupwindow = LayoutInflater.from(this).inflate(
				R.layout.popupwindow_service_square, null);

		lv_service = (ListView) popupwindow.findViewById(R.id.lv_service);
		lv_type = (ListView) popupwindow.findViewById(R.id.lv_type);
		view_cancel_pop = popupwindow.findViewById(R.id.view_cancel_pop);
		view_cancel_pop.setOnClickListener(this);

		ipopupwindow = new PopupWindow(popupwindow,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		// 动画效果 从底部弹起
		ipopupwindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		ipopupwindow.setBackgroundDrawable(dw);
		ipopupwindow.setOutsideTouchable(true);

		// Reads mService, so this must run only after getLinkageData succeeded; onClick checks
		// that before calling.
		mServiceAdapter = new PopupWindowServiceAdapter(
				getApplicationContext(), mService);
		mServiceAdapter.notifyDataSetChanged();
		lv_service.setAdapter(mServiceAdapter);

		// 左边listview 点击监听事件
		lv_service.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A left tap switches mType, mPosition, serviceName and category_id together;
				// later list requests use the new category_id even if no second-level row is
				// chosen.
				mType = mService.get(position).getList();

				mPosition = position;
				mServiceAdapter.setSelectedPosition(position);
				mServiceAdapter.notifyDataSetInvalidated();

				mTypeAdapter = new PopupWindowServiceTypeAdapter(
						getApplicationContext(), mType, position);
				mTypeAdapter.notifyDataSetChanged();
				lv_type.setAdapter(mTypeAdapter);
				// Right-list taps read the mType and mPosition set just above.
				lv_type.setOnItemClickListener(new MyOnItemClickListener());

				LogUtils.e("tag", "左边的");

				serviceName = mService.get(position).getServiceClassifyName();
				category_id = mService.get(position).getServiceClassifyId();
				LogUtils.e("tag", "service_name = " + serviceName
						+ "service_name_id =" + category_id);
			}
		});

		/**
		 * 取出传进来的 service Id 跟主分类的 Id做比较 只要是相等了， 通过 mService 取出专门的list
		 * 传到适配器里面
		 */
		for (int i = 0; i < mService.size(); i++) {
			// Preselects the category matching category_id so the right list is filled as soon as
			// the popup opens; with no match, the right list stays empty until a left row is
			// tapped.
			String ss = mService.get(i).getServiceClassifyId();
			if (ss.equals(category_id)) {
				mServiceAdapter.setSelectedPosition(i);
				// mPosition must be set here too because MyOnItemClickListener reads
				// mType.get(mPosition).
				mPosition = i;
				mTypeAdapter = new PopupWindowServiceTypeAdapter(
						getApplicationContext(), mService.get(i).getList(), i);
				mTypeAdapter.notifyDataSetChanged();
				lv_type.setAdapter(mTypeAdapter);
				lv_type.setOnItemClickListener(new MyOnItemClickListener());
			}
		}
	}

	/**
	 * @Description: 显示数据
	 */
	private void inflaterDatafour(boolean isFlush) {
		// Splices only when loading more: rows from index (page-1)*page_size to the end are
		// removed, then the new page is appended. With 10 rows and page 2, indexes 9 down to 6 go
		// and the fresh page 2 takes their place; with 12 rows and page 3 nothing is removed.
		if (isFlush && page > 1) {
			List<ServiceSquare> list = mServiceSquareAdapter.getmDatas();
			int bt = (page - 1) * page_size;
			int e = list.size() - 1;
			// Removing from the end downward keeps the lower indexes valid during the loop.
			for (int i = e; i >= bt; i--) {
				list.remove(i);
			}
			for (ServiceSquare serviceSquare : mList) {
				list.add(serviceSquare);
			}
			mServiceSquareAdapter.notifyDataSetChanged();
		} else {
			// Page 1, pull-down and category changes land here, replacing the adapter and so
			// dropping all earlier rows.
			mServiceSquareAdapter = new ServiceSquareAdapter(this);
			mServiceSquareAdapter.setData(mList);
			lv_service_list.setAdapter(mServiceSquareAdapter);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			// The super call reaches Activity.onBackPressed directly, so this class's override and
			// its log line do not run on this path.
			finish();
			super.onBackPressed();
			break;
		// 我的服务 --> 发布我的服务 --跳转
		case R.id.tv_myService:
			// Login is required only when both uid and mobile are empty.
			if (TextUtils.isEmpty(uid) && TextUtils.isEmpty(mobile)) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getApplicationContext(),
						NewPublishingServiceActivity.class);
				startActivity(intent);

			}
			break;
		// 【附近】【服务种类】 popupwindow
		case R.id.tv_nearby:
			text_nearby.setTextColor(Color.parseColor("#fc6a68"));
			text_service_type.setTextColor(Color.parseColor("#747474"));
			// The nearby popup is shown from inside initNearbyPopWindow.
			initNearbyPopWindow();
			break;

		case R.id.service_type:
			// mService and mType stay null until getLinkageData gets a 200 reply, so this guards
			// initPopupwindow, which reads mService without a null check.
			if (mService != null && mService.size() > 0 && mType != null) {
				text_nearby.setTextColor(Color.parseColor("#747474"));
				text_service_type.setTextColor(Color.parseColor("#fc6a68"));
				initPopupwindow(popupwindow_service);
				ipopupwindow.showAsDropDown(show_view);
			} else {
				LogUtils.e("tag", "没有数据!");
			}
			break;
		/** 距离附近 popupwindow 距离选项---- start **/
		case R.id.ll_500m:
			// Each distance option logs and closes the popup; none of them changes the list
			// request.
			LogUtils.e("tag", "ll_500 ");
			ipopupwindow.dismiss();
			break;
		case R.id.ll_1km:
			LogUtils.e("tag", "ll_1km ");
			ipopupwindow.dismiss();
			break;
		case R.id.ll_2km:
			LogUtils.e("tag", "ll_2km  ");
			ipopupwindow.dismiss();
			break;
		case R.id.ll_3km:
			LogUtils.e("tag", "ll-3km ");
			ipopupwindow.dismiss();
			break;
		// Shared by both popups; it closes whichever popup ipopupwindow holds.
		case R.id.view_cancel_pop:
			ipopupwindow.dismiss();
			break;
		/** 距离附近 popupwindow 距离选项---- end **/

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Reached by the system back key; the back arrow takes the path in onClick instead.
		super.onBackPressed();
		LogUtils.e("tag", "onBackPressed  走了吗?");
	}

	/**
	 * 
	 * @Description: 右边的listview [二级分类 listview]--点击监听事件
	 */
	class MyOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// mType is indexed first by the main category in mPosition, then by the tapped row.
			String textType = mType.get(mPosition).get(position).getSonName();
			son_id = mType.get(mPosition).get(position).getSonId();
			// The entry named 全部 resets son_id to 0 and restores the main category name in the
			// header; any other entry keeps its own son id and shows its name.
			if ("全部".equals(textType)) {
				// 进入服务列表页会有 mList 集合
				if (mList != null) {
					mList = new ArrayList<ServiceSquare>(); // the list shown keeps its rows until the new ones are in
				}
				son_id = "0";
				// page is reset so the request fetches page 1 and inflaterDatafour builds a new
				// adapter.
				page = 1;
				getServiceSpuareData(son_id, category_id,false);
				LogUtils.e("tag", "son_id =" + son_id + "----category_id = "
						+ category_id);
				text_service_type.setText(serviceName);
			} else {
				text_service_type.setText(textType);
				if (mList != null) {
					mList = new ArrayList<ServiceSquare>(); // the list shown keeps its rows until the new ones are in
				}
				page = 1;
				getServiceSpuareData(son_id, category_id,false);
				LogUtils.e("tag", "===============son_id =" + son_id
						+ "----category_id = " + category_id);

			}
			LogUtils.e("tag", "右边的 文字");
			// The popup closes before the reply arrives; the list updates only when the request's
			// callback runs.
			ipopupwindow.dismiss();
		}
	}
}
