/*
 * Lets a signed-in user create a service listing, or edit one when the launching intent carries a
 * "serviceId" extra. onCreate starts two signed GET requests. One returns the category tree, which
 * is cached in the local database and shown on two linked wheel pickers. The other returns price
 * units, which are cached and listed in a popup. In edit mode the detail request is sent only
 * after the categories are cached, because filling the form reads category names from that cache;
 * a main-thread Handler carries these steps as message codes. A picked or captured photo goes
 * through the system crop screen, is written to storage and uploaded, and the returned url is kept
 * for the final signed add or edit POST, while onDestroy wipes the cached tables.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.PriceUnitAdapter;
import com.i500m.i500social.model.home.bean.ServiceClassify;
import com.i500m.i500social.model.home.bean.ServiceClassifySonInfo;
import com.i500m.i500social.model.home.bean.ServiceInfo;
import com.i500m.i500social.model.home.bean.UnitInfo;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.ActionSheetDialog;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.PixelUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 添加服务
 */
public class AddServiceActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
	@ViewInject(R.id.add_service_btn)
	private Button addServiceBtn;// 添加服务
	/**
	 * Confirm and cancel buttons of the category popup. They are looked up in the inflated popup
	 * layout in initChooseClassPopupWindow rather than injected, so they stay null until the
	 * category request has succeeded.
	 */
	private Button sureBtn, cancelBtn;
	@ViewInject(R.id.add_picture_layout)
	private RelativeLayout addPictureLayout;// 添加图片布局
	@ViewInject(R.id.add_service_back)
	private ImageButton addServiceBackBtn;// 返回按钮
	@ViewInject(R.id.add_pictrue_ibtn)
	private ImageButton addPictureBtn;// 添加图片按钮
	@ViewInject(R.id.add_service_head)
	private TextView addServiceHeadTv;// 标题
	@ViewInject(R.id.choose_class_content)
	private TextView chooseClassContent;// 显示选择的分类
	/**
	 * Full screen width by a 16:9 height, built once in onCreate. It is applied to the preview
	 * image both after a crop and when an existing service image is shown in edit mode.
	 */
	private RelativeLayout.LayoutParams mLayoutParams;
	@ViewInject(R.id.price_content)
	private EditText priceContent;// 服务价格
	@ViewInject(R.id.description_content)
	private EditText descriptionContentEt;// 添加描述
	@ViewInject(R.id.picture_iv)
	private ImageView showPictureIv;// 显示添加的图片
	/**
	 * Last bitmap handed back by the crop screen; it is shown in the preview and written to disk
	 * so it can be uploaded.
	 */
	private Bitmap bitmap;
	@ViewInject(R.id.add_service_scrollview)
	private ScrollView addServiceSV;
	@ViewInject(R.id.choose_class_layout)
	private RelativeLayout chooseClassLayout;// 选择分类布局
	@ViewInject(R.id.price_layout)
	private RelativeLayout priceLayout;
	@ViewInject(R.id.service_way_layout)
	private RelativeLayout serviceWayLayout;
	@ViewInject(R.id.title_layout)
	private RelativeLayout titleLayout;
	@ViewInject(R.id.unit_tv)
	private TextView priceUnitTv;// 服务单位
	private ActionSheetDialog unitDialog;// 单位选择
	@ViewInject(R.id.service_way_content)
	private TextView serviceWayContent;// 服务方式内容
	@ViewInject(R.id.rcounts)
	private TextView countsTv;

	/**
	 * Both popups are created only inside network success paths, so the click handlers check them
	 * for null before showing them.
	 */
	private PopupWindow classifyPopupWindow, unitPopupWindow;// 服务分类,服务价格单位
	private View classifyView, priceUnitView;
	private LinearLayout priceUnitCancelLayout;// 价格单位选择布局的取消布局
	@ViewInject(R.id.title_content)
	private EditText titleContent;
	private ListView priceUnitLv;

	/**
	 * 服务父分类
	 */
	private List<ServiceClassify> serviceClassifyList;
	/**
	 * 服务子分类
	 */
	private List<ServiceClassifySonInfo> sonInfoList;
	/**
	 * 单位 集合
	 */
	private List<UnitInfo> unitInfoList;
	/**
	 * 父分类
	 */
	private WheelView parentWheelView;
	/**
	 * 子分类
	 */
	private WheelView sonWheelView;

	/**
	 * Camera output file; it is the same storage-root path that addPicture gives the camera as its
	 * output target.
	 */
	private File serviceFile;

	// 相关常量
	private static final String PHOTO_NAME = "serviceimage.jpg";// 相机回调文件名称
	/**
	 * MIME type used both for the gallery pick and as the crop input type.
	 */
	private static final String IMAGE_TYPE = "image/*";
	/**
	 * Request codes are matched in onActivityResult to route the camera, gallery and crop results.
	 */
	private static final int REQUESTCODE_CAMERA = 0;// 相机
	private static final int REQUESTCODE_GALLERY = 1;// 图库
	private static final int REQUESTCODE_CROP = 2;// 剪切
	/**
	 * Sent as the "type" parameter and included in the signature of the category and detail
	 * requests.
	 */
	private static final String TYPE = "2"; // 服务类型

	/**
	 * Loads the existing service image in edit mode; onCreate configures it with six threads and a
	 * disk cache.
	 */
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;
	/**
	 * Database "I500Social.db" that holds categories, child categories and units for the life of
	 * this screen; onDestroy empties those tables and closes it.
	 */
	private DbUtils dbUtils;

	private float dw;// 屏幕宽度
	private float dh;// 显示图片高度
	private String communityId;// 社区id
	private String communityCityId;// 城市ID
	private String uid;
	private String mobile;
	private String token;
	/**
	 * Non-empty only in edit mode. It decides the title and button text, whether the detail is
	 * fetched, and whether submit edits or adds.
	 */
	private String serviceId;
	/**
	 * Image path sent on add or edit. It is set from the upload response, or in edit mode from the
	 * detail image with everything up to "com" and the character after it removed.
	 */
	private String imageUrl;

	/**
	 * Current category choice. The wheel callbacks, the edit-mode form fill and both submit
	 * requests all read or write these four fields.
	 */
	private String currentParentId;
	private String currentParentName;
	private String currentSonId;
	private String currentSonName;
	/**
	 * Holds the parsed service detail between the detail callback and setServiceInfo.
	 */
	private ServiceInfo serviceInfo;
	// 服务方式
	private String serviceWayId;
	// 单位id
	private String unitId;

	/**
	 * Injects views, sets up image loading and the database, reads stored session values and
	 * starts the category and unit requests; everything else the form needs arrives later through
	 * those callbacks.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_add_service);
		ViewUtils.inject(this);
		bitmapUtils = new BitmapUtils(this);
		dbUtils = DbUtils.create(this, "I500Social.db");
		bitmapDisplayConfig = new BitmapDisplayConfig();
		dw = getWindowManager().getDefaultDisplay().getWidth();
		// Height of a 16:9 preview at full width. For a display 1080 pixels wide this is 1080 / 16
		// * 9 = 607.5, which becomes 607 when cast for the layout params.
		dh = dw / 16 * 9;

		mLayoutParams = new RelativeLayout.LayoutParams((int) dw, (int) dh);
		bitmapDisplayConfig.setShowOriginal(false);
		// RGB_565 stores two bytes per pixel, half of ARGB_8888, and has no alpha.
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(getResources().getDrawable(R.drawable.rectangular_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(getResources().getDrawable(R.drawable.rectangular_default_picture));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
		try {
			// Creates the unit table ahead of use; a failure here is only logged and onCreate
			// carries on.
			dbUtils.createTableIfNotExist(UnitInfo.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		// uid, mobile and token are sent with every request, and uid and mobile go into every
		// signature; community and city ids are used by the detail and add requests.
		uid = SharedPreferencesUtil.getUid(AddServiceActivity.this);
		mobile = SharedPreferencesUtil.getMobile(AddServiceActivity.this);
		token = SharedPreferencesUtil.getToken(this);
		communityId = SharedPreferencesUtil.getCommunityId(AddServiceActivity.this);
		communityCityId = SharedPreferencesUtil.getCityId(AddServiceActivity.this);
		serviceId = getIntent().getStringExtra("serviceId");
		if (!TextUtils.isEmpty(serviceId)) {
			// serviceId不为空时，表示传的是编辑服务，请求服务信息
			addServiceHeadTv.setText("编辑服务");
			addServiceBtn.setText("编辑");
		} else {
			addServiceHeadTv.setText("添加服务");
			addServiceBtn.setText("添加");
		}
		serviceClassifyList = new ArrayList<ServiceClassify>();
		sonInfoList = new ArrayList<ServiceClassifySonInfo>();
		unitInfoList = new ArrayList<UnitInfo>();

		// Both requests are asynchronous and finish independently; neither waits for the other.
		getChooseClass();
		getUnit();
		// Created empty so the detail callback has an object to fill in edit mode.
		serviceInfo = new ServiceInfo();
		// Listeners are attached after the requests start; taps on the category or price rows do
		// nothing until their popups exist.
		setClickListener();
	}

	/**
	 * Built during activity construction on the main thread, so handleMessage runs there. The
	 * codes are 0 for categories cached, 1 for detail parsed, 3 for edit saved and 4 for units
	 * cached.
	 */
	private Handler addServiceHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				Toast.makeText(AddServiceActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
				// Calls the superclass back handling directly, closing the screen as the back
				// button would.
				AddServiceActivity.super.onBackPressed();
				break;
			case 0:
				// The detail is requested only now, after the categories are cached, because
				// setServiceInfo reads category names from that cache.
				if (!TextUtils.isEmpty(serviceId)) {
					getServiceInfo(serviceId);
				}
				break;
			case 1:
				setServiceInfo();
				break;
			case 4:
				setUnitPopupWindow();
				break;
			}
		}

	};

	/**
	 * Builds the unit popup from cached unit rows after the unit request succeeds. In add mode the
	 * first cached unit becomes the default; in edit mode the unit filled from the detail is kept.
	 * Picking a row sets the shown unit and unitId and closes the popup.
	 */
	protected void setUnitPopupWindow() {
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		priceUnitView = mLayoutInflater.inflate(R.layout.popupwindow_add_service_price_unit, null);
		priceUnitLv = (ListView) priceUnitView.findViewById(R.id.price_unit_listview);
		priceUnitCancelLayout = (LinearLayout) priceUnitView.findViewById(R.id.price_unit_cancel_layout);
		unitPopupWindow = new PopupWindow(priceUnitView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		unitPopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		// ARGB colour, black at alpha 0x32, which dims the screen behind the popup.
		ColorDrawable cd = new ColorDrawable(0x32000000);
		unitPopupWindow.setBackgroundDrawable(cd);
		unitPopupWindow.setOutsideTouchable(true);
		try {
			// Replaces the list from onCreate with the database rows, so positions in the click
			// listener line up with the adapter built from the same list.
			unitInfoList = dbUtils.findAll(Selector.from(UnitInfo.class));
		} catch (DbException e1) {
			e1.printStackTrace();
		}
		if (unitInfoList != null && unitInfoList.size() > 0) {
			if (TextUtils.isEmpty(serviceId)) {
				priceUnitTv.setText(unitInfoList.get(0).getUnitContent());
				unitId = unitInfoList.get(0).getUnitId();
			}
			for (int i = 0; i < unitInfoList.size(); i++) {
				LogUtils.i("tag", unitInfoList.get(i).getUnitId() + "===" + unitInfoList.get(i).getUnitContent());
			}
			priceUnitLv.setAdapter(new PriceUnitAdapter(this, unitInfoList));
			priceUnitLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					priceUnitTv.setText(unitInfoList.get(position).getUnitContent());
					unitId = unitInfoList.get(position).getUnitId();
					LogUtils.i("tag", "单位id：" + unitId);
					unitPopupWindow.dismiss();
				}
			});
		}
		// The cancel area is wired even when no units were cached, so the popup can still be
		// closed.
		priceUnitCancelLayout.setOnClickListener(this);
	}

	/*
	 * 请求单位信息
	 */
	private void getUnit() {
		// Seconds since the epoch. The request fetches price units; on code 200 each unit is saved
		// in response order and message 4 builds the popup. Code 508 ends the session and opens
		// login, and any other code shows the server message.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> unitSignList = new ArrayList<String>();
		unitSignList.add(uid);
		unitSignList.add(mobile);
		// Signature over uid and mobile with this timestamp; the same timestamp string is sent as
		// a parameter.
		String unitSign = MD5.createSign(unitSignList, timestamp);
		// Without a connection only a toast is shown, no units are loaded and the unit popup is
		// never built.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams unitParams = new RequestParams();
			unitParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			unitParams.addQueryStringParameter("timestamp", timestamp);
			unitParams.addQueryStringParameter("dev", "2");
			unitParams.addQueryStringParameter("sign", unitSign);
			unitParams.addQueryStringParameter("uid", uid);
			unitParams.addQueryStringParameter("mobile", mobile);
			unitParams.addQueryStringParameter("token", token);
			HttpUtils unitHttp = new HttpUtils();
			unitHttp.send(HttpRequest.HttpMethod.GET, "https://api.service-app.example/v4/service/get-unit", unitParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String unitInfoJSON = responseInfo.result;
					LogUtils.i("tag", "单位信息：" + unitInfoJSON);
					try {
						JSONObject unitJson = new JSONObject(unitInfoJSON);
						String code = unitJson.getString("code");
						String message = unitJson.getString("message");
						if (code.equals("200")) {
							JSONArray unitData = unitJson.getJSONArray("data");
							UnitInfo unitInfo;
							if (unitData != null && unitData.length() > 0) {
								for (int i = 0; i < unitData.length(); i++) {
									unitInfo = new UnitInfo();
									JSONObject unitObj = unitData.getJSONObject(i);
									// Local ids start at 1 in response order, so the first unit
									// gets 1 and the third gets 3.
									unitInfo.setId(i + 1);
									unitInfo.setUnitId(unitObj.getString("id"));
									unitInfo.setUnitContent(unitObj.getString("unit"));
									dbUtils.save(unitInfo);
								}
								List<UnitInfo> findAll = dbUtils.findAll(Selector.from(UnitInfo.class));
								for (UnitInfo unit : findAll) {

									LogUtils.e("log", "id:" + unit.getId() + "unitId:" + unit.getUnitId() + "unit:" + unit.getUnitContent());
								}
							}
							// Sent even when data is empty, so the popup is still built, with only
							// its cancel area doing anything.
							addServiceHandler.sendEmptyMessage(4);
						} else if (code.equals("508")) {
							// Code 508: clears stored user info and signs off the analytics
							// profile, then shows the expiry toast and opens login on the UI
							// thread.
							SharedPreferencesUtil.clearSharedPreferencesInfo(AddServiceActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(AddServiceActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (DbException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {

				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 限制添加信息
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// Shows the current length before any typing, for example "0" for an empty field.
		countsTv.setText(descriptionContentEt.getText().length() + "");
		// Caps the description at 150 characters. When typed or pasted text goes past 150 it is
		// cut back to its first 150; setting the text runs this watcher again, which then finds
		// 150 and stops.
		descriptionContentEt.addTextChangedListener(new TextWatcher() {

			private CharSequence temp;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				temp = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				countsTv.setText("" + s.length());
				if (temp.length() > 150) {
					descriptionContentEt.setText(temp.subSequence(0, 150));
					if (temp instanceof Spannable) {
						Spannable spanText = (Spannable) temp;
						Selection.setSelection(spanText, 150);
					}
				}
			}

		});

	}

	/**
	 * Fills the form from the fetched detail: the image, category names from the cache, the title,
	 * price and unit split from the price string, unitId from the cached units, the service way
	 * and the description.
	 */
	protected void setServiceInfo() {
		String imageUrl = serviceInfo.getImage();
		// Cuts off everything through "com" plus one more character. For "hostcom/p/1.jpg", "com"
		// is at index 4, so the stored path is substring(8) = "p/1.jpg"; without "com" the whole
		// string is kept.
		int index = imageUrl.indexOf("com");
		this.imageUrl = (index >= 0 && index + 4 <= imageUrl.length()) ? imageUrl.substring(index+4) : imageUrl;
		LogUtils.i("tag", "服务详情图片路径：" + this.imageUrl);
		if (!TextUtils.isEmpty(imageUrl)) {
			addPictureBtn.setVisibility(View.GONE);
			showPictureIv.setVisibility(View.VISIBLE);
			showPictureIv.setLayoutParams(mLayoutParams);
			// The preview uses the full url from the detail; only the trimmed path is kept in the
			// field for submission.
			bitmapUtils.display(showPictureIv, imageUrl, bitmapDisplayConfig);
		}
		currentParentId = serviceInfo.getCategoryId();
		currentSonId = serviceInfo.getSonCategoryId();
		LogUtils.i("tag", currentParentId + "===" + currentSonId);
		try {
			ServiceClassify tempServiceClassify = new ServiceClassify();
			ServiceClassifySonInfo tempSonInfo = new ServiceClassifySonInfo();
			// Names come from the category cache, which is why this runs only after the category
			// request has saved it.
			tempServiceClassify = dbUtils.findFirst(Selector.from(ServiceClassify.class).where("serviceClassifyId", "=", currentParentId));
			tempSonInfo = dbUtils.findFirst(Selector.from(ServiceClassifySonInfo.class).where("sonId", "=", currentSonId));
			currentParentName = tempServiceClassify.getServiceClassifyName();
			currentSonName = tempSonInfo.getSonName();
			chooseClassContent.setText(currentParentName + "\t" + currentSonName);
		} catch (DbException e) {
			e.printStackTrace();
		}
		titleContent.setText(serviceInfo.getTitle());
		String priceStr = serviceInfo.getPrice();
		// The price arrives with its unit attached, for example "50元/次": 元 is at index 2, so the
		// price field gets "50" and the unit label gets "元/次".
		int indexPrice = priceStr.indexOf("元");
		String price = priceStr.substring(0, indexPrice);
		String unit = priceStr.substring(indexPrice);
		LogUtils.i("tag", price + "====" + unit);
		priceContent.setText(price);
		priceUnitTv.setText(unit);

		UnitInfo tempUnitInfo = null;
		try {
			// unitId is recovered by matching the unit text to a cached unit's content; with no
			// match it keeps whatever value it had.
			tempUnitInfo = dbUtils.findFirst(Selector.from(UnitInfo.class).where("unitContent", "=", unit));
		} catch (DbException e) {
			e.printStackTrace();
		}

		if (tempUnitInfo != null) {
			unitId = tempUnitInfo.getUnitId();
		}
		serviceWayId = serviceInfo.getServiceWay();
		// Same mapping as setServiceWay: "1" is 上门服务 and "2" is 到店体验; any other value leaves the
		// label as it was.
		if (serviceWayId.equals("1")) {
			serviceWayContent.setText("上门服务");
		} else if (serviceWayId.equals("2")) {
			serviceWayContent.setText("到店体验");
		}
		descriptionContentEt.setText(serviceInfo.getDescription());
	}

	/**
	 * 编辑界面，请求服务信息
	 * 
	 * @param serviceId
	 */
	private void getServiceInfo(String serviceId) {
		// Signed GET for the service detail. The signature covers uid, mobile, type, service id,
		// community id and city id in that order. On 200 the data fields are copied into
		// serviceInfo and message 1 fills the form.
		LogUtils.i("tag", "2");
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> serviceInfoSignList = new ArrayList<String>();
		serviceInfoSignList.add(uid);
		serviceInfoSignList.add(mobile);
		serviceInfoSignList.add(TYPE);
		serviceInfoSignList.add(serviceId);
		serviceInfoSignList.add(communityId);
		serviceInfoSignList.add(communityCityId);

		String serviceInfoSign = MD5.createSign(serviceInfoSignList, timestamp);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams serviceInfoParams = new RequestParams();
			serviceInfoParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			serviceInfoParams.addQueryStringParameter("timestamp", timestamp);
			serviceInfoParams.addQueryStringParameter("dev", "2");
			serviceInfoParams.addQueryStringParameter("sign", serviceInfoSign);
			serviceInfoParams.addQueryStringParameter("uid", uid);
			serviceInfoParams.addQueryStringParameter("mobile", mobile);
			serviceInfoParams.addQueryStringParameter("token", token);
			serviceInfoParams.addQueryStringParameter("type", TYPE);
			serviceInfoParams.addQueryStringParameter("service_id", serviceId);
			serviceInfoParams.addQueryStringParameter("community_id", communityId);
			serviceInfoParams.addQueryStringParameter("community_city_id", communityCityId);
			HttpUtils serviceInfoHttp = new HttpUtils();
			serviceInfoHttp.send(HttpRequest.HttpMethod.GET, "https://api.service-app.example/v4/service/detail", serviceInfoParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String serviceInfoJSON = responseInfo.result;
					LogUtils.i("tag", "服务详情：" + serviceInfoJSON);
					try {
						JSONObject serviceInfoJson = new JSONObject(serviceInfoJSON);
						String code = serviceInfoJson.getString("code");
						String message = serviceInfoJson.getString("message");
						if (code.equals("200")) {
							JSONObject data = serviceInfoJson.getJSONObject("data");

							serviceInfo.setServiceId(data.getString("id"));
							serviceInfo.setCategoryId(data.getString("category_id"));
							serviceInfo.setSonCategoryId(data.getString("son_category_id"));
							serviceInfo.setImage(data.getString("image"));
							serviceInfo.setTitle(data.getString("title"));
							serviceInfo.setPrice(data.getString("price"));
							serviceInfo.setServiceWay(data.getString("service_way"));
							serviceInfo.setDescription(data.getString("description"));
							serviceInfo.setStatus(data.getString("status"));
							serviceInfo.setAuditStatus(data.getString("audit_status"));
							addServiceHandler.sendEmptyMessage(1);
						} else if (code.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(AddServiceActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(AddServiceActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
					// After a failed detail request the submit button is disabled, so no edit can
					// be sent from this screen afterwards.
					addServiceBtn.setEnabled(false);
				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}

	}

	/**
	 * 初始化分类PopupWindow
	 */
	private void initChooseClassPopupWindow() {
		// Runs from the category success path once the cache is filled. It inflates the popup,
		// wires its buttons and the wheel listeners, then loads the wheels from the cache.
		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		classifyView = mLayoutInflater.inflate(R.layout.popupwindow_add_service_choose_class, null);
		cancelBtn = (Button) classifyView.findViewById(R.id.add_service_classify_cancel_btn);
		sureBtn = (Button) classifyView.findViewById(R.id.add_service_classify_sure_btn);
		parentWheelView = (WheelView) classifyView.findViewById(R.id.parent_wheelview);
		sonWheelView = (WheelView) classifyView.findViewById(R.id.son_wheelview);
		classifyPopupWindow = new PopupWindow(classifyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		classifyPopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		classifyPopupWindow.setBackgroundDrawable(dw);
		classifyPopupWindow.setOutsideTouchable(true);
		sureBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		// Listeners are attached before data is loaded; setWheelViewData then calls updataSonData
		// itself to set the first child list.
		setWheelViewListener();

		setWheelViewData();
	}

	/**
	 * 填充数据
	 */
	private void setWheelViewData() {
		// Parent names go onto the parent wheel in the same order as serviceClassifyList, so a
		// wheel position is also an index into that list.
		try {
			serviceClassifyList = dbUtils.findAll(Selector.from(ServiceClassify.class));
			List<String> parentContentList = new ArrayList<String>();
			for (int i = 0; i < serviceClassifyList.size(); i++) {
				LogUtils.i("tag", "id:" + serviceClassifyList.get(i).getServiceClassifyId() + "name:" + serviceClassifyList.get(i).getServiceClassifyName());
				parentContentList.add(serviceClassifyList.get(i).getServiceClassifyName());
			}
			parentWheelView.setViewAdapter(new ListWheelAdapter<String>(this, parentContentList));
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Three rows of each wheel are visible at once.
		parentWheelView.setVisibleItems(3);
		sonWheelView.setVisibleItems(3);
		// Sets the child wheel and the current ids and names for the parent at the wheel's current
		// position, which is position 0 on first load.
		updataSonData();
	}

	/*
	 * 更新子分类
	 */
	private void updataSonData() {
		// Rebuilds the child wheel for the parent at the current wheel position and resets the
		// selection to its first child. A parent with no child rows leaves the child id and name
		// empty.
		try {
			// Used as an index into serviceClassifyList, which is valid because that list fed the
			// parent wheel.
			int parentCurrent = parentWheelView.getCurrentItem();
			LogUtils.i("tag", "parentCurrent:" + parentCurrent);
			currentParentId = serviceClassifyList.get(parentCurrent).getServiceClassifyId();
			ServiceClassify tempServiceClassify = dbUtils.findFirst(Selector.from(ServiceClassify.class).where("serviceClassifyId", "=", currentParentId));
			currentParentName = tempServiceClassify.getServiceClassifyName();
			// Children are linked to a parent by the serviceClassifyId stored with them when they
			// were saved.
			sonInfoList = dbUtils.findAll(Selector.from(ServiceClassifySonInfo.class).where("serviceClassifyId", "=", currentParentId));
			if (sonInfoList == null) {
				sonInfoList = new ArrayList<ServiceClassifySonInfo>();
			}
			List<String> sonContentList = new ArrayList<String>();
			for (int i = 0; i < sonInfoList.size(); i++) {
				sonContentList.add(sonInfoList.get(i).getSonName());
			}
			sonWheelView.setViewAdapter(new ListWheelAdapter<String>(this, sonContentList));
			sonWheelView.setCurrentItem(0);
			if (sonInfoList.size() > 0) {
				currentSonId = sonInfoList.get(0).getSonId();
				ServiceClassifySonInfo tempSonInfo = dbUtils.findFirst(Selector.from(ServiceClassifySonInfo.class).where("sonId", "=", currentSonId));
				currentSonName = tempSonInfo.getSonName();
			} else {
				currentSonId = "";
				currentSonName = "";
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * wheelview监听
	 */
	private void setWheelViewListener() {
		// Moves on both wheels reach this activity's onChanged, which tells them apart by
		// reference.
		parentWheelView.addChangingListener(this);
		sonWheelView.addChangingListener(this);
	}

	/**
	 * 请求服务分类信息
	 */
	private void getChooseClass() {
		// Signed GET for the category tree, signed over uid, mobile and type. On 200 each parent
		// is saved, then each of its children with the parent id attached. The handler then gets 0
		// in edit mode and 2 otherwise, and the category popup is built.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> chooseClassSignList = new ArrayList<String>();
		chooseClassSignList.add(uid);
		chooseClassSignList.add(mobile);
		chooseClassSignList.add(TYPE);

		String chooseClassSign = MD5.createSign(chooseClassSignList, timestamp);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams chooseClassParams = new RequestParams();
			chooseClassParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			chooseClassParams.addQueryStringParameter("timestamp", timestamp);
			chooseClassParams.addQueryStringParameter("dev", "2");
			chooseClassParams.addQueryStringParameter("sign", chooseClassSign);
			chooseClassParams.addQueryStringParameter("uid", uid);
			chooseClassParams.addQueryStringParameter("mobile", mobile);
			chooseClassParams.addQueryStringParameter("token", token);
			chooseClassParams.addQueryStringParameter("type", TYPE);
			HttpUtils chooseClassHttp = new HttpUtils();
			chooseClassHttp.send(HttpRequest.HttpMethod.GET, "https://api.service-app.example/v4/servicecategories/childs", chooseClassParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String chooseClassJSON = responseInfo.result;
					LogUtils.i("tag", "服务分类：" + chooseClassJSON);
					try {
						JSONObject chooseClassJson = new JSONObject(chooseClassJSON);
						String code = chooseClassJson.getString("code");
						String message = chooseClassJson.getString("message");
						if (code.equals("200")) {
							JSONArray data = chooseClassJson.getJSONArray("data");
							ServiceClassify serviceClassify;
							ServiceClassifySonInfo sonInfo;
							if (data != null && data.length() > 0) {
								for (int i = 0; i < data.length(); i++) {
									serviceClassify = new ServiceClassify();
									JSONObject classifyJson = data.getJSONObject(i);
									String parentId = classifyJson.getString("id");
									serviceClassify.setServiceClassifyId(parentId);
									serviceClassify.setServiceClassifyName(classifyJson.getString("name"));
									serviceClassify.setServiceClassifyImage(classifyJson.getString("image"));
									dbUtils.save(serviceClassify);

									// Each child row keeps its parent's id, which updataSonData
									// later queries on.
									JSONArray son = classifyJson.getJSONArray("son");
									if (son != null && son.length() > 0) {
										for (int j = 0; j < son.length(); j++) {
											sonInfo = new ServiceClassifySonInfo();
											JSONObject sonJson = son.getJSONObject(j);
											sonInfo.setSonId(sonJson.getString("id"));
											sonInfo.setSonName(sonJson.getString("name"));
											sonInfo.setSonImage(sonJson.getString("image"));
											sonInfo.setServiceClassifyId(parentId);
											dbUtils.save(sonInfo);
										}
									}
								}
							}
							// Message 0 starts the detail request in edit mode now that the
							// categories are cached.
							if (!TextUtils.isEmpty(serviceId)) {
								addServiceHandler.sendEmptyMessage(0);
							} else {
								addServiceHandler.sendEmptyMessage(2);
							}
							// Built here so the popup exists only once the cache has rows to show.
							initChooseClassPopupWindow();
						} else if (code.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(AddServiceActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(AddServiceActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (DbException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 添加监听
	 */
	private void setClickListener() {
		addServiceBackBtn.setOnClickListener(this);
		// The picture layout, the add-picture button and the preview image all open the same
		// picture chooser.
		addPictureLayout.setOnClickListener(this);
		addPictureBtn.setOnClickListener(this);
		showPictureIv.setOnClickListener(this);
		chooseClassLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		serviceWayLayout.setOnClickListener(this);
		addServiceBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Routes clicks from the form and from the buttons of both popups, since all of them use
		// this activity as their listener.
		switch (v.getId()) {
		case R.id.add_service_back:
			super.onBackPressed();
			break;
		case R.id.add_picture_layout:
			addPicture();
			break;
		case R.id.add_pictrue_ibtn:
			addPicture();
			break;
		case R.id.picture_iv:
			addPicture();
			break;
		case R.id.choose_class_layout:
			if (classifyPopupWindow != null) {
				// Shown at the bottom of the screen. It stays null until the categories load, so a
				// tap before then does nothing.
				classifyPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.price_layout:
			if (unitPopupWindow != null) {
				unitPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
			break;
		case R.id.service_way_layout:
			setServiceWay();
			break;
		case R.id.add_service_btn:
			// Hides the keyboard before the fields are read and the request is sent.
			hideInput();
			String titleStr = titleContent.getText().toString();
			String priceStr = priceContent.getText().toString();
			String descriptionStr = descriptionContentEt.getText().toString();
			// Edit mode sends the edit request with the service id; otherwise a new service is
			// added.
			if (!TextUtils.isEmpty(serviceId)) {
				editService(serviceId, titleStr, priceStr, descriptionStr);
			} else {
				addService(titleStr, priceStr, descriptionStr);
			}

			break;
		case R.id.add_service_classify_cancel_btn:
			if (classifyPopupWindow.isShowing()) {
				classifyPopupWindow.dismiss();
				classifyPopupWindow.setFocusable(false);
			} else {
				classifyPopupWindow.showAsDropDown(v);
			}
			break;
		case R.id.add_service_classify_sure_btn:
			// The ids were already updated by the wheel callbacks; confirming only writes the
			// tab-separated names into the form.
			chooseClassContent.setText(currentParentName + "\t" + currentSonName);
			classifyPopupWindow.dismiss();
			break;
		case R.id.price_unit_cancel_layout:
			if (unitPopupWindow.isShowing()) {
				unitPopupWindow.dismiss();
				unitPopupWindow.setFocusable(false);
			} else {
				unitPopupWindow.showAsDropDown(v);
			}
			break;

		default:
			break;
		}
	}

	private void hideInput() {
		// Uses the decor view's window token, so the keyboard closes whichever field has focus.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 编辑
	 * 
	 * @param serviceId
	 * @param title
	 * @param price
	 * @param description
	 */
	private void editService(String serviceId, String title, String price, String description) {
		// Signed POST with body parameters. The signature list covers uid, mobile, service id,
		// parent and child category ids, image path, title, price, unitId, service way and
		// description, in that order. On 200, message 3 shows a toast and closes the screen.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> editServiceSignList = new ArrayList<String>();
		editServiceSignList.add(uid);
		editServiceSignList.add(mobile);
		editServiceSignList.add(serviceId);
		editServiceSignList.add(currentParentId);
		editServiceSignList.add(currentSonId);
		editServiceSignList.add(imageUrl);
		editServiceSignList.add(title);
		editServiceSignList.add(price);
		editServiceSignList.add(unitId);
		editServiceSignList.add(serviceWayId);
		editServiceSignList.add(description);

		String editServiceSign = MD5.createSign(editServiceSignList, timestamp);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams editServiceParams = new RequestParams();
			editServiceParams.addBodyParameter("appId", "YOUR_APP_ID");
			editServiceParams.addBodyParameter("timestamp", timestamp);
			editServiceParams.addBodyParameter("dev", "2");
			editServiceParams.addBodyParameter("sign", editServiceSign);
			editServiceParams.addBodyParameter("uid", uid);
			editServiceParams.addBodyParameter("mobile", mobile);
			editServiceParams.addBodyParameter("token", token);
			editServiceParams.addBodyParameter("service_id", serviceId);
			editServiceParams.addBodyParameter("category_id", currentParentId);
			editServiceParams.addBodyParameter("son_category_id", currentSonId);
			editServiceParams.addBodyParameter("image", imageUrl);
			editServiceParams.addBodyParameter("title", title);
			editServiceParams.addBodyParameter("price", price);
			// The unit parameter carries unitId, not the unit text shown on screen.
			editServiceParams.addBodyParameter("unit", unitId);
			editServiceParams.addBodyParameter("service_way", serviceWayId);
			editServiceParams.addBodyParameter("description", description);
			HttpUtils editServiceHttp = new HttpUtils();

			editServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.service-app.example/v4/service/edit", editServiceParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String editSerivceJSON = responseInfo.result;
					LogUtils.i("tag", "编辑信息：" + editSerivceJSON);
					try {
						JSONObject editServiceJson = new JSONObject(editSerivceJSON);
						String code = editServiceJson.getString("code");
						String message = editServiceJson.getString("message");
						if (code.equals("200")) {
							// 修改成功
							addServiceHandler.sendEmptyMessage(3);
						} else if (code.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(AddServiceActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							// 0 is the value of Toast.LENGTH_SHORT.
							Toast.makeText(AddServiceActivity.this, message, 0).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}

	}

	/**
	 * 添加服务
	 * 
	 * @param title
	 * @param price
	 * @param description
	 */
	private void addService(String title, String price, String description) {
		// Same flow as editService but without a service id, and with community and city ids
		// appended to both the signature list and the body. On 200 it shows a toast and closes the
		// screen directly from the callback.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		LogUtils.e("imageUrl   " + imageUrl);
		ArrayList<String> addServiceSignList = new ArrayList<String>();
		addServiceSignList.add(uid);
		addServiceSignList.add(mobile);
		addServiceSignList.add(currentParentId);
		addServiceSignList.add(currentSonId);
		addServiceSignList.add(imageUrl);
		addServiceSignList.add(title);
		addServiceSignList.add(price);
		addServiceSignList.add(unitId);
		addServiceSignList.add(serviceWayId);
		addServiceSignList.add(description);
		addServiceSignList.add(communityId);
		addServiceSignList.add(communityCityId);

		String addServiceSign = MD5.createSign(addServiceSignList, timestamp);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams addServiceParams = new RequestParams();
			addServiceParams.addBodyParameter("appId", "YOUR_APP_ID");
			addServiceParams.addBodyParameter("timestamp", timestamp);
			addServiceParams.addBodyParameter("dev", "2");
			addServiceParams.addBodyParameter("sign", addServiceSign);
			addServiceParams.addBodyParameter("uid", uid);
			addServiceParams.addBodyParameter("mobile", mobile);
			addServiceParams.addBodyParameter("token", token);
			addServiceParams.addBodyParameter("category_id", currentParentId);
			addServiceParams.addBodyParameter("son_category_id", currentSonId);
			// imageUrl holds the path returned by the last successful upload.
			addServiceParams.addBodyParameter("image", imageUrl);
			addServiceParams.addBodyParameter("title", title);
			addServiceParams.addBodyParameter("price", price);
			addServiceParams.addBodyParameter("unit", unitId);
			addServiceParams.addBodyParameter("service_way", serviceWayId);
			addServiceParams.addBodyParameter("description", description);
			addServiceParams.addBodyParameter("community_id", communityId);
			addServiceParams.addBodyParameter("community_city_id", communityCityId);
			LogUtils.i("tag", uid);
			HttpUtils addServiceHttp = new HttpUtils();
			addServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.service-app.example/v4/service/add", addServiceParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String addServiceJSON = responseInfo.result;
					LogUtils.i("tag", "addService:" + addServiceJSON);
					try {
						JSONObject addServiceJson = new JSONObject(addServiceJSON);
						String code = addServiceJson.getString("code");
						String message = addServiceJson.getString("message");
						if (code.equals("200")) {
							// 添加成功
							Toast.makeText(AddServiceActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
							AddServiceActivity.super.onBackPressed();
						} else if (code.equals("508")) {
							SharedPreferencesUtil.clearSharedPreferencesInfo(AddServiceActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							Toast.makeText(AddServiceActivity.this, message, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}

	}

	/**
	 * 设置服务方式
	 */
	private void setServiceWay() {
		// Two-item sheet; each choice stores the id later sent as service_way and shows its label.
		ActionSheetDialog serviceWayDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("上门服务", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				serviceWayId = "1";
				serviceWayContent.setText("上门服务");
			}
		}).addSheetItem("到店体验", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				serviceWayId = "2";
				serviceWayContent.setText("到店体验");
			}
		});
		serviceWayDialog.show();
	}

	/**
	 * 调用系统方法，获取从相机和相册获取图片
	 */
	private void addPicture() {
		// Either choice leads through onActivityResult to the crop screen.
		ActionSheetDialog pictureDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// With storage mounted, the camera writes its image to serviceimage.jpg at the
				// storage root, which the camera result branch reads back.
				if (isSDCardExist()) {
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_NAME)));
				}
				startActivityForResult(cameraIntent, REQUESTCODE_CAMERA);
			}
		}).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				Intent galleryIntent = new Intent(Intent.ACTION_PICK);
				// Picks from the shared image collection; the returned Uri is passed straight to
				// crop.
				galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
				startActivityForResult(galleryIntent, REQUESTCODE_GALLERY);
			}
		});
		pictureDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled or failed results skip the switch and only reach the superclass.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUESTCODE_CAMERA:
				// Reads the photo from the path given to the camera in addPicture; if storage is
				// not mounted, no crop starts.
				if (isSDCardExist()) {
					serviceFile = new File(Environment.getExternalStorageDirectory(), PHOTO_NAME);
					startPhotoZoom(Uri.fromFile(serviceFile));
				}
				break;
			case REQUESTCODE_GALLERY:
				if (data != null) {
					startPhotoZoom(data.getData());
				}
				break;
			case REQUESTCODE_CROP:
				// The crop was asked for return-data, so the cropped bitmap comes back in the
				// result extras under "data".
				bitmap = data.getParcelableExtra("data");
				addPictureBtn.setVisibility(View.GONE);
				showPictureIv.setVisibility(View.VISIBLE);
				showPictureIv.setImageBitmap(bitmap);
				File photoFile = new File(getSDPath() + "/pchCache/" + PHOTO_NAME);
				if (photoFile.exists()) {
					File destDir = new File(getCacheDir(), photoFile.getName());
				}
				// Writes the bitmap under pchCache, then uploads the same file, since uploadImage
				// reads the path saveMyBitmap has just written.
				saveMyBitmap(getSDPath() + "/pchCache/" + PHOTO_NAME, bitmap);
				uploadImage();
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 添加服务上传图片
	 */
	private void uploadImage() {
		// Posts the saved file as the multipart field "file". On 200 the returned url becomes
		// imageUrl for the next add or edit; other codes only show a message and keep the previous
		// path.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams imageParams = new RequestParams();
			imageParams.addBodyParameter("file", new File(getSDPath() + "/pchCache/" + PHOTO_NAME));
			HttpUtils imageHttp = new HttpUtils();
			imageHttp.send(HttpRequest.HttpMethod.POST, "https://api.service-app.example/v4/upload/upload-img", imageParams, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String imageJSON = responseInfo.result;
					LogUtils.i("tag", "url:" + imageJSON);
					try {
						JSONObject imageJson = new JSONObject(imageJSON);
						String code = imageJson.getString("code");
						String message = imageJson.getString("message");
						if (code.equals("200")) {
							imageUrl = imageJson.getString("url");
						} else if (code.equals("508")) {
							MobclickAgent.onProfileSignOff();
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
									Intent intent = new Intent(AddServiceActivity.this, LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(AddServiceActivity.this, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.i("tag", "服务器:" + msg);
				}
			});
		} else {
			ShowUtil.showToast(AddServiceActivity.this, R.string.connect_failuer_toast);
		}

	}

	/**
	 * 保存图片享到指定目录下,如果该目录不存在就创建
	 * 
	 * @param bitName
	 * @param bitmap
	 */
	private void saveMyBitmap(String bitName, Bitmap bitmap) {
		// Creates the pchCache directory if needed, then writes the bitmap as PNG; the quality
		// value 100 has no effect because PNG is lossless.
		File f = new File(bitName);
		File path = new File(getSDPath() + "/pchCache/");
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			f.createNewFile();
		} catch (IOException e) {
			System.out.println(e);
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			// If the file cannot be opened, nothing is written and the method returns.
			return;
		}

		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取手机sd卡路径
	 * 
	 * @return
	 */
	private String getSDPath() {
		// Returns the external storage root when it is mounted, otherwise the system data
		// directory.
		File sdDir = null;
		if (isSDCardExist()) {
			sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		} else {
			sdDir = Environment.getDataDirectory();
		}

		return sdDir.toString();
	}

	/**
	 * 调用系统方法，从图库中截取图片
	 * 
	 * @param uri
	 */
	private void startPhotoZoom(Uri uri) {
		// Starts the system crop action with a fixed 16:9 ratio to match the preview. The output
		// size is the preview size converted by PixelUtil.px2dp, and the result returns under
		// REQUESTCODE_CROP.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_TYPE);
		
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 16);
		intent.putExtra("aspectY", 9);
		LogUtils.e("tag", "--w-="+PixelUtil.px2dp(dw, this)+"--h-="+PixelUtil.px2dp(dh, this));
		intent.putExtra("outputX", PixelUtil.px2dp(dw, this));
		intent.putExtra("outputY", PixelUtil.px2dp(dh, this));
		intent.putExtra("outputFormat", "PNG");
		intent.putExtra("noFaceDetection", true);
		// With return-data set, the cropped image comes back as a bitmap extra instead of a file.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUESTCODE_CROP);
	}

	/**
	 * 判断是否有储存卡
	 * 
	 * @return
	 */
	private boolean isSDCardExist() {
		// True only when external storage is mounted read-write.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Empties all three cached tables so the next visit starts from fresh server data, then
		// closes the database.
		try {
			dbUtils.deleteAll(ServiceClassify.class);
			dbUtils.deleteAll(ServiceClassifySonInfo.class);
			dbUtils.deleteAll(UnitInfo.class);

		} catch (DbException e) {
			e.printStackTrace();
		}
		dbUtils.close();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// A parent move rebuilds the child list. A child move uses the new position as an index
		// into sonInfoList, which matches the child wheel's adapter order.
		if (wheel == parentWheelView) {
			updataSonData();
		} else if (wheel == sonWheelView) {
			currentSonId = sonInfoList.get(newValue).getSonId();
			try {
				ServiceClassifySonInfo tempSonInfo = dbUtils.findFirst(Selector.from(ServiceClassifySonInfo.class).where("sonId", "=", currentSonId));
				currentSonName = tempSonInfo.getSonName();
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Delegates to the default back handling.
		super.onBackPressed();
	}

}
