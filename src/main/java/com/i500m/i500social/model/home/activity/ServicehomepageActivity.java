/*
 * Shows a service provider's profile page: a header filled from the server and a two-page pager
 * holding personal skills and basic data. onCreate reads the "uuid", "mobile" and
 * "serviceStoreName" extras, passes uuid and mobile to the two pages through static setters, then
 * fetches the profile by that mobile number. Swipes reach setTabBackground through
 * SocialPageChangeListener, and header taps go through onClick; both recolour the same two tab
 * labels and underlines. Page indices 0 and 1 must therefore match the order of fragmentList.
 * currentTabIndex is public and static, so it is shared across instances and readable from other
 * classes.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.interfaces.AddAddressActivityInterface;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.Search;
import com.i500m.i500social.view.LazyViewPager;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicehomepageActivity extends BaseActivity implements
		View.OnClickListener, AddAddressActivityInterface {
	private static Context mContext;
	private ImageView iv_icon;
	private TextView tv_servicehome_name;
	private ImageButton ta_service_home_back;
	private TextView ta_service_home_toptv;
	private LazyViewPager homepage_vp_ViewPager;
	private ArrayList<Fragment> fragmentList;
	private PersonalSkillsFragment personalSkills;
	private BasicDataActivity basicData;
	private MyViewPagerAdapter myViewPagerAdapter;
	/**
	 * Index of the selected tab, 0 for personal skills and 1 for basic data; being static, a new
	 * instance of this screen resets it to 0 for every reader.
	 */
	public static int currentTabIndex;
	private RelativeLayout rl_personal_skills;
	private RelativeLayout rl_basic_data;
	private TextView tv_personal_skills;
	private RelativeLayout rl_x_personal_skills;
	private TextView tv_basic_data;
	private RelativeLayout rl_x_basic_data;
	private LinearLayout ll_little_green;
	private LinearLayout ll_little_yellow;
	private LinearLayout ll_little_grey;
	private LinearLayout ll_women;
	private LinearLayout ll_men;
	private LinearLayout ll_the_beast;
	private Bitmap bitmap;
	private String uUid;
	private String uMobile;
	private String serviceStoreName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicehomepage);
		initGetView();
		Intent intent = getIntent();
		// The pages are built in initGetView first; these values reach them afterwards only
		// through the static setters below.
		uUid = intent.getStringExtra("uuid");
		uMobile = intent.getStringExtra("mobile");
		serviceStoreName = intent.getStringExtra("serviceStoreName");

		PersonalSkillsFragment.serviceHomepageuUid(uUid);
		BasicDataActivity.homePageMobile(uMobile);

		// Runs after the extras are read because the request is keyed on uMobile.
		initGetData();

	}
	
	/**
	 * Both interface callbacks are implemented with empty bodies, so they do nothing on this
	 * screen.
	 */
	@Override
	public void poiCityIntoOnClick(ImageView id_poi_marker, Search.SearchData pois, Search.SearchData.SearchLocation info) {
	}
	
	@Override
	public void ServerID(String serviceId) {
	}
	
	
	private void initGetView() {
		rl_personal_skills = (RelativeLayout) findViewById(R.id.rl_personal_skills);
		rl_basic_data = (RelativeLayout) findViewById(R.id.rl_basic_data);
		homepage_vp_ViewPager = (LazyViewPager) findViewById(R.id.homepage_vp_ViewPager);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);
		tv_servicehome_name = (TextView) findViewById(R.id.tv_servicehome_name);// 昵称
		ta_service_home_back = (ImageButton) findViewById(R.id.ta_service_home_back);
		ta_service_home_toptv = (TextView) findViewById(R.id.ta_service_home_toptv);
		ll_women = (LinearLayout) findViewById(R.id.ll_women);
		ll_men = (LinearLayout) findViewById(R.id.ll_men);
		ll_the_beast = (LinearLayout) findViewById(R.id.ll_the_beast);
		ll_little_green = (LinearLayout) findViewById(R.id.ll_little_green);
		ll_little_yellow = (LinearLayout) findViewById(R.id.ll_little_yellow);
		ll_little_grey = (LinearLayout) findViewById(R.id.ll_little_grey);

		// List order fixes the page indices: personal skills is page 0 and basic data is page 1,
		// matching setTabBackground and onClick.
		fragmentList = new ArrayList<Fragment>();
		basicData = new BasicDataActivity();
		// The skills page is given this activity in its constructor; the basic data page is
		// created with no arguments.
		personalSkills = new PersonalSkillsFragment(ServicehomepageActivity.this);
		fragmentList.add(personalSkills);
		fragmentList.add(basicData);
		rl_personal_skills.setOnClickListener(this);
		rl_basic_data.setOnClickListener(this);
		ta_service_home_back.setOnClickListener(this);
		myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
		homepage_vp_ViewPager.setAdapter(myViewPagerAdapter);
		// The screen opens on page 0, with its label and underline in the highlight colour and the
		// other tab in grey.
		homepage_vp_ViewPager.setCurrentItem(0);
		currentTabIndex = 0;

		tv_personal_skills = (TextView) findViewById(R.id.tv_personal_skills);// 个人技能
		rl_x_personal_skills = (RelativeLayout) findViewById(R.id.rl_x_personal_skills);
		tv_basic_data = (TextView) findViewById(R.id.tv_basic_data);// 基本资料
		rl_x_basic_data = (RelativeLayout) findViewById(R.id.rl_x_basic_data);
		tv_personal_skills.setTextColor(Color.parseColor("#fc6a68"));
		rl_x_personal_skills.setBackgroundColor(Color.parseColor("#fc6a68"));
		tv_basic_data.setTextColor(Color.parseColor("#666666"));
		rl_x_basic_data.setBackgroundColor(Color.parseColor("#f0f0f0"));

		// Swipes select pages through this listener, which keeps the tab colours in step with the
		// visible page.
		homepage_vp_ViewPager.setOnPageChangeListener(new SocialPageChangeListener());

	}

	/**
	 * For 0 or 1, moves the pager there and swaps the highlight. For example, a swipe to page 1
	 * colours the basic data label and underline #fc6a68, and personal skills gets #666666 text
	 * over a #f0f0f0 underline. Any other value changes no view and is only stored in
	 * currentTabIndex.
	 */
	public void setTabBackground(int location) {

		switch (location) {
		case 0:
			homepage_vp_ViewPager.setCurrentItem(0);
			tv_personal_skills.setTextColor(Color.parseColor("#fc6a68"));
			rl_x_personal_skills.setBackgroundColor(Color.parseColor("#fc6a68"));
			tv_basic_data.setTextColor(Color.parseColor("#666666"));
			rl_x_basic_data.setBackgroundColor(Color.parseColor("#f0f0f0"));
			break;
		case 1:
			homepage_vp_ViewPager.setCurrentItem(1);
			tv_basic_data.setTextColor(Color.parseColor("#fc6a68"));
			rl_x_basic_data.setBackgroundColor(Color.parseColor("#fc6a68"));
			tv_personal_skills.setTextColor(Color.parseColor("#666666"));
			rl_x_personal_skills.setBackgroundColor(Color.parseColor("#f0f0f0"));
			break;

		default:
			currentTabIndex = location;
			break;
		}

	}

	private void initGetData() {
		if (NetStatusUtil.getStatus(this)) {
			// Seconds since the epoch, used for both the timestamp parameter and the signature.
			String time = String
					.valueOf(System.currentTimeMillis() / (long) 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			final RequestParams params = new RequestParams();
			ArrayList<String> asList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			LogUtils.e("log", "appId------------YOUR_APP_ID");
			LogUtils.e("log", "uMobile------------"+uMobile);
			// The profile is looked up by the viewed provider's mobile from the intent, not by the
			// signed-in user's; the signature covers only this value plus the timestamp.
			params.addQueryStringParameter("mobile", uMobile);//手机号
			asList.add(uMobile);

			String createSign = MD5.createSign(asList, time);
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("sign", createSign);

			// Built with a 5000 ms timeout; cached GET replies expire after 1000 ms.
			HttpUtils httpUtils = new HttpUtils(5000);
			httpUtils.configCurrentHttpCacheExpiry(1000);
			httpUtils.send(HttpRequest.HttpMethod.GET,
					"http://api.shop.example/v4/profile/index",params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "返回－－－－－" + result);
							try {
								JSONObject jsonObject = new JSONObject(result);
								// All three keys are read before branching, so a reply missing
								// data, even an error reply, lands in the catch and no branch
								// runs.
								String backCode = jsonObject.getString("code");
								String backdata = jsonObject.getString("data");
								String backmessage = jsonObject.getString("message");
								switch (backCode) {
								// The title comes from the serviceStoreName extra rather than from
								// the server; nickname and avatar come from data.
								case "200":
									BitmapUtils bitmapUtils = new BitmapUtils(ServicehomepageActivity.this);
									JSONObject objectdata = new JSONObject(backdata);
									String sexProfile = objectdata.getString("sex");

									ta_service_home_toptv.setText(serviceStoreName);
									tv_servicehome_name
											.setText(objectdata.getString("nickname"));
									bitmapUtils.display(iv_icon,
											objectdata.getString("avatar"));
									// sex values "1", "2" and "0" each reveal one of three
									// layouts; any other value leaves all three as the layout set
									// them.
									switch (sexProfile) {
									case "1":
										ll_men.setVisibility(View.VISIBLE);
										break;
									case "2":
										ll_women.setVisibility(View.VISIBLE);
										;
										break;
									case "0":
										ll_the_beast.setVisibility(View.VISIBLE);
										;
										break;
									default:
										break;
									}

									break;
								case "508":
									// Expired session: stored UserInfo is cleared, the analytics
									// profile is signed off, and LoginActivity is opened.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													ServicehomepageActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										public void run() {

											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(
													ServicehomepageActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});

									break;
								// Unlike 508, stored user info is kept here; only the analytics
								// profile is signed off before the login prompt.
								case "621":
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										public void run() {

											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(
															R.string.plase_login));

											Intent intent = new Intent(
													ServicehomepageActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});

									break;

								default:
									// Any other code shows the server's message as a toast.
									ShowUtil.showToast(ServicehomepageActivity.this,
											backmessage);
									break;
								}
								
				
							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						private Bitmap toRoundCorner(Bitmap bitmap, int i) {
							return null;
						}

						// A network or HTTP failure is logged and a generic toast is shown.
						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.e("log", "失败－－－－－" + msg);
							ShowUtil.showToast(ServicehomepageActivity.this, "网络请求失败");
						}
					});

		}

		else {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(getApplicationContext(), "网络无连接", 0).show();
		}

	}

	/**
	 * Serves pages straight from fragmentList, so getCount is the list's size, 2 here, and getItem
	 * takes position 0 or 1.
	 */
	private class MyViewPagerAdapter extends FragmentPagerAdapter {

		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			return fragmentList.get(position);
		}

		@Override
		public int getCount() {

			return fragmentList.size();
		}
	}

	public class SocialPageChangeListener implements
			LazyViewPager.OnPageChangeListener {
		/**
		 * arg0 is the index of the newly selected page.
		 */
		public void onPageSelected(int arg0) {
			setTabBackground(arg0);
		}

		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
	}

	/**
	 * Header taps repeat the colouring done by setTabBackground and also record the index in
	 * currentTabIndex.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ta_service_home_back:
			// The header back button gives the same result as the system back key.
			super.onBackPressed();
			break;
		case R.id.rl_personal_skills:
			homepage_vp_ViewPager.setCurrentItem(0);
			tv_personal_skills.setTextColor(Color.parseColor("#fc6a68"));
			rl_x_personal_skills.setBackgroundColor(Color.parseColor("#fc6a68"));
			tv_basic_data.setTextColor(Color.parseColor("#666666"));
			rl_x_basic_data.setBackgroundColor(Color.parseColor("#f0f0f0"));
			currentTabIndex = 0;
			break;
		case R.id.rl_basic_data:
			homepage_vp_ViewPager.setCurrentItem(1);
			tv_basic_data.setTextColor(Color.parseColor("#fc6a68"));
			rl_x_basic_data.setBackgroundColor(Color.parseColor("#fc6a68"));
			tv_personal_skills.setTextColor(Color.parseColor("#666666"));
			rl_x_personal_skills.setBackgroundColor(Color.parseColor("#f0f0f0"));
			currentTabIndex = 1;
			break;
		}
	}

	/**
	 * Only delegates to the default back handling.
	 */
	public void onBackPressed() {
		super.onBackPressed();

	}

}
