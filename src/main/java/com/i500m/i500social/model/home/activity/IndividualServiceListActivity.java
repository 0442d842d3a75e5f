/*
 * Lists the services of one provider and lets the user order one. The provider arrives as a
 * serialized NewServiceEntity in the launch extras. Start-up shows the provider's nickname, sign,
 * stored address and avatar and takes the provider's mobile from the entity. It then fetches the
 * provider's services with a GET keyed by that mobile and the stored community and city ids.
 * Tapping a row opens the service detail screen, while click places an order through a POST and on
 * success opens the pay screen. A 508 code from either request clears the stored user info and
 * opens login.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.IndividualServiceListAdapter;
import com.i500m.i500social.model.home.bean.IndividualServiceListEntity;
import com.i500m.i500social.model.home.bean.NewServiceEntity;
import com.i500m.i500social.model.home.interfaces.ServiceListPayInterfaces;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.NewPayActivity;
import com.i500m.i500social.view.HeadFrameView;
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

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndividualServiceListActivity extends BaseActivity
	implements View.OnClickListener,ServiceListPayInterfaces{

	private TextView tv_top_title,tv_name,tv_addr,tv_distance;
	private HeadFrameView hfv_head_portrait;
	private BitmapUtils mBitmap;
	private ListView lv_individual_service_list;
	private IndividualServiceListAdapter mAdapter;
	private ArrayList<IndividualServiceListEntity> mDatas;
	private IndividualServiceListEntity mServiceListEntity;
	private NewServiceEntity mServiceEntity;
	private ImageButton ib_back;
	/**
	 * setViewData sets shop_mobile, and the list request sets community_id and community_city_id.
	 * paceAnOrder reuses all three, so each stays null if its step did not run.
	 */
	private String community_id,community_city_id,shop_mobile,mobile,
		service_ids;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_individual_service_list);
		// Extras may be absent. mServiceEntity then stays null and setViewData fills nothing.
		Bundle bundleExtra = getIntent().getExtras();
		if (null != bundleExtra){
			mServiceEntity = (NewServiceEntity) bundleExtra.getSerializable("newServiceEntity");
		}
		// mBitmap must exist before initView, because setViewData inside it may load the avatar.
		mBitmap = new BitmapUtils(getApplicationContext());
		initView();
		// Must follow initView, because setViewData there sets shop_mobile, which this request
		// sends.
		getIndividualServiceListData();

	}

	private void initView() {
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_addr = (TextView) findViewById(R.id.tv_addr);
		hfv_head_portrait = (HeadFrameView) findViewById(R.id.hfv_head_portrait);
		tv_distance = (TextView) findViewById(R.id.tv_distance);
		lv_individual_service_list = (ListView) findViewById(R.id.lv_individual_service_list);
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		ib_back.setOnClickListener(this);
		lv_individual_service_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				LogUtils.e("arg2=="+arg2);
				Intent intent = new Intent(IndividualServiceListActivity.this,ServiceInfoActivity.class);
				Bundle bundle = new Bundle();
				// arg2 is the tapped row position and indexes mDatas directly. Rows exist only
				// after a successful load has built the adapter from this same list, so the two
				// stay aligned. The remaining extras come from the launch entity, not from the
				// row.
				bundle.putSerializable("IndividualServiceListEntity",(Serializable) mDatas.get(arg2));
				bundle.putString("shop_mobile", shop_mobile);//商家电话
				bundle.putString("tv_top_title", mServiceEntity.getNickname());//服务者昵称
				bundle.putString("personal_sign", mServiceEntity.getPersonal_sign());//服务者名称
				bundle.putString("hfv_head_portrait", mServiceEntity.getAvatar());//头像
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		setViewData();
	}

	private void getIndividualServiceListData() {
		// With no network, only a toast is shown and the community fields stay unset for later
		// orders.
		if (!NetStatusUtil.getStatus(this))
		{
			ShowUtil.showToast(this,getResources().getString(R.string.connect_failuer_toast));
		}else{
			// Kept in fields so a later order sends the same community and city that the list was
			// fetched for.
			community_id = SharedPreferencesUtil.getCommunityId(this);
			community_city_id = SharedPreferencesUtil.getCityId(this);
			RequestParams codeParams = new RequestParams();
			codeParams.addQueryStringParameter("shop_mobile",shop_mobile);
			codeParams.addQueryStringParameter("community_id",community_id);
			codeParams.addQueryStringParameter("community_city_id",community_city_id);
			LogUtils.e("mobile="+shop_mobile);
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/service/home-page",codeParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("tag", "http://api.example/v4/service/home-page");
					try {
						JSONObject jsonObject = new JSONObject(result);

						String backCode = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						if (backCode.equals("200")){
							JSONArray objArray = jsonObject.getJSONArray("data");
							// An empty array leaves the ListView without a new adapter and leaves
							// mDatas as it was, so no rows appear on first load.
							if (null != objArray && objArray.length() > 0) {
								mDatas = new ArrayList<IndividualServiceListEntity>();
								for (int i = 0; i < objArray.length(); i++) {
									JSONObject obj = objArray.getJSONObject(i);
									// mServiceListEntity is a shared field, but each pass assigns
									// a fresh object, so every list entry is distinct.
									mServiceListEntity = new IndividualServiceListEntity();
									mServiceListEntity.setI_d(obj.getString("id"));
									mServiceListEntity.setMobile(obj.getString("mobile"));
									mServiceListEntity.setCategory_id(obj.getString("category_id"));
									mServiceListEntity.setSon_category_id(obj.getString("son_category_id"));
									mServiceListEntity.setImage(obj.getString("image"));
									mServiceListEntity.setPrice(obj.getString("price"));
									mServiceListEntity.setUnit(obj.getString("unit"));
									mServiceListEntity.setService_description(obj.getString("service_description"));
									mServiceListEntity.setCommunity_city_id(obj.getString("community_city_id"));
									mServiceListEntity.setCommunity_id(obj.getString("community_id"));
									mServiceListEntity.setCreate_time(obj.getString("create_time"));
									mServiceListEntity.setCategory_name(obj.getString("category_name"));
									mServiceListEntity.setCategory_child_name(obj.getString("category_child_name"));
									mServiceListEntity.setCategory_image(obj.getString("category_image"));
									mServiceListEntity.setCommunity_name(obj.getString("community_name"));
									mServiceListEntity.setLove_time(obj.getString("love_time"));
									mDatas.add(mServiceListEntity);
								}
								// 为 ListView  设置适配器
								mAdapter = new IndividualServiceListAdapter(mDatas,IndividualServiceListActivity.this);
								lv_individual_service_list.setAdapter(mAdapter);
							}
						}else if (backCode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(IndividualServiceListActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								public void run() {
									ShowUtil.showToast(getApplicationContext(),getResources().getString(R.string.token_expire));
									Intent intent = new Intent(IndividualServiceListActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(IndividualServiceListActivity.this,message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.e("兄弟你走了吗?");
					LogUtils.e(msg);
				}
			});
		}
	}

	/**初始化视图  设置值  传值*/
	private void setViewData() {
		// Without an entity nothing is set here, so shop_mobile stays null for both the list and
		// the order requests.
		if (null != mServiceEntity){
			shop_mobile = mServiceEntity.getMobile();
			tv_top_title.setText(mServiceEntity.getNickname());
			tv_name.setText(mServiceEntity.getPersonal_sign());
			tv_addr.setText(SharedPreferencesUtil.getAddress(this));
			// An empty or null avatar address shows the default drawable. Any other value is
			// loaded by BitmapUtils into the head view.
			if (TextUtils.isEmpty(mServiceEntity.getAvatar())) {
				hfv_head_portrait.setImageResource(R.drawable.default_head_picture);
			} else {
				mBitmap.display(hfv_head_portrait, mServiceEntity.getAvatar());
			}
		}
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.ib_back:
				super.onBackPressed();
				break;
		}
	}

	@Override
	public void click(IndividualServiceListEntity entity) {
		service_ids = entity.getI_d();
		// When VerificationUtils.isLogin returns true, a prompt is shown and login opens, and no
		// order is placed. Otherwise the order is sent unless ButtontimeUtil reports a fast repeat
		// tap, in which case the tap is dropped.
		if (VerificationUtils.isLogin(this)) {
			ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
			startActivity(new Intent(this, LoginActivity.class));
		} else if (!ButtontimeUtil.isFastDoubleClick()) {
				paceAnOrder();
		}
	}

	private void paceAnOrder() {
		if (!NetStatusUtil.getStatus(this))
		{
			// With no network, only a toast is shown and no order is created.
			ShowUtil.showToast(this,getResources().getString(R.string.connect_failuer_toast));
		}else{
			mobile = SharedPreferencesUtil.getMobile(this);
			final String token = SharedPreferencesUtil.getToken(this);
			RequestParams codeParams = new RequestParams();
			// The order goes as form body fields. source_type is fixed at 4, and service_ids
			// carries the single id chosen in click. The community ids are whatever the list
			// request stored.
			codeParams.addBodyParameter("token",token);
			codeParams.addBodyParameter("mobile",mobile);
			codeParams.addBodyParameter("service_ids",service_ids);
			codeParams.addBodyParameter("source_type","4");
			codeParams.addBodyParameter("shop_mobile",shop_mobile);
			codeParams.addBodyParameter("community_city_id",community_city_id);
			codeParams.addBodyParameter("community_id",community_id);
			LogUtils.e("mobile="+mobile);
			LogUtils.e("service_ids="+service_ids);
			LogUtils.e("shop_mobile= "+shop_mobile);
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST, "http://api.example/v5/userorder/add",codeParams, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					LogUtils.e("tag", "http://api.example/v5/userorder/add");
					try {

						JSONObject jsonObject = new JSONObject(result);
						String backCode = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						if (backCode.equals("200")){
							// On code 200, data must hold order_sn and total. A missing key throws
							// after the success toast, and the pay screen never opens.
							JSONObject obj = jsonObject.getJSONObject("data");
							ShowUtil.showToast(IndividualServiceListActivity.this, "下单成功！");
							Intent intent = new Intent(IndividualServiceListActivity.this, NewPayActivity.class);
							intent.putExtra("order_number",obj.getString("order_sn"));//订单号
							intent.putExtra("total",obj.getString("total"));//	订单总计
							intent.putExtra("orde_type","2");//2服务
							startActivity(intent);
						}else if (backCode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(IndividualServiceListActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								public void run() {
									ShowUtil.showToast(getApplicationContext(),getResources().getString(R.string.token_expire));
									Intent intent = new Intent(IndividualServiceListActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(IndividualServiceListActivity.this,message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.e("兄弟你走了吗?");
					LogUtils.e(msg);
				}
			});
		}
	}
}
