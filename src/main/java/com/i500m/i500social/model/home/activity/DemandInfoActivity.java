/*
 * Shows one demand passed in the intent extras, above a paged grid of service categories fetched
 * from the server, and lets the user chat with, phone, or grab the order of the demand's poster.
 * onCreate reads the stored mobile and token, builds the views, starts the asynchronous category
 * request and fills the demand fields. The grid is built later in initViewpager, when the category
 * response arrives. The poster's mobile set in addViewData is shared by onClick, go_grab_a_single
 * and the popup built by initPopu. Picking a category either opens SampleListActivity or returns
 * the id to the caller with result code 1101 and closes.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.fragment.adapter.CategoryPagerAdapter;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.home.adapter.DemandInfoAdapter;
import com.i500m.i500social.model.home.bean.NewDemandEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.order.activity.NewServiceOrderListActivity;
import com.i500m.i500social.model.personinfo.activity.Recruit_Activity;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.BitmapUtils;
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
 * 需求信息
 *
 */
public class DemandInfoActivity extends BaseActivity implements View.OnClickListener{

	private ImageButton ib_back;

	/**
	 * Demand shown on this screen, read from the "newDemandEntity" extra; it stays null when the
	 * intent has no extras.
	 */
	private NewDemandEntity mDemabdEntity;
	private LinearLayout ll_viewpager_list;
	private LinearLayout ll_view_group;
	private TextView tv_addr;
	private TextView tv_demand_category;
	private TextView tv_demand_describe;
	private TextView tv_release_time;
	private TextView tv_user_name;
	private TextView tv_money;
	private TextView tv_go_grab_a_single;

	private ImageView iv_demand_picture;
	private ImageView hfv_user_portrait;
	private ImageView iv_chat, iv_phone;

	// 左右滑动ViewPager
	private ViewPager viewPager;
	/**
	 * Categories from the last successful category response, split into pages of six by
	 * initViewpager.
	 */
	private List<ServiceTopCategroyEntity> topCategroyList;
	// ViewPager 页面集合
	private ArrayList<View> mViewList;
	// 获取下一页下标
	private int next = 0;
	// viewpager底部滚动点
	private ImageView[] pointViewArrays;
	// viewpager Adapter
	private CategoryPagerAdapter pagerAdapter;

	/**
	 * Logged-in user's mobile and token from SharedPreferencesUtil, read once in onCreate and sent
	 * with the grab-order request; mobile is also compared with user_mobile to stop users acting
	 * on their own demand.
	 */
	private String mobile;
	private String token;

	/**
	 * Poster's mobile, used as the chat user id, the phone number and shop_mobile. need_id and
	 * category_id also come from the demand, while the two community ids are read from preferences
	 * only when an order is grabbed.
	 */
	private String user_mobile;
	private String need_id;
	private String community_city_id;
	private String community_id;
	private String category_id;

	//自定义的Popwindow布局
	private View prompt_box;
	// 自定义PopWindow
	private PopupWindow promptBoxPopupWindow;
	// 提醒框内容
	private TextView promptBox_tv_content;
	private TextView promptBox_tv_submit;
	private TextView promptBox_tv_cancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_demand_info);
		//获得用户手机号和token值
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		// Views must exist before either call below, because addViewData writes into them at once
		// and the category callback needs viewPager and ll_view_group when it builds the pages.
		initView();
		getServiceCategory();
		addViewData();
	}

	/**
	 * Copies the demand into the views. The name falls back to the poster's mobile when there is
	 * no nickname, the price shows as price/unit, and the avatar falls back to
	 * default_head_picture when empty. Without extras nothing is filled and user_mobile stays
	 * null.
	 */
	private void addViewData() {
		//接收对象
		Bundle bundLeaveTime = this.getIntent().getExtras();
		if(bundLeaveTime != null){
			mDemabdEntity = (NewDemandEntity) bundLeaveTime.getSerializable("newDemandEntity");
			user_mobile  = mDemabdEntity.getMobile();
			LogUtils.e("user_mobile = "+user_mobile);
			//得到需求id
			need_id = mDemabdEntity.getDemandId();
			tv_demand_category.setText(mDemabdEntity.getCategory_child_name());
			tv_demand_describe.setText(mDemabdEntity.getSeeks_description());
			tv_release_time.setText(mDemabdEntity.getCreate_time());
			//如果用户有昵称存在则显示昵称，否则显示用户手机号
			if(!TextUtils.isEmpty(mDemabdEntity.getNick_name())){
				tv_user_name.setText(mDemabdEntity.getNick_name());
			}else{
				tv_user_name.setText(user_mobile);
			}
			tv_money.setText("金额:"+mDemabdEntity.getPrice()+"/"+mDemabdEntity.getUnit());
			// initViewpager passes this id to each DemandInfoAdapter page it creates.
			category_id = mDemabdEntity.getCategory_id();

			//加载单个需求的图片和头像
			BitmapUtils bitmap = new BitmapUtils(getApplicationContext());
			//加载需求的图片
			bitmap.display(iv_demand_picture, mDemabdEntity.getImage());
			//加载卖家头像
			if(!TextUtils.isEmpty(mDemabdEntity.getAvatar())){
				bitmap.display(hfv_user_portrait,mDemabdEntity.getAvatar() );
			}else{
				hfv_user_portrait.setImageResource(R.drawable.default_head_picture);
			}
		}
	}

	private void initView() {
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		ll_viewpager_list = (LinearLayout) findViewById(R.id.ll_viewpager_list);
		ll_view_group = (LinearLayout) findViewById(R.id.ll_view_group);
		tv_addr  = (TextView) findViewById(R.id.tv_addr);

		//需求分类
		tv_demand_category = (TextView)findViewById(R.id.tv_demand_category);
		//需求描述
		tv_demand_describe = (TextView)findViewById(R.id.tv_demand_describe);
		//需求发布时间
		tv_release_time = (TextView)findViewById(R.id.tv_release_time);
		//需求用户名
		tv_user_name = (TextView)findViewById(R.id.tv_user_name);
		//金额
		tv_money = (TextView) findViewById(R.id.tv_money);
		//去抢单
		tv_go_grab_a_single = (TextView) findViewById(R.id.tv_go_grab_a_single);
		//需求图片
		iv_demand_picture = (ImageView) findViewById(R.id.iv_demand_picture);
		//需求用户的头像
		hfv_user_portrait = (ImageView) findViewById(R.id.hfv_user_portrait);
		//聊天
		iv_chat = (ImageView) findViewById(R.id.iv_chat);
		//电话
		iv_phone = (ImageView) findViewById(R.id.iv_phone);
		// The ViewPager is created in code and added to ll_viewpager_list at match-parent size, so
		// the layout only supplies the container.
		viewPager = new ViewPager(this);
		viewPager.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT));
		// 添加View到容器内
		ll_viewpager_list.addView(viewPager);

		ib_back.setOnClickListener(this);
		tv_go_grab_a_single.setOnClickListener(this);
		iv_chat.setOnClickListener(this);
		iv_phone.setOnClickListener(this);

		//获取小区名称
		tv_addr.setText(SharedPreferencesUtil.getCommunityName(this));
	}

	/**
	 * 绑定viewPager数据
	 */
	private void initViewpager() {

		// Splits topCategroyList into GridView pages of six, continuing from the next field. A
		// full page is taken while next+6 is below the size, and the remainder becomes the last
		// page. With 14 categories: pages 0–5 and 6–11, then result 18 is not below 14 and 18−14=4
		// ≤ 6, so 12–13 form the last page, next ends at 13, and there are three pages. With
		// exactly 12 the second page is the remainder page. An empty list still yields one empty
		// page.
		mViewList = new ArrayList<View>();
		boolean hasNextPage = true;
		while (hasNextPage) {
			// 剩下的元素个数大于6的时候,显示接下来的6个并将next后移6位
			int result = next + 6;
			if (topCategroyList.size() != 0
					&& result < topCategroyList.size()) {
				// 创建页面
				final GridView gridView = new GridView(this);
				// 每页显示6列
				gridView.setNumColumns(6);
				gridView.setSelector(R.color.transparent);
				//存放之前的栏矩图片地址和分类名称
				final ArrayList<ServiceTopCategroyEntity> _gridList = new ArrayList<ServiceTopCategroyEntity>();

				// 每页显示6个Item
				for (int j = next; j < result; j++) {
					_gridList.add(topCategroyList.get(j));
				}
				DemandInfoAdapter demandInfoAdapter = new DemandInfoAdapter(
						this, _gridList,category_id);
				gridView.setAdapter(demandInfoAdapter);
				next = result;
				mViewList.add(gridView);

				//监听GridView页面适配器
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						String sId = _gridList.get(position).getId();
						// Category id "17" opens SampleListActivity and keeps this screen open;
						// any other id is returned to the caller under "classifyId" with result
						// code 1101, and then the screen closes.
						if (sId.equals("17")) {
							Intent intent = new Intent(DemandInfoActivity.this, SampleListActivity.class);
							startActivity(intent);
						} else {
							// 点击后获取分类id
							Intent intent = new Intent();
							intent.putExtra("classifyId", sId);
							setResult(1101, intent);
							// 当分类设置返回后，结束该Activity
							DemandInfoActivity.super.onBackPressed();
						}
					}
				});
			} else if (result - topCategroyList.size() <= 6) {
				final ArrayList<ServiceTopCategroyEntity> _gridList = new ArrayList<ServiceTopCategroyEntity>();
				for (int i = next; i < topCategroyList.size(); i++) {
					_gridList.add(topCategroyList.get(i));
				}
				// 创建页面
				GridView gridView = new GridView(this);
				// 每页显示6列
				gridView.setNumColumns(6);
				gridView.setSelector(R.color.transparent);
				DemandInfoAdapter demandInfoAdapter = new DemandInfoAdapter(
						this, _gridList,category_id);
				gridView.setAdapter(demandInfoAdapter);
				mViewList.add(gridView);
				// The remainder page ends the loop; next is left at the final index, not at the
				// size.
				next = topCategroyList.size() - 1;
				hasNextPage = false;

				//监听GridView页面适配器
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						String sId = _gridList.get(position).getId();
						if (sId.equals("17")) {
							Intent intent = new Intent(DemandInfoActivity.this, SampleListActivity.class);
							startActivity(intent);

						} else {
							// 点击后获取分类id
							Intent intent = new Intent();
							intent.putExtra("classifyId", sId);
							setResult(1101, intent);
							// 当分类设置返回后，结束该Activity
							DemandInfoActivity.super.onBackPressed();

						}
						// Unlike the full pages, taps on the remainder page also show the category
						// name as a toast.
						ShowUtil.showToast(DemandInfoActivity.this,
								_gridList.get(position).getName());
					}
				});
			} else {
				// Reached when next+6 exceeds the size by more than six; paging ends without
				// adding a page.
				hasNextPage = false;
			}
		}
		//设置ViewPager适配器
		pagerAdapter = new CategoryPagerAdapter(mViewList);
		viewPager.setAdapter(pagerAdapter);
		// Opens at the page index held in NewServicePiazzaActivity.categroyCurrentItem, and
		// initCategroyPoint highlights the same index.
		viewPager.setCurrentItem(NewServicePiazzaActivity.categroyCurrentItem);
		viewPager.setOnPageChangeListener(new CategroyChangeListener());
		// Dots are only made for two or more pages, so with a single page pointViewArrays stays
		// null.
		if (mViewList.size() > 1) {
			initCategroyPoint();
		}

	}

	/**
	 * 初始化ViewPager底部滚动点
	 */
	private void initCategroyPoint() {
		// Adds one dot per page to ll_view_group with 10px side margins. The dot at
		// NewServicePiazzaActivity.categroyCurrentItem gets index_category_unselected and every
		// other dot gets index_category_selected.
		pointViewArrays = new ImageView[mViewList.size()];
		for (int i = 0; i < mViewList.size(); i++) {
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 10, 0);
			imageView.setLayoutParams(params);
			pointViewArrays[i] = imageView;
			if (i == NewServicePiazzaActivity.categroyCurrentItem) {
				pointViewArrays[i]
						.setBackgroundResource(R.drawable.index_category_unselected);
			} else {
				pointViewArrays[i]
						.setBackgroundResource(R.drawable.index_category_selected);
			}
			ll_view_group.addView(pointViewArrays[i]);
		}
	}

	/**
	 * Keeps the dots in step with the pager; only page selection is handled.
	 */
	private final class CategroyChangeListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int arg0) {
			// Repaints every dot on each selection with the same drawable pair as
			// initCategroyPoint, so the selected page's dot is the index_category_unselected one.
			for (int i = 0; i < pointViewArrays.length; i++) {
				if (i == arg0) {
					pointViewArrays[i]
							.setBackgroundResource(R.drawable.index_category_unselected);
				} else {
					pointViewArrays[i]
							.setBackgroundResource(R.drawable.index_category_selected);
				}
			}
		}

	}
	//获取分类数据
	private void getServiceCategory() {
		//判断是否有网络
		if(! NetStatusUtil.getStatus(this)){
			// Offline, the request is not sent and no category pages are built for this screen.
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			return;
		}
		//发送XUtils请求
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("pid", "0");
		httpUtils.send(HttpRequest.HttpMethod.GET, "https://api.service.example/v4/servicecategories/childs",
				params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				try {
					JSONObject jsonObject = new JSONObject(arg0.result);
					LogUtils.e(arg0.result);
					String code = jsonObject.getString("code");
					// The list is rebuilt on each successful response. A missing id, pid, name or
					// image throws JSONException, which is printed and shown as a toast, and the
					// pager is then not built.
					if (code.equals("200")) {
						topCategroyList = new ArrayList<ServiceTopCategroyEntity>();
						JSONArray array = jsonObject.getJSONArray("data");
						for (int i = 0; i < array.length(); i++) {
							JSONObject jo = array.getJSONObject(i);
							String id = jo.getString("id");
							String pid = jo.getString("pid");
							String name = jo.getString("name");
							String image = jo.getString("image");
							ServiceTopCategroyEntity serviceCategroyEntity = new ServiceTopCategroyEntity(
									id, pid, name, image);
							topCategroyList.add(serviceCategroyEntity);
						}
						initViewpager();

					} else if (code.equals("508")) {
						// Code 508 signs out of the analytics profile and opens LoginActivity;
						// unlike the grab-order handler, stored user info is not cleared here.
						MobclickAgent.onProfileSignOff();
						runOnUiThread(new Runnable() {
							public void run() {
								ShowUtil.showToast(DemandInfoActivity.this, getResources().getString(R.string.token_expire));
								Intent intent = new Intent(DemandInfoActivity.this, LoginActivity.class);
								startActivity(intent);
							}
						});
					} else {
						// 服务器异常
						String message = jsonObject.getString("message");
						// Any other code shows the server's message field; if message is missing,
						// the catch below runs instead.
						ShowUtil.showToast(DemandInfoActivity.this, message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					ShowUtil.showToast(DemandInfoActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LogUtils.e("log", "onFailure msg:" + arg1);
				// A network failure only shows the connection toast and nothing retries.
				ShowUtil.showToast(DemandInfoActivity.this, getResources().getString(R.string.connect_failuer_toast));
			}
		});
	}

	/**
	 * Chat, phone and grab-order share one pattern. When VerificationUtils.isLogin returns true,
	 * the please-login toast shows and LoginActivity opens. Otherwise the poster's mobile is
	 * compared with the stored mobile to block acting on one's own demand.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ib_back://退出Activity
				// Calls the base-class back handling directly.
				DemandInfoActivity.super.onBackPressed();
				break;
			case R.id.iv_chat://点击聊天
				//判断用户是否登陆
				if(VerificationUtils.isLogin(this)){
					ShowUtil.showToast(DemandInfoActivity.this,getResources().getString(R.string.plase_login));
					startActivity(new Intent(this,LoginActivity.class));
				}else{
					//判断是否是相同的用户
					if(user_mobile.equals(mobile)){
						ShowUtil.showToast(DemandInfoActivity.this,"您不能和自己聊天");
					}else{
						Intent intent = new Intent(this, ChatActivity.class);
						// The chat partner is identified by the poster's mobile.
						intent.putExtra("userId", user_mobile);
						startActivity(intent);
					}
				}
				break;
			case R.id.iv_phone://点击电话
				//判断是否登陆
				if(VerificationUtils.isLogin(this)){
					ShowUtil.showToast(DemandInfoActivity.this,getResources().getString(R.string.plase_login));
					startActivity(new Intent(this,LoginActivity.class));
				}else{
					//判断是否是相同的用户
					if(user_mobile.equals(mobile)){
						ShowUtil.showToast(DemandInfoActivity.this,"这是您自己的需求");
					}else{
						// A new type-1 popup asks for confirmation before dialing; the call itself
						// is only placed from its confirm button.
						initPopu(1);
						promptBox_tv_content.setText("确定拨打"+user_mobile+"吗?");
						promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
					}
				}
				break;
			case R.id.tv_go_grab_a_single://点击去抢单
				//判断是否登陆
				if(VerificationUtils.isLogin(this) ){
					ShowUtil.showToast(DemandInfoActivity.this, getResources().getString(R.string.plase_login));
					startActivity(new Intent(this, LoginActivity.class));
				} else
					//判断是否是相同的用户
					if(user_mobile.equals(mobile)){
						ShowUtil.showToast(DemandInfoActivity.this,"这是您自己的需求");
					}else{
						//判断是否快速点击2次
						if (!ButtontimeUtil.isFastDoubleClick()) {
							go_grab_a_single();
						}
					}
				break;

		}

	}
	//抢单
	private void go_grab_a_single() {
		//判断是否有网络
		if(! NetStatusUtil.getStatus(this)){
			// Same network guard as the category request; nothing is sent while offline.
			ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
			return;
		}
		// City and community ids are read from preferences at tap time, so they follow whatever is
		// stored at that moment.
		community_city_id = SharedPreferencesUtil.getCityId(this);
		community_id = SharedPreferencesUtil.getCommunityId(this);
		// 抢单接口
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", token);
		params.addBodyParameter("mobile", mobile);
		// 需求id
		params.addBodyParameter("need_id", need_id);
		params.addBodyParameter("source_type", "4");
		//商铺手机号
		params.addBodyParameter("shop_mobile", user_mobile);
		//社区所在市ID
		params.addBodyParameter("community_city_id", community_city_id);
		//社区id
		params.addBodyParameter("community_id", community_id);
		//打印参数
		LogUtils.e("mobile="+mobile);
		LogUtils.e("need_id="+need_id);
		LogUtils.e("shop_mobile= "+user_mobile);
		HttpUtils httpUtil = new HttpUtils();
		httpUtil.send(HttpRequest.HttpMethod.POST, "https://api.service.example/v5/userorder/get-order", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {

						String result = arg0.result;
						LogUtils.e("tag", result);
						LogUtils.e("tag", "https://api.service.example/v5/userorder/get-order");
						try {
							JSONObject jsonObject = new JSONObject(result);
							// Both code and message are read before branching, so a response
							// missing either one ends in the catch, which only prints the stack
							// trace.
							String backCode = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							if (backCode.equals("200")) {
								ShowUtil.showToast(DemandInfoActivity.this, "抢单成功！");
									// On success the order list opens with pushPage "sell", and
									// this screen closes through the base back handling.
									Intent intent = new Intent(DemandInfoActivity.this,NewServiceOrderListActivity.class);
									intent.putExtra("pushPage", "sell");
									startActivity(intent);
									DemandInfoActivity.super.onBackPressed();

							} else if (backCode.equals("508")) {
								// Code 508 clears the "UserInfo" preferences, signs out of the
								// analytics profile and opens LoginActivity.
								SharedPreferencesUtil.clearSharedPreferencesInfo(DemandInfoActivity.this, "UserInfo");
								MobclickAgent.onProfileSignOff();
								runOnUiThread(new Runnable() {
									public void run() {
										ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
										Intent intent = new Intent(DemandInfoActivity.this, LoginActivity.class);
										startActivity(intent);
									}
								});
							} else if (backCode.equals("405")) {
								// Code 405 shows the server message in a type-3 popup whose
								// confirm button opens Recruit_Activity.
								initPopu(3);
								promptBox_tv_content.setText(message);
								promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
							} else {
								// 服务器异常
								ShowUtil.showToast(DemandInfoActivity.this, message);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						// A failure is only logged; the user sees no toast.
						LogUtils.e("兄弟你走了吗?");
                        LogUtils.e(arg1);
					}
				});
	}

	/**
	 * Builds a new prompt popup on every call and stores its views in the fields, so callers run
	 * this before setting promptBox_tv_content and showing promptBoxPopupWindow. type picks the
	 * confirm action: 1 dials user_mobile with an ACTION_CALL intent, 3 opens Recruit_Activity,
	 * and any other value only dismisses.
	 */
	private void initPopu(final int type) {
		//初始化弹出框布局
		prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box_new, null);
		promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);

		promptBox_tv_submit.setText("确定");
		promptBox_tv_cancel.setText("取消");

		// A tap on the full-screen layout itself dismisses the popup; the two buttons have their
		// own listeners.
		prompt_box.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_submit .setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (type) {
					case 1:
						//拨打电话
						Intent intent = new Intent("android.intent.action.CALL",Uri.parse("tel:" +user_mobile));
						startActivity(intent);
						break;
					case 3:
						Intent recruit_Intent = new Intent(DemandInfoActivity.this, Recruit_Activity.class);
						startActivity(recruit_Intent);
						break;
				}
				// Dismissed after either action, and also for any other type.
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBox_tv_cancel .setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				promptBoxPopupWindow.dismiss();
			}
		});
		promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		//设置Popupwindow显示和隐藏动画
		promptBoxPopupWindow.setFocusable(true);
		promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
		// A ColorDrawable background together with outside-touchable lets touches outside the
		// content dismiss the popup.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		promptBoxPopupWindow.setBackgroundDrawable(dw);
		promptBoxPopupWindow.setOutsideTouchable(true);
	}
}
