/*
 * Shows a service listing screen with three parts: a paged strip of first-level categories, six
 * per page, with page dots; a popup of second-level categories; and a two-page fragment pager that
 * the service and demand buttons switch, since swiping is turned off. onCreate builds the views
 * first, then init reads the intent extras, loads first-level categories from the passed JSON or
 * from the network, requests second-level ones for the passed id, and creates both fragments.
 * Picking a category at either level, or coming back with result code 1101, updates the shared
 * fields classifyId, twoStageClassifyId and classifyName, then tells the visible fragment to
 * reload through flushData.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.fragment.adapter.CategoryPagerAdapter;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.home.adapter.NewServicePiazzaCategroyAdapter;
import com.i500m.i500social.model.home.adapter.TwoStageClassifyAdapter;
import com.i500m.i500social.model.home.fragment.NewServicePiazzaDemandFragment;
import com.i500m.i500social.model.home.fragment.NewServicePiazzaServiceFragment;
import com.i500m.i500social.model.home.interfaces.NewServicePiazzaInterface;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.LazyViewPager;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NewServicePiazzaInterface so the category adapters, which get this activity as their
 * first constructor argument, can call back into selectedTarget and selectedTwoStageClassify.
 */
public class NewServicePiazzaActivity extends BaseActivity implements View.OnClickListener, NewServicePiazzaInterface {

	// Context 上下文
	private Context mContext;

	// 当前地址
	private TextView nSP_tv_Location;
	// 切换区域
	private RelativeLayout nSP_rl_SwitchRegion;

	// 分类名字
	private TextView nSP_tv_NowClassifyName;
	// 分类图标
	private ImageView nSP_iv_NowClassifyIcon;

	// 需求按钮
	private TextView nSP_tv_DemandBtn;
	// 服务按钮
	private TextView nSP_tv_ServiceBtn;
	// 切换按钮
	private TextView nSP_tv_NowClassifySwitch;

	// 一级分类json数据
	private String classfiyJson;
	// 一级分类ID
	public static String classifyId;
	// 一级分类名字
	private String classifyName;
	// 二级分类ID
	public static String twoStageClassifyId;

	// GridView列表
	private ArrayList<View> mViewList;
	/**
	 * Container that initView fills with the category ViewPager, which is built in code rather
	 * than taken from the layout.
	 */
	private LinearLayout ll_viewpager_list;

	private ViewPager viewPager;
	/**
	 * First-level categories in server order; the entry at index i sits on page i / 6 of
	 * viewPager, a rule that initViewpager and onActivityResult both rely on.
	 */
	private List<ServiceTopCategroyEntity> topCategroyList;
	/**
	 * Replaced on every second-level response, and tSCAdapter is rebuilt from it each time.
	 */
	private ArrayList<ServiceTopCategroyEntity> twoStageClassifyList;

	// 下一页分类下标
	private int next = 0;
	// 选取下标
	public static int categroyCurrentItem;
	// ViewGroup点集合
	private LinearLayout ll_view_group;
	// ImageView数组
	private ImageView[] pointViewArrays;

	/**
	 * One adapter per category page, in the same order as mViewList, so nSPCAdapterList.get(i / 6)
	 * is the adapter that draws entry i.
	 */
	private ArrayList<NewServicePiazzaCategroyAdapter> nSPCAdapterList;

	private CategoryPagerAdapter pagerAdapter;
	/**
	 * Together with lastSTCEntity, holds the checked first-level entry and the adapter that draws
	 * it, so a later choice can uncheck and redraw the old one, even on another page.
	 */
	private NewServicePiazzaCategroyAdapter lastNSPCAdapter;
	private TwoStageClassifyAdapter tSCAdapter;

	/**
	 * Text view of the last chosen second-level item; it stays null until the first pick, and
	 * selectedTwoStageClassify uses that to tell a first choice from a change.
	 */
	private TextView lastTV;

	private ServiceTopCategroyEntity lastSTCEntity;

	// 切换按钮下标
	private int pointer = 0;
	/**
	 * Page the slider was last moved to; serviceIdentitySwitchAnimation compares it with pointer
	 * so a tap on the button that is already active plays no animation.
	 */
	private int lastPointer = 0;

	// 是否显示二级分类弹窗
	private boolean isShowSubclass = false;

	/**
	 * Built lazily by showStageClassifyWindow and set back to null whenever new second-level data
	 * arrives, so the next opening wraps the new adapter.
	 */
	private PopupWindow twoStageClassifyWindow;

	// 选项加载区域
	private LazyViewPager nSP_vp_ViewPager;

	// Fragment数组
	private Fragment[] fragmentArray;

	private MyViewPagerAdapter myViewPagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initView, because every findViewById lookup there needs the inflated
		// layout.
		setContentView(R.layout.activity_service_piazza);
		mContext = this;

		initView();

		// init writes into views found in initView and adds pages to the viewPager created there,
		// so the two calls cannot swap order.
		init();
	}

	/**
	 * 初始化组件
	 */
	private void initView() {
		// 当前位置控件
		nSP_tv_Location = (TextView) findViewById(R.id.NSP_tv_Location);
		// 切换区域按钮
		nSP_rl_SwitchRegion = (RelativeLayout) findViewById(R.id.NSP_rl_SwitchRegion);
		// 当前选中类别名字控件
		nSP_tv_NowClassifyName = (TextView) findViewById(R.id.NSP_tv_NowClassifyName);
		// 当前选中类别ICON控件
		nSP_iv_NowClassifyIcon = (ImageView) findViewById(R.id.NSP_iv_NowClassifyIcon);
		// 需求控件
		nSP_tv_DemandBtn = (TextView) findViewById(R.id.NSP_tv_DemandBtn);
		// 服务控件
		nSP_tv_ServiceBtn = (TextView) findViewById(R.id.NSP_tv_ServiceBtn);
		// 滑块按钮
		nSP_tv_NowClassifySwitch = (TextView) findViewById(R.id.NSP_tv_NowClassifySwitch);

		// 分类ViewPager列表
		ll_viewpager_list = (LinearLayout) findViewById(R.id.ll_viewpager_list);
		// ViewGroup点集合
		ll_view_group = (LinearLayout) findViewById(R.id.ll_view_group);
		// 选择服务、需求列表
		nSP_vp_ViewPager = (LazyViewPager) findViewById(R.id.NSP_vp_ViewPager);

		// The name and the icon both open the second-level popup; the slider text view gets no
		// click listener.
		nSP_tv_NowClassifyName.setOnClickListener(this);
		nSP_iv_NowClassifyIcon.setOnClickListener(this);
		nSP_tv_DemandBtn.setOnClickListener(this);
		nSP_tv_ServiceBtn.setOnClickListener(this);

		// 初始化分类ViewPager列表
		viewPager = new ViewPager(this);
		// The pager fills its parent container in both directions.
		TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
		viewPager.setLayoutParams(layoutParams);
		// 添加视图
		ll_viewpager_list.addView(viewPager);
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		// 获取当前位置
		String address = SharedPreferencesUtil.getAddress(mContext);

		// Assumes the intent carries extras; the classifyId taken from them becomes the entry
		// checked when the first-level list is parsed.
		Bundle bundle = getIntent().getExtras();

		// 类别json
		classfiyJson = bundle.getString("classfiyJson");
		// 类别ID
		classifyId = bundle.getString("classifyId");
		// 获取本次选中分类名字
		classifyName = bundle.getString("classifyName");

		nSP_tv_Location.setText(address);
		nSP_tv_NowClassifyName.setText(classifyName);

		/**
		 * 请求一级、二级分类数据
		 */
		getServiceCategory("0");
		// Both calls may go to the network and their replies can come back in any order; each
		// reply fills only its own list, the first level for "0" and the second level for any
		// other pid.
		getServiceCategory(classifyId);

		// 创建Fragment
		fragmentArray = new Fragment[2];
		// Index order must match pointer, with 0 for service and 1 for demand, because flushData
		// casts by the same index.
		fragmentArray[0] = new NewServicePiazzaServiceFragment();
		fragmentArray[1] = new NewServicePiazzaDemandFragment();

		// 初始化viewpager
		myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

		nSP_vp_ViewPager.setAdapter(myViewPagerAdapter);

		// 禁止滑动
		nSP_vp_ViewPager.setScrollble(false);
		// With swiping off, the page changes only when a service or demand button sets pointer and
		// calls setCurrentItem.
		nSP_vp_ViewPager.setCurrentItem(pointer);

	}

	/**
	 * Serves the two fragments created in init, or the ones restored by the fragment manager,
	 * and instantiateItem keeps fragmentArray pointing at the instances actually shown.
	 */
	private class MyViewPagerAdapter extends FragmentPagerAdapter {
		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragmentArray.length;
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentArray[position];
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			fragmentArray[position] = fragment;
			return fragment;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 分类名称
		case R.id.NSP_tv_NowClassifyName:
			// Each click toggles the icon's animation, and the popup's dismiss listener toggles it
			// back, so the arrow follows the popup's state.
			showSubclassAnimation();
			showStageClassifyWindow();

			break;
		// 分类图标
		case R.id.NSP_iv_NowClassifyIcon:
			showSubclassAnimation();
			showStageClassifyWindow();

			break;
		// 服务按钮
		case R.id.NSP_tv_ServiceBtn:
			// pointer must be set before the animation call, which reads it to pick the slide
			// direction and to skip a repeat.
			pointer = 0;
			serviceIdentitySwitchAnimation();
			nSP_vp_ViewPager.setCurrentItem(pointer);

			break;
		// 需求按钮
		case R.id.NSP_tv_DemandBtn:
			pointer = 1;
			serviceIdentitySwitchAnimation();
			nSP_vp_ViewPager.setCurrentItem(pointer);

			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Branches on resultCode rather than requestCode, so any activity that returns 1101 with a
		// classifyId extra moves the first-level selection.
		switch (resultCode) {
		case 1101:
			Bundle bundle = data.getExtras();

			String cID = bundle.getString("classifyId");

			for (int i = 0; i < topCategroyList.size(); i++) {
				ServiceTopCategroyEntity serviceTopCategroyEntity = topCategroyList.get(i);

				if (serviceTopCategroyEntity.getId().equals(cID)) {

					// Finds the page that holds the entry; with 14 entries, index 13 gives page 2,
					// which holds entries 12 and 13.
					int itemPointer = i / 6;

					viewPager.setCurrentItem(itemPointer);

					NewServicePiazzaCategroyAdapter nSPCAdapter = nSPCAdapterList.get(itemPointer);

					// Unchecks the previous entry and redraws its adapter, which may belong to a
					// page other than the new one.
					if (lastSTCEntity != null) {
						lastSTCEntity.setCheck(false);
						lastNSPCAdapter.notifyDataSetChanged();
					}

					serviceTopCategroyEntity.setCheck(true);

					lastSTCEntity = serviceTopCategroyEntity;
					lastNSPCAdapter = nSPCAdapter;

					nSPCAdapter.notifyDataSetChanged();

					classifyId = serviceTopCategroyEntity.getId();
					classifyName = serviceTopCategroyEntity.getName();
					// Clearing the second-level id means a second-level choice from the earlier
					// category is not carried over to the reload.
					twoStageClassifyId = null;

					nSP_tv_NowClassifyName.setText(classifyName);

					// 刷新数据
					flushData();

					break;
				}
			}

			break;

		default:
			break;
		}

	}

	/**
	 * 初始化ViewPager
	 */
	private void initViewpager() {
		// Splits topCategroyList into pages of six, starting at index next, with one GridView and
		// one adapter per page.
		mViewList = new ArrayList<View>();
		nSPCAdapterList = new ArrayList<NewServicePiazzaCategroyAdapter>();

		// Traced with 14 entries: size 6 takes 0 to 5, size 12 takes 6 to 11, then size 18 passes
		// the end, so the last page takes 12 and 13 and the loop stops. Twelve entries give two
		// full pages, and an empty list still gives one empty page.
		for (boolean bool = true; bool;) {
			int size = next + 6;

			if (topCategroyList.size() == 0 || size >= topCategroyList.size()) {

				// The final, partial page is built only when at most six slots run past the end;
				// otherwise the loop stops without adding one.
				if (size - topCategroyList.size() <= 6) {
					ArrayList<ServiceTopCategroyEntity> _gridList = new ArrayList<ServiceTopCategroyEntity>();
					for (int i = next; i < topCategroyList.size(); i++) {
						_gridList.add(topCategroyList.get(i));
					}

					GridView gridView = new GridView(this);
					gridView.setNumColumns(6);
					gridView.setSelector(R.color.transparent);
					NewServicePiazzaCategroyAdapter NSPCAdapter = new NewServicePiazzaCategroyAdapter(this, mContext, _gridList);
					gridView.setAdapter(NSPCAdapter);

					bool = false;

					// Leaves next on the last index once the whole list has been paged.
					next = topCategroyList.size() - 1;

					mViewList.add(gridView);
					nSPCAdapterList.add(NSPCAdapter);
				} else {
					bool = false;
				}

			} else {
				GridView gridView = new GridView(this);
				gridView.setNumColumns(6);
				gridView.setSelector(R.color.transparent);

				ArrayList<ServiceTopCategroyEntity> _gridList = new ArrayList<ServiceTopCategroyEntity>();
				for (int i = next; i < size; i++) {
					_gridList.add(topCategroyList.get(i));
				}

				NewServicePiazzaCategroyAdapter NSPCAdapter = new NewServicePiazzaCategroyAdapter(this, mContext, _gridList);
				gridView.setAdapter(NSPCAdapter);

				next = size;
				mViewList.add(gridView);
				nSPCAdapterList.add(NSPCAdapter);
			}
		}

		pagerAdapter = new CategoryPagerAdapter(mViewList);
		viewPager.setAdapter(pagerAdapter);
		// Page changes update the dots and the static categroyCurrentItem.
		viewPager.setOnPageChangeListener(new CategroyChangeListener());

		// Dots are built only for two or more pages; a single page shows none.
		if (mViewList.size() > 1) {
			initCategroyPoint();
		}

		// 查找默认选中项
		for (int i = 0; i < topCategroyList.size(); i++) {
			ServiceTopCategroyEntity serviceTopCategroyEntity = topCategroyList.get(i);

			if (serviceTopCategroyEntity.getId().equals(classifyId)) {

				int itemPointer = i / 6;
				viewPager.setCurrentItem(itemPointer);

				NewServicePiazzaCategroyAdapter nSPCAdapter = nSPCAdapterList.get(itemPointer);

				lastSTCEntity = serviceTopCategroyEntity;
				lastNSPCAdapter = nSPCAdapter;

				break;
			}
		}
	}

	/**
	 * 初始化分类列表滚动位置点
	 */
	private void initCategroyPoint() {
		// One dot per page, with the same index as its page.
		pointViewArrays = new ImageView[mViewList.size()];

		for (int i = 0; i < mViewList.size(); i++) {
			// 实例化ImageView
			ImageView pointView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are given in pixels, not dp.
			layoutParams.setMargins(10, 0, 10, 0);

			pointView.setLayoutParams(layoutParams);
			// 点放入集合中
			pointViewArrays[i] = pointView;
			// 赋值选中或未选项
			if (i == 0) {
				pointViewArrays[i].setBackgroundResource(R.drawable.index_category_unselected);
			} else {
				pointViewArrays[i].setBackgroundResource(R.drawable.index_category_selected);
			}
			// 添加进ViewGroup
			ll_view_group.addView(pointViewArrays[i]);
		}
	}

	/**
	 * 获取分类数据
	 */
	private void getServiceCategory(final String pid) {
		// The top level comes from the intent's JSON when it is present; any other pid, or "0"
		// with no JSON, is fetched from the server.
		if (!TextUtils.isEmpty(classfiyJson) && pid.equals("0")) {
			analysisCategoryJson();
		} else {

			// 检测网络
			boolean isNetworkAvailable = NetStatusUtil.getStatus(NewServicePiazzaActivity.this);

			// 检测网络，无网
			if (!isNetworkAvailable) {
				ShowUtil.showToast(NewServicePiazzaActivity.this, getResources().getString(R.string.connect_failuer_toast));
			}
			// 有网
			else {

				String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

				HttpUtils httpUtils = new HttpUtils();
				RequestParams params = new RequestParams();
				// The server returns the children of pid, and "0" asks for the top level.
				params.addQueryStringParameter("pid", pid);

				httpUtils.send(HttpRequest.HttpMethod.GET, "http://service.example/v4/servicecategories/childs", params, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {

							JSONObject jsonObject = new JSONObject(responseInfo.result);
							// code is read as a string and compared with "200" and "508"; any
							// other value shows the server's message field.
							String code = jsonObject.getString("code");

							// 请求成功
							if (code.equals("200")) {
								// 一级分类
								if (pid.equals("0")) {
									// Caching the raw first-level reply lets a later
									// getServiceCategory("0") parse it locally instead of sending
									// a request.
									classfiyJson = responseInfo.result;

									analysisCategoryJson();
								}
								// 二级分类
								else {
									analysisTwoStageClassifyData(responseInfo.result);
								}
							}
							// Token失效
							else if (code.equals("508")) {

								// Signs the user out of the analytics profile before the toast and
								// the move to the login screen.
								MobclickAgent.onProfileSignOff();

								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										// 提示
										ShowUtil.showToast(NewServicePiazzaActivity.this, getResources().getString(R.string.token_expire));
										// 跳转登录界面
										Intent intent = new Intent(NewServicePiazzaActivity.this, LoginActivity.class);
										startActivity(intent);
									}
								});
							}
							// 错误提示
							else {
								ShowUtil.showToast(NewServicePiazzaActivity.this, jsonObject.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// A failed request is only logged, with no toast or retry, so the category
						// lists stay as they were.
						LogUtils.e("log", "onFailure msg:" + msg);
					}
				});
			}
		}
	}

	/**
	 * 解析JSON
	 */
	private void analysisCategoryJson() {
		try {
			JSONObject jsonObject = new JSONObject(classfiyJson);

			// A fresh list is built on every parse, and only the entry whose id equals classifyId
			// gets its check flag, so the current selection shows as checked once the grids
			// appear.
			topCategroyList = new ArrayList<ServiceTopCategroyEntity>();

			JSONArray dataArray = jsonObject.getJSONArray("data");

			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject dataItem = dataArray.getJSONObject(i);

				// getString throws if a key is missing, which ends the whole parse in the catch
				// block, and initViewpager is then not called.
				String id = dataItem.getString("id");
				String pid = dataItem.getString("pid");
				String name = dataItem.getString("name");
				String image = dataItem.getString("image");

				ServiceTopCategroyEntity stcEntity = new ServiceTopCategroyEntity(id, pid, name, image);

				if (id.equals(classifyId)) {
					stcEntity.setCheck(true);
				}

				topCategroyList.add(stcEntity);
			}

			// 初始化ViewPager
			initViewpager();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 选择一级分类目标
	 */
	@Override
	public void selectedTarget(ServiceTopCategroyEntity serviceTopCategroyEntity, NewServicePiazzaCategroyAdapter nSPCAdapter) {
		// Category id "17" is not filtered here; it opens SampleListActivity with its id and name,
		// and this activity finishes.
		if (serviceTopCategroyEntity.getId().equals("17")) {
			Intent intent = new Intent(mContext, SampleListActivity.class);
			intent.putExtra("serviceId", serviceTopCategroyEntity.getId());
			intent.putExtra("serviceName", serviceTopCategroyEntity.getName());
			startActivity(intent);
			finish();
		} else {
			// lastNSPCAdapter is always set together with lastSTCEntity, so it is non-null
			// whenever this branch runs.
			if (lastSTCEntity != null) {
				lastSTCEntity.setCheck(false);
				lastNSPCAdapter.notifyDataSetChanged();
			}

			serviceTopCategroyEntity.setCheck(true);

			lastSTCEntity = serviceTopCategroyEntity;
			nSPCAdapter.notifyDataSetChanged();
			lastNSPCAdapter = nSPCAdapter;

			classifyId = serviceTopCategroyEntity.getId();
			classifyName = serviceTopCategroyEntity.getName();
			twoStageClassifyId = null;

			nSP_tv_NowClassifyName.setText(classifyName);

			// 获取二级分类
			getServiceCategory(classifyId);

			// 刷新数据
			flushData();
		}
	}

	/**
	 * 分析二级分类json数据
	 * 
	 * @param json
	 */
	private void analysisTwoStageClassifyData(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);

			twoStageClassifyList = new ArrayList<ServiceTopCategroyEntity>();

			JSONArray dataArray = jsonObject.getJSONArray("data");

			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject dataItem = dataArray.getJSONObject(i);

				String id = dataItem.getString("id");
				String pid = dataItem.getString("pid");
				String name = dataItem.getString("name");
				String image = dataItem.getString("image");

				ServiceTopCategroyEntity serviceTopCategroyEntity = new ServiceTopCategroyEntity(id, pid, name, image);

				twoStageClassifyList.add(serviceTopCategroyEntity);
			}

			// 创建适配器
			tSCAdapter = new TwoStageClassifyAdapter(this, mContext);
			tSCAdapter.setTwoStageClassifyList(twoStageClassifyList);

			// 重置弹窗
			twoStageClassifyWindow = null;

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 选择二级分类目标
	 */
	@Override
	public void selectedTwoStageClassify(ServiceTopCategroyEntity serviceTopCategroyEntity, TextView tv) {

		// 第一次选择
		if (lastTV == null) {
			tv.setTextColor(getResources().getColor(R.color.orange1));

			lastTV = tv;

			twoStageClassifyId = serviceTopCategroyEntity.getId();
			classifyName = serviceTopCategroyEntity.getName();
			nSP_tv_NowClassifyName.setText(classifyName);

			// 刷新数据
			flushData();
		}
		// 更换选择
		else if (lastTV != tv) {
			lastTV.setTextColor(getResources().getColor(R.color.textcolor4));
			tv.setTextColor(getResources().getColor(R.color.orange1));

			lastTV = tv;

			twoStageClassifyId = serviceTopCategroyEntity.getId();
			classifyName = serviceTopCategroyEntity.getName();
			nSP_tv_NowClassifyName.setText(classifyName);

			// 刷新数据
			flushData();
		}

		// Runs on every pick, changed or not; dismiss fires the dismiss listener, which turns the
		// icon back.
		closeTwoStageClassifyWindow();
	}

	/*
	 * 刷新数据展示数据
	 */
	private void flushData() {
		// Only the fragment on the visible page is told to reload; the other one is not notified.
		switch (pointer) {
		// 服务Fragment
		case 0:
			((NewServicePiazzaServiceFragment) fragmentArray[0]).notifyFlush();

			break;

		// 需求Fragment
		default:
			((NewServicePiazzaDemandFragment) fragmentArray[1]).notifyFlush();

			break;
		}
	}

	/**
	 * 展开收起二级分类动画
	 */
	private void showSubclassAnimation() {
		// 收起动画
		if (isShowSubclass) {
			// isShowSubclass records which way the icon last turned; each call flips it, and
			// fill-after keeps the icon at the end position.
			isShowSubclass = false;

			Animation animation = AnimationUtils.loadAnimation(NewServicePiazzaActivity.this, R.anim.set_close_subclass);
			animation.setFillAfter(true);
			nSP_iv_NowClassifyIcon.startAnimation(animation);
		}
		// 展开动画
		else {
			isShowSubclass = true;

			Animation animation = AnimationUtils.loadAnimation(NewServicePiazzaActivity.this, R.anim.set_show_subclass);
			animation.setFillAfter(true);
			nSP_iv_NowClassifyIcon.startAnimation(animation);
		}
	}

	/**
	 * 二级分类弹窗
	 */
	private void showStageClassifyWindow() {
		// 创建二级分类弹窗
		if (twoStageClassifyWindow == null) {

			// 1.加载弹窗视图
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The popup is reused across openings until analysisTwoStageClassifyData clears it.
			View view = mLayoutInflater.inflate(R.layout.popupwindow_subclass_info, null);

			GridView gridView = (GridView) view.findViewById(R.id.TSC_gv_PopupWindowGridView);
			gridView.setAdapter(tSCAdapter);

			// 2.创建PopupWindow对象
			twoStageClassifyWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			// 3.设置PopupWindow属性监听
			twoStageClassifyWindow.setFocusable(true);
			ColorDrawable dw = new ColorDrawable(Color.parseColor("#77ff0000"));
			twoStageClassifyWindow.setBackgroundDrawable(dw);
			twoStageClassifyWindow.setAnimationStyle(R.style.load_subclass_animation);
			twoStageClassifyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					showSubclassAnimation();
				}
			});
		}

		// Drops the popup down below the region switch row.
		twoStageClassifyWindow.showAsDropDown(nSP_rl_SwitchRegion);
	}

	/**
	 * 关闭二级分类弹窗
	 */
	private void closeTwoStageClassifyWindow() {
		// The null check covers the case where the popup was never built.
		if (twoStageClassifyWindow != null) {
			twoStageClassifyWindow.dismiss();
		}
	}

	/**
	 * 滑动切换动画
	 */
	private void serviceIdentitySwitchAnimation() {
		// 切换至服务
		if (pointer == 0 && lastPointer != pointer) {
			// The slider moves from half the parent's width back to zero over 300 ms, and
			// fill-after holds it there; the demand branch makes the reverse move, from 0 to 0.5.
			lastPointer = 0;

			// 动画
			TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

			translateAnimation.setDuration(300);
			translateAnimation.setFillAfter(true);

			nSP_tv_NowClassifySwitch.startAnimation(translateAnimation);

			nSP_tv_NowClassifySwitch.setText("服务");
		}
		// 切换至需求
		else if (pointer == 1 && lastPointer != pointer) {
			lastPointer = 1;

			TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.5f,
					Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

			translateAnimation.setDuration(300);
			translateAnimation.setFillAfter(true);

			nSP_tv_NowClassifySwitch.startAnimation(translateAnimation);

			// The label changes at once, while the slide is still running.
			nSP_tv_NowClassifySwitch.setText("需求");
		}
	}

	/**
	 * 分类滚动监听
	 */
	private final class CategroyChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// 选项卡变化
			categroyCurrentItem = position;
			// The current page's dot gets index_category_unselected and all the others get
			// index_category_selected, the same convention initCategroyPoint sets up.
			for (int i = 0; i < pointViewArrays.length; i++) {
				if (i == position) {
					pointViewArrays[i].setBackgroundResource(R.drawable.index_category_unselected);
				} else {
					pointViewArrays[i].setBackgroundResource(R.drawable.index_category_selected);
				}
			}
		}
	}

}
