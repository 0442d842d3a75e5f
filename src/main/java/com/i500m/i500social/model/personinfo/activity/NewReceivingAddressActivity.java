/*
 * Lets the user add a new receiving address or edit and delete an existing one, with the mode
 * taken from the "ib_m" intent extra: "1" shows the add button, and "2" shows the modify button
 * and loads the saved address. Form fields, a province picked on a wheel popup and coordinates set
 * through the static SearchDB are sent in signed requests, and each request carries a sign built
 * from chosen values and the same timestamp. Network results reach the views through the handler:
 * message 1 fills the province wheel and message 2 fills the form. Code 200 closes the screen, and
 * code 508 clears stored user info and opens login.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.activity.AddAddressActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.ReceivingAddressModify;
import com.i500m.i500social.model.personinfo.bean.ReceivingAddressProvince;
import com.i500m.i500social.model.view.ShowProgressDialog;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建地址
 */
public class NewReceivingAddressActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
	private RelativeLayout rl_city, rl_label, rl_baiduMap;
	private ImageButton post_detail_back, ib_post_del;
	private EditText et_name, et_androidphone, et_detailed_address;
	private RadioButton radio_sir, radio_madam;
	private TextView tv_label;
	private RadioGroup rg_sirandmadam;
	private static TextView tv_city_hint;
	private TextView tv_city;

	/**
	 * Filled from the form only when the add button is tapped, then read by initData.
	 */
	private String androidphone, detailed_address, name, labels, search_address; // 新建时候
	/**
	 * Filled from the form only when the modify button is tapped, then read by initModifyData.
	 */
	private String modifyAndroidphone, modifyDetailed_address, modifyName, modifyLabels, modifySearch_address; // 修改时候

	/**
	 * Static so SearchDB can set them without an instance. Both are sent as lat and lng and both
	 * go into the sign, so they stay null until SearchDB or a loaded address sets them.
	 */
	private static String currentLantitude, currentLongitude; // 由 SearchDB 传入的经纬度 (on modify, first the loaded address's own)

	/**
	 * Parsed province response, and its data list becomes provinceList.
	 */
	private ReceivingAddressProvince receivingAddressProvince; // 省市
	/**
	 * Parsed details response. The handler's message 2 reads it to fill the form, so it has to be
	 * set before that message is sent.
	 */
	private ReceivingAddressModify receivingAddressModify; //修改中的对象

	private Button btn_ok_add, btn_ok_Modify;

	private String ib_m;
	private String btn_ra;

	/**
	 * Province rows in wheel order. Index i on the wheel is provinceList.get(i), which
	 * updateCities relies on.
	 */
	private List<ReceivingAddressProvince.ReceivingAddressProvinceData> provinceList;

	private WheelView provinceWheelView, cityWheelView, areaWheelView;
	private PopupWindow cityPopupWindow;
	private Button sureBtn, cancelBtn;

	private View view;

	private Intent intent_new_receiving_address;

	/**
	 * Names shown by the province wheel. setWheelViewData only appends, so the tv_city click
	 * clears it before each reload.
	 */
	List<String> pNameList = new ArrayList<String>();

	/**
	 * Default province id and name, kept as a pair. They stay in effect until the province wheel
	 * is scrolled, and the id is sent as province_id on both add and modify. On modify the id is
	 * first replaced by the loaded address's own province_id.
	 */
	private String mCurrentProvinceId="1";
	private String mCurrentProviceName="北京市";

	/**
	 * The handler is created with the activity, so its messages run on that thread. The network
	 * callbacks post to it so the views are filled there.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// Listener is added before the adapter is set, so later scrolls call onChanged and
				// then updateCities.
				case 1:// 显示省份数据
					setWheelViewListener();
					setWheelViewData();
					break;
				//修改
				case 2:
					String consignee = receivingAddressModify.getData().getConsignee();// 姓名
					String sex = receivingAddressModify.getData().getSex();// 性别
					String consignee_mobile = receivingAddressModify.getData().getConsignee_mobile();// 手机
					String search_address = receivingAddressModify.getData().getSearch_address();// 搜索地址
					String details_address = receivingAddressModify.getData().getDetails_address();// 详细地址
					String tag = receivingAddressModify.getData().getTag();// 标签

					// Checking a button inside the RadioGroup also runs radiogpchange, so sirMadam
					// takes the loaded value, "1" or "2". A code outside "0" to "2" leaves both
					// the buttons and sirMadam as they were.
					switch (sex) {
						case "0": // 没有性别
							radio_sir.setChecked(false);
							radio_madam.setChecked(false);
							break;
						case "1": // 男
							radio_sir.setChecked(true);
							break;
						case "2": // 女
							radio_madam.setChecked(true);
							break;
					}

					// These are the same tag codes that Gender() writes to label_tag. The code is
					// kept in label_tag along with the shown text.
					label_tag = tag;
					// An unknown tag code still goes into label_tag, while the label text keeps
					// whatever it showed before.
					switch (tag) {
						case "1":
							tv_label.setText("我家");
							break;
						case "2":
							tv_label.setText("公司");
							break;
						case "3":
							tv_label.setText("其他");
							break;
					}

					et_name.setText(consignee);// 姓名
					et_androidphone.setText(consignee_mobile);// 手机
					et_detailed_address.setText(details_address);
					// Search text goes into the same view that SearchDB writes, and modify sends
					// it back as search_address.
					tv_city_hint.setText(search_address);// 搜索地址

					break;
				default:
					break;
			}
		}

		;
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_receiving_address);

		initGet();
		initPopWindowForCitys();
		initAdd();
	}

	private void initAdd() {
		intent_new_receiving_address = getIntent();
		String ib_m = intent_new_receiving_address.getStringExtra("ib_m").toString();
		// In add mode the delete button is hidden, even though initGet made it visible. The hint
		// is cleared on focus and put back only if the field is left empty.
		if (ib_m.equals("1")) {
			ib_post_del.setVisibility(View.GONE);

			btn_ok_add.setVisibility(View.VISIBLE);
			et_detailed_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						et_detailed_address.setHint(null);
					} else if (et_detailed_address.getText().toString().equals("")) {
						et_detailed_address.setHint("请输入门牌号，楼号，单元号");
					}

				}
			});
		} else if (ib_m.equals("2")) {
			// In modify mode the delete button stays visible from initGet, and the saved address
			// is fetched to fill the form.
			btn_ok_Modify.setVisibility(View.VISIBLE);
			btn_ok_add.setVisibility(View.GONE);
			initDetails(); // 回显数据
		}
	}

	private void initDetails() {
		// GET with query parameters. The sign covers uid, mobile and address_id together with the
		// timestamp sent as the timestamp parameter.
		if (NetStatusUtil.getStatus(NewReceivingAddressActivity.this)) {
			intent_new_receiving_address = getIntent();
			String address_id = intent_new_receiving_address.getStringExtra("address_id");

			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(NewReceivingAddressActivity.this);
			String uid = SharedPreferencesUtil.getUid(NewReceivingAddressActivity.this);
			String token = SharedPreferencesUtil.getToken(NewReceivingAddressActivity.this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();

			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("address_id", address_id);

			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(address_id);

			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/address/details", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					receivingAddressModify = new Gson().fromJson(responseInfo.result, new TypeToken<ReceivingAddressModify>() {
					}.getType());
					String message = receivingAddressModify.getMessage();
					// The response code arrives as a string and is parsed to an int for the
					// switch.
					int code = Integer.parseInt(receivingAddressModify.getCode());
					switch (code) {
						case 200:
							// The address keeps its own province and place unless others are picked.
							try {
								// The three values are read in order, so a missing key stops the
								// later ones. For example, with no "lat" the province id is
								// updated but both coordinates keep their earlier values, and the
								// form is still filled.
								JSONObject data = new JSONObject(result).getJSONObject("data");
								mCurrentProvinceId = data.getString("province_id");
								currentLantitude = data.getString("lat");
								currentLongitude = data.getString("lng");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							handler.sendEmptyMessage(2);
							break;
						case 508:
							// Code 508 clears the stored "UserInfo" preferences, signs the
							// analytics profile off and opens LoginActivity with a toast on the UI
							// thread. The add, modify, delete and province calls repeat this
							// branch.
							SharedPreferencesUtil.clearSharedPreferencesInfo(NewReceivingAddressActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							//友盟统计注销
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(NewReceivingAddressActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
							break;
						default:
							ShowUtil.showToast(NewReceivingAddressActivity.this, message);
							break;
					}

				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
		} else {
			ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	private void initDel() {
		// POST with body parameters, signed over the same three values as the details request:
		// uid, mobile and address_id.
		if (NetStatusUtil.getStatus(NewReceivingAddressActivity.this)) {
			intent_new_receiving_address = getIntent();
			String address_id = intent_new_receiving_address.getStringExtra("address_id");

			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(NewReceivingAddressActivity.this);
			String uid = SharedPreferencesUtil.getUid(NewReceivingAddressActivity.this);
			String token = SharedPreferencesUtil.getToken(NewReceivingAddressActivity.this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();

			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("token", token);
			params.addBodyParameter("address_id", address_id);

			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(address_id);

			String createSign = MD5.createSign(settingList, time);
			params.addBodyParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/address/del", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					try {
						JSONObject jo = new JSONObject(result);
						String addresscode = jo.getString("code");
						String message = jo.getString("message");
						// On success the screen closes and the address list is expected to show
						// the change.
						if (addresscode.equals("200")) {
							finish();
							onBackPressed();
							ShowUtil.showToast(NewReceivingAddressActivity.this, "删除成功");

						} else if (addresscode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(NewReceivingAddressActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							//友盟统计注销
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(NewReceivingAddressActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(NewReceivingAddressActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
		} else {
			ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	//省份选择popwindow
	private void initPopWindowForCitys() {
		// Builds the picker once per activity. The same view and wheels are reused on every
		// tv_city tap, and only the data is loaded again.
		view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_receivingaddresscity, null);
		provinceWheelView = (WheelView) view.findViewById(R.id.province_wheelview);
		cityWheelView = (WheelView) view.findViewById(R.id.city_wheelview);
		areaWheelView = (WheelView) view.findViewById(R.id.area_wheelview);
		sureBtn = (Button) view.findViewById(R.id.sure_wheelview);
		cancelBtn = (Button) view.findViewById(R.id.cancel_wheelview);

		// Only the province wheel is used. The city and area wheels and the cancel button are
		// hidden, so the popup closes through sure or by touching outside.
		cityWheelView.setVisibility(View.GONE);
		areaWheelView.setVisibility(View.GONE);
		cancelBtn.setVisibility(View.GONE);

		// The last argument makes the popup focusable. The background drawable set below is what
		// lets setOutsideTouchable dismiss it on outside touches.
		cityPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		cityPopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom); //设置窗体入场和出场的动画
		ColorDrawable dw = new ColorDrawable(0x32000000);
		cityPopupWindow.setBackgroundDrawable(dw);  //底色加阴影
		cityPopupWindow.setOutsideTouchable(true);
		sureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The wheel updates mCurrentProviceName and mCurrentProvinceId only when it moves.
				// Confirming without scrolling keeps the defaults "1" and 北京市 (on modify, the
				// address's own province id with the name 北京市), not the first row shown.
				tv_city.setText(mCurrentProviceName);
				cityPopupWindow.dismiss();
			}
		});
	}

	private void initGet() {
		rl_city = (RelativeLayout) findViewById(R.id.rl_city);
		rl_label = (RelativeLayout) findViewById(R.id.rl_label);
		rl_baiduMap = (RelativeLayout) findViewById(R.id.rl_baiduMap);
		post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
		et_name = (EditText) findViewById(R.id.et_name);
		et_androidphone = (EditText) findViewById(R.id.et_androidphone);
		et_detailed_address = (EditText) findViewById(R.id.et_detailed_address);
		radio_sir = (RadioButton) findViewById(R.id.radio_sir);
		radio_madam = (RadioButton) findViewById(R.id.radio_madam);
		tv_label = (TextView) findViewById(R.id.tv_label);

		rg_sirandmadam = (RadioGroup) findViewById(R.id.rg_sirandmadam);

		// Kept in a static field so SearchDB can reach it, so SearchDB writes to the view of the
		// most recently created instance.
		tv_city_hint = (TextView) findViewById(R.id.tv_city_hint);
		// The coordinates go with the place shown here, so none are kept from an earlier screen.
		currentLantitude = null;
		currentLongitude = null;

		tv_city = (TextView) findViewById(R.id.tv_city);

		btn_ok_add = (Button) findViewById(R.id.btn_ok_add);

		ib_post_del = (ImageButton) findViewById(R.id.ib_post_del);

		//修改按钮
		btn_ok_Modify = (Button) findViewById(R.id.btn_ok_Modify);

		ib_post_del.setVisibility(View.VISIBLE);

		// This activity handles every click through onClick(View) and switches on the view id.
		ib_post_del.setOnClickListener(this);

		btn_ok_Modify.setOnClickListener(this);// 修改

		btn_ok_add.setOnClickListener(this);// 新建

		rg_sirandmadam.setOnCheckedChangeListener(radiogpchange);

		post_detail_back.setOnClickListener(this);

		rl_label.setOnClickListener(this);

		rl_city.setOnClickListener(this);
		rl_baiduMap.setOnClickListener(this);
		tv_city.setOnClickListener(this);

		intent_new_receiving_address = getIntent();


		// Empty until the province response arrives. initProvinceData then replaces it with the
		// server list.
		provinceList = new ArrayList<>();
	}

	//修改数据
	private void initModifyData() {
		// Like initData, but it also sends address_id. Its sign list also has address_id after
		// mobile, and lng before lat. Both the parameter order and the sign order differ from the
		// add request.
		if (NetStatusUtil.getStatus(NewReceivingAddressActivity.this)) {
			intent_new_receiving_address = getIntent();
			String address_id_edit = intent_new_receiving_address.getStringExtra("address_id");
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();

			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("address_id", address_id_edit);
			params.addBodyParameter("consignee", modifyName);
			params.addBodyParameter("consignee_mobile", modifyAndroidphone);
			// sirMadam and label_tag are set to "1" before this runs if they were still empty, so
			// the request never has an empty sex or tag.
			params.addBodyParameter("sex", sirMadam);
			params.addBodyParameter("province_id", mCurrentProvinceId);
			params.addBodyParameter("search_address", modifySearch_address);
			params.addBodyParameter("details_address", modifyDetailed_address);
			params.addBodyParameter("tag", label_tag);
			params.addBodyParameter("lng", currentLongitude);
			params.addBodyParameter("lat", currentLantitude);

			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(address_id_edit);
			settingList.add(modifyName);
			settingList.add(modifyAndroidphone);
			settingList.add(sirMadam);
			settingList.add(mCurrentProvinceId);
			settingList.add(modifySearch_address);
			settingList.add(modifyDetailed_address);
			settingList.add(label_tag);
			settingList.add(currentLongitude);
			settingList.add(currentLantitude);

			String createSignModify = MD5.createSign(settingList, time);
			params.addBodyParameter("sign", createSignModify);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/address/edit", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					// The progress dialog shown by the modify click is closed on every response
					// path here and in onFailure. onFailure shows no toast.
					ShowProgressDialog.ShowProgressOff();
					String result = responseInfo.result;
					try {
						JSONObject jo = new JSONObject(result);
						String addresscode = jo.getString("code");
						String message = jo.getString("message");
						if (addresscode.equals("200")) {
							ShowUtil.showToast(NewReceivingAddressActivity.this, "修改成功");
							finish();
							onBackPressed();

						} else if (addresscode.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(NewReceivingAddressActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							//友盟统计注销
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(NewReceivingAddressActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(NewReceivingAddressActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowProgressDialog.ShowProgressOff();
				}
			});
		} else {
			ShowProgressDialog.ShowProgressOff();
			ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	//设置搜索地址及经纬度
	public static void SearchDB(String onsearch, String sCurrentLantitude, String sCurrentLongitude) {
		// Static entry point that sets the coordinates and the shown search text together. Both
		// coordinates have to be non-null, because toString() is called on them.
		currentLantitude = sCurrentLantitude.toString();
		currentLongitude = sCurrentLongitude.toString();
		tv_city_hint.setText(onsearch);
	}

	/**
	 * Sex code sent as sex: "1" sir, "2" madam, "" until a button is checked. Both submit paths
	 * turn "" into "1".
	 */
	private String sirMadam = "";
	//性别选择事件

	private RadioGroup.OnCheckedChangeListener radiogpchange = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Only the two known ids change the code. Any other checked id leaves sirMadam as it
			// was.
			if (checkedId == radio_sir.getId()) {
				sirMadam = "1";
			} else if (checkedId == radio_madam.getId()) {
				sirMadam = "2";
			}
		}
	};

	/*Gender()
	 * 标签
	 */
	private String label_tag = "";

	private void Gender() {

		// Cancelable sheet with three items. Each item sets the shown text and label_tag together,
		// so the two stay in step.
		new ActionSheetDialog(NewReceivingAddressActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
				.addSheetItem("我家",
						ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								label_tag = "1";
								tv_label.setText("我家");
							}
						}).addSheetItem("公司", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				tv_label.setText("公司");
				label_tag = "2";
			}
		}).addSheetItem("其他", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				tv_label.setText("其他");
				label_tag = "3";
			}
		}).show();

	}

	@Override
	public void onClick(View v) {
		Intent intent_my_address;
		switch (v.getId()) {
			case R.id.post_detail_back:
				finish();
				// finish() is followed by the overridden onBackPressed, which only calls super.
				// The same pair closes the screen after add, modify and delete succeed.
				onBackPressed();
				break;
			case R.id.ib_post_del:
				initDel();
				break;
			case R.id.tv_city:
				// The names are cleared before the request because setWheelViewData appends.
				// Without this, each opening of the popup would add the whole list again and the
				// wheel rows would no longer match provinceList indexes.
				pNameList.clear();
				cityPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
				initProvinceData();
				break;
			case R.id.rl_city:
				// Opens AddAddressActivity with a type extra naming this screen.
				String type = "NewReceivingAddressActivity";
				intent_my_address = new Intent(this, AddAddressActivity.class);
				intent_my_address.putExtra("type", type);
				startActivity(intent_my_address);
				break;
			case R.id.rl_baiduMap:
				Intent intent_baiduMap = new Intent(this, ReceivingAddressBaiduMap.class);
				startActivity(intent_baiduMap);
				break;
			case R.id.rl_label:// 标签
				Gender();
				break;
			case R.id.btn_ok_add:// 点击确定
				name = et_name.getText().toString();
				androidphone = et_androidphone.getText().toString();
				detailed_address = et_detailed_address.getText().toString();
				search_address = tv_city_hint.getText().toString();
				labels = tv_label.getText().toString();
				// Eleven digits: 1, then one of 3, 4, 5, 7 or 8, then nine more digits.
				// "13800000000" matches, while "12800000000" (bad second digit) and "1380000000"
				// (ten digits) do not.
				String information_name = "^[1][34587][0-9]{9}$";
				Pattern pattern_androidphone = Pattern.compile(information_name);
				Matcher matcher_androidphone = pattern_androidphone.matcher(androidphone);
				boolean yseAndroidphone = matcher_androidphone.matches();
				// The defaults are applied before validation, so they stay in the fields even if
				// the checks below reject the form.
				if (TextUtils.isEmpty(sirMadam)){
					sirMadam = "1";
				}
				// 标签没有值默认传我家
				if (TextUtils.isEmpty(label_tag)){
					label_tag = "1";
				}
				// Only the name, the detailed address and the phone are checked. The search
				// address and coordinates are sent as they are.
				if (TextUtils.isEmpty(name) || TextUtils.isEmpty(detailed_address)) {
					ShowUtil.showToast(this, "请完善地址信息！！");
				} else if (!yseAndroidphone) {
					ShowUtil.showToast(this, "请输入11正确的手机号");
				} else {
					//加载网络转圈
					ShowProgressDialog.ShowProgressOn(this, "", "正在提交..", true, false, null);
					initData();
				}
				break;
			// 修改事件
			case R.id.btn_ok_Modify:
				modifyName = et_name.getText().toString();
				modifyAndroidphone = et_androidphone.getText().toString();
				modifyDetailed_address = et_detailed_address.getText().toString();
				modifyLabels = tv_label.getText().toString();
				modifySearch_address = tv_city_hint.getText().toString();
				String modify_information_name = "^[1][34587][0-9]{9}$";
				Pattern modify_pattern_androidphone = Pattern.compile(modify_information_name);
				Matcher modify_matcher_androidphone = modify_pattern_androidphone.matcher(modifyAndroidphone);
				boolean modify_yseAndroidphone = modify_matcher_androidphone.matches();
				if (TextUtils.isEmpty(sirMadam)){
					sirMadam = "1";
				}
				if (TextUtils.isEmpty(label_tag)){
					label_tag = "1";
				}
				// On modify only the phone is checked. The name and detailed address are sent even
				// when empty.
				if (!modify_yseAndroidphone) {
					ShowUtil.showToast(this, "请输入11正确的手机号");
				} else {
					//加载网络转圈
					ShowProgressDialog.ShowProgressOn(this, "", "正在提交..", true, false, null);
					initModifyData();
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	//滑轮效果
	private void setWheelViewListener() {
		// Registers this activity as the wheel's change listener, and the wheel then calls
		// onChanged.
		provinceWheelView.addChangingListener(this);
	}

	private void setWheelViewData() {
		// Names go in the same order as provinceList, so row i of the wheel names
		// provinceList.get(i).
		for (int i = 0; i < provinceList.size(); i++) {
			pNameList.add(provinceList.get(i).getProvince_name());
		}

		provinceWheelView.setViewAdapter(new ListWheelAdapter<String>(this, pNameList));
		// Three rows are visible at once.
		provinceWheelView.setVisibleItems(3);
	}

	private void updateCities() {
		// The wheel index is used directly on provinceList, so the two have to stay the same
		// length and order. For example, scrolling to row 2 sets the name and id from
		// provinceList.get(2), and sure then shows that name in tv_city.
		int pCurrent = provinceWheelView.getCurrentItem();
		mCurrentProviceName = provinceList.get(pCurrent).getProvince_name();   //只取省份
		mCurrentProvinceId = provinceList.get(pCurrent).getProvince_id();   //只存省份id
		mCurrentProviceName = provinceList.get(pCurrent).getProvince_name();
	}
	//选择地址接口
	private void initProvinceData() {
		// GET signed over uid and mobile only. A 200 response posts message 1 so the handler fills
		// the wheel.
		if (NetStatusUtil.getStatus(NewReceivingAddressActivity.this)) {
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();

			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", time);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);

			settingList.add(uid);
			settingList.add(mobile);
			String createSign = MD5.createSign(settingList, time);
			params.addQueryStringParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/address/get-open-province", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					receivingAddressProvince = new Gson().fromJson(responseInfo.result, new TypeToken<ReceivingAddressProvince>() {
					}.getType());
					// provinceList is replaced before the code is checked, so a non-200 reply
					// still swaps the list, but the wheel is not rebuilt.
					provinceList = receivingAddressProvince.getData();
					String message = receivingAddressProvince.getMessage();
					int code = Integer.parseInt(receivingAddressProvince.getCode());
					switch (code) {
						case 200:
							handler.sendEmptyMessage(1);
							break;
						case 508:
							SharedPreferencesUtil.clearSharedPreferencesInfo(NewReceivingAddressActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							//友盟统计注销
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(NewReceivingAddressActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
							break;
						default:
							ShowUtil.showToast(NewReceivingAddressActivity.this, message);
							break;
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
				}
			});
		} else {
			ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}
	//添加地址接口
	private void initData() {
		// POST of the new address. The sign list holds the same values as the body parameters
		// except appId, timestamp, dev and token, and the timestamp goes to createSign separately.
		if (NetStatusUtil.getStatus(NewReceivingAddressActivity.this)) {
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);

			RequestParams params = new RequestParams();
			ArrayList<String> settingList = new ArrayList<String>();

			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", time);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("token", token);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("consignee", name);
			params.addBodyParameter("consignee_mobile", androidphone);
			params.addBodyParameter("sex", sirMadam);
			params.addBodyParameter("province_id", mCurrentProvinceId);
			params.addBodyParameter("search_address", search_address);
			params.addBodyParameter("details_address", detailed_address);
			params.addBodyParameter("tag", label_tag);
			params.addBodyParameter("lat", currentLantitude);
			params.addBodyParameter("lng", currentLongitude);

			settingList.add(uid);
			settingList.add(mobile);
			settingList.add(name);
			settingList.add(androidphone);
			settingList.add(sirMadam);
			settingList.add(mCurrentProvinceId);
			settingList.add(search_address);
			settingList.add(detailed_address);
			settingList.add(label_tag);
			// Here lat comes before lng, matching the order of the body parameters above.
			settingList.add(currentLantitude);
			settingList.add(currentLongitude);

			String createSign = MD5.createSign(settingList, time);
			params.addBodyParameter("sign", createSign);

			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/address/add", params, new RequestCallBack<String>() {
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					try {
						JSONObject jo = new JSONObject(result);
						String addresscode = jo.getString("code");
						String message = jo.getString("message");
						if (addresscode.equals("200")) {
							// Each branch closes the progress dialog shown by the add click,
							// including the JSON error branch and onFailure.
							ShowProgressDialog.ShowProgressOff();
							ShowUtil.showToast(NewReceivingAddressActivity.this, "添加成功");
							finish();
							onBackPressed();
						} else if (addresscode.equals("508")) {
							ShowProgressDialog.ShowProgressOff();
							SharedPreferencesUtil.clearSharedPreferencesInfo(NewReceivingAddressActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							//友盟统计注销
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(NewReceivingAddressActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowProgressDialog.ShowProgressOff();
							ShowUtil.showToast(NewReceivingAddressActivity.this, message);
						}
					} catch (JSONException e) {
						ShowProgressDialog.ShowProgressOff();
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowProgressDialog.ShowProgressOff();
				}
			});
		} else {
			ShowProgressDialog.ShowProgressOff();
			ShowUtil.showToast(NewReceivingAddressActivity.this, getResources().getString(R.string.connect_failuer_toast));
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only the province wheel is listened to, and each scroll step updates the current
		// province name and id right away.
		if (wheel == provinceWheelView) {
			updateCities();
		}
	}
}
