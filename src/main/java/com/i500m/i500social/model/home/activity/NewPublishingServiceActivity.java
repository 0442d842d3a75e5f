/*
 * Lets the user publish a new service or edit an existing one from a single form. onCreate binds
 * the views, then either fills the form from a MyServiceEntity passed in the intent (edit mode) or
 * loads the signed-in user and community from SharedPreferences (new mode). A picture is taken
 * with the camera or picked from the gallery, sent through the system crop activity, saved as a
 * PNG under pchCache and uploaded, and the returned url is kept in imageUrl. The category picker
 * returns ids through onActivityResult, and the submit button posts an add or edit request built
 * from these fields; a 200 response closes the screen.
 */
package com.i500m.i500social.model.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.bean.UnitInfo;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.ActionSheetDialog;
import com.i500m.i500social.model.personinfo.activity.ReleaseDemandSelectionCellActivity;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.MyServiceEntity;
import com.i500m.i500social.model.view.UISwitchButton;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.PixelUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新发布服务
 */
public class NewPublishingServiceActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView tv_position;
	private EditText et_money;
	private EditText et_company;
	private EditText et_service_content;
	private RelativeLayout rl_selected_categories;
	private TextView tv_selected_categories;
	private ImageButton ib_close_ps;
	private Button btn_next_step_release_sp;
	private RelativeLayout rl_map_service;
	private ImageView iv_map_service;
	private LinearLayout ll_service_content;
	private TextView tv_title_ps;
	private TextView tv_explain_text;
	private RelativeLayout rl_usb_ts_on_r;
	private UISwitchButton usb_ts_on_r;
	private TextView tv_ts_on_r;

	private String mobile;
	private String token;
	private String communityId;
	private String communityCityId;
	private BitmapUtils bitmapUtils;
	private DbUtils dbUtils;
	private String provinceName;
	private String cityName;
	private String communityName;
	private String uid;

	/**
	 * The same file name is used for the camera output in the storage root and for the cropped PNG
	 * under pchCache, so each new photo overwrites the previous one.
	 */
	private static final String PHOTO_NAME = "serviceimage.jpg";
	private static final String TYPE = "2";
	private Bitmap bitmap; // 保存图片
	private File serviceFile;
	private BitmapDisplayConfig bitmapDisplayConfig;// 设置图片显示参数
	/**
	 * Screen width in pixels; onCreate sets dh equal to it, so the picture box and the crop output
	 * are square.
	 */
	private float dw;
	private float dh;
	private RelativeLayout.LayoutParams mLayoutParams;
	/**
	 * Server url of the picture, sent by both addService and editService. In edit mode it starts
	 * as the entity's image; in new mode it stays null until an upload succeeds.
	 */
	private String imageUrl;
	/**
	 * Category ids sent with add and edit, taken from the entity or from the category picker's
	 * result.
	 */
	private String category_id;
	private String son_category_id;
	private String price;
	private String unit;
	private String service_description;
	private String isChecked;
	private String son_category_name;
	/**
	 * Listing state sent with the request: "1" while the switch is checked (上架), "2" while it is
	 * unchecked (下架).
	 */
	private String status;

	/**
	 * Photo request codes 0 to 2 chain together: camera or gallery results start the crop, and the
	 * crop result is saved and uploaded.
	 */
	private static final int REQUESTCODE_CAMERA = 0;// 调用相机
	private static final int REQUESTCODE_GALLERY = 1;// 读取本地相册
	private static final int REQUESTCODE_CROP = 2;// 裁剪
	private static final String IMAGE_TYPE = "image/*";

	/**
	 * Request code for the category picker, kept apart from the photo codes 0 to 2 so
	 * onActivityResult can tell the results apart.
	 */
	private final int NEWPUBLISHING_SERIVE = 1101;
	/**
	 * Non-null only when the screen was opened to edit; onClick uses it to choose between
	 * editService and addService.
	 */
	private MyServiceEntity myServiceEntity;
	private String serviceId;
	private String mobile_mse;
	private String category_name;
	private String category_name2;
	private String category_child_name;
	private String audit_status;
	private String create_time;
	private String category_image;
	private String love_time;
	private String token2;
	private String community_city_id;
	private String community_id;
	private String community_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_for_help);
		bitmapUtils = new BitmapUtils(this);
		// Local database; initGetData also queries it for the City row that gives the city name.
		dbUtils = DbUtils.create(this, "I500Social.db");
		bitmapDisplayConfig = new BitmapDisplayConfig();
		// 获得屏幕宽,高
		dw = getWindowManager().getDefaultDisplay().getWidth();
		// Height equals width, giving a square box; for example, on a 1080-pixel-wide screen both
		// dw and dh are 1080.0.
		dh = (dw / (1.0f)) * (1.0f);
		// 设置图片宽,高
		mLayoutParams = new RelativeLayout.LayoutParams((int) dw, (int) dh);
		bitmapDisplayConfig.setShowOriginal(false);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(getResources().getDrawable(
				R.drawable.rectangular_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(getResources().getDrawable(
				R.drawable.rectangular_default_picture));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
		try {
			// Creates the UnitInfo table if it is absent. A DbException is only printed, so the
			// screen still opens.
			dbUtils.createTableIfNotExist(UnitInfo.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		// 返回界面，接受数据
		initGetView();
		myServiceEntity = (MyServiceEntity) getIntent().getSerializableExtra(
				"myServiceEntity");
		// In edit mode the session fields uid, mobile, token, communityId and communityCityId stay
		// unset. Only addService reads them, and it is reached only when the entity is null.
		if (myServiceEntity != null) {
			initGetData();
			LogUtils.e("111111111");
		} else {
			initSharedPreferences();
		}
	}

	/**
	 * 获取SharedPreferences数据
	 */
	private void initSharedPreferences() {
		// Loads the user and the current community, which addService signs and posts.
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		communityId = SharedPreferencesUtil.getCommunityId(this);
		communityCityId = SharedPreferencesUtil.getCityId(this);
		communityName = SharedPreferencesUtil.getCommunityName(this);
		cityName = SharedPreferencesUtil.getCityName(this);
		provinceName = SharedPreferencesUtil.getProvinceName(this);
		serviceId = getIntent().getStringExtra("serviceId");
		// The location line shows province, city and community, separated by spaces.
		tv_position.setText(provinceName + " " + cityName + " " + communityName);
	}

	/**
	 * 初始化控件
	 */
	@SuppressLint("CutPasteId")
	private void initGetView() {
		ib_close_ps = (ImageButton) findViewById(R.id.ib_close_ps);
		tv_title_ps = (TextView) findViewById(R.id.tv_title_ps);

		tv_position = (TextView) findViewById(R.id.tv_position);
		tv_selected_categories = (TextView) findViewById(R.id.tv_selected_categories);
		tv_explain_text = (TextView) findViewById(R.id.tv_explain_text);
		et_money = (EditText) findViewById(R.id.et_money);
		et_company = (EditText) findViewById(R.id.et_company);
		et_service_content = (EditText) findViewById(R.id.et_service_content);
		btn_next_step_release_sp = (Button) findViewById(R.id.btn_next_step_release_sp);

		rl_map_service = (RelativeLayout) findViewById(R.id.rl_map_service);
		rl_usb_ts_on_r = (RelativeLayout) findViewById(R.id.rl_usb_ts_on_r);
		rl_selected_categories = (RelativeLayout) findViewById(R.id.rl_selected_categories);
		iv_map_service = (ImageView) findViewById(R.id.iv_map_service);
		ll_service_content = (LinearLayout) findViewById(R.id.ll_service_content);

		usb_ts_on_r = (UISwitchButton) findViewById(R.id.usb_ts_on_r);
		tv_ts_on_r = (TextView) findViewById(R.id.tv_ts_on_r);
		ib_close_ps.setOnClickListener(this);
		ll_service_content.setOnClickListener(this);
		btn_next_step_release_sp.setOnClickListener(this);
		rl_selected_categories.setOnClickListener(this);
		rl_map_service.setOnClickListener(this);
		rl_usb_ts_on_r.setVisibility(View.VISIBLE);
		// The listener is attached after this call, so the initial checked state does not assign
		// status. status is set to "1" here to match the checked switch.
		usb_ts_on_r.setChecked(true);
		status = "1";
		// Runs on every later toggle, including setChecked(false) in initGetData, so the label and
		// status stay in step with the switch.
		usb_ts_on_r
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							tv_ts_on_r.setText("上架");
							status = "1";
						} else {
							tv_ts_on_r.setText("下架");
							status = "2";
						}
					}
				});
	}

	/**
	 * 获取上一个界面的数据
	 */
	private void initGetData() {
		LogUtils.e("111111111");
		serviceId = myServiceEntity.getServiceId();
		mobile_mse = myServiceEntity.getMobile();
		category_id = myServiceEntity.getCategory_id();
		son_category_id = myServiceEntity.getSon_category_id();
		imageUrl = myServiceEntity.getImage();
		price = myServiceEntity.getPrice();
		unit = myServiceEntity.getUnit();
		service_description = myServiceEntity.getService_description();
		community_city_id = myServiceEntity.getCommunity_city_id();
		community_id = myServiceEntity.getCommunity_id();
		community_name = myServiceEntity.getCommunity_name();
		create_time = myServiceEntity.getCreate_time();
		category_name = myServiceEntity.getCategory_name();
		category_child_name = myServiceEntity.getCategory_child_name();
		audit_status = myServiceEntity.getAudit_status();
		category_image = myServiceEntity.getCategory_image();
		love_time = myServiceEntity.getLove_time();
		isChecked = myServiceEntity.getIsChecked();
		status = myServiceEntity.getStatus();
		LogUtils.e("log", "audit_status----------" + audit_status);
		// An approved service ("2") has every input and the submit button disabled, so nothing on
		// the screen can be changed or sent.
		if (audit_status.equals("2")) {
			rl_selected_categories.setEnabled(false);
			rl_map_service.setEnabled(false);
			btn_next_step_release_sp.setEnabled(false);
			et_money.setFocusable(false);
			et_money.setEnabled(false);
			et_company.setFocusable(false);
			et_company.setEnabled(false);
			et_service_content.setFocusable(false);
			et_service_content.setEnabled(false);
			usb_ts_on_r.setEnabled(false);
			ll_service_content.setFocusable(false);
			ll_service_content.setEnabled(false);
			btn_next_step_release_sp.setText("审核通过");
		} else if (audit_status.equals("0") || audit_status.equals("3")) {
			tv_title_ps.setText("修改服务");
		}
		try {
			// Looks up the city name by the entity's community_city_id. If no row matches,
			// tv_position keeps its layout text; a DbException is only printed.
			City city = dbUtils.findFirst(Selector.from(City.class).where(
					"cId", "=", community_city_id));
			if (city != null) {
				String cityName = city.getcName();
				LogUtils.e("log", "cityName------" + cityName);
				tv_position.setText(cityName + " " + community_name);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		et_money.setText(price);
		et_company.setText(unit);
		et_service_content.setText(service_description);
		tv_selected_categories.setText(category_name + " " + category_child_name);
		bitmapUtils = new BitmapUtils(this);
		// While the image loads, or if it fails, bitmapDisplayConfig shows the rectangular
		// placeholder drawable.
		bitmapUtils.display(iv_map_service, imageUrl, bitmapDisplayConfig);
		// Only "1" and "2" move the switch. For an empty or other value the switch stays checked
		// from initGetView, and status keeps the entity's value.
		if (!TextUtils.isEmpty(status)) {
			if (status.equals("1")) {
				usb_ts_on_r.setChecked(true);
				tv_ts_on_r.setText("上架");
			} else if (status.equals("2")) {
				usb_ts_on_r.setChecked(false);
				tv_ts_on_r.setText("下架");
			}
		}
	}

	/**
	 * 发布服务
	 */
	private void addService(String price, String unit, String description,
			String status) {
		// Timestamp in whole seconds. It is posted as timestamp and combined with the field list
		// in the signature.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		// Holds the same values that are posted below, in the order uid, mobile, the two category
		// ids, image, price, unit, description, the two community ids, status. MD5.createSign
		// combines the list with time, and the result is posted as sign.
		ArrayList<String> addServiceSignList = new ArrayList<String>();
		addServiceSignList.add(uid);
		addServiceSignList.add(mobile);
		addServiceSignList.add(category_id);
		addServiceSignList.add(son_category_id);
		addServiceSignList.add(imageUrl);
		addServiceSignList.add(price);
		addServiceSignList.add(unit);
		addServiceSignList.add(description);
		addServiceSignList.add(communityId);
		addServiceSignList.add(communityCityId);
		addServiceSignList.add(status);
		String addServiceSign = MD5.createSign(addServiceSignList, time);
		// The request is sent only when NetStatusUtil reports a connection; otherwise a
		// connection-failure toast is shown and nothing is posted.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams addServiceParams = new RequestParams();
			addServiceParams.addBodyParameter("appId", "I500_SOCIAL");
			addServiceParams.addBodyParameter("timestamp", time);
			addServiceParams.addBodyParameter("dev", "2");
			addServiceParams.addBodyParameter("sign", addServiceSign);
			addServiceParams.addBodyParameter("uid", uid);
			addServiceParams.addBodyParameter("mobile", mobile);
			addServiceParams.addBodyParameter("token", token);
			addServiceParams.addBodyParameter("category_id", category_id);
			addServiceParams.addBodyParameter("son_category_id", son_category_id);
			addServiceParams.addBodyParameter("image", imageUrl);
			addServiceParams.addBodyParameter("price", price);
			addServiceParams.addBodyParameter("unit", unit);
			addServiceParams.addBodyParameter("description", description);
			addServiceParams.addBodyParameter("community_id", communityId);
			addServiceParams.addBodyParameter("community_city_id",
					communityCityId);
			addServiceParams.addBodyParameter("status", status);
			LogUtils.i("log", uid);
			HttpUtils addServiceHttp = new HttpUtils();
			addServiceHttp.send(HttpRequest.HttpMethod.POST,
					"https://app.example/v4/service/add", addServiceParams,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "addService:" + result);
							JSONObject addServiceJson;
							try {
								addServiceJson = new JSONObject(result);
								String code = addServiceJson.getString("code");
								String message = addServiceJson
										.getString("message");
								// On 200 a success toast is shown and the screen closes through
								// the superclass onBackPressed.
								if (code.equals("200")) {
									Toast.makeText(NewPublishingServiceActivity.this, 
											"添加成功！", Toast.LENGTH_SHORT).show();
									NewPublishingServiceActivity.super.onBackPressed();
								} else if(code.equals("508")){
									SharedPreferencesUtil.clearSharedPreferencesInfo(NewPublishingServiceActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(NewPublishingServiceActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								}else{
									// Any other code shows the server's message.
									Toast.makeText(NewPublishingServiceActivity.this, message, Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// A transport failure shows the same connection toast as having no
							// network.
							ShowUtil.showToast(NewPublishingServiceActivity.this, R.string.connect_failuer_toast);
						}
					});

		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 修改服务
	 */
	private void editService(String serviceId, String price, String unit,
			String description, String status) {
		// Reads mobile and token again from preferences, because initSharedPreferences does not
		// run in edit mode and those fields are empty then.
		String mobile_edit = SharedPreferencesUtil.getMobile(this);
		token2 = SharedPreferencesUtil.getToken(this);
		ArrayList<String> editServiceSignList = new ArrayList<String>();
		editServiceSignList.add(mobile_edit);
		editServiceSignList.add(serviceId);
		editServiceSignList.add(description);
		editServiceSignList.add(unit);
		editServiceSignList.add(price);
		editServiceSignList.add(imageUrl);
		editServiceSignList.add(category_id);
		editServiceSignList.add(son_category_id);
		editServiceSignList.add(status);
		LogUtils.e("log", "mobile-------"+mobile_edit);
		LogUtils.e("log", "demandId-------"+serviceId);
		LogUtils.e("log", "status-------"+status);
		LogUtils.e("log", "unit-------"+unit);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams editServiceParams = new RequestParams();
			editServiceParams.addBodyParameter("mobile", mobile_edit);
			editServiceParams.addBodyParameter("token", token2);
			// id identifies the service being edited; it is the serviceId taken from the entity.
			editServiceParams.addBodyParameter("id", serviceId);
			editServiceParams.addBodyParameter("description", description);
			editServiceParams.addBodyParameter("unit", unit);
			editServiceParams.addBodyParameter("price", price);
			editServiceParams.addBodyParameter("image", imageUrl);
			editServiceParams.addBodyParameter("category_id", category_id);
			editServiceParams.addBodyParameter("son_category_id", son_category_id);
			editServiceParams.addBodyParameter("status", status);
			HttpUtils editServiceHttp = new HttpUtils();
			editServiceHttp.send(HttpRequest.HttpMethod.POST,
					"https://app.example/v4/service/edit", editServiceParams,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "编辑信息：" + result);
							JSONObject editServiceJson = null;
							try {
								editServiceJson = new JSONObject(result);

								String code = editServiceJson.getString("code");
								String message = editServiceJson
										.getString("message");
								if (code.equals("200")) {
									// Success posts message 3 to addServiceHandler, which shows
									// the toast and closes the screen.
									addServiceHandler.sendEmptyMessage(3);
								} else if(code.equals("508")){
									SharedPreferencesUtil.clearSharedPreferencesInfo(NewPublishingServiceActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(NewPublishingServiceActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								}else {
									Toast.makeText(NewPublishingServiceActivity.this, message,
											Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(NewPublishingServiceActivity.this, R.string.connect_failuer_toast);
						}
					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * Created as a field while the activity is constructed on the main thread, so its messages run
	 * there. Only what == 3 is acted on.
	 */
	private Handler addServiceHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				Toast.makeText(NewPublishingServiceActivity.this, 
						"修改成功！", Toast.LENGTH_SHORT).show();
				NewPublishingServiceActivity.super.onBackPressed();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 隐藏键盘
	 */
	private void hideInput() {
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the decor view's window token, so the keyboard is hidden no matter which field has
		// focus.
		imm.hideSoftInputFromWindow(getWindow().getDecorView()
				.getWindowToken(), 0);
	}

	/**
	 * 添加图片
	 */
	private void addPicture() {
		// The sheet offers two choices, camera and gallery. Each starts an activity whose result
		// comes back to onActivityResult.
		new ActionSheetDialog(this).builder().setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						// 调用相机拍照
						Intent cameraIntent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						// Without mounted storage no EXTRA_OUTPUT is set. The camera branch in
						// onActivityResult also needs mounted storage, so in that case the photo
						// is not cropped.
						if (isSDCardExist()) {
							cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
									.fromFile(new File(Environment
											.getExternalStorageDirectory(),
											PHOTO_NAME)));
						}
						startActivityForResult(cameraIntent, REQUESTCODE_CAMERA);
					}
				})
				.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						// Picks any image from external media. The Uri it returns is passed
						// straight on to the crop step.
						Intent galleryIntent = new Intent(Intent.ACTION_PICK);
						galleryIntent.setDataAndType(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								IMAGE_TYPE);
						startActivityForResult(galleryIntent, REQUESTCODE_GALLERY);
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.e("log","----1");
		// The category result is checked before and apart from resultCode. Any returned intent
		// carrying all four non-empty values updates the selection; partial data leaves the
		// previous choice in place.
		if (requestCode == NEWPUBLISHING_SERIVE && data != null) {
			LogUtils.e("log","----2");
			Bundle bundle = data.getExtras();
			String category_id_result = bundle.getString("category_id");
			String son_category_id_result = bundle.getString("son_category_id");
			String category_name = bundle.getString("category_name");
			String son_category_name = bundle.getString("son_category_name");
			if (!TextUtils.isEmpty(category_id_result) && !TextUtils.isEmpty(son_category_id_result) && !TextUtils.isEmpty(category_name) && !TextUtils.isEmpty(son_category_name)) {
				LogUtils.e("log","----" + category_id);
				LogUtils.e("log","----" + son_category_id);
				LogUtils.e("log","----" + category_name);
				LogUtils.e("log","----" + son_category_name);
				tv_selected_categories.setText(category_name + " "
						+ son_category_name);
				// The picked ids replace category_id and son_category_id, which the next add or
				// edit request sends.
				category_id = category_id_result;
				son_category_id = son_category_id_result;
			}
		}
		// The photo steps run only on RESULT_OK, so cancelling the camera, gallery or crop stops
		// the chain at that step.
		if (resultCode == RESULT_OK) {
			// 判断存储卡是否可用，存储照片文件
			switch (requestCode) {
			// Reads the full-size photo the camera wrote to PHOTO_NAME in the storage root and
			// sends it to cropping.
			case REQUESTCODE_CAMERA:
				if (isSDCardExist()) {
					serviceFile = new File(Environment
							.getExternalStorageDirectory(), PHOTO_NAME);
					startPhotoZoom(Uri.fromFile(serviceFile));
				}

				break;
			case REQUESTCODE_GALLERY:
				if (data != null) {
					startPhotoZoom(data.getData());
				}
				break;
			// Because the crop intent sets return-data, the cropped image arrives as the "data"
			// extra. It is shown, saved to pchCache and then uploaded.
			case REQUESTCODE_CROP:
				// 图片解析成Bitmap对象
				bitmap = data.getParcelableExtra("data");
				// 将裁剪后的照片显示出来
				iv_map_service.setImageBitmap(bitmap);

				// 获取SD卡路径
				File file = new File(getSDPath() + "/pchCache/" + PHOTO_NAME);

				if (file.exists()) {
					new File(getCacheDir(), file.getName());

				}
				/** 保存PNG到自定义路径 */
				saveMyBitmap(getSDPath() + "/pchCache/" + PHOTO_NAME, bitmap);
				// The upload reads the file just written, so saveMyBitmap must run first.
				uploadImage();
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void uploadImage() {
		if (NetStatusUtil.getStatus(this)) {
			RequestParams imageParams = new RequestParams();
			// The file part is the same pchCache path that saveMyBitmap writes.
			imageParams.addBodyParameter("file", new File(getSDPath() + "/pchCache/" + PHOTO_NAME));
			HttpUtils imageHttp = new HttpUtils();
			imageHttp.send(HttpRequest.HttpMethod.POST,
					"https://app.example/v4/upload/upload-img", imageParams,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", "url:" + result);
							JSONObject imageJson;
							try {
								imageJson = new JSONObject(result);
								String code = imageJson.getString("code");
								String message = imageJson.getString("message");
								// On 200 imageUrl is replaced, and the next add or edit request
								// sends it. A submit made before this response arrives sends the
								// previous imageUrl.
								if (code.equals("200")) {
									imageUrl = imageJson.getString("url");
								}else if (code.equals("508")) {
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(NewPublishingServiceActivity.this, LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(NewPublishingServiceActivity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// A transport failure is only logged, with no toast, and imageUrl
							// keeps its earlier value.
							LogUtils.i("tag", "服务器:" + msg);
						}
					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 保存方法
	 */
	private void saveMyBitmap(String bitName, Bitmap bitmap) {
		File f = new File(bitName);
		// 判断文件夹是否存在,如果不存在则创建文件夹
		File path = new File(getSDPath() + "/pchCache/");
		// Creates the pchCache folder if it is missing, so the file can be created inside it.
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			// A failure here is only printed. Opening the FileOutputStream below creates or
			// truncates the file anyway.
			f.createNewFile();
		} catch (IOException e) {
			System.out.println(e);
		}
		FileOutputStream fOut = null;
		try {
			// If the stream cannot be opened, the method returns without writing.
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// PNG is lossless, so the quality value 100 is ignored.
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
	 * 获取SD卡路径
	 */
	private String getSDPath() {
		File sdDir = null;
		// Uses the external storage root when it is mounted, and the system data directory
		// otherwise.
		if (isSDCardExist()) {
			sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		} else {
			sdDir = Environment.getDataDirectory();
		}
		return sdDir.toString();
	}

	/**
	 * 裁剪图片方法实现
	 */
	private void startPhotoZoom(Uri uri) {
		// Starts the system crop activity on the given image. Its result comes back as
		// REQUESTCODE_CROP.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, IMAGE_TYPE);
		// 宽高比例
		intent.putExtra("crop", "true");
		// An aspect ratio of 1:1 matches the square picture box set up in onCreate.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 宽高分辨率
		LogUtils.e("tag", "--w-=" + PixelUtil.px2dp(dw, this) + "--h-=" + PixelUtil.px2dp(dh, this));
		// Both output sides pass through PixelUtil.px2dp. Because dh equals dw, the two values are
		// equal.
		intent.putExtra("outputX", PixelUtil.px2dp(dw, this));
		intent.putExtra("outputY", PixelUtil.px2dp(dh, this));
		intent.putExtra("outputFormat", "PNG");// 返回格式
		intent.putExtra("noFaceDetection", true);
		// Returns the cropped bitmap in the result intent instead of writing it to a file.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUESTCODE_CROP);
	}

	/**
	 * 判断sdcard是否被挂载
	 */
	private boolean isSDCardExist() {
		// True only when external storage is mounted for reading and writing.
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_close_ps:
			// Closes the screen without saving or sending anything.
			NewPublishingServiceActivity.this.finish();
			break;
		case R.id.btn_next_step_release_sp:
			hideInput();
			// Fields are sent as typed. Nothing here checks for an empty price, unit or
			// description, or for a missing category or picture.
			String price = et_money.getText().toString();
			String unit = et_company.getText().toString();
			String description = et_service_content.getText().toString();
			// The entity decides the endpoint: edit sends serviceId, and add sends the user and
			// community fields.
			if (myServiceEntity != null) {
				editService(serviceId, price, unit, description, status);
			} else {
				addService(price, unit, description, status);
			}
			break;
		case R.id.rl_selected_categories:
			Intent intent = new Intent(this,
					ReleaseDemandSelectionCellActivity.class);
			// The picker's answer arrives in onActivityResult under NEWPUBLISHING_SERIVE.
			startActivityForResult(intent, NEWPUBLISHING_SERIVE);
			break;
		case R.id.ll_service_content:
			// Tapping anywhere in the content area focuses the description field and toggles the
			// soft keyboard.
			et_service_content.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) et_service_content
					.getContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			inputManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
					InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.rl_map_service:
			// Opens the camera or gallery choice. Its chain ends with uploadImage setting
			// imageUrl.
			addPicture();
			break;
		default:
			break;
		}

	}
}
