/*
 * Shows one sample product's details and lets the user claim, share, call or visit its shop. On
 * every start it reads the stored login fields and the "id" extra, then requests the detail with a
 * signed GET. It parses the JSON into a SampleDetail and, through a Handler message, fills the
 * image, counts, shop info and HTML description. Clicks go through one onClick switch. The call
 * and receive confirmations share one set of prompt-box fields and one PopupWindow field, rebuilt
 * on each show; the share window is built once and reused. Confirming a receive sends a signed
 * POST and, on success, opens the order screen and leaves this one.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.home.bean.SampleDetail;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.view.MyWebView;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.utils.WebViewUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// 样品详情界面
public class SampleDetailActivity extends BaseActivity implements
		OnClickListener {

	/**
	 * Back button; onClick hands it straight to the superclass back handling.
	 */
	@ViewInject(R.id.sample_back_ibtn)
	private ImageButton sampleBackBtn;

	/**
	 * Share button; depending on VerificationUtils.isLogin it either opens LoginActivity or shows
	 * the share window.
	 */
	@ViewInject(R.id.sample_share_ibtn)
	private ImageButton sampleShareBtn;

	/**
	 * Only its height is read, in onClick for the share button.
	 */
	@ViewInject(R.id.sample_detail_layout)
	private LinearLayout sampleDetailLayout;

	/**
	 * 引用实体类的对象
	 */
	private SampleDetail sampleDetail;

	// 样品详情中的商品logo的Iv
	@ViewInject(R.id.sample_detail_iv)
	private ImageView sampleDetailIv;
	// 样品详情中的商品样品的标题
	@ViewInject(R.id.sample_detail_name_tv)
	private TextView sampleDetailNameTv;

	/**
	 * Tapping this area starts the receive flow in onClick, after the login check.
	 */
	@ViewInject(R.id.receive_layout)
	private RelativeLayout receiveLayout;

	// 样品详情中的商品今日投放数量tv
	@ViewInject(R.id.receive_today_count_tv)
	private TextView receiveTodayCountTv;
	// 样品详情中的已领取的样品数量
	@ViewInject(R.id.received_count_tv)
	private TextView receivedCountTv;

	// 样品详情中的商品店家名称tv
	@ViewInject(R.id.sample_shop_name_tv)
	private TextView sampleShopNameTv;
	// 样品详情中的商品店家地址tv
	@ViewInject(R.id.sample_shop_address_tv)
	private TextView sampleShopAddressTv;
	// 样品评价数
	@ViewInject(R.id.sample_evaluation_count_tv)
	private TextView sampleEvaluationCountTv;
	// 样品评价布局
	@ViewInject(R.id.sample_evaluation_layout)
	private RelativeLayout sampleEvaluationLayout;

	@ViewInject(R.id.sample_send_code_btn)
	private Button sampleSendCodeBtn;

	// 拨打店家电话的按钮
	@ViewInject(R.id.sample_call_btn)
	private Button sampleCallBtn;

	// 前往商家按钮
	@ViewInject(R.id.sample_go_to_shop_btn)
	private Button sampleGoToShopBtn;

	/**
	 * 是否登入，uid，mobile，token，sampleId
	 */
	private String uid, mobile, token, sampleId;

	/**
	 * Holds whichever confirmation window was shown last, call or receive, since each show
	 * replaces it; the dismiss listeners read this field when clicked, so they close the most
	 * recent window.
	 */
	private PopupWindow callPopupWindow;

	/**
	 * Null until showShareGUI runs on the first share click, then reused for every later share;
	 * closeSharePopupWindow checks for null before dismissing.
	 */
	private PopupWindow sharePopupWindow;

	/**
	 * callView is re-inflated by both confirmation methods on every show; shareView is inflated
	 * once, together with the share window.
	 */
	private View callView, shareView;

	/**
	 * 提示框的cancel（取消）按钮
	 */
	private View promptBox_tv_cancel;
	/**
	 * 提示框的内容
	 */
	private TextView promptBox_tv_content;
	/**
	 * 提示框的submit（确定）按钮
	 */
	private View promptBox_tv_submit;

	/**
	 * Hidden or shown together with sampleDetailTitleLayout, depending on whether the description
	 * is empty.
	 */
	@ViewInject(R.id.sample_detail_scrollview_webview)
	private ScrollView sampleDetailScrollView;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, the main
	 * thread, so setSampleDetailInfo runs there; message 0 is sent only after sampleDetail has
	 * been fully filled.
	 */
	private Handler sampleDetailHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 设置界面数据
				setSampleDetailInfo();

				break;

			default:
				break;
			}
		};

	};
	/**
	 * Renders the HTML description through WebViewUtils.showWebView.
	 */
	@ViewInject(R.id.sample_detail_webview)
	private MyWebView sampleDetailWebView;
	@ViewInject(R.id.sample_mobile_et)
	private EditText sampleMobileEt;
	@ViewInject(R.id.sample_verification_code_et)
	private EditText sampleVerificationCodeEt;
	/**
	 * Title above the description area; toggled with sampleDetailScrollView.
	 */
	@ViewInject(R.id.sample_detail_title_layout)
	private LinearLayout sampleDetailTitleLayout;
	@ViewInject(R.id.login_layout)
	private LinearLayout loginLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample_detail);
		// Must follow setContentView so the @ViewInject fields resolve, and precede setListener,
		// which dereferences them.
		ViewUtils.inject(this);
		setListener();

		// Initialized here so ShareSDK.getPlatform is ready before any share button can be
		// clicked.
		ShareSDK.initSDK(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, not just on create, so returning to this screen, for example after
		// logging in, rereads the stored login fields and fetches the detail again.
		init();
	}

	/**
	 * Reached only through the handler after a successful detail response, so sampleDetail is
	 * already set; it copies every displayed field from it.
	 */
	protected void setSampleDetailInfo() {
		// 设置图片
		BitmapUtils bitmapUtils = new BitmapUtils(this);
		// A new BitmapUtils is created on each call and loads the image URL into the 16:9 view
		// sized in init.
		bitmapUtils.display(sampleDetailIv, sampleDetail.getSampleImage());
		// 设置商品的标题
		sampleDetailNameTv.setText(sampleDetail.getSampleTitle());
		// 设置商品的投放数量
		receiveTodayCountTv.setText("今日投放"
				+ sampleDetail.getSampleCanReceiveCount() + "份");
		// 商品的已领取数量
		receivedCountTv.setText("已领取"
				+ sampleDetail.getSampleHaveReceiveCount() + "份");
		// 设置商品的店家名称
		sampleShopNameTv.setText(sampleDetail.getShopName());

		// 设置商品的店家地址
		sampleShopAddressTv.setText(sampleDetail.getShopAddress());

		// 如果商品的描叙为空，那么不进行显示商品描述控件
		String sampleDescription = sampleDetail.getSampleDescription();
		LogUtils.e("tag", "sampleDescription = " + sampleDescription);
		// TextUtils.isEmpty is true for both null and "", so either case hides the title and the
		// web view together.
		if (TextUtils.isEmpty(sampleDescription)) {// 为空，不显示

			sampleDetailTitleLayout.setVisibility(View.GONE);
			sampleDetailScrollView.setVisibility(View.GONE);

		} else {// 不为空的时候显示商品描述控件
			sampleDetailTitleLayout.setVisibility(View.VISIBLE);
			sampleDetailScrollView.setVisibility(View.VISIBLE);
			// 利用webview显示商品的html描述
			WebViewUtils.showWebView(this, 0, null, sampleDetailWebView,
					sampleDescription, true);
		}
	}

	/**
	 * 初始化
	 */
	private void init() {

		// 获取图片固定尺寸
		// 1.先获取宽度
		WindowManager wm = getWindowManager();
		// Height is 9/16 of screen width: for width 1080, 1080/16 = 67.5, times 9 = 607.5, and
		// intValue truncates to 607. Dividing by 16 always gives a terminating decimal, so
		// BigDecimal.divide without a scale cannot throw here.
		int width = wm.getDefaultDisplay().getWidth();
		BigDecimal widthBigDecimal = new BigDecimal(width);
		// 2.再获取高度
		BigDecimal divide = widthBigDecimal.divide(new BigDecimal("16"));
		int height = divide.multiply(new BigDecimal("9")).intValue();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);

		// Width fills the parent; only the height comes from the 16:9 calculation.
		sampleDetailIv.setLayoutParams(layoutParams);

		// 0.获取是否登入的标识
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		// The sample id comes from the "id" extra and is reused by the detail request, the receive
		// request and SampleDetail.
		sampleId = getIntent().getStringExtra("id");

		// Sends the request immediately; the screen stays unfilled until the response arrives.
		getSampleDetailInfo();

	}

	/**
	 * 获取样品的详情数据
	 */
	private void getSampleDetailInfo() {
		// Seconds since the epoch; the same string is sent as a parameter and passed to
		// MD5.createSign.
		String timestamp = String.valueOf((System.currentTimeMillis() / 1000));
		// 获取经纬度
		String lng = SharedPreferencesUtil.getLongitude(this);
		String lat = SharedPreferencesUtil.getLatitude(this);
		// 创建一个集合存放MD5加密的其中的一个元素
		ArrayList<String> sampleDetailSignList = new ArrayList<>();
		// When offline, no request is made and the toast at the end of this method is shown
		// instead.
		boolean status = NetStatusUtil.getStatus(this);
		if (status) {
			// 1.创建请求参数对象
			RequestParams sampleDetailParams = new RequestParams();
			// 添加请求的参数
			sampleDetailParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			sampleDetailParams.addQueryStringParameter("timestamp", timestamp);
			sampleDetailParams.addQueryStringParameter("dev", "2");
			// md5对sign进行加密
			sampleDetailSignList.add(sampleId);
			
			sampleDetailParams.addQueryStringParameter("sample_id", sampleId);
			// Treated as logged in only when uid, mobile and token are all non-empty. Then uid,
			// mobile, lng and lat are appended to the sign list in that order and sent with the
			// token; the token itself is not part of the sign.
			if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mobile)
					&& !TextUtils.isEmpty(token)) {// 已经登入

				sampleDetailSignList.add(uid);
				sampleDetailSignList.add(mobile);
				sampleDetailSignList.add(lng);
				sampleDetailSignList.add(lat);

				sampleDetailParams.addQueryStringParameter("uid", uid);
				sampleDetailParams.addQueryStringParameter("mobile", mobile);
				sampleDetailParams.addQueryStringParameter("lng", lng);
				sampleDetailParams.addQueryStringParameter("lat", lat);
				sampleDetailParams.addQueryStringParameter("token", token);
			}

			// The sign is computed after all sign elements are collected and is added as the last
			// query parameter.
			String sampleDetailSign = MD5.createSign(sampleDetailSignList,timestamp);
			sampleDetailParams.addQueryStringParameter("sign", sampleDetailSign);
			// 2.创建HttpUtils对象
			HttpUtils sampleDetailHttp = new HttpUtils();
			// 3.请求数据
			sampleDetailHttp.send(HttpRequest.HttpMethod.GET, "https://social.sampleapp.example/v4/sample/detail",
					sampleDetailParams, new RequestCallBack<String>() {
						// 请求失败调用的方法
						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(SampleDetailActivity.this, R.string.connect_failuer_toast);
						}

						// 请求成功调用的方法
						@Override
						public void onSuccess(ResponseInfo<String> sampleDetailResponseInfo) {
							String result = sampleDetailResponseInfo.result;
							LogUtils.i("tag", "详情信息：" + sampleDetailResponseInfo.result);
							try {
								JSONObject sampleDetailJson = new JSONObject(result);

								// Both code and message are read before the switch, so a response
								// missing either key throws JSONException and shows the
								// load-failure toast, even for code 200.
								String code = sampleDetailJson.getString("code");
								String message = sampleDetailJson.getString("message");
								// Codes are compared as strings; any code other than "200" shows
								// the server's message and leaves the screen as it was.
								switch (code) {
								case "200":

									// 创建实体类的对象
									sampleDetail = new SampleDetail();

									// 返回的数据
									JSONObject sampleDetailData = sampleDetailJson.getJSONObject("data");
									// 将，已经领取的商品数量设置
									sampleDetail.setSampleHaveReceive(sampleDetailData.getString("have_receive"));
									// 店家的基本信息
									JSONObject shopInfoJson = sampleDetailData.getJSONObject("shop_info");
									// Shop id and name feed the go-to-shop intent; the shop mobile
									// feeds the call prompt and the tel: URI.
									sampleDetail.setShopId(shopInfoJson.getString("id"));
									sampleDetail.setShopName(shopInfoJson.getString("shop_name"));
									sampleDetail.setShopAddress(shopInfoJson.getString("address"));
									sampleDetail.setShopMobile(shopInfoJson.getString("mobile"));
									// 样品的基本信息
									JSONObject sampleInfoJson = sampleDetailData.getJSONObject("sample_info");
									// The id comes from the intent, not from the response.
									sampleDetail.setSampleId(sampleId);
									sampleDetail.setSampleTitle(sampleInfoJson.getString("name"));
									sampleDetail.setSampleImage(sampleInfoJson.getString("image"));
									sampleDetail.setSampleDescription(sampleInfoJson.getString("sample_description"));

									// have_receive is read twice: at data level into
									// setSampleHaveReceive and inside sample_info into
									// setSampleHaveReceiveCount; only the latter is displayed.
									sampleDetail.setSampleHaveReceiveCount(sampleInfoJson.getString("have_receive"));
									// day_count fills the "today" quantity shown by
									// setSampleDetailInfo; the UI update happens only after this
									// last field is set.
									sampleDetail.setSampleCanReceiveCount(sampleInfoJson.getString("day_count"));
									// 给Handler发送一个空消息
									sampleDetailHandler.sendEmptyMessage(0);
									break;
								default:
									ShowUtil.showToast(SampleDetailActivity.this, message);
									break;
								}
							} catch (JSONException e) {
								// Any missing key or malformed JSON in the whole block ends here,
								// and sampleDetail may be left partly filled.
								e.printStackTrace();
								ShowUtil.showToast(SampleDetailActivity.this, "数据加载失败");
							}
							
						}
					});

		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	/**
	 * 设置按钮点击监听
	 */
	private void setListener() {
		// 设置返回按钮、分享按钮
		sampleBackBtn.setOnClickListener(this);
		sampleShareBtn.setOnClickListener(this);

		// 设置评价、拨打电话按钮、前往商家的点击事件
		sampleEvaluationLayout.setOnClickListener(this);
		sampleCallBtn.setOnClickListener(this);
		sampleGoToShopBtn.setOnClickListener(this);

		// 领取试用按钮
		receiveLayout.setOnClickListener(this);
	}

	// 设置监听方法
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回按钮
		case R.id.sample_back_ibtn:
			super.onBackPressed();
			break;
		// 分享按钮
		case R.id.sample_share_ibtn:
			// When isLogin returns true, the user is sent to LoginActivity and this screen is
			// finished; otherwise the share window is shown.
			if(VerificationUtils.isLogin(this)){
				ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
				startActivity(new Intent(this, LoginActivity.class));
				finish();
				super.onBackPressed();
			}else{

			// Built only on the first click; later clicks reuse the same window and listeners.
			if (sharePopupWindow == null) {
				showShareGUI();
			}
			// 在底部显示，并向上偏移详情布局的高度
			sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0,
					-sampleDetailLayout.getHeight());

			}
			break;
		case R.id.sample_call_btn:// 拨打电话

			showCallPopupWindow();

			break;
		case R.id.sample_go_to_shop_btn:// 前往商家详情

			// The intent is built before the null check; until the detail has loaded, sampleDetail
			// is null and the click does nothing.
			Intent intent = new Intent(SampleDetailActivity.this,
					StoreInfoActivity.class);
			if (sampleDetail == null) {
				break;
			}
			// StoreInfoActivity receives the shop under the keys "shopId" and "shopName".
			intent.putExtra("shopId", sampleDetail.getShopId());
			intent.putExtra("shopName", sampleDetail.getShopName());
			startActivity(intent);

			break;
		case R.id.receive_layout:// 领取试用

			// Same login check as sharing, but this screen stays open behind LoginActivity.
			if(VerificationUtils.isLogin(this)){
				ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
				startActivity(new Intent(this, LoginActivity.class));
			}else{
				showReceivePopupWindow();
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 创建拨打电话的弹出窗口
	 */
	private void showCallPopupWindow() {
		// Does nothing until the detail has loaded, because the phone number comes from
		// sampleDetail.
		if (sampleDetail == null) {
			return;
		}
		// 加载弹出窗口
		callView = getLayoutInflater()
				.inflate(R.layout.popupwindow_prompt_box, null);

		// 初始化线性布局里面的控件
		promptBox_tv_content = (TextView) callView
				.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = callView
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = callView
				.findViewById(R.id.promptBox_tv_cancel);

		// 设置内容
		promptBox_tv_content.setText("确定拨打" + sampleDetail.getShopMobile()
				+ "吗?");

		// 设置点击监听
		callView.setOnClickListener(new OnClickListener() {

			// The inflated view fills the window, so a tap anywhere outside the buttons dismisses
			// it.
			@Override
			public void onClick(View v) {
				callPopupWindow.dismiss();
			}
		});

		promptBox_tv_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_CALL dials without showing the dialer first; Android requires the
				// CALL_PHONE permission for it.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + sampleDetail.getShopMobile()));// 前面的参数相当于打电话的功能；后面的参数是电话号码
				startActivity(intent);
				// Dismissed after startActivity, so the prompt is gone when the user returns.
				callPopupWindow.dismiss();

			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callPopupWindow.dismiss();
			}
		});

		// 1.创建一个窗口对象
		callPopupWindow = new PopupWindow(callView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		// 2.设置可获取焦点
		callPopupWindow.setFocusable(true);
		// 3.给popupwindow设置动画效果
		callPopupWindow
				.setAnimationStyle(R.style.ActionSheetDialogStyle);

		// 4.设置popupwindow的背景颜色
		// 颜色:0xaarrggbb
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// The window is full-screen, so this translucent background dims everything behind the
		// prompt.
		callPopupWindow.setBackgroundDrawable(dw);

		// 5.设置点击窗口外边能不能解散
		callPopupWindow.setOutsideTouchable(true);
		// 显示窗口
		callPopupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);

	}

	/**
	 * 展示分享界面
	 */
	private void showShareGUI() {

		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated only once, since showShareGUI runs only while sharePopupWindow is null.
		shareView = layoutInflater.inflate(R.layout.popupwindow_share, null);

		// 视图
		LinearLayout layout = (LinearLayout) shareView
				.findViewById(R.id.sharePopupWindow_ll_content);

		// QQ分享按钮
		ImageView sharePopupWindow_iv_QQShare = (ImageView) shareView
				.findViewById(R.id.sharePopupWindow_iv_QQShare);
		// 微信分享按钮
		ImageView sharePopupWindow_iv_weixinShare = (ImageView) shareView
				.findViewById(R.id.sharePopupWindow_iv_weixinShare);
		// 微博分享按钮
		ImageView sharePopupWindow_iv_weiboShare = (ImageView) shareView
				.findViewById(R.id.sharePopupWindow_iv_weiboShare);
		Button sharePopupWindow_btn_cancelShare = (Button) shareView
				.findViewById(R.id.sharePopupWindow_btn_cancelShare);

		// 取消分享按钮
		sharePopupWindow_btn_cancelShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sharePopupWindow.dismiss();
			}
		});

		// 给QQ分享按钮设置点击监听
		sharePopupWindow_iv_QQShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 创建一个分享面板对象
				Platform.ShareParams qqShareParams = new Platform.ShareParams();
				// QZone gets the sample title as both title and text, a fixed title URL and the
				// sample image URL; all of them read sampleDetail at click time.
				qqShareParams.setTitle(sampleDetail.getSampleTitle());
				qqShareParams.setTitleUrl("http://www.sampleapp.example");
				qqShareParams.setText(sampleDetail.getSampleTitle());
				qqShareParams.setImageUrl(sampleDetail.getSampleImage());
				qqShareParams.setSite("示例社区");
				qqShareParams
						.setSiteUrl("http://www.sampleapp.example");
				// 然后通知shareSDK执行操作
				Platform qzone = ShareSDK.getPlatform(QZone.NAME);
				// Each ShareSDK callback posts its toast and dismissal through runOnUiThread, so
				// views are touched only on the UI thread whatever thread reports the result.
				qzone.setPlatformActionListener(new PlatformActionListener() {

					@Override
					public void onError(Platform platform, int action, Throwable throwable) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(), "发送失败");
								// 退出分享窗口
								closeSharePopupWindow();
							}
						});

					}

					@Override
					public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(), "发送成功");
								// 退出分享窗口
								closeSharePopupWindow();
							}
						});
					}

					@Override
					public void onCancel(Platform platform, int action) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(), "发送取消");
								// 退出分享窗口
								closeSharePopupWindow();
							}
						});

					}
				});
				// Sharing is asynchronous; the window stays open until one of the callbacks closes
				// it.
				qzone.share(qqShareParams);
			}
		});

		// 给微信分享按钮设置监听
		sharePopupWindow_iv_weixinShare
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Platform.ShareParams weiXinShareParams = new Platform.ShareParams();
						// 微信
						weiXinShareParams.setTitle(sampleDetail.getSampleTitle());
						weiXinShareParams
								.setTitleUrl("http://www.sampleapp.example");
						weiXinShareParams.setText(sampleDetail.getSampleTitle());
						weiXinShareParams.setImageUrl(sampleDetail.getSampleImage());
						// SHARE_WEBPAGE together with setUrl makes the Moments post a link to the
						// site URL carrying the title, text and image.
						weiXinShareParams.setShareType(Platform.SHARE_WEBPAGE);
						weiXinShareParams.setSite("示例社区");
						weiXinShareParams
								.setSiteUrl("http://www.sampleapp.example");
						weiXinShareParams
								.setUrl("http://www.sampleapp.example");

						Platform weChat = ShareSDK
								.getPlatform(WechatMoments.NAME);
						weChat.setPlatformActionListener(new PlatformActionListener() {

							@Override
							public void onError(Platform platform, int action,
									Throwable throwable) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(SampleDetailActivity.this,
												"发送失败");
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});

							}

							@Override
							public void onComplete(Platform platform, int action,
									HashMap<String, Object> res) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(getApplicationContext(), "发送成功");
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});
							}

							@Override
							public void onCancel(Platform platform, int action) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(getApplicationContext(), "发送取消");
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});
							}
						});
						weChat.share(weiXinShareParams);
					}
				});

		// 给微博分享按钮设置监听
		sharePopupWindow_iv_weiboShare
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Platform.ShareParams weiBoShareParams = new Platform.ShareParams();
						// Weibo receives only text and an image URL, with no title or link.
						weiBoShareParams.setText(sampleDetail.getSampleTitle());
						weiBoShareParams.setImageUrl(sampleDetail.getSampleImage());
						Platform weibo = ShareSDK
								.getPlatform(SinaWeibo.NAME);
						weibo.setPlatformActionListener(new PlatformActionListener() {

							@Override
							public void onError(Platform platform, final int action,
									final Throwable throwable) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										// The failure toast also shows the action code and the
										// throwable's text; both are declared final so the
										// Runnable can capture them.
										ShowUtil.showToast(SampleDetailActivity.this,
												"发送失败   arg1:"+action+"    arg2:"+throwable.toString());
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});

							}

							@Override
							public void onComplete(Platform platform, int action,
									HashMap<String, Object> res) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(getApplicationContext(), "发送成功");
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});
							}

							@Override
							public void onCancel(Platform platform, int action) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(getApplicationContext(), "发送取消");
										// 退出分享窗口
										closeSharePopupWindow();
									}
								});
							}
						});
						weibo.share(weiBoShareParams);
					}
				});

		// 创建一个弹出窗口的对象
		sharePopupWindow = new PopupWindow(shareView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		// 给弹出窗口设置动画效果
		sharePopupWindow.setAnimationStyle(R.anim.popupwindow_share_anim);

		// 设置背景
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// The window is only configured here; the share-button branch of onClick shows it.
		sharePopupWindow.setBackgroundDrawable(dw);
		// 点击窗口之外就会消失
		sharePopupWindow.setOutsideTouchable(true);
	}

	/**
	 * 关闭分享窗口
	 */
	private void closeSharePopupWindow() {
		// Callbacks may arrive when the window was never built or is already closed, so both cases
		// are skipped.
		if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
			sharePopupWindow.dismiss();
		}
	}
	
	/**
	 * 领取样品
	 */
	private void receiveSample(){
		// Uses the uid, mobile and token captured in init, which the login check in onClick
		// expects to be present.
		boolean status = NetStatusUtil.getStatus(this);
		if (status) {
			String timestamp = String.valueOf((System.currentTimeMillis() / 1000));
			// 创建一个集合存放MD5加密的其中的一个元素
			ArrayList<String> receiveSampleSignList = new ArrayList<>();
			// Sign elements in order: uid, mobile, sampleId and the literal "4", which is also
			// sent as source_type; the token is sent but not signed.
			receiveSampleSignList.add(uid);
			receiveSampleSignList.add(mobile);
			receiveSampleSignList.add(sampleId);
			receiveSampleSignList.add("4");
			// 参数加密
			final String receiveSampleSign = MD5.createSign(receiveSampleSignList,timestamp);

			RequestParams receiveParams = new RequestParams();
			// Parameters go in the POST body, unlike the query parameters of the detail request.
			receiveParams.addBodyParameter("appId", "YOUR_APP_ID");
			receiveParams.addBodyParameter("timestamp", timestamp);
			receiveParams.addBodyParameter("dev", "2");
			receiveParams.addBodyParameter("sign", receiveSampleSign);
			receiveParams.addBodyParameter("uid", uid);// 用户ID
			receiveParams.addBodyParameter("mobile", mobile);// 用户手机号
			receiveParams.addBodyParameter("token", token);
			receiveParams.addBodyParameter("sample_id", sampleId);// 样品ID
			receiveParams.addBodyParameter("source_type", "4");// 领取的类型

			HttpUtils receiveHttp = new HttpUtils();
			// 3.使用post方法请求
			receiveHttp.send(HttpRequest.HttpMethod.POST, "https://social.sampleapp.example/v4/sample/receive",
					receiveParams, new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException error, String msg) {
							ShowUtil.showToast(SampleDetailActivity.this, "领取失败");
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", "领取样品：" + result);
							try {
								JSONObject receiveSampleJson = new JSONObject(result);

								String code = receiveSampleJson.getString("code");
								String message = receiveSampleJson.getString("message");
								switch (code) {
								case "200":
									JSONObject data = receiveSampleJson.getJSONObject("data");
									// The value passed on as "order_sn" is taken from the response
									// data's "sample_id" field.
									String sampleOrderId = data.getString("sample_id");
									
									// 跳转到订单详情界面
									Intent intent = new Intent(SampleDetailActivity.this,
											SampelOrderDetailsActivity.class);
									intent.putExtra("order_sn",sampleOrderId);
									startActivity(intent);
									// Leaves this screen after starting the order screen, so going
									// back from the order skips this detail page.
									SampleDetailActivity.super.onBackPressed();

									break;

								default:
									ShowUtil.showToast(SampleDetailActivity.this, message);
									break;
								}
							} catch (JSONException e) {
								e.printStackTrace();
								// A parse failure gives the same toast as a network failure.
								ShowUtil.showToast(SampleDetailActivity.this, "领取失败");
							}
						}
					});
		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);

		}

	
	}

	/**
	 * 创建领取试用的弹出窗口
	 */
	private void showReceivePopupWindow() {
		// 加载弹出窗口
		callView = getLayoutInflater()
				.inflate(R.layout.popupwindow_prompt_box, null);

		// 初始化线性布局里面的控件
		promptBox_tv_content = (TextView) callView
				.findViewById(R.id.promptBox_tv_content);
		promptBox_tv_submit = callView
				.findViewById(R.id.promptBox_tv_submit);
		promptBox_tv_cancel = callView
				.findViewById(R.id.promptBox_tv_cancel);

		// 设置内容
		promptBox_tv_content.setText("确定领取样品吗?");

		// 设置点击监听
		callView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Tapping the full-screen content outside the buttons cancels the receive.
				callPopupWindow.dismiss();
			}
		});

		promptBox_tv_submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// receiveSample only starts the asynchronous request, so the prompt closes at once
				// without waiting for the result.
				receiveSample();
				callPopupWindow.dismiss();

			}
		});
		promptBox_tv_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callPopupWindow.dismiss();
			}
		});

		// 1.创建一个窗口对象
		callPopupWindow = new PopupWindow(callView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		// 2.设置可获取焦点
		callPopupWindow.setFocusable(true);
		// 3.给popupwindow设置动画效果
		callPopupWindow
				.setAnimationStyle(R.style.ActionSheetDialogStyle);

		// 4.设置popupwindow的背景颜色
		// 颜色:0xaarrggbb
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// Configured the same way as the call prompt: translucent, focusable and dismissed by
		// outside touches.
		callPopupWindow.setBackgroundDrawable(dw);

		// 5.设置点击窗口外边能不能解散
		callPopupWindow.setOutsideTouchable(true);
		// 显示窗口
		callPopupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);

	}
}
