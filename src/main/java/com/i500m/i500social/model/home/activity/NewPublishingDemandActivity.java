/*
 * Lets a user publish a new help demand or edit an existing one, choosing the mode by whether a
 * MyDemandEntity arrives in the launching intent. onCreate binds the views, then fills the fields
 * either from that entity (edit mode) or from the stored login and community preferences (add
 * mode). Picking a category and picking a picture both come back through onActivityResult. A
 * chosen category updates category_id and son_category_id, while a camera or gallery image is
 * cropped, saved to a cache file and uploaded, and the returned URL is stored in imageUrl. The
 * submit button reads price, unit and description and posts them together with those shared fields
 * as they stand at that moment.
 */
package com.i500m.i500social.model.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.i500m.i500social.model.personinfo.bean.MyDemandEntity;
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
 * Single screen for both adding and editing; every clickable view routes through onClick below.
 */
public class NewPublishingDemandActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageButton ib_close_ps;
	private TextView tv_title_ps, tv_position, tv_selected_categories,
			tv_explain_text, tv_service_content, tv_map_service;
	private EditText et_money, et_company, et_service_content;
	private Button btn_next_step_release_sp;
	private RelativeLayout rl_map_service, rl_selected_categories;
	private ImageView iv_map_service;
	private LinearLayout ll_service_content;

	/**
	 * Add-mode identity and location values, filled by initSharedPreferences; imageUrl,
	 * category_id and son_category_id are shared by both modes and updated by the picker and
	 * upload callbacks.
	 */
	private String token, token1, mobile, uid, imageUrl, category_id,
			son_category_id, cityName, category_name, son_category_name,
			communityCityId, provinceName;

	private DbUtils dbUtils;
	private File serviceFile;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;
	private RelativeLayout.LayoutParams mLayoutParams;
	/**
	 * Screen width in pixels, and a height set equal to it, so the pair describes a square.
	 */
	private float dw, dh;
	/**
	 * Request code for the category picker; onActivityResult compares against the literal 1101,
	 * which matches this value.
	 */
	private final int NEWPUBLISHING_SERIVE = 1101;
	private Bitmap bitmap;
	/**
	 * Non-null only in edit mode; onCreate and onClick both branch on it.
	 */
	private MyDemandEntity myDemandEntity;
	/**
	 * Edit-mode values copied from the entity in initGetData, plus communityId and communityName,
	 * which are filled from preferences in add mode.
	 */
	private String demandId, mobile_md, price, unit, description,
			community_city_id, community_id, community_name, isChecked,
			category_name_md, category_child_name, communityId, serviceId,
			communityName;
	/**
	 * The three codes let onActivityResult tell camera, gallery and crop results apart.
	 */
	private static final int REQUESTCODE_CAMERA = 0;
	private static final int REQUESTCODE_GALLERY = 1;
	private static final int REQUESTCODE_CROP = 2;

	/**
	 * One file name shared by the camera output, the saved crop and the uploaded file.
	 */
	private static final String PHOTO_NAME = "serviceimage.jpg";
	private static final String IMAGE_TYPE = "image/*";

	/**
	 * Sent as the "dev" body parameter of the add request.
	 */
	private static final String TYPE = "2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_for_help);

		bitmapUtils = new BitmapUtils(this);
		// Opens the app database used later for the City lookup in edit mode.
		dbUtils = DbUtils.create(this, "I500Social.db");
		bitmapDisplayConfig = new BitmapDisplayConfig();
		dw = getWindowManager().getDefaultDisplay().getWidth();
		// Makes dh equal to dw; for a 1080-pixel-wide screen both are 1080, which later fixes the
		// crop output as a square.
		dh = (dw / 1.0f) * 1.0f;
		mLayoutParams = new RelativeLayout.LayoutParams((int) dw, (int) dh);

		bitmapDisplayConfig.setShowOriginal(false);

		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(getResources().getDrawable(
				R.drawable.rectangular_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(getResources().getDrawable(
				R.drawable.rectangular_default_picture));

		// Image loading runs on up to six threads and keeps a disk cache.
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
		try {
			// A failure here is only printed, so the screen still opens without the table.
			dbUtils.createTableIfNotExist(UnitInfo.class);
		} catch (DbException e1) {
			e1.printStackTrace();
		}
		// Views must be bound first, because both initGetData and initSharedPreferences call
		// setText on them.
		initGetView();
		myDemandEntity = (MyDemandEntity) getIntent().getSerializableExtra(
				"myDemandEntity");
		if (myDemandEntity != null) {
			initGetData();
		} else {
			initSharedPreferences();
		}

	}

	/**
	 * 添加服务初始化
	 */
	private void initSharedPreferences() {
		// Add mode: identity and token come from the stored login, and the community comes from
		// the saved location.
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);

		communityId = SharedPreferencesUtil.getCommunityId(this);
		communityCityId = SharedPreferencesUtil.getCityId(this);
		communityName = SharedPreferencesUtil.getCommunityName(this);

		cityName = SharedPreferencesUtil.getCityName(this);
		provinceName = SharedPreferencesUtil.getProvinceName(this);
		serviceId = getIntent().getStringExtra("serviceId");
		// Shows province, city and community separated by spaces.
		tv_position.setText(provinceName + " " + cityName + " " + communityName);
	}

	/**
	 * 初始化view
	 */

	@SuppressLint("CutPasteId")
	private void initGetView() {
		// Binds every view the screen uses and registers this activity as the click listener for
		// the five interactive ones.
		ib_close_ps = (ImageButton) findViewById(R.id.ib_close_ps);
		tv_title_ps = (TextView) findViewById(R.id.tv_title_ps);
		tv_title_ps.setText(R.string.release_for_help);
		tv_position = (TextView) findViewById(R.id.tv_position);
		tv_selected_categories = (TextView) findViewById(R.id.tv_selected_categories);
		tv_explain_text = (TextView) findViewById(R.id.tv_explain_text);
		et_money = (EditText) findViewById(R.id.et_money);
		et_company = (EditText) findViewById(R.id.et_company);
		et_service_content = (EditText) findViewById(R.id.et_service_content);
		btn_next_step_release_sp = (Button) findViewById(R.id.btn_next_step_release_sp);
		rl_map_service = (RelativeLayout) findViewById(R.id.rl_map_service);
		rl_selected_categories = (RelativeLayout) findViewById(R.id.rl_selected_categories);
		iv_map_service = (ImageView) findViewById(R.id.iv_map_service);
		ll_service_content = (LinearLayout) findViewById(R.id.ll_service_content);
		tv_map_service = (TextView) findViewById(R.id.tv_map_service);
		tv_service_content = (TextView) findViewById(R.id.tv_service_content);
		ib_close_ps.setOnClickListener(this);
		ll_service_content.setOnClickListener(this);
		btn_next_step_release_sp.setOnClickListener(this);
		rl_selected_categories.setOnClickListener(this);
		rl_map_service.setOnClickListener(this);
		// Relabels the shared layout's captions for the demand context.
		tv_service_content.setText("需求内容");
		tv_map_service.setText("需求配图");
	}

	// 获取修改服务数据
	private void initGetData() {
		// Edit mode never calls initSharedPreferences, so uid, mobile and token stay unset here;
		// editService reads mobile and token from preferences itself.
		demandId = myDemandEntity.getDemandId();
		mobile_md = myDemandEntity.getMobile();
		imageUrl = myDemandEntity.getImage();
		price = myDemandEntity.getPrice();
		unit = myDemandEntity.getUnit();
		description = myDemandEntity.getSeeks_description();
		community_city_id = myDemandEntity.getCommunity_city_id();
		community_id = myDemandEntity.getCommunity_id();
		community_name = myDemandEntity.getCommunity_name();
		isChecked = myDemandEntity.getIsChecked();
		category_id = myDemandEntity.getCategory_id();
		son_category_id = myDemandEntity.getSon_category_id();
		category_name_md = myDemandEntity.getCategory_name();
		category_child_name = myDemandEntity.getCategory_child_name();

		LogUtils.e("log", "demandId------" + demandId);
		LogUtils.e("log", "mobile_md------" + mobile_md);
		LogUtils.e("log", "image------" + imageUrl);
		LogUtils.e("log", "price------" + price);
		LogUtils.e("log", "unit------" + unit);
		LogUtils.e("log", "description------" + description);
		LogUtils.e("log", "community_city_id------" + community_city_id);
		LogUtils.e("log", "community_id------" + community_id);
		LogUtils.e("log", "community_name------" + community_name);
		LogUtils.e("log", "isChecked------" + isChecked);
		LogUtils.e("log", "category_id_md------" + category_id);
		LogUtils.e("log", "son_category_id_md------" + son_category_id);
		LogUtils.e("log", "category_name_md------" + category_name_md);

		try {
			// Looks up the city name by the demand's city id; if no row matches, tv_position keeps
			// its layout text.
			City city = dbUtils.findFirst(Selector.from(City.class).where(
					"cId", "=", community_city_id));
			LogUtils.e("log", "111------");
			if (city != null) {
				LogUtils.e("log", "2222------");
				String cityName = city.getcName();
				LogUtils.e("log", "cityName------" + cityName);
				tv_position.setText(cityName + " " + community_name);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		// Switches the title and button text to edit wording; the title text is later passed on to
		// the category picker.
		tv_title_ps.setText("修改需求");
		btn_next_step_release_sp.setText("修改");
		et_money.setText(price);
		et_company.setText(unit);
		et_service_content.setText(description);
		tv_selected_categories.setText(category_name_md
				+ " " + category_child_name);
		bitmapUtils = new BitmapUtils(this);
		// Shows the existing demand image, with the configured default picture shown while loading
		// or on failure.
		bitmapUtils.display(iv_map_service, imageUrl, bitmapDisplayConfig);
	}

	// 发布需求
	private void addService(String price, String unit, String description) {
		// Unix time in seconds, e.g. 1234567890123 ms becomes "1234567890"; the same string goes
		// into the sign and into the timestamp parameter.
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		// The ten values are added in a fixed order and fed with the timestamp to MD5.createSign.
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

		String addServiceSign = MD5.createSign(addServiceSignList, time);
		// Without a network connection no request is made and only a toast is shown.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams addServiceParams = new RequestParams();
			addServiceParams.addBodyParameter("appId", "YOUR_APP_ID");
			addServiceParams.addBodyParameter("timestamp", time);
			addServiceParams.addBodyParameter("dev", TYPE);
			addServiceParams.addBodyParameter("sign", addServiceSign);
			addServiceParams.addBodyParameter("uid", uid);
			addServiceParams.addBodyParameter("mobile", mobile);

			addServiceParams.addBodyParameter("token", token);
			addServiceParams.addBodyParameter("category_id", category_id);
			addServiceParams.addBodyParameter("son_category_id",
					son_category_id);
			addServiceParams.addBodyParameter("image", imageUrl);
			addServiceParams.addBodyParameter("price", price);
			addServiceParams.addBodyParameter("unit", unit);
			addServiceParams.addBodyParameter("description", description);
			addServiceParams.addBodyParameter("community_id", communityId);
			addServiceParams.addBodyParameter("community_city_id",
					communityCityId);
			LogUtils.i("log", uid);
			HttpUtils addServiceHttp = new HttpUtils();
			// The callback parses a JSON body with "code" and "message" and branches on the code.
			addServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.community-app.example/v4/seeks",
					addServiceParams, new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "addService:" + result);
							try {
								JSONObject addServiceJson = new JSONObject(
										result);
								String code = addServiceJson.getString("code");

								String message = addServiceJson
										.getString("message");
								// On code 200, confirms the addition and calls BaseActivity's back
								// handling directly to leave the screen.
								if (code.equals("200")) {
									Toast.makeText(
											NewPublishingDemandActivity.this,
											"添加成功！", Toast.LENGTH_SHORT).show();
									NewPublishingDemandActivity.super
											.onBackPressed();
								} else if (code.equals("508")) {
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													NewPublishingDemandActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									// The toast and the navigation are posted to the UI thread.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(
													NewPublishingDemandActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									Toast.makeText(
											NewPublishingDemandActivity.this,
											message, Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// A network failure is only logged, with no toast.
							LogUtils.i("log", "-----onFailure");
						}
					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	// 编辑服务
	private void editService(String demandId, String price, String unit,
			String description) {
		// Same timestamp scheme as addService.
		String time = String.valueOf(System.currentTimeMillis() / 1000);

		// Mobile and token are re-read from preferences, because edit mode skips
		// initSharedPreferences.
		token1 = SharedPreferencesUtil.getToken(this);
		String mobile_edit = SharedPreferencesUtil.getMobile(this);
		ArrayList<String> editServiceSignList = new ArrayList<String>();
		editServiceSignList.add(mobile_edit);
		editServiceSignList.add(demandId);
		editServiceSignList.add(description);
		editServiceSignList.add(unit);
		editServiceSignList.add(price);
		editServiceSignList.add(imageUrl);
		editServiceSignList.add(category_id);
		editServiceSignList.add(son_category_id);
		editServiceSignList.add(isChecked);

		LogUtils.e("log", "mobile-------" + mobile_edit);
		LogUtils.e("log", "demandId-------" + demandId);
		// 签名结果未随请求发送
		MD5.createSign(editServiceSignList, time);
		if (NetStatusUtil.getStatus(this)) {
			RequestParams editServiceParams = new RequestParams();
			editServiceParams.addBodyParameter("mobile", mobile_edit);
			editServiceParams.addBodyParameter("token", token1);
			editServiceParams.addBodyParameter("id", demandId);
			editServiceParams.addBodyParameter("description", description);
			editServiceParams.addBodyParameter("unit", unit);
			editServiceParams.addBodyParameter("price", price);
			editServiceParams.addBodyParameter("image", imageUrl);
			editServiceParams.addBodyParameter("category_id", category_id);
			editServiceParams.addBodyParameter("son_category_id",
					son_category_id);
			// The entity's isChecked value is sent as the demand status.
			editServiceParams.addBodyParameter("status", isChecked);

			HttpUtils editServiceHttp = new HttpUtils();
			editServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.community-app.example/v4/seeks/edit",
					editServiceParams, new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "编辑信息：" + result);
							try {
								JSONObject editServiceJson = new JSONObject(
										result);
								String code = editServiceJson.getString("code");

								String message = editServiceJson
										.getString("message");
								// Success is routed through addServiceHandler with message 3
								// rather than handled inline.
								if (code.equals("200")) {
									addServiceHandler
											.sendEmptyMessage(3);
								} else if (code.equals("508")) {
									// Same expired-token handling as in addService.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													NewPublishingDemandActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(
													NewPublishingDemandActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									Toast.makeText(
											NewPublishingDemandActivity.this,
											message, Toast.LENGTH_SHORT).show();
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
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * Handles only message 3, the edit success, by confirming and leaving the screen.
	 */
	private Handler addServiceHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				Toast.makeText(NewPublishingDemandActivity.this, "修改成功！",
						Toast.LENGTH_SHORT).show();
				NewPublishingDemandActivity.super.onBackPressed();
				break;
			}
		}
	};

	// 隐藏输入法
	private void hideInput() {
		// Hides the soft keyboard using the decor view's window token.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.getWindow().getDecorView()
				.getWindowToken(), 0);
	}

	// 添加图片
	private void addPicture() {

		// Offers a dialog with two choices, camera and gallery, each started for a result with its
		// own request code.
		new ActionSheetDialog(this).builder().setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {

								Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
								// With no mounted card, the camera gets no output path; the camera
								// result branch also checks the card, so nothing follows in that
								// case.
								if (isSDCardExist()) { // 判断内存卡是否存在，并指定存储路径
									cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
											Uri.fromFile(new File(Environment.getExternalStorageDirectory(),PHOTO_NAME)));
										}
								startActivityForResult(cameraIntent, REQUESTCODE_CAMERA);
							}
						})
				.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Grey, new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {

								Intent galleryIntent = new Intent(Intent.ACTION_PICK);
								// Picks any image type from external media.
								galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
								startActivityForResult(galleryIntent,REQUESTCODE_GALLERY);

							}
						}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.e("log", "----1");
		// Category picker result, handled whatever the resultCode as long as data is present; the
		// selection is applied only if all four extras are non-empty.
		if (requestCode == 1101 && data != null) {
			LogUtils.e("log", "----2");
			Bundle bundle = data.getExtras();
			String category_id_result = bundle.getString("category_id");
			String son_category_id_result = bundle.getString("son_category_id");
			String category_name = bundle.getString("category_name");
			String son_category_name = bundle.getString("son_category_name");
			if (!TextUtils.isEmpty(category_id_result)
					&& !TextUtils.isEmpty(son_category_id_result)
					&& !TextUtils.isEmpty(category_name)
					&& !TextUtils.isEmpty(son_category_name)) {
				LogUtils.e("log", "----" + category_id);
				LogUtils.e("log", "----" + son_category_id);
				LogUtils.e("log", "----" + category_name);
				LogUtils.e("log", "----" + son_category_name);
				tv_selected_categories.setText(category_name + " "
						+ son_category_name);
				category_id = category_id_result;
				son_category_id = son_category_id_result;
			}
		}

		// The image flow runs camera or gallery, then crop, then save and upload.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// The camera wrote to the fixed file, so that file, not the intent data, is sent to
			// cropping.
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
			case REQUESTCODE_CROP:

				// The crop was asked to return its bitmap in the "data" extra.
				bitmap = data.getParcelableExtra("data");
				iv_map_service.setImageBitmap(bitmap);

				File photoFile = new File(getSDPath() + "/pchCache/"
						+ PHOTO_NAME);
				if (photoFile.exists()) {
					File oldBitmapFile = new File(getCacheDir(),
							photoFile.getName());
				}

				// The bitmap is written to the same path that uploadImage reads, so saving must
				// come before the upload.
				saveMyBitmap(getSDPath() + "/pchCache/" + PHOTO_NAME, bitmap);
				uploadImage();
				break;

			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// *************************图片上传一**********************************
	// 上传图片
	private void uploadImage() {
		// Uploads the cached crop as the "file" part; only a 200 response updates imageUrl, which
		// the later submit then sends.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams imageParams = new RequestParams();
			imageParams.addBodyParameter("file", new File(getSDPath()
					+ "/pchCache/" + PHOTO_NAME));
			HttpUtils imageHttp = new HttpUtils();
			imageHttp.send(HttpRequest.HttpMethod.POST, "https://api.community-app.example/v4/upload/upload-img", imageParams,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.e("log", "url:" + result);
							try {
								JSONObject imageJson = new JSONObject(result);
								String code = imageJson.getString("code");
								String message = imageJson.getString("message");

								if (code.equals("200")) {
									imageUrl = imageJson.getString("url");
								} else if (code.equals("508")) {
									// Unlike the submit calls, this expired-token branch does not
									// clear the stored UserInfo.
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(
													NewPublishingDemandActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(
											NewPublishingDemandActivity.this,
											message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.i("tag", "服务器:" + msg);
							// Network failure here shows the connection-failure toast.
							ShowUtil.showToast(NewPublishingDemandActivity.this,
									R.string.connect_failuer_toast);
						}
					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * Creates the cache directory if needed, then writes the bitmap as PNG.
	 */
	private void saveMyBitmap(String bitName, Bitmap bitmap) {
		File f = new File(bitName);
		File path = new File(getSDPath() + "/pchCache/");
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			// An error creating the file is only printed; opening the stream below decides whether
			// writing goes ahead.
			f.createNewFile();
		} catch (IOException e) {
			System.out.println(e);
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// Quality 100 has no effect on PNG, which is lossless.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		// Flush and close errors are printed, so a partly written file can still be uploaded.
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
	 * 获取存储根目录路径，无SD卡时返回数据目录
	 * 
	 * @return
	 */
	private String getSDPath() {
		// Uses external storage when it is mounted and falls back to the data directory otherwise.
		File path;
		if (isSDCardExist()) {
			path = Environment.getExternalStorageDirectory();
		} else {
			path = Environment.getDataDirectory();
		}
		return path.toString();

	}

	/**
	 * 可以对剪辑的图片的大小进行处理
	 * 
	 * @param uri
	 */
	private void startPhotoZoom(Uri uri) {
		// 调用系统的裁切功能
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		// 指定裁切路径
		cropIntent.setDataAndType(uri, IMAGE_TYPE);
		// 设置是否可裁切
		cropIntent.putExtra("crop", "true");
		// 设置宽高比例
		cropIntent.putExtra("aspectX", 1);
		// A 1:1 aspect ratio together with equal output sizes gives a square crop.
		cropIntent.putExtra("aspectY", 1);
		// Logs the dp values that are about to be sent as the crop output size.
		LogUtils.e("tag",
				"--w-=" + PixelUtil.px2dp(dw, this) + "--h-="
						+ PixelUtil.px2dp(dh, this));
		// 设置裁切图片宽高
		cropIntent.putExtra("outputX", PixelUtil.px2dp(dw, this));
		// Width and height are both converted from pixels to dp by PixelUtil.px2dp; since dw
		// equals dh, both values match.
		cropIntent.putExtra("outputY", PixelUtil.px2dp(dh, this));
		// 设置返回格式
		cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG
				.toString());
		// Turns off face detection; the next extra makes the cropped bitmap come back in the
		// result intent, where the crop branch of onActivityResult reads it.
		cropIntent.putExtra("noFaceDetection", true);
		// 裁切结果以数据形式返回
		cropIntent.putExtra("return-data", true);
		// 开启
		startActivityForResult(cropIntent, REQUESTCODE_CROP);
	}

	/**
	 * 判断sdcard是否被挂载
	 */
	private boolean isSDCardExist() {
		// Counts as present only when the external storage state is exactly "mounted".
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	// *************************图片上传二**********************************
	@Override
	public void onClick(View v) {
		// Dispatches on the view id for the five views registered in initGetView.
		switch (v.getId()) {
		case R.id.ib_close_ps:
			finish();

			break;
		case R.id.btn_next_step_release_sp:
			// Closes the keyboard before the request so toasts are not hidden behind it.
			hideInput();
			String price = et_money.getText().toString();
			String unit = et_company.getText().toString();
			String description = et_service_content.getText().toString();
			// The entity decides the mode: edit sends demandId to the edit endpoint, add posts a
			// new demand.
			if (myDemandEntity != null) {
				editService(demandId, price, unit, description);
			} else {
				addService(price, unit, description);
			}
			break;
		case R.id.rl_selected_categories:
			Intent intent = new Intent(this,
					ReleaseDemandSelectionCellActivity.class);
			// The current title is passed on, so the picker sees either the add title or the edit
			// title.
			String title_ps = tv_title_ps.getText().toString();
			intent.putExtra("title", title_ps);
			startActivityForResult(intent, NEWPUBLISHING_SERIVE);
			break;
		case R.id.ll_service_content:
			et_service_content.requestFocus();
			InputMethodManager imm = (InputMethodManager) et_service_content
					.getContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			// Toggles the keyboard after focusing the description field, so tapping the whole
			// content area opens input.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.rl_map_service:
			// Starts the camera or gallery choice; the resulting image flows through
			// onActivityResult.
			addPicture();
			break;
		}
	}
}
