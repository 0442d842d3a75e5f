/*
 * Lets the user pick interest categories. On create it fetches a two-level category tree from the
 * server, builds ChoiceClassification parents that hold ChoiceClassificationSon children, and
 * shows them in a ListView through ListViewAdapter. Children already marked is_checked "1" seed
 * json_list, and choiceType keeps json_list in step as children are toggled. The confirm button
 * posts json_list as JSON and opens MainActivity on success, while skip opens MainActivity without
 * saving. Both requests carry a timestamp in seconds and a sign built from chosen values, and a
 * 508 code sends the user to LoginActivity.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.MainActivity;
import com.i500m.i500social.model.login.adapter.ListViewAdapter;
import com.i500m.i500social.model.login.bean.ChoiceClassification;
import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;
import com.i500m.i500social.model.login.bean.SetLikeDatas;
import com.i500m.i500social.model.login.interfaces.MyChoiceClassificationClick;
import com.i500m.i500social.utils.ButtontimeUtil;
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
 * 选择分类页面
 */
public class ChoiceClassificationActivity extends BaseActivity implements View.OnClickListener,MyChoiceClassificationClick{
	
	/**
	 * Application context, handed to ListViewAdapter together with the activity itself.
	 */
	private Context mContext;
	private ListView mListView;
	private ListViewAdapter mListViewAdapter;
	private List<ChoiceClassification> choicelist;
	/**
	 * Scratch holders reused while parsing; sonList is replaced for each parent, so each parent
	 * keeps its own child list.
	 */
	private List<ChoiceClassificationSon> sonList;
	private ChoiceClassificationSon choiceSon;
	private Button but_id_determine;
	private ImageButton ib_id_back;
	private TextView tv_id_skip;
	/**
	 * Current selection posted by setLikeData. It is first filled from children the server marks
	 * as checked, then changed by choiceType, and it lives for the whole activity instance.
	 */
	private List<SetLikeDatas> json_list = new ArrayList<SetLikeDatas>();
	/**
	 * JSON text made from json_list just before posting; the same string is sent and signed, so
	 * body and sign always match.
	 */
	private String json_str;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice_classification);
		
		mContext = getApplicationContext();
		initView();
		getLikeData();
		
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.listView);
		but_id_determine = (Button) findViewById(R.id.but_id_determine);
		ib_id_back = (ImageButton) findViewById(R.id.ib_id_back);
		tv_id_skip = (TextView) findViewById(R.id.tv_id_skip);
		
		but_id_determine.setOnClickListener(this);
		ib_id_back.setOnClickListener(this);
		tv_id_skip.setOnClickListener(this);
		/**
		 * 来源于个人信息请求
		 */
		if(getIntent().getStringExtra("isActivity") != null && "newPersonInfo".equals(getIntent().getStringExtra("isActivity"))){
			tv_id_skip.setVisibility(View.GONE); 
		}
	}

	private void getLikeData() {
		// With no network the request is not sent and only a toast appears, so the list stays
		// empty.
		if(NetStatusUtil.getStatus(ChoiceClassificationActivity.this)){
			// Timestamp in whole seconds, e.g. 12345678 ms becomes "12345"; the same string is
			// sent as timestamp and fed to the sign.
			String time = System.currentTimeMillis()/1000+"";
			String mobile = SharedPreferencesUtil.getMobile(ChoiceClassificationActivity.this);
			final String token = SharedPreferencesUtil.getToken(ChoiceClassificationActivity.this);
			final String uid = SharedPreferencesUtil.getUid(ChoiceClassificationActivity.this);
			
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp",time);
			params.addQueryStringParameter("dev","2");
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			
			// Sign inputs are uid then mobile, in that order; the token is sent but not signed.
			settingList.add(uid);
			settingList.add(mobile);
			LogUtils.e("------"+mobile);
			
			String sign = MD5.createSign(settingList,time);
			
			params.addQueryStringParameter("sign", sign);
			
			HttpUtils http = new HttpUtils();
			
			http.send(HttpRequest.HttpMethod.GET, "https://api.social.example/v4/user/get-like", params , new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					
					String result = responseInfo.result;
					
					LogUtils.e("log","获取关注分类-------"+result);
					LogUtils.e("log","https://api.social.example/v4/user/get-like");
					try {
						JSONObject jsonObject = new JSONObject(result);
						String code = jsonObject.getString("code");
						
						// Only code "200" rebuilds choicelist; a reply without code throws
						// JSONException, which is caught and logged below.
						if(code.equals("200")){
							LogUtils.e("log","code------- "+code);
							
							choicelist = new ArrayList<ChoiceClassification>();
							
							JSONArray jsonArray = jsonObject.getJSONArray("data");
							
							// An empty data array leaves the adapter unset, so nothing is listed.
							if(jsonArray.length()>0){
								for(int i=0;i<jsonArray.length();i++){
									ChoiceClassification choiceCF = new ChoiceClassification();
									JSONObject obj = jsonArray.getJSONObject(i);
									choiceCF.setId(obj.getString("id"));
									choiceCF.setPid(obj.getString("pid"));
									choiceCF.setName(obj.getString("name"));
									choiceCF.setImage(obj.getString("image"));
									choiceCF.setIs_checked(obj.getString("is_checked"));
									
									// Each parent must carry a child array, possibly empty, or
									// getJSONArray throws and the whole parse stops in the catch.
									JSONArray son = obj.getJSONArray("child");
									sonList = new ArrayList<ChoiceClassificationSon>();
									if(son.length()>0){
										for (int j = 0; j < son.length(); j++) {
											choiceSon = new ChoiceClassificationSon();
											JSONObject sonObj = son.getJSONObject(j);
											choiceSon.setId(sonObj.getString("id"));
											choiceSon.setPid(sonObj.getString("pid"));
											choiceSon.setName(sonObj.getString("name"));
											choiceSon.setImage(sonObj.getString("image"));
											choiceSon.setIs_checked(sonObj.getString("is_checked"));
											// Pre-checked children go into json_list, so
											// confirming without changes posts the server's
											// current choice back; a parent's own is_checked is
											// stored but never added.
											if(!TextUtils.isEmpty(choiceSon.getIs_checked()) && choiceSon.getIs_checked().equals("1")){
												SetLikeDatas sld = new SetLikeDatas();
												sld.setId(choiceSon.getId());
												sld.setName(choiceSon.getName());
												json_list.add(sld);
											}
											
											sonList.add(choiceSon);
										}
									}
									choiceCF.setChild(sonList);
									choicelist.add(choiceCF);
									
								}
								/**
								 * 初始化数据
								 */
								mListViewAdapter = new ListViewAdapter(ChoiceClassificationActivity.this,choicelist,mContext);
								// The adapter receives this activity, which implements
								// MyChoiceClassificationClick, plus the application context, and
								// is attached only after the full tree is parsed.
								mListView.setAdapter(mListViewAdapter);
							}
						}
						else if ("508".equals(code))
						{
							// 508 is treated as an expired token: the analytics profile is signed
							// off, a toast is shown and LoginActivity is started on the UI thread,
							// while this screen stays in the back stack.
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								@Override
								public void run()
								{
									ShowUtil.showToast(ChoiceClassificationActivity.this.getApplicationContext(),ChoiceClassificationActivity.this.getResources().getString(R.string.token_expire));
									Intent intent=new Intent(ChoiceClassificationActivity.this,LoginActivity.class);
									startActivity(intent);
								}
							});
						}
						else
						{
							// Any other code shows the server's message; if message is absent, the
							// JSONException is logged instead.
							String msg = jsonObject.getString("message");
							ShowUtil.showToast(getApplicationContext(), msg);
						}

					} catch (JSONException e) {
						e.printStackTrace();
						LogUtils.e("log", "e:"+e.getMessage());
					}

				}

				@Override
				public void onFailure(HttpException error, String msg) {
					
					
				}
			});
			
		}
		else {
			ShowUtil.showToast(ChoiceClassificationActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_id_back:
			onBackPressed();
			break;
		case R.id.tv_id_skip:
			// Skip opens MainActivity without posting json_list, then onBackPressed closes this
			// screen.
			Intent intent = new Intent(this,MainActivity.class);
			startActivity(intent);
			onBackPressed();
			break;
		case R.id.but_id_determine:
			// ButtontimeUtil.isFastDoubleClick filters rapid repeat taps, so one press sends one
			// set-like request.
			if (!ButtontimeUtil.isFastDoubleClick()){
				setLikeData();
				
			}
			break;
		default:
			break;
		}
	}
	
	
	@Override
	public void choiceType(ChoiceClassificationSon son) {
		// Expects son's is_checked to already hold the new state: "1" appends an id and name
		// entry, and any other value removes entries with the same id.
		if(son.getIs_checked().equals("1"))
		{
			SetLikeDatas sld = new SetLikeDatas();
			sld.setId(son.getId());
			sld.setName(son.getName());
			json_list.add(sld);
		}
		else
		{
			String id = son.getId();
			for(int i = 0;i<json_list.size();i++){
				if(id.equals(json_list.get(i).getId())){
					json_list.remove(i);
				}
			}
		}
	}
	
	private void setLikeData() {
		if(NetStatusUtil.getStatus(ChoiceClassificationActivity.this)){
			String time = System.currentTimeMillis()/1000+"";
			String mobile = SharedPreferencesUtil.getMobile(ChoiceClassificationActivity.this);
			final String token = SharedPreferencesUtil.getToken(ChoiceClassificationActivity.this);
			
			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();
			
			Gson gson = new Gson();
			// json_list is serialized with Gson at send time, so every toggle made before the tap
			// is included; an empty selection still posts "[]".
			json_str = gson.toJson(json_list);
			LogUtils.e("json_str = "+json_str);
			
			// Unlike getLikeData, values go in the POST body, and uid is neither sent nor signed.
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp",time);
			params.addBodyParameter("dev","2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("mobile", mobile);
			
			params.addBodyParameter("json_str", json_str);
			
			// Sign covers mobile and then json_str, so the server can tie the signature to the
			// exact selection sent.
			settingList.add(mobile);
			settingList.add(json_str);
			String sign = MD5.createSign(settingList,time);
			params.addBodyParameter("sign", sign);
			
			
			HttpUtils http = new HttpUtils();
			
			http.send(HttpRequest.HttpMethod.POST, "https://api.social.example/v4/user/set-like", params , new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					
					String result = responseInfo.result;
					
					LogUtils.e("获取关注分类-------"+result);
					try {
						JSONObject jsonObject = new JSONObject(result);
						String code = jsonObject.getString("code");
						LogUtils.e("code = "+code);
						// On "200" the user moves on to MainActivity and this screen closes.
						if(code.equals("200")){
							Intent intent = new Intent(ChoiceClassificationActivity.this,MainActivity.class);
							startActivity(intent);
							onBackPressed();
						}
						else if ("508".equals(code))
						{
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {
								@Override
								public void run()
								{
									ShowUtil.showToast(ChoiceClassificationActivity.this.getApplicationContext(),ChoiceClassificationActivity.this.getResources().getString(R.string.token_expire));
									Intent intent=new Intent(ChoiceClassificationActivity.this,LoginActivity.class);
									startActivity(intent);
								}
							});
						}
						else
						{
							String msg = jsonObject.getString("message");
							ShowUtil.showToast(getApplicationContext(), msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						LogUtils.e("log", "e:"+e.getMessage());
					}

				}

				@Override
				public void onFailure(HttpException error, String msg) {
					// Unlike getLikeData, a transport failure here shows the connection toast.
					ShowUtil.showToast(ChoiceClassificationActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
			
		}
		else {
			ShowUtil.showToast(ChoiceClassificationActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
		
	}
	
}
