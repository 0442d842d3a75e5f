/*
 * Shows one store product's details and keeps the local cart row for that product in step with the
 * quantity the user picks. onStart reads the shop and product ids from the launching intent, seeds
 * the quantity from the local cart table, then requests the details over HTTP. The parsed
 * GoodDetail goes through goodDetailHandler to initData, which fills the views and the image
 * pager. Each plus or minus tap changes goodNum and asks the server to check it; checkCartHandler
 * clamps the answer to the purchase limit and shows the count. Leaving by the confirm button or
 * back saves that shown count to the local database, and the share button opens a popup for three
 * ShareSDK platforms.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.adapter.GoodDetailImagePagerAdapter;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.GoodDetail;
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
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.db.sqlite.WhereBuilder;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 *
 */
public class GoodDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Root layout of the page; its height is read when placing the share popup, so it must be laid
	 * out before the share button is tapped.
	 */
	@ViewInject(R.id.GoodDetailActivity_ll_Parent)
	private LinearLayout GoodDetailActivity_ll_Parent;
	// 分享弹框
	private PopupWindow sharePopupWindow;
	@ViewInject(R.id.good_detail_back)
	private ImageButton goodDetailBack;
	@ViewInject(R.id.good_detail_share)
	private ImageButton goodDetailShare;
	/**
	 * Handle on the local cart database, opened in onCreate and closed in onDestroy; every cart
	 * read, insert, update and delete in this class goes through it.
	 */
	private DbUtils dbUtils;
	@ViewInject(R.id.good_detail_imge_vp)
	private ViewPager goodImageViewPager;
	@ViewInject(R.id.tv_current_page)
	private TextView currentPageTv;
	// 商品属性详情
	@ViewInject(R.id.good_name)
	private TextView goodNameTv;
	@ViewInject(R.id.good_price)
	private TextView goodPriceTv;
	@ViewInject(R.id.activity_good_price)
	private TextView activityGoodPriceTv;
	@ViewInject(R.id.good_brand)
	private TextView goodBrandTv;
	@ViewInject(R.id.good_standard)
	private TextView goodStandardTv;
	@ViewInject(R.id.good_guarantee_time)
	private TextView goodGuaranteeTv;
	@ViewInject(R.id.good_life_content)
	private TextView goodLifeTv;
	@ViewInject(R.id.good_promotion_tv)
	private TextView goodPromotionTv;
	@ViewInject(R.id.good_detail_webview)
	private MyWebView goodDetailWebView;
	// 商品图片列表
	private ArrayList<ImageView> imageViewList;
	// 根据图片链接显示图片工具
	private BitmapUtils bitmapUtils;
	// 设置价格显示格式
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
	// 商家编号
	private String shopId;
	// 商品编号
	private String productId;

	// 促销活动布局
	@ViewInject(R.id.good_promotion_layout)
	private LinearLayout goodPromotionLayout;
	// 商品品牌布局
	@ViewInject(R.id.brand_layout)
	private LinearLayout brandLayout;
	// 商品规格布局
	@ViewInject(R.id.specifications_layout)
	private LinearLayout goodStandardLayout;
	// 商品保证期布局
	@ViewInject(R.id.guarantee_layout)
	private LinearLayout guaranteeLayout;
	// 商品生命周期布局
	@ViewInject(R.id.good_life_layout)
	private LinearLayout goodLifeLayout;
	// 图文详情布局
	@ViewInject(R.id.graphic_details_layout)
	private LinearLayout graphicDetailsLayout;

	// 活动价布局
	@ViewInject(R.id.activity_good_price_layout)
	private LinearLayout activityGoodPriceLayout;

	@ViewInject(R.id.minus_iv)
	private ImageView minusIv;
	// 商品数量
	@ViewInject(R.id.good_num_tv)
	private TextView goodNumTv;
	@ViewInject(R.id.add_iv)
	private ImageView addIv;
	@ViewInject(R.id.good_chose_ok)
	private Button goodChoseOk;
	/**
	 * Quantity the user is choosing. It changes as soon as plus or minus is tapped, but goodNumTv
	 * only shows it after checkCartHandler handles the server's answer, so the two can differ
	 * while a check is in flight.
	 */
	private int goodNum;
	/* 消息标识 */
	private final int GET_GOOD_DETAIL_SUCCESS = 0;
	/* 用户uid */
	private String uid;
	/* 手机号 */
	private String mobile;
	/* 用户口令 */
	private String token;
	/* 商品购买详情类 */
	private GoodDetail goodDetail;
	// 限购数量
	private int purchaseNum;
	// 购买的商品
	private CartCommodityItem cartCommodityItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_good_detail);
		ViewUtils.inject(this);
		// 初始化数据库
		dbUtils = DbUtils.create(this, "I500Social.db");
		// 初始化根据图片url显示图片工具
		bitmapUtils = new BitmapUtils(this);
		// 初始化商品详情类
		goodDetail = new GoodDetail();
		// Placeholder only; onStart overwrites it with the database lookup whenever the user has a
		// uid, mobile and token.
		cartCommodityItem = new CartCommodityItem();
		// 初始化分享
		ShareSDK.initSDK(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// 获取所点商品id
		Intent intent = getIntent();
		// Ids are re-read on every onStart, so returning to the page reloads the details for
		// whatever the intent carries.
		shopId = intent.getStringExtra("shopId");
		productId = intent.getStringExtra("commodityId");
		LogUtils.i("tag", "商家：" + shopId + "商品：" + productId);
		// 获取共享参数中uid
		uid = SharedPreferencesUtil.getUid(GoodDetailActivity.this);
		// 获取共享参数中手机号
		mobile = SharedPreferencesUtil.getMobile(GoodDetailActivity.this);
		// 获取共享参数中token
		token = SharedPreferencesUtil.getToken(GoodDetailActivity.this);
		// The cart table is keyed by mobile, shop_id and product_id, so the lookup needs a
		// logged-in user; without all three values the quantity starts at 0.
		if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(token)) {
			// 设置购物车中商品数量初始值
			try {
				cartCommodityItem = dbUtils.findFirst(Selector.from(CartCommodityItem.class)
						.where("mobile", "=", mobile)
						.and("shop_id", "=", shopId)
						.and("product_id", "=", productId));
				if (cartCommodityItem == null) {
					goodNum = 0;
					goodNumTv.setText("0");
				} else {
					// origin_num is stored as text; a row saved by saveGoods always holds a value
					// copied from goodNumTv, which is an integer string.
					goodNum = Integer.parseInt(cartCommodityItem
							.getOrigin_num());
					goodNumTv.setText(cartCommodityItem
							.getOrigin_num());
				}
			} catch (DbException e) {
				// On a database error goodNum and the displayed count keep whatever values they
				// held before this onStart.
				e.printStackTrace();
			}
		} else {
			goodNum = 0;
			goodNumTv.setText("0");
		}
		// 从服务器获取商品详情
		getGoodDetailFromServer();
		// 加载widget监听器
		setListener();
	}
	/* 商品详情请求成功 */
	private Handler goodDetailHandler = new Handler() {
		// Built on the main thread when the activity is constructed, so this runs on that thread
		// and initData may touch views even though the network reply arrived through a callback.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_GOOD_DETAIL_SUCCESS:
				initData();
				break;
			default:
				break;
			}
		}
	};
	protected void initData() {
		if (goodDetail != null) {
			goodNameTv.setText(goodDetail.getGoodName());
			// 获取商品活动价
			String activityPrice = goodDetail.getActivityPrice();
			// The server sends "0" when there is no activity price; any other value is shown with
			// a currency sign. A null value here would throw, so the detail must have been parsed
			// first.
			if (activityPrice.equals("0")) {
				activityGoodPriceLayout.setVisibility(View.GONE);
			} else {
				activityGoodPriceLayout.setVisibility(View.VISIBLE);
				activityGoodPriceTv.setText("￥" + activityPrice);
			}
			goodPriceTv.setText("￥" + goodDetail.getGoodPrice());
			// 获取商品促销活动ID
			if (goodDetail.getActivityId().equals("0")) {
				goodPromotionLayout.setVisibility(View.GONE);
			} else {
				goodPromotionLayout.setVisibility(View.VISIBLE);
				goodPromotionTv.setText(goodDetail.getActivityContent());
			}
			// 获取商品品牌
			String goodBrand = goodDetail.getGoodBrand();
			if (TextUtils.isEmpty(goodBrand)) {
				brandLayout.setVisibility(View.GONE);
			} else {
				brandLayout.setVisibility(View.VISIBLE);
				goodBrandTv.setText(goodBrand);
			}
			// 获取商品规格
			String goodAttribute = goodDetail.getGoodAttribute();
			if (TextUtils.isEmpty(goodAttribute)) {
				goodStandardLayout.setVisibility(View.GONE);
			} else {
				goodStandardLayout.setVisibility(View.VISIBLE);
				goodStandardTv.setText(goodAttribute);
			}
			// 获取商品保证期
			String goodGuarantee = goodDetail.getGoodGuarantee();
			if (TextUtils.isEmpty(goodGuarantee)) {
				guaranteeLayout.setVisibility(View.GONE);
			} else {
				guaranteeLayout.setVisibility(View.VISIBLE);
				goodGuaranteeTv.setText(goodGuarantee);
			}
			// The shelf-life row is always hidden, whatever the detail holds.
			goodLifeLayout.setVisibility(View.GONE);
			// 获取限购数量
			purchaseNum = Integer.parseInt(goodDetail.getPurchaseNum());
			// 获取商品图片链接集合
			ArrayList<String> imageList = goodDetail.getGoodImageList();
			// getGoodImageList can be null when the response had an empty photo array, because the
			// parser only sets the list when it has items.
			LogUtils.i("tag", imageList.size());
			// 初始化viewpage显示图片
			initGoodPhoto(imageList);
			// 获取商品介绍
			String description = goodDetail.getDescription();
			if (TextUtils.isEmpty(description)) {
				graphicDetailsLayout.setVisibility(View.GONE);
			} else {
				graphicDetailsLayout.setVisibility(View.VISIBLE);
				// The description is passed to the web view helper, which renders it inside
				// goodDetailWebView.
				WebViewUtils.showWebView(this, 0, null,
						goodDetailWebView, description, true);
			}
		}
	}
	// 初始化图片集合
	private void initGoodPhoto(ArrayList<String> imageList) {
		// With no images the pager keeps its previous adapter and the page indicator is left
		// untouched.
		if (imageList == null || imageList.size() == 0) {
			return;
		}
		// Indicator starts at the first page; for four images it reads "1/4", and onPageSelected
		// keeps it current afterwards.
		currentPageTv.setText("1/" + imageList.size());
		if (imageViewList == null) {
			imageViewList = new ArrayList<ImageView>();
		}
		// Cleared before refilling so that a second load on a later onStart does not append
		// duplicate pages.
		imageViewList.clear();
		ImageView iv;
		for (String iamgeUrl : imageList) {
			iv = new ImageView(this);
			iv.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Each URL is loaded asynchronously into its own full-size ImageView, one view per
			// pager page.
			bitmapUtils.display(iv, iamgeUrl);
			imageViewList.add(iv);
		}
		GoodDetailImagePagerAdapter imagePagerAdapter = new GoodDetailImagePagerAdapter(
				this, imageViewList);
		goodImageViewPager.setAdapter(imagePagerAdapter);
	}
	/*
	 * 从服务器获取商品详情
	 */
	private void getGoodDetailFromServer() {
		// 获取当前时间戳
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		// The sign is built over uid, mobile, shopId and productId in that order; if either id is
		// empty the list stays empty and the sign covers only the timestamp.
		ArrayList<String> goodDetailSignList = new ArrayList<String>();
		if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(productId)) {
			goodDetailSignList.add(uid);
			goodDetailSignList.add(mobile);
			goodDetailSignList.add(shopId);
			goodDetailSignList.add(productId);
		}
		// The timestamp is in seconds and the same string is sent as the timestamp parameter, so
		// sign and request must use this one value.
		String goodDetailSign = MD5.createSign(goodDetailSignList, timestamp);
		// With no network only a toast is shown; the views keep their layout defaults and no
		// handler message is sent.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams goodDetailParams = new RequestParams();
			goodDetailParams.addQueryStringParameter("appId", "YOUR_APP_ID");
			goodDetailParams.addQueryStringParameter("timestamp", timestamp);
			goodDetailParams.addQueryStringParameter("dev", "2");
			goodDetailParams.addQueryStringParameter("sign", goodDetailSign);
			goodDetailParams.addQueryStringParameter("uid", uid);
			goodDetailParams.addQueryStringParameter("mobile", mobile);
			goodDetailParams.addQueryStringParameter("token", token);
			goodDetailParams.addQueryStringParameter("shop_id", shopId);
			goodDetailParams.addQueryStringParameter("id", productId);
			// Request uses a 2000 ms timeout and a 500 ms cache expiry, so repeated opens within
			// half a second can reuse a cached reply.
			HttpUtils goodDetailHttp = new HttpUtils(2000);
			goodDetailHttp.configCurrentHttpCacheExpiry(500);
			goodDetailHttp.send(HttpRequest.HttpMethod.GET,
					"https://api.shop.example/v4/goods/detail",
					goodDetailParams, new RequestCallBack<String>() {
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", "商品详情：" + result);
							try {
								JSONObject goodDetailJson = new JSONObject(
										result);
								// getString throws JSONException when code or message is missing;
								// the catch below then only prints the trace and the page stays
								// unfilled.
								String code = goodDetailJson.getString("code");
								String message = goodDetailJson
										.getString("message");
								if (code.equals("200")) {
									JSONObject goodDetailData = goodDetailJson
											.getJSONObject("data");
									// Every getString call throws if its key is absent, so a
									// single missing field skips the whole update and no success
									// message is sent.
									goodDetail.setGoodName(goodDetailData
											.getString("name"));
									goodDetail.setGoodPrice(goodDetailData
											.getString("price"));
									goodDetail.setCatName(goodDetailData
											.getString("cat_name"));
									goodDetail.setGoodBrand(goodDetailData
											.getString("brand"));
									goodDetail.setActivityId(goodDetailData
											.getString("activity_id"));
									goodDetail.setActivityName(goodDetailData
											.getString("activity_name"));
									goodDetail.setActivityContent(goodDetailData
											.getString("subtitle"));
									goodDetail.setActivityPrice(goodDetailData
											.getString("activity_price"));
									goodDetail.setPurchaseNum(goodDetailData
											.getString("purchase_num"));
									goodDetail.setGoodAttribute(goodDetailData
											.getString("attribute"));
									goodDetail.setDescription(goodDetailData
											.getString("description"));
									// 保证期固定为空
									goodDetail.setGoodGuarantee("");
									// getJSONArray throws rather than returning null when photo is
									// missing; an empty array leaves the image list unset.
									JSONArray photoArray = goodDetailData
											.getJSONArray("photo");
									if (photoArray != null
											&& photoArray.length() > 0) {
										ArrayList<String> goodImageList = new ArrayList<String>();
										for (int i = 0; i < photoArray.length(); i++) {
											goodImageList.add(photoArray
													.getString(i));
											LogUtils.i("tag", "图片" + i + ":"
													+ photoArray.getString(i));
										}
										goodDetail
												.setGoodImageList(goodImageList);
									}
									// Hands control to the main thread, where initData renders the
									// filled GoodDetail.
									goodDetailHandler
											.sendEmptyMessage(GET_GOOD_DETAIL_SUCCESS);
								} else if (code
										.equals("508")) {
									// Code 508 ends the session: stored user info is wiped,
									// analytics sign-off is sent and the login screen is opened
									// from the UI thread.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													GoodDetailActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {

										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources()
															.getString(
																	R.string.token_expire));
											Intent intent = new Intent(
													GoodDetailActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									// Any other code shows the server's message as is.
									ShowUtil.showToast(GoodDetailActivity.this,
											message);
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
			ShowUtil.showToast(GoodDetailActivity.this,
					R.string.connect_failuer_toast);
		}
	}
	
	private void setListener() {
		// All five buttons share the onClick switch below, and the pager reports page changes to
		// onPageSelected.
		goodDetailBack.setOnClickListener(this);
		goodDetailShare.setOnClickListener(this);
		minusIv.setOnClickListener(this);
		addIv.setOnClickListener(this);
		goodChoseOk.setOnClickListener(this);
		goodImageViewPager.setOnPageChangeListener(this);
	}
	/**
	 * Root view of the share popup, inflated once in showShareGUI.
	 */
	private View view;

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.good_detail_back:
			// finish is followed by the base onBackPressed, not this class's override, so this
			// path saves nothing to the cart.
			finish();
			super.onBackPressed();
			break;
		case R.id.good_detail_share:
			// When VerificationUtils.isLogin returns true the user is sent to the login screen and
			// this page closes without showing the popup.
			if (VerificationUtils.isLogin(this)) {
				ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
				startActivity(new Intent(this, LoginActivity.class));
				finish();
				super.onBackPressed();
				break;
			}
			// The popup is built once and reused on later taps; the negative y offset of the root
			// height is passed to position it from the bottom.
			if (sharePopupWindow == null) {
				showShareGUI();
			}
			// 显示popupWindow
			sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, -GoodDetailActivity_ll_Parent.getHeight());
			break;
		case R.id.minus_iv:
			if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(token)) {
				ShowUtil.showToast(this, getResources()
						.getString(R.string.plase_login));
				startActivity(new Intent(GoodDetailActivity.this,
						LoginActivity.class));
			}
			
			// Below 1 nothing is sent to the server and the display is reset to 0, so the quantity
			// never goes negative.
			if (goodNum > 0) {
				goodNum--;
				checkAddCart();	
			} else {
				goodNumTv.setText(String.valueOf(0));
			}
			
			break;
		case R.id.add_iv:
			if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(token)) {
				ShowUtil.showToast(this, getResources()
						.getString(R.string.plase_login));
				startActivity(new Intent(GoodDetailActivity.this,
						LoginActivity.class));
			}
			// There is no local upper bound here; the limit and stock are enforced only when
			// checkCartHandler handles the server reply.
			goodNum++;
			checkAddCart();
			break;
		case R.id.good_chose_ok:
			if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(token)) {
				ShowUtil.showToast(this, getResources()
						.getString(R.string.plase_login));
				startActivity(new Intent(GoodDetailActivity.this,
						LoginActivity.class));
			}
			// Saves the displayed count, then leaves through the base onBackPressed so the
			// override does not save a second time.
			saveGoods();
			super.onBackPressed();
			break;
		default:
			break;
		}
	}
	// 分享界面
	private void showShareGUI() {
		// 初始化布局
		view = ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popupwindow_share, null);
		// The three share targets and the cancel button are looked up from the inflated popup
		// layout.
		LinearLayout layout = (LinearLayout) view
				.findViewById(R.id.sharePopupWindow_ll_content);
		ImageView sharePopupWindow_iv_QQShare = (ImageView) view
				.findViewById(R.id.sharePopupWindow_iv_QQShare);
		ImageView sharePopupWindow_iv_weixinShare = (ImageView) view
				.findViewById(R.id.sharePopupWindow_iv_weixinShare);
		ImageView sharePopupWindow_iv_weiboShare = (ImageView) view
				.findViewById(R.id.sharePopupWindow_iv_weiboShare);
		Button sharePopupWindow_btn_cancelShare = (Button) view
				.findViewById(R.id.sharePopupWindow_btn_cancelShare);

		// 分享浮层设置取消分享
		sharePopupWindow_btn_cancelShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel only hides the popup; the popup object is kept for reuse.
				sharePopupWindow.dismiss();
			}
		});

		// 分享到QQ空间
		sharePopupWindow_iv_QQShare.setOnClickListener(new View.OnClickListener() {

			// Each share uses the first image URL, so the detail must have loaded at least one
			// photo before a share target is tapped.
			@Override
			public void onClick(View v) {
				// 实例化Parms
				Platform.ShareParams qqShareParams = new Platform.ShareParams();
				// 设置消息标题
				qqShareParams.setTitle(goodDetail.getGoodName());
				// 设置消息链接
				qqShareParams.setTitleUrl("http://www.shop.example");
				// 设置消息描述
				qqShareParams.setText(goodDetail.getGoodName());
				// 设置消息图片
				qqShareParams.setImageUrl(goodDetail.getGoodImageList().get(0));
				// 设置消息分享网站名字
				qqShareParams.setSite("示例商城");
				// 设置网站链接
				qqShareParams.setSiteUrl("http://www.shop.example");
				// 需要共享内容的平台
				Platform qzone = ShareSDK.getPlatform(QZone.NAME);
				// ShareSDK results are reported through this listener; each branch switches to the
				// UI thread before showing a toast and closing the popup.
				qzone.setPlatformActionListener(new PlatformActionListener() {

					@Override
					public void onError(Platform arg0, int arg1,
							Throwable arg2) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										"发送失败");
								closeSharePopupWindow();
							}
						});

					}

					@Override
					public void onComplete(Platform arg0, int arg1,
							HashMap<String, Object> arg2) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										"发送成功");
								closeSharePopupWindow();
							}
						});

					}

					@Override
					public void onCancel(Platform arg0, int arg1) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								ShowUtil.showToast(getApplicationContext(),
										"发送取消");
								closeSharePopupWindow();
							}
						});

					}
				});
				// 执行分享
				qzone.share(qqShareParams);
			}
		});

		// 分享到微信朋友圈
		sharePopupWindow_iv_weixinShare
				.setOnClickListener(new View.OnClickListener() {

					// The WeChat Moments share is sent as a web page share, so it carries a link
					// URL in addition to title, text and image.
					@Override
					public void onClick(View v) {
						// 实例化Parms
						Platform.ShareParams weiXinShareParams = new Platform.ShareParams();
						// 设置消息标题
						weiXinShareParams.setTitle(goodDetail.getGoodName());
						// 设置消息链接
						weiXinShareParams.setTitleUrl("http://www.shop.example");
						// 设置消息描述
						weiXinShareParams.setText(goodDetail.getGoodName());
						// 设置消息图片
						weiXinShareParams.setImageUrl(goodDetail
								.getGoodImageList().get(0));
						// 设置消息内容分享方式
						weiXinShareParams.setShareType(Platform.SHARE_WEBPAGE);
						// 设置消息分享网站名字
						weiXinShareParams.setSite("示例商城");
						// 设置网站链接
						weiXinShareParams.setSiteUrl("http://www.shop.example");
						// 设置消息链接
						weiXinShareParams.setUrl("http://www.shop.example");
						// 需要共享内容的平台
						Platform weChat = ShareSDK
								.getPlatform(WechatMoments.NAME);
						// Same toast-and-close handling as the QZone listener, moved onto the UI
						// thread.
						weChat.setPlatformActionListener(new PlatformActionListener() {

							@Override
							public void onError(Platform arg0, int arg1,
									Throwable arg2) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(GoodDetailActivity.this,
												"发送失败");
										closeSharePopupWindow();
									}
								});

							}

							@Override
							public void onComplete(Platform arg0, int arg1,
									HashMap<String, Object> arg2) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(
												getApplicationContext(), "发送成功");
										closeSharePopupWindow();
									}
								});

							}

							@Override
							public void onCancel(Platform arg0, int arg1) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(
												getApplicationContext(), "发送取消");
										closeSharePopupWindow();
									}
								});

							}
						});
						// 执行分享
						weChat.share(weiXinShareParams);
					}
				});
		// 分享到微博
		sharePopupWindow_iv_weiboShare
				.setOnClickListener(new View.OnClickListener() {

					// The Weibo share carries only text and an image, without a title or links.
					@Override
					public void onClick(View v) {
						// 实例化Parms
						Platform.ShareParams weiBoShareParams = new Platform.ShareParams();
						// 设置消息描述
						weiBoShareParams.setText(goodDetail.getGoodName());
						// 设置消息图片
						weiBoShareParams.setImageUrl(goodDetail
								.getGoodImageList().get(0));

						// 需要共享内容的平台
						Platform weibo = ShareSDK
								.getPlatform(SinaWeibo.NAME);
						// On error the toast also shows the platform's error code and the
						// throwable's text.
						weibo.setPlatformActionListener(new PlatformActionListener() {
							@Override
							public void onError(Platform arg0, final int arg1,
									final Throwable arg2) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(
												GoodDetailActivity.this,
												"发送失败" + "   arg1:" + arg1 + "    arg2:"
														+ arg2.toString());
										closeSharePopupWindow(); 
									}
								});

							}

							@Override
							public void onComplete(Platform arg0, int arg1,
									HashMap<String, Object> arg2) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(
												getApplicationContext(), "发送成功");
										closeSharePopupWindow();
									}
								});
							}

							@Override
							public void onCancel(Platform arg0, int arg1) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										ShowUtil.showToast(
												getApplicationContext(), "发送取消");
										closeSharePopupWindow();
									}
								});

							}
						});
						// 执行分享
						weibo.share(weiBoShareParams);
					}
				});
		// The popup fills the screen and is focusable, so it takes input until it is dismissed.
		sharePopupWindow = new PopupWindow(view, 
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// 设置动画
		sharePopupWindow.setAnimationStyle(R.anim.popupwindow_share_anim);
		// 设置背景颜色
		ColorDrawable dw = new ColorDrawable(0x32000000);
		// A background drawable lets the popup respond to touches outside its content, and
		// together with setOutsideTouchable such a touch dismisses it.
		sharePopupWindow.setBackgroundDrawable(dw);
		sharePopupWindow.setOutsideTouchable(true);
	}
	// 商品库存剩余数量
	private int goodsNum;
	// 校验加入购物车的数量是否合格
	private void checkAddCart() {
		// 获取当前时间戳
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		// The sign covers uid, mobile, shopId, productId and the requested quantity, in that
		// order, with the same seconds timestamp as the request.
		ArrayList<String> checkCartSignList = new ArrayList<String>();
		LogUtils.i("tag", "uid:" + uid + "mobile:" + mobile + "shopId:"
				+ shopId + "productId:" + productId + "goodNum:" + goodNum);
		checkCartSignList.add(uid);
		checkCartSignList.add(mobile);
		checkCartSignList.add(shopId);
		checkCartSignList.add(productId);
		checkCartSignList.add(String.valueOf(goodNum));
		String checkCartSign = MD5.createSign(checkCartSignList, timestamp);
		// With no network the toast is the only feedback; goodNum has already changed but the
		// display keeps its old value.
		if (NetStatusUtil.getStatus(this)) {
			RequestParams checkCartParams = new RequestParams();
			checkCartParams.addQueryStringParameter("appId",
					"YOUR_APP_ID");
			checkCartParams.addQueryStringParameter("timestamp", timestamp);
			checkCartParams.addQueryStringParameter("dev", "2");
			checkCartParams.addQueryStringParameter("sign", checkCartSign);
			checkCartParams.addQueryStringParameter("uid", uid);
			checkCartParams.addQueryStringParameter("mobile", mobile);
			checkCartParams.addQueryStringParameter("token", token);
			checkCartParams.addQueryStringParameter("shop_id", shopId);
			checkCartParams.addQueryStringParameter("product_id", productId);
			checkCartParams.addQueryStringParameter("num",
					String.valueOf(goodNum));
			HttpUtils checkCartHttp = new HttpUtils();
			checkCartHttp.send(HttpRequest.HttpMethod.GET,
					"https://api.shop.example/v4/cart/add-cart-check", checkCartParams,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							LogUtils.i("tag", "检查合法性：" + result);
							try {
								JSONObject checkCartJson = new JSONObject(result);
								String checkCartCode = checkCartJson
										.getString("code");
								String message = checkCartJson
										.getString("message");
								// Code 200 means the quantity is accepted; the handler still
								// applies the purchase limit.
								if (checkCartCode
										.equals("200")) {
									checkCartHandler
											.sendEmptyMessage(CART_ADD_SUCCESS);
								} else if (checkCartCode.equals("105")) {
									JSONObject data = checkCartJson
											.getJSONObject("data");
									goodsNum = Integer.parseInt(data.getString("num"));
									checkCartHandler
											.sendEmptyMessage(FAILED_ADD_CART_ENOUGH);
								} else if (checkCartCode
										.equals("508")) {
									// Same session-expiry handling as the detail request: clear
									// user info, sign off analytics, open login on the UI thread.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													GoodDetailActivity.this,
													"UserInfo");
									MobclickAgent.onProfileSignOff();
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											ShowUtil.showToast(
													getApplicationContext(),
													getResources()
															.getString(
																	R.string.token_expire));
											Intent intent = new Intent(
													GoodDetailActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(GoodDetailActivity.this,
											message);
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
			ShowUtil.showToast(GoodDetailActivity.this,
					R.string.connect_failuer_toast);
		}
	}
	/* 加入购物车成功 */
	private final int CART_ADD_SUCCESS = 0;
	/* 加入购物车失败，库存不足 */
	private final int FAILED_ADD_CART_ENOUGH = 1;
	/**
	 * Clamps goodNum and refreshes the count on the main thread. CART_ADD_SUCCESS shares the value
	 * 0 with GET_GOOD_DETAIL_SUCCESS, which causes no clash because each handler gets only its own
	 * messages.
	 */
	private Handler checkCartHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CART_ADD_SUCCESS:
				// With a limit of 3 and a request of 4, the toast reports the limit and goodNum
				// drops to 3; at or under the limit the requested value is shown.
				if (purchaseNum != 0) {
					// 如果选择的数量等于限购数量
					if (goodNum == purchaseNum) {
						goodNum = purchaseNum;
					} else if (goodNum > purchaseNum) {
						ShowUtil.showToast(GoodDetailActivity.this,
								"该商品最多购买" + purchaseNum + "件！");
						goodNum = purchaseNum;
					}
				}
				goodNumTv.setText(String.valueOf(goodNum));
				break;
			case FAILED_ADD_CART_ENOUGH:
				// 如果限购数量不大于剩余数量
				if (purchaseNum <= goodsNum) {
					if (purchaseNum != 0) {
						// 如果选择的数量等于限购数量
						if (goodNum == purchaseNum) {
							goodNum = purchaseNum;
						} else if (goodNum > purchaseNum) {
							goodNum = purchaseNum;
							ShowUtil.showToast(GoodDetailActivity.this,
									"该商品最多购买" + purchaseNum + "件！");
						}
					}
				} else if (goodNum == purchaseNum) {
					goodNum = purchaseNum;
				} else if (goodNum > purchaseNum) {
					goodNum = purchaseNum;
					ShowUtil.showToast(GoodDetailActivity.this,
							"该商品库存只剩" + goodsNum + "件！");
				}
				goodNumTv.setText(String.valueOf(goodNum));
				break;
			}
		}
	};
	// 选择完商品后保存在数据库
	private void saveGoods(){
		Gson gson = new Gson();
		// The JSON text is only written to the log; nothing below uses it.
		String json = gson.toJson(goodDetail);
		Log.e("log", "json:"+json);
		// 将数量和计算后价格存起来
		// 获取单价
		double price;
		try {
			// Throws NumberFormatException if the price is not numeric; only DbException is caught
			// below.
			price = Double.parseDouble(goodDetail.getGoodPrice());
			// 获取数量
			int num=Integer.parseInt(goodNumTv.getText().toString());
			// 计算出相应数量的价格,并四舍五入保留两位小数
			double priceNum = price * num;
			// The total is rounded half up to two places and formatted with "0.00"; a price of
			// "2.50" times 3 gives 7.5, stored as "7.50".
			double priceSum = new BigDecimal(priceNum).setScale(
					2, BigDecimal.ROUND_HALF_UP).doubleValue();// double型变成两位小数
			// A count of 0 deletes the row for this user, shop and product instead of saving it.
			if(num!=0){
				if(cartCommodityItem==null){
					cartCommodityItem = new CartCommodityItem();
					LogUtils.i("tag", "促销活动Id："+goodDetail.getActivityId());
					cartCommodityItem.setActivity_id(goodDetail.getActivityId());
					cartCommodityItem.setProduct_id(productId);
					cartCommodityItem.setShop_id(shopId);
					cartCommodityItem.setMobile(mobile);
					cartCommodityItem.setName(goodDetail.getGoodName());
					cartCommodityItem.setPrice(goodDetail.getGoodPrice());
					cartCommodityItem.setOrigin_num(goodNumTv.getText().toString());
					cartCommodityItem.setPriceSum(decimalFormat.format(priceSum));
					cartCommodityItem.setProduct_number(String.valueOf(goodsNum));
					// Needs at least one image; the first URL is stored as the cart row's picture.
					cartCommodityItem.setImage(goodDetail.getGoodImageList().get(0));
					cartCommodityItem.setAttr_value(goodDetail.getGoodAttribute());
					dbUtils.save(cartCommodityItem);
					LogUtils.i("tag", "保存成功!");
				}else{
					cartCommodityItem.setOrigin_num(goodNumTv.getText().toString());
					cartCommodityItem.setPriceSum(decimalFormat.format(priceSum));
					cartCommodityItem.setProduct_number(String.valueOf(goodsNum));
					// Only origin_num, priceSum and product_number are written, so the name, price
					// and other columns keep the values from when the row was first saved.
					dbUtils.update(cartCommodityItem,
							WhereBuilder
									.b("mobile", "=", mobile)
									.and("shop_id", "=", shopId)
									.and("product_id", "=", productId), "origin_num","priceSum","product_number");
					LogUtils.i("tag", "修改成功!");
				}
			}else{
				dbUtils.delete(CartCommodityItem.class,WhereBuilder
						.b("mobile", "=", mobile)
						.and("shop_id", "=", shopId)
						.and("product_id", "=", productId));
			}	
		} catch (DbException e1) {
			e1.printStackTrace();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate; a save reached after this would use a closed
		// handle.
		dbUtils.close();
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {
	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	
	@Override
	public void onPageSelected(int position) {
		// The adapter count is the image count; selecting position 2 of four pages shows "3/4".
		currentPageTv.setText((position + 1) + "/" + goodImageViewPager.getAdapter().getCount() + "");
	}
	// 关闭分享浮层
		private void closeSharePopupWindow() {
			// Share callbacks may arrive after the popup was already dismissed or never shown, so
			// it is only dismissed while showing.
			if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
				sharePopupWindow.dismiss();
			}
		}
	@Override
	public void onBackPressed() {
		// Only a logged-in user has a cart key, so guests leave without any database write.
		if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mobile)&& !TextUtils.isEmpty(token)) {
			saveGoods();
		}
		finish();
		super.onBackPressed();
		
	}
}
