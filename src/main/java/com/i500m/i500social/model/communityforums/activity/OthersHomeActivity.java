/*
 * Shows another user's profile. onCreate binds the views, opens the local I500Social.db, reads the
 * viewed user's mobile from the launching intent and the signed-in uid, mobile and token from
 * shared preferences, then posts a signed request for that profile. The response callback fills
 * nickname, signature, birthday, community, avatar and sex, and turns the province, city and
 * district ids into a place name through the local database. A 508 reply sends the user to
 * LoginActivity. The chat button opens ChatActivity with the viewed mobile unless it is the user's
 * own.
 */
package com.i500m.i500social.model.communityforums.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.Area;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

import org.json.JSONException;
import org.json.JSONObject;

public class OthersHomeActivity extends BaseActivity implements
		View.OnClickListener, OnWheelChangedListener {
	private ImageButton ib_others_back;
	private ImageView iv_others_pictureto;
	private TextView iv_others_title, tv_others__Signature;
	private TextView tv_others_sex;
	private TextView tv_others_Birthday, tv_others_city;
	private TextView tv_others_village;
	private Button bt_Chat;
	private DbUtils dbUtils;
	/**
	 * The signed-in user's mobile and token, read from shared preferences; both are sent with the
	 * profile request.
	 */
	private String mobile, token;
	/**
	 * Mobile of the profile being viewed, taken from the "mobile" intent extra; it is both the
	 * request key and the chat target.
	 */
	private String user_mobile;
	private String uid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_others_home);
		// Must run before Getdata, because the response callback writes straight into these views.
		getviews();
		// Opened before Getdata because the response callback looks up Province, City and Area
		// rows in this database.
		dbUtils = DbUtils.create(this, "I500Social.db");
		user_mobile = getIntent().getStringExtra("mobile");// mobile
		uid = SharedPreferencesUtil.getUid(OthersHomeActivity.this);
		mobile = SharedPreferencesUtil.getMobile(OthersHomeActivity.this);
		token = SharedPreferencesUtil.getToken(OthersHomeActivity.this);
		// Runs after uid, mobile and token are read, since all three go into the request body and
		// the sign.
		Getdata();
		bt_Chat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (VerificationUtils.isLogin(OthersHomeActivity.this)) {
					ShowUtil.showToast(OthersHomeActivity.this, getResources()
							.getString(R.string.plase_login));
					startActivity(new Intent(OthersHomeActivity.this,
							LoginActivity.class));
				} else {
					Intent intent = new Intent(OthersHomeActivity.this,
							ChatActivity.class);
					// Comparing the viewed mobile with the signed-in mobile stops a chat with
					// oneself; the duration 0 is Toast.LENGTH_SHORT.
					if (user_mobile.equals(mobile)) {
						Toast.makeText(OthersHomeActivity.this, "不能和自己聊天",
								0).show();
					}else {						
						// ChatActivity receives the other user's mobile as its userId extra.
						intent.putExtra("userId", user_mobile);
						startActivity(intent);	
					}
					
				}
			}
		});

		ib_others_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void getviews() {

		iv_others_pictureto = (ImageView) findViewById(R.id.iv_others_pictureto);
		iv_others_title = (TextView) findViewById(R.id.iv_others_title);
		tv_others__Signature = (TextView) findViewById(R.id.tv_others__Signature);
		tv_others_sex = (TextView) findViewById(R.id.tv_others_sex);
		tv_others_Birthday = (TextView) findViewById(R.id.tv_others_Birthday);
		tv_others_city = (TextView) findViewById(R.id.tv_others_city);
		tv_others_village = (TextView) findViewById(R.id.tv_others_village);
		bt_Chat = (Button) findViewById(R.id.bt_Chat);
		ib_others_back = (ImageButton) findViewById(R.id.ib_others_back);

	}

	/**
	 * 获取数据
	 */
	private void Getdata() {

		// Seconds since the epoch: a millisecond clock of 1700000000123 gives "1700000000". The
		// same string is sent as the timestamp and fed to the sign.
		String timestamps = String.valueOf(System.currentTimeMillis() / 1000);
		// 默认参数
		String app_id = "YOUR_APP_ID";
		String dev = "2";

		RequestParams params = new RequestParams();
		ArrayList<String> newList = new ArrayList<String>();
		params.addBodyParameter("appId", app_id);
		params.addBodyParameter("timestamp", timestamps);
		params.addBodyParameter("dev", dev);
		params.addBodyParameter("uid", uid);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("user_mobile", user_mobile);
		params.addBodyParameter("token", token);

		// The sign covers uid, mobile and user_mobile in this order, plus the timestamp; appId,
		// dev and token are not part of it.
		newList.add(uid);
		newList.add(mobile);
		newList.add(user_mobile);

		String sign = MD5.createSign(newList, timestamps);
		params.addBodyParameter("sign", sign);
		HttpUtils httpUtils = new HttpUtils();

		httpUtils.send(HttpRequest.HttpMethod.POST,
				"https://forum-api.example/v4/profile/index", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						System.out.println("responseInfo:"
								+ responseInfo.result);
						String result = responseInfo.result;
						try {
							JSONObject jsonObject = new JSONObject(result);
							String backCode = jsonObject.getString("code");
							// Android's org.json getString also turns a numeric code into text.
							// Only "200" and "508" are handled; any other code leaves the screen
							// unchanged.
							if (backCode.equals("200")) {
								String backdata = jsonObject.getString("data");
								JSONObject jsondata = new JSONObject(backdata);
								// getString throws JSONException for a missing key, which jumps to
								// the outer catch. Fields set before that key keep their new text,
								// and the rest stay as they were.
								iv_others_title.setText(jsondata
										.getString("nickname"));
								tv_others__Signature.setText(jsondata
										.getString("personal_sign"));
								tv_others_Birthday.setText(jsondata
										.getString("birthday"));
								tv_others_village.setText(jsondata
										.getString("community_name"));
								// An empty avatar string leaves the ImageView untouched.
								if (!jsondata.getString("avatar").equals("")) {
									BitmapUtils bmpUtils = new BitmapUtils(
											OthersHomeActivity.this);
									bmpUtils.display(iv_others_pictureto,
											jsondata.getString("avatar"));
								}
								String sex = jsondata.getString("sex");
								// Any sex value other than "0", "1" or "2" leaves the text view
								// unchanged.
								switch (sex) {
								case "0":
									tv_others_sex.setText("你猜我是男是女");
									break;
								case "1":
									tv_others_sex.setText("男");
									break;
								case "2":
									tv_others_sex.setText("女");
									break;

								default:
									break;
								}
								String province_id = jsondata
										.getString("province_id");
								String city_id = jsondata
										.getString("city_id");
								String district_id = jsondata
										.getString("district_id");
								Province province;
								City city;
								Area area;
								try {
									// Each level is looked up only by its own id column, so a city
									// or district row can be found even when no province row
									// matches. A null result means that level is left out of the
									// place text.
									province = dbUtils
											.findFirst(Selector
													.from(Province.class)
													.where("pId", "=",
															province_id));
									city = dbUtils.findFirst(Selector
											.from(City.class)
											.where("cId", "=", city_id));
									area = dbUtils.findFirst(Selector
											.from(Area.class)
											.where("aId", "=", district_id));
									// Names are joined with no separator and stop at the first
									// missing level: province "A", city "B" and no district give
									// "AB". A missing city also drops the district, even if a
									// district row was found.
									if (province == null) {

										tv_others_city.setText("");
									} else {
										// 只显示省份名称
										if (province != null && city == null) {
											String pName = province.getpName();
											if (pName == null) {
												tv_others_city.setText("");
											} else {
												tv_others_city.setText(pName);
											}
											// 显示省份城市名称
										} else if (province != null
												&& city != null && area == null) {
											String pName = province.getpName();
											String cName = city.getcName();
											if (pName == null) {

												tv_others_city.setText("");

											} else if (pName != null
													&& cName == null) {
												tv_others_city.setText(pName);
											} else if (pName != null
													&& cName != null) {
												tv_others_city.setText(pName
														+ cName);
											}
											// 显示省份城市地区名称
										} else if (province != null
												&& city != null && area != null) {
											String pName = province.getpName();
											String cName = city.getcName();
											String aName = area.getaName();
											if (pName == null) {

												tv_others_city.setText("");

											} else if (pName != null
													&& cName == null) {
												tv_others_city.setText(pName);
											} else if (pName != null
													&& cName != null
													&& aName == null) {
												tv_others_city.setText(pName
														+ cName);
											} else if (pName != null
													&& cName != null
													&& aName != null) {
												tv_others_city.setText(pName
														+ cName + aName);
											}
										}
									}

								} catch (DbException e) {
									// A database error leaves the place text as it was.
									e.printStackTrace();
								}
							} else if (backCode.equals("508")) {
								// 508 is handled as an expired token: the analytics profile is
								// signed off, a toast is shown and LoginActivity is started. This
								// activity is not finished, so it stays on the back stack.
								MobclickAgent.onProfileSignOff();// 友盟账户管理统计
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										ShowUtil.showToast(getApplicationContext(), getResources().getString(
														R.string.token_expire));
										Intent intent = new Intent(
												OthersHomeActivity.this,
												LoginActivity.class);
										startActivity(intent);
										
									}
								});
								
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

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		
		
	}

	@Override
	public void onClick(View v) {
		
		
	}

}
