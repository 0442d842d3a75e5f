/*
 * Shows the user's followed categories, each with its child subcategories, fetched from the
 * get-like endpoint and displayed through ReleaseDemandSelectionCellListViewAdapter. Alongside
 * them it shows the current province, city and community read from shared preferences. Selections
 * arrive through the SingleTypeCallback methods, which store the parent category (looked up by its
 * index in choicelist) and the subcategory as the current choice. The next-step button forwards
 * that choice to NewPublishingServiceActivity, while myCallback instead returns it to the caller
 * as an activity result and closes. A 508 response sends the user to the login screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.model.home.activity.NewPublishingServiceActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.login.bean.ChoiceClassification;
import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;
import com.i500m.i500social.model.personinfo.adapter.ReleaseDemandSelectionCellListViewAdapter;
import com.i500m.i500social.model.personinfo.interfaces.SingleTypeCallback;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseDemandSelectionCellActivity extends BaseActivity implements View.OnClickListener,SingleTypeCallback{
	private ImageButton ib_close;
	private TextView tv_id_Province,tv_id_City,tv_id_cell_name,tv_id_title;
	private Button but_next_step;
	private ListView lv_id_listView;
	private RelativeLayout rl_sc_province,rl_sc_city,rl_sc_cell_name;
	/**
	 * Top-level categories in response order; the index passed to both callbacks selects from this
	 * list.
	 */
	private List<ChoiceClassification> choicelist;
	/**
	 * Subcategory chosen by the previous mySingleTypeCallback call, kept together with
	 * on_one_textView, the view that showed it.
	 */
	private ChoiceClassificationSon on_one_son;
	/**
	 * The current choice; next step proceeds only while both ids are non-empty.
	 */
	private String category_id,son_category_id,category_name,son_category_name;
	private Context mContext;
	/**
	 * Reassigned for each category during parsing, so once loading ends it refers to the last
	 * category's child list.
	 */
	private List<ChoiceClassificationSon> sonList;
	private ReleaseDemandSelectionCellListViewAdapter mListViewAdapter;
	/**
	 * Result code passed to setResult in getIntentData; a caller compares against it to recognise
	 * this screen's result.
	 */
	public static int NEWPUBLISHING_SERIVE = 1101;
	private TextView on_one_textView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_demand_selection_cell);
		mContext = this;
		initView();
		Intent intent = getIntent();
		tv_id_title.setText(intent.getStringExtra("title"));
		// Categories are fetched once per creation, while the location labels are refreshed in
		// every onStart.
		getLikeData();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Read on every onStart, so location names held in shared preferences when this screen
		// comes back into view are shown.
		String province = SharedPreferencesUtil.getProvinceName(mContext);
		String city = SharedPreferencesUtil.getCityName(mContext);
		String cell_name = SharedPreferencesUtil.getCommunityName(mContext);
		tv_id_Province.setText(province);
		tv_id_City.setText(city);
		tv_id_cell_name.setText(cell_name);
	}

	private void initView() {
		but_next_step = (Button) findViewById(R.id.but_next_step);
		ib_close = (ImageButton) findViewById(R.id.ib_close);
		lv_id_listView = (ListView) findViewById(R.id.lv_id_listView);
		rl_sc_province = (RelativeLayout) findViewById(R.id.rl_sc_province);
		rl_sc_city = (RelativeLayout) findViewById(R.id.rl_sc_city);
		rl_sc_cell_name = (RelativeLayout) findViewById(R.id.rl_sc_cell_name);
		tv_id_cell_name = (TextView) findViewById(R.id.tv_id_cell_name);
		tv_id_City = (TextView) findViewById(R.id.tv_id_City);
		tv_id_Province = (TextView) findViewById(R.id.tv_id_Province);
		tv_id_title = (TextView) findViewById(R.id.tv_id_title);
		but_next_step.setOnClickListener(this);
		ib_close.setOnClickListener(this);
		rl_sc_province.setOnClickListener(this);
		rl_sc_city.setOnClickListener(this);
		rl_sc_cell_name.setOnClickListener(this);
	
	}
	/**
	 * 描述：获取关注分类
	 */
	private void getLikeData() {

		if (NetStatusUtil.getStatus(this)) {
			// 获取当前时间
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			// 请求签名
			String mobile = SharedPreferencesUtil.getMobile(this);
			String token = SharedPreferencesUtil.getToken(this);
			// 封装参数
			final HttpUtils httpUtils = new HttpUtils();
			final RequestParams params = new RequestParams();
			// 封装参数
			ArrayList<String> settingList = new ArrayList<String>();
			// 追加参数
			params.addBodyParameter("appId", "I500_SOCIAL");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("mobile", mobile);
			// 封装签名
			settingList.add(mobile);
			// sign

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);
			// 联网请求
			httpUtils.send(HttpRequest.HttpMethod.POST,"http://api.shop.example/v4/user/get-like", params,new RequestCallBack<String>() {

						@Override
						public void onSuccess(
								com.i500m.i500social.xutils.http.ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "获取关注分类-------" + result);
							try {
								JSONObject jsonObject = new JSONObject(result);
								String code = jsonObject.getString("code");
								if (code.equals("200")) {
									LogUtils.e("log", "code------- " + code);
									choicelist = new ArrayList<ChoiceClassification>();
									ChoiceClassification choiceCF;
									JSONArray jsonArray = jsonObject
											.getJSONArray("data");
									// An empty data array leaves the list view without an adapter,
									// so the list stays blank and no message is shown.
									if (jsonArray.length() > 0) {
										for (int i = 0; i < jsonArray.length(); i++) {
											choiceCF = new ChoiceClassification();
											JSONObject obj = jsonArray
													.getJSONObject(i);
											choiceCF.setId(obj.getString("id"));
											choiceCF.setPid(obj.getString("pid"));
											choiceCF.setName(obj
													.getString("name"));
											choiceCF.setImage(obj
													.getString("image"));
											choiceCF.setIs_checked(obj.getString("is_checked"));
											JSONArray son = obj
													.getJSONArray("child");
											// 每个分类单独的子分类列表
											sonList = new ArrayList<ChoiceClassificationSon>();
											if (son.length() > 0) {
												ChoiceClassificationSon choiceSon;
												for (int j = 0; j < son.length(); j++) {
													choiceSon = new ChoiceClassificationSon();
													JSONObject sonObj = son.getJSONObject(j);
													choiceSon.setId(sonObj.getString("id"));
													choiceSon.setPid(sonObj.getString("pid"));
												    choiceSon.setName(sonObj.getString("name"));
													choiceSon.setImage(sonObj.getString("image"));
													choiceSon.setIs_checked(sonObj.getString("is_checked"));
													LogUtils.e("name = "+sonObj.getString("name"));
													sonList.add(choiceSon);
												}
											}
											choiceCF.setChild(sonList);
											choicelist.add(choiceCF);
										}
										mListViewAdapter = new ReleaseDemandSelectionCellListViewAdapter(
												ReleaseDemandSelectionCellActivity.this,
												choicelist,
												mContext);
										lv_id_listView.setAdapter(mListViewAdapter);
									}
									
								}else if("508".equals(code)){
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(ReleaseDemandSelectionCellActivity.this,LoginActivity.class);
											startActivity(intent);
										}
									});
								}else {
									String msg = jsonObject
											.getString("message");
									ShowUtil.showToast(
											getApplicationContext(), msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								// Parse errors are only logged, and the user sees an empty list.
								LogUtils.e("log", "e:" + e.getMessage());
							}
						}

						@Override
						public void onFailure(com.i500m.i500social.xutils.exception.HttpException error,
								String msg) {
							ShowUtil.showToast(getApplicationContext(), getResources().getString(
									R.string.connect_failuer_toast));
						}
					});
		} else {
			ShowUtil.showToast(this, getResources().getString(
					R.string.connect_failuer_toast));
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_close:
			super.onBackPressed();
			break;
		case R.id.rl_sc_province:
			// Nothing is read back from this launch directly; on return onStart reads the location
			// names from shared preferences again.
			Intent intent = new Intent(this,ConfirmResidentialQuartersActivity.class);
			intent.putExtra("ReleaseDemandSelectionCellActivity", "ReleaseDemandSelectionCellActivity");
			startActivity(intent);
			break;
		case R.id.but_next_step:
			// mySingleTypeCallback sets both ids to null when a choice is toggled off, which leads
			// to the 请选择分类 toast here.
			if(!TextUtils.isEmpty(category_id) && !TextUtils.isEmpty(son_category_id)){
				Intent intent2 = new Intent(this,NewPublishingServiceActivity.class);
				intent2.putExtra("category_id", category_id);
				intent2.putExtra("son_category_id", son_category_id);
				intent2.putExtra("category_name", category_name);
				intent2.putExtra("son_category_name", son_category_name);
				startActivity(intent2);
				LogUtils.e("one_id = "+category_id+"---son_id = "+son_category_id);
			}else {
				ShowUtil.showToast(this, "请选择分类");
			}
			break;
		}
		
		
	}

	@Override
	public void mySingleTypeCallback(TextView tv,ChoiceClassificationSon son, int index) {
		if(on_one_textView == null){
			on_one_textView = tv;
			on_one_son = son;
			category_id = choicelist.get(index).getId();
			category_name = choicelist.get(index).getName();
			son_category_id = son.getId();
			son_category_name = son.getName();
			LogUtils.e("act  --if");
		}else{
			if (on_one_son.getIs_checked().equals("1")) {
				if(on_one_son.getIsCheck().equals("0")){//取消选中状态
					on_one_son.setIs_checked("0");
					// The names keep their old values; only the ids decide whether next step
					// proceeds.
					category_id = null;
					son_category_id = null;
					on_one_textView.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
					on_one_textView.setBackgroundResource(R.drawable.text_corner_shape_button);
				}else{
					category_id = choicelist.get(index).getId();
					category_name = choicelist.get(index).getName();
					son_category_id = son.getId();
					son_category_name = son.getName();
					LogUtils.e("one_id = "+category_id+"---son_id = "+son_category_id+" index = "+index);
				}
			}else{
				category_id = choicelist.get(index).getId();
				category_name = choicelist.get(index).getName();
				son_category_id = son.getId();
				son_category_name = son.getName();
				
			}
			on_one_textView = tv;
			on_one_son = son;
		}
	}
	@Override
	public void myCallback(ChoiceClassificationSon son,int index) {
		category_id = choicelist.get(index).getId();
		category_name = choicelist.get(index).getName();
		son_category_id = son.getId();
		son_category_name = son.getName();
		getIntentData(category_id, category_name, son_category_id, son_category_name);
	}
	
	/**
	 * Puts the four values under the same extra keys that next step uses, sets
	 * NEWPUBLISHING_SERIVE as the result code, then closes through the base back handling so the
	 * caller receives the result.
	 */
	public void getIntentData(String category_id, String category_name,
			String son_id,String son_name) {
		Intent data = new Intent();
		data.putExtra("category_id", category_id);
		data.putExtra("category_name", category_name);
		data.putExtra("son_category_id", son_id);
		data.putExtra("son_category_name", son_name);
		setResult(NEWPUBLISHING_SERIVE, data);
		super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
