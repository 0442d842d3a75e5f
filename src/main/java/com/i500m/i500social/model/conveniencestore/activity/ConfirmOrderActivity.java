/*
 * Builds and submits the order for one shop's cart. onCreate turns the user's locally stored cart
 * rows for that shop into a JSON array, posts it to the confirm endpoint, and parses the reply
 * into a ConfirmOrder entity and two hour-slot lists, which confirmOrderHandler then shows.
 * Popups, two wheels, and the address and coupon screens update addressId, couponId, dispatchId,
 * the day and hour texts and priceSum, which goToPay sends to the save endpoint. A saved order
 * reaches payhandler, which clears the cart rows and either opens PayActivity or calls getPayInfo,
 * whose success opens StatePayActivity.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.app.Activity;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.adapter.GiftListAdapter;
import com.i500m.i500social.model.conveniencestore.adapter.GoodListAdapter;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.ConfirmOrder;
import com.i500m.i500social.model.conveniencestore.bean.Dispatch;
import com.i500m.i500social.model.conveniencestore.bean.GoodGiftInfo;
import com.i500m.i500social.model.conveniencestore.bean.GoodListInfo;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.CouponActivity;
import com.i500m.i500social.model.personinfo.activity.ReceivingAddressList;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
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
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交订单
 */
public class ConfirmOrderActivity extends BaseActivity implements
		View.OnClickListener, OnWheelChangedListener {
	@ViewInject(R.id.confirm_order_back)
	private ImageButton back;
	@ViewInject(R.id.merchant_distribution_content)
	private TextView merchantDistributionContentTv;// 商家配送
	@ViewInject(R.id.delivery_time_content)
	private TextView deliveryTimeContentTv;// 配送时间
	@ViewInject(R.id.add_address_btn)
	private Button addAddressBtn;// 添加地址按钮
	@ViewInject(R.id.address_layout)
	private RelativeLayout addressLayout;// 地址布局
	@ViewInject(R.id.addressee_name)
	private TextView addresseeNameTv;// 收件人名字
	@ViewInject(R.id.addressee_mobile)
	private TextView addresseeMobileTv;// 收件人电话
	@ViewInject(R.id.addressee_address)
	private TextView addresseeAddressTv;// 收件人地址
	@ViewInject(R.id.good_list_lv)
	private ListView godListLv;// 商品列表
	@ViewInject(R.id.good_total_price_content)
	private TextView goodTotalPriceContentTv;// 商品金额
	@ViewInject(R.id.distribution_charge_content)
	private TextView distributionChargeContentTv;// 配送费
	@ViewInject(R.id.coupons_content)
	private TextView couponsContentTv; // 优惠券
	@ViewInject(R.id.total_price_content)
	private TextView totalPriceContentTv;// 总价
	@ViewInject(R.id.go_pay_btn)
	private Button goPayBtn; // 前去支付
	/**
	 * Filled only by the confirm response parser; setConfirmOrderData, the dispatch and coupon
	 * clicks and the coupon total recalculation all read their values from it.
	 */
	private ConfirmOrder confirmOrder;// 确认订单实体
	private GoodListAdapter goodListAdapter;// 商品列表适配器
	private GiftListAdapter giftListAdapter; // 赠品列表适配器
	private List<GoodListInfo> goodListInfoList; // 商品列表集合
	private List<GoodGiftInfo> goodGiftInfoList; // 赠品列表集合
	/**
	 * Index 0 is today and index 1 is tomorrow; updateHours and setConfirmOrderData pick entries
	 * by these two positions, so the order of the adds in initDayData matters.
	 */
	private List<String> dayList;
	/**
	 * Default send-time texts used until the wheels or setConfirmOrderData replace them; goToPay
	 * joins the two with a tab.
	 */
	private String currentDayContent = "今天";
	private String currentHourContent = "立即配送";
	/**
	 * Position of the day wheel, 0 or 1, which decides whether hour changes read todayHourList or
	 * tomorrowHourList.
	 */
	private int dayCurrent = 0;
	private int hourCurrent = 0;
	/**
	 * Filled from dispatch_time in the confirm reply; stays empty when the reply holds only one
	 * slot list, which makes setConfirmOrderData default to tomorrow.
	 */
	private List<String> todayHourList;
	private List<String> tomorrowHourList;
	private WheelView dayWheelView; // 天
	private WheelView hourWheelView; // 小时
	@ViewInject(R.id.delivery_address_title)
	private TextView deliveryAddressTitleTv;// 配送地址标题
	@ViewInject(R.id.gift_list_lv)
	private ListView giftListLv;// 赠品列表
	@ViewInject(R.id.gift_layout)
	private LinearLayout giftLayout;// 赠品布局
	// 用户数据
	private String uid;
	private String mobile;
	private String token;
	private String shopId; // 商家Id
	/**
	 * Sent as address_id when saving. It holds the default address id after the confirm reply, the
	 * id returned by the address details request after a pick, or "0" when self pickup is chosen.
	 */
	private String addressId;// 收货地址id
	/**
	 * Empty or the server's coupon id after the confirm reply, then replaced by the id returned
	 * from CouponActivity; sent as coupon_id.
	 */
	private String couponId;// 优惠券id
	/**
	 * Set to the first dispatch entry by default and to entry 0 or 1 by the popup rows; sent as
	 * dispatch_id.
	 */
	private String dispatchId;// 配送表id
	private String addressName;// 地址名字
	private String addressMobile; // 地址电话
	private String address; // 地址详情
	/**
	 * Captured while parsing default_address and copied into addressId whenever the delivery
	 * option is applied.
	 */
	private String defaultAddressId; // 默认地址ID
	/**
	 * Codes that onActivityResult switches on to tell a coupon result from an address result.
	 */
	private static final int REQUEST_CODE_COUPON = 0; // 优惠券请求码
	private static final int REQUEST_CODE_ADDRESS = 1; // 地址请求码
	private PopupWindow timePopupWindow; // 确认订单选择时间PopupWindow
	private PopupWindow dispatchPopupWindow; // 确认订单选择配送PopupWindow
	private View dispatchView;
	/**
	 * The same list object is handed to confirmOrder.setDispatchList; onClick checks it for
	 * emptiness before opening the dispatch popup.
	 */
	private List<Dispatch> dispatchList; // 配送方式集合
	private LinearLayout dispatchShopLayout;
	private LinearLayout dispatchSelfLayout;
	private TextView dispatchShopTv; // 商家配送布局
	private TextView dispatchSelfTv; // 顾客自提布局
	private Button dispatchCancelBtn; // 配送取消按钮
	/**
	 * Built once from the local cart in getJsonDataFromDataBase and sent unchanged as json_str to
	 * both the confirm and save requests.
	 */
	private JSONArray confirmOrderJson; // json数组
	private DbUtils dbUtils; // 数据库访问
	private List<CartCommodityItem> cartCommodityItemList; // 购物车数据库集合
	/**
	 * The displayed total. It starts as the server total, is replaced by the local recalculation
	 * after a coupon pick, and is passed to PayActivity as total_fee.
	 */
	private String priceSum; // 订单price总和
	private String communityId; // 顾客小区ID
	@ViewInject(R.id.merchant_distribution_layout)
	private RelativeLayout merchantDistributionLayout;// 配送方式布局
	@ViewInject(R.id.delivery_time_layout)
	private RelativeLayout deliveryTimeLayout; // 配送时间布局
	@ViewInject(R.id.coupons_layout)
	private RelativeLayout couponsLayout;// 优惠券布局
	private Button timeSureBtn; // 配送时间确定按钮
	private Button timeCancelBtn; // 配送时间取消按钮
	private View timeView;
	private String orderId; // 订单id
	private String payType; // 支付方式
	/**
	 * Sent as source_type and included in the values signed for the save request.
	 */
	private final String sourceType = "4"; // 订单来源
	private String couponPay; // 优惠券金额
	/**
	 * Formats amounts with two fixed decimals, so 3 becomes "3.00" and 12.5 becomes "12.50".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");

	/**
	 * Created on the thread that builds the activity, so message 0 from the confirm callback runs
	 * setConfirmOrderData on that thread; other message codes are ignored.
	 */
	private Handler confirmOrderHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				setConfirmOrderData();
				break;
			default:
				break;
			}
		}
	};

	// 地址handler
	private Handler addressHandler = new Handler() {
		// Message 1 is sent after the address details request succeeds. The address block is shown
		// only when the name, mobile and address text are all non-empty; otherwise the add button
		// comes back.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (!TextUtils.isEmpty(addressName)
						&& !TextUtils.isEmpty(addressMobile)
						&& !TextUtils.isEmpty(address)) {
					addAddressBtn.setVisibility(View.GONE); // 添加收货地址
					addressLayout.setVisibility(View.VISIBLE); // 地址显示
					addresseeNameTv.setText(addressName);
					addresseeMobileTv.setText(addressMobile);
					addresseeAddressTv.setText(address);
				} else {
					addAddressBtn.setVisibility(View.VISIBLE); // 添加收货地址
					addressLayout.setVisibility(View.GONE); // 地址显示
				}
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Order matters here. The cart JSON must be built before initDataFromServer reads it, and both
	 * popups must be inflated before setListener, because it registers clicks on views that those
	 * init methods look up and would otherwise find null fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirmation_order);
		ViewUtils.inject(this);

		confirmOrder = new ConfirmOrder();
		dispatchList = new ArrayList<Dispatch>();
		goodListInfoList = new ArrayList<GoodListInfo>();
		goodGiftInfoList = new ArrayList<GoodGiftInfo>();
		cartCommodityItemList = new ArrayList<CartCommodityItem>();
		dayList = new ArrayList<String>();
		todayHourList = new ArrayList<String>();
		tomorrowHourList = new ArrayList<String>();
		confirmOrderJson = new JSONArray();

		shopId = getIntent().getStringExtra("shopId"); // 获取商家Id
		uid = SharedPreferencesUtil.getUid(ConfirmOrderActivity.this);
		mobile = SharedPreferencesUtil.getMobile(ConfirmOrderActivity.this);
		token = SharedPreferencesUtil.getToken(ConfirmOrderActivity.this);
		communityId = SharedPreferencesUtil
				.getCommunityId(ConfirmOrderActivity.this);
		LogUtils.i("tag", "uid:" + uid + "mobile:" + mobile
				+ "shopId:" + shopId);
		// Opens the local database whose cart table is read here and cleared in deleteBaseData;
		// onDestroy closes it.
		dbUtils = DbUtils.create(this, "I500Social.db");

		getJsonDataFromDataBase(); // 获得数据
		initDataFromServer(); // 网络请求
		initDayData(); // 初始化日期数据
		initPopupWindowForDispatch(); // 初始化配送PopupWindow
		initPopupWindowForTime(); // 初始化配送时间选择
		setListener(); // 监听
	}

	/**
	 * 支付信息
	 */
	protected void getPayInfo() {
		// Runs only for orders whose save reply has type "nopay". The timestamp is in whole
		// seconds, so 1234567 ms becomes "1234".
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> paramsList = new ArrayList<String>();
		paramsList.add("app");
		paramsList.add(payType);
		paramsList.add(mobile);
		paramsList.add(orderId);
		// The signed list holds the same values as the source, type, mobile, order_sn and
		// app_source body fields, in that order.
		paramsList.add("3");
		String sign = MD5.weixincreateSign(paramsList, timestamp);
		LogUtils.i("tag", "sign:" + sign + "时间戳:" + timestamp);
		if (NetStatusUtil.getStatus(ConfirmOrderActivity.this)) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("apiId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("sign", sign);
			params.addBodyParameter("source", "app");
			params.addBodyParameter("type", payType);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("order_sn", orderId);
			params.addBodyParameter("app_source", "3");
			LogUtils.i("tag", "apiId:" + "YOUR_APP_ID" + "source:" + "app"
					+ "type:" + payType + "mobile:" + mobile + "orderId:"
					+ orderId + "app_source:" + "3");
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST,
					"http://pay.shop.example/api/social-pay/index", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String string = responseInfo.result;
							LogUtils.i("tag", "支付结果：" + string);
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(string);
								String code = jsonObject.getString("code");
								String msg = jsonObject.getString("message");
								// Code "200" posts message 3 so that payhandler opens the payment
								// status page. Any other code only shows the server message, and a
								// failed request is only logged, so the user stays on this screen.
								if (code.equals("200")) {
									payhandler.sendEmptyMessage(3);
								} else {
									ShowUtil.showToast(ConfirmOrderActivity.this, msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							LogUtils.i("tag", "支付结果： error" + error.toString()
									+ "    msg:" + msg);
						}
					});
		} else {
			ShowUtil.showToast(ConfirmOrderActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	/**
	 * 初始化日期数据
	 */
	private void initDayData() {
		// 初始化天数据
		dayList.add("今天");
		dayList.add("明天");
	}

	/**
	 * 获得数据
	 */
	private void getJsonDataFromDataBase() {
		// Reads the cart rows matching both the user's mobile and this shop, and turns each into
		// an object with product_id and num, where num is taken from origin_num; two rows give a
		// two-element array. A DbException or JSONException is only printed, and the array keeps
		// whatever rows were added before it.
		try {
			cartCommodityItemList = dbUtils
					.findAll(Selector.from(CartCommodityItem.class)
							.where("mobile", "=", mobile)
							.and("shop_id", "=", shopId));
			for (CartCommodityItem cartCommodityItemInfo : cartCommodityItemList) {
				// 将购物车商品循环添加到json数组中
				JSONObject orderJsonObject = new JSONObject();
				orderJsonObject.put("product_id",
						cartCommodityItemInfo.getProduct_id());
				orderJsonObject.put("num",
						cartCommodityItemInfo.getOrigin_num());
				confirmOrderJson.put(orderJsonObject);
			}
			LogUtils.i("tag", "json串：" + confirmOrderJson);
		} catch (DbException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every listener is this activity, so all taps go through onClick, which dispatches on the
	 * view id.
	 */
	private void setListener() {
		back.setOnClickListener(this);
		merchantDistributionLayout.setOnClickListener(this);
		deliveryTimeLayout.setOnClickListener(this);
		addAddressBtn.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		couponsLayout.setOnClickListener(this);
		goPayBtn.setOnClickListener(this);
		dispatchShopLayout.setOnClickListener(this);
		dispatchSelfLayout.setOnClickListener(this);
		dispatchCancelBtn.setOnClickListener(this);
		timeSureBtn.setOnClickListener(this);
		timeCancelBtn.setOnClickListener(this);
	}

	/**
	 * 初始化配送时间PopupWindow
	 */
	private void initPopupWindowForTime() {
		// Inflates the delivery-time popup, a full-screen focusable window whose two wheels pick a
		// day and an hour range.
		timeView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.popupwindow_dispatch_time, null);
		dayWheelView = (WheelView) timeView
				.findViewById(R.id.time_day_wheelview);
		hourWheelView = (WheelView) timeView
				.findViewById(R.id.time_hour_wheelview);
		timeSureBtn = (Button) timeView.findViewById(R.id.time_sure_btn);
		timeCancelBtn = (Button) timeView.findViewById(R.id.time_cancel_btn);

		// 设置PopupWindow
		timePopupWindow = new PopupWindow(timeView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);

		timePopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		// A semi-transparent black backdrop. Giving the window a background drawable lets
		// setOutsideTouchable take effect, so a touch outside closes it.
		ColorDrawable dw = new ColorDrawable(0x32000000);
		timePopupWindow.setBackgroundDrawable(dw);
		timePopupWindow.setOutsideTouchable(true);

		/**
		 * 添加change事件
		 */
		setWheelViewListener();

		/**
		 * 向滚轮中添加数据
		 */
		setWheelViewData();
	}

	/**
	 * 向滚轮中添加数据
	 */
	private void setWheelViewData() {
		// The hour lists may still be empty here because the confirm reply arrives later;
		// updateHours keeps the current hour text when the chosen list is empty.
		dayWheelView
				.setViewAdapter(new ListWheelAdapter<String>(this, dayList));
		dayWheelView.setVisibleItems(2); // 设置显示行数

		hourWheelView.setVisibleItems(2); // 设置显示行数

		// Starting at index 0 selects today's hours.
		dayWheelView.setCurrentItem(0); // 设置初始滚轮位置

		// 设置初始滚轮数据
		updateHours();
	}

	/**
	 * 更换结果，滚轮的结果改变
	 */
	private void updateHours() {
		// Reads the day wheel position, swaps the hour wheel's adapter to the matching list, and
		// moves the hour wheel back to its first row. For example, scrolling to tomorrow with
		// tomorrowHourList ["9-10", "10-11"] sets hourCurrent to 0 and currentHourContent to
		// "9-10".
		dayCurrent = dayWheelView.getCurrentItem();
		currentDayContent = dayList.get(dayCurrent);
		// 滚轮移动到下个列表项的时候，滚轮中内容同时刷新
		if (dayCurrent == 0) {
			hourWheelView.setViewAdapter(new ListWheelAdapter<String>(this,
					todayHourList));
		} else if (dayCurrent == 1) {
			hourWheelView.setViewAdapter(new ListWheelAdapter<String>(this,
					tomorrowHourList));
		}
		// The reset makes the hour index and currentHourContent refer to the list just installed,
		// not to a row of the other day's list.
		hourWheelView.setCurrentItem(0); // 设置滚轮默认数据
		List<String> hours = dayCurrent == 0 ? todayHourList : tomorrowHourList;
		if (hours != null && !hours.isEmpty()) {
			hourCurrent = 0;
			currentHourContent = hours.get(0);
		}
	}

	/**
	 * 滚轮监听器
	 */
	private void setWheelViewListener() {
		// Both wheels report to onChanged, which updates the day and hour fields at once, so
		// cancelling the popup does not undo a scroll.
		dayWheelView.addChangingListener(this);
		hourWheelView.addChangingListener(this);
	}

	/**
	 * 初始化配送PopupWindow
	 */
	private void initPopupWindowForDispatch() {
		// Inflates the dispatch-choice popup; its two rows map to entries 0 and 1 of the dispatch
		// list.
		dispatchView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.popupwindow_dispatch, null);
		dispatchShopLayout = (LinearLayout) dispatchView
				.findViewById(R.id.dispatch_shop_layout);
		dispatchSelfLayout = (LinearLayout) dispatchView
				.findViewById(R.id.dispatch_self_layout);
		dispatchShopTv = (TextView) dispatchView
				.findViewById(R.id.dispatch_shop_tv);
		dispatchSelfTv = (TextView) dispatchView
				.findViewById(R.id.dispatch_self_tv);
		dispatchCancelBtn = (Button) dispatchView
				.findViewById(R.id.dispatch_cancel_btn);

		// 设置PopupWindow
		dispatchPopupWindow = new PopupWindow(dispatchView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		// Same full-screen, backdrop and outside-touch setup as the time popup.
		dispatchPopupWindow.setAnimationStyle(R.style.MyDialogStyleBottom);
		ColorDrawable dw = new ColorDrawable(0x32000000);
		dispatchPopupWindow.setBackgroundDrawable(dw);
		dispatchPopupWindow.setOutsideTouchable(true);
	}

	/**
	 * 设置确认订单数据
	 */
	protected void setConfirmOrderData() {
		// 设置配送方式
		if (confirmOrder.getDispatchList().size() > 0) {
			// The first dispatch entry becomes the default, which matches the delivery row of the
			// popup. With an empty list, dispatchId stays null and the label is left unchanged.
			dispatchId = confirmOrder.getDispatchList().get(0).getDispatchId();
			String name = confirmOrder.getDispatchList().get(0).getDispatchName();
			merchantDistributionContentTv.setText(name);
		}

		
		// 配送时间
		if ((todayHourList == null || todayHourList.isEmpty()) && !tomorrowHourList.isEmpty()) { //明天
			// Today's first slot is used when today has any slots; otherwise tomorrow's first slot
			// is used. For example, a reply with a single slot list leaves todayHourList empty, so
			// the label becomes day 1 plus that list's first entry. With both lists empty, the
			// label and the defaults stay as they were.
			currentDayContent = dayList.get(1);
			currentHourContent = tomorrowHourList.get(0);
			deliveryTimeContentTv.setText(currentDayContent+"\t"+currentHourContent);
		}else if (todayHourList != null && !todayHourList.isEmpty()){
			currentDayContent = dayList.get(0);
			currentHourContent = todayHourList.get(0);
			deliveryTimeContentTv.setText(currentDayContent+"\t"+currentHourContent);
		}
		// 收货地址
		addressId = defaultAddressId; //设置默认地址id
		addressName = confirmOrder.getAddressName();
		addressMobile = confirmOrder.getAddressMobile();
		address = confirmOrder.getAddress();
		if (TextUtils.isEmpty(addressName) && TextUtils.isEmpty(addressMobile)
				&& TextUtils.isEmpty(address)) {
			addAddressBtn.setVisibility(View.VISIBLE); // 添加收货地址
			addressLayout.setVisibility(View.GONE); // 地址显示
		} else {
			addAddressBtn.setVisibility(View.GONE); // 添加收货地址
			addressLayout.setVisibility(View.VISIBLE); // 地址显示
			addresseeNameTv.setText(addressName);
			addresseeMobileTv.setText(addressMobile);
			addresseeAddressTv.setText(address);
		}

		// 商品列表
		goodTotalPriceContentTv.setText("￥" + confirmOrder.getGoodsTotal()); // 商品金额
		distributionChargeContentTv.setText("￥" + confirmOrder.getFreight()); // 配送费
		// "No coupon" is shown only when there is no id and the discount text is exactly "0"; a
		// coupon object in the reply carries a formatted value such as "5.00".
		couponId = confirmOrder.getCouponId();
		if (TextUtils.isEmpty(couponId)
				&& confirmOrder.getCouponPay().equals("0")) {
			couponsContentTv.setText(""); // 优惠券
		} else {
			couponsContentTv.setText("-￥" + confirmOrder.getCouponPay());
		}
		// The server total is displayed as received; only a later coupon pick recomputes it
		// locally.
		priceSum = confirmOrder.getTotal(); // 订单总计
		totalPriceContentTv.setText("￥" + priceSum); // 总计
		goodListAdapter = new GoodListAdapter(ConfirmOrderActivity.this,
				confirmOrder.getGoodListInfoList());
		godListLv.setAdapter(goodListAdapter);

		// The gift block is shown only when the reply listed gifts.
		if (confirmOrder.getGiftGoodList().size() > 0) {
			giftLayout.setVisibility(View.VISIBLE);
			giftListAdapter = new GiftListAdapter(ConfirmOrderActivity.this,
					confirmOrder.getGiftGoodList());
			giftListLv.setAdapter(giftListAdapter);
		} else {
			giftLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * 通过url网络请求，初始化数据
	 */
	private void initDataFromServer() {
		// Posts the cart JSON to the confirm endpoint. It then parses dispatch options, delivery
		// slots, the default and shop addresses, items, gifts, the coupon and the amounts into
		// confirmOrder before posting message 0.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> paramsList = new ArrayList<String>();
		// When uid, mobile or shopId is empty, nothing is added, so an empty list is signed while
		// the body still carries those fields.
		if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(mobile)
				&& !TextUtils.isEmpty(shopId)) {
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(shopId);
			paramsList.add(confirmOrderJson.toString());
		}
		String sign = MD5.createSign(paramsList, timestamp);
		if (NetStatusUtil.getStatus(ConfirmOrderActivity.this)) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("sign", sign);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("token", token);

			params.addBodyParameter("shop_id", shopId);
			params.addBodyParameter("json_str", confirmOrderJson.toString());

			HttpUtils http = new HttpUtils();
			// The callback parses every section before posting message 0. A JSONException
			// anywhere, such as a missing key read with getString, is only printed, and the screen
			// is then never filled.
			http.send(HttpRequest.HttpMethod.POST,
					"http://social.shop.example/v4/order/confirm", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String string = responseInfo.result;
							LogUtils.i("tag", string);
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(string);
								String code = jsonObject.getString("code");
								String msg = jsonObject.getString("message");
								if (code.equals("200")) {
									JSONObject jsonDataObject = jsonObject
											.getJSONObject("data");
									if (jsonDataObject != null) {
										// Each section is read with get and tested with
										// instanceof. default_address and coupon are treated as
										// empty when they arrive as an array, and a dispatch_list
										// that is not an array leaves the entity's dispatch list
										// untouched.
										Object dispatchListObject = jsonDataObject
												.get("dispatch_list");
										if (dispatchListObject instanceof JSONArray) {
											JSONArray jsonDispatchListArray = jsonDataObject
													.getJSONArray("dispatch_list");
											if (jsonDispatchListArray != null
													&& jsonDispatchListArray
															.length() > 0) {
												for (int i = 0; i < jsonDispatchListArray
														.length(); i++) {
													Dispatch dispatch = new Dispatch();
													JSONObject dispatchObject = jsonDispatchListArray
															.getJSONObject(i);
													dispatch.setDispatchId(dispatchObject
															.getString("id"));
													dispatch.setDispatchName(dispatchObject
															.getString("name"));
													dispatch.setDispatchStatus(dispatchObject
															.getString("status"));
													dispatch.setDispatchSort(dispatchObject
															.getString("sort"));
													dispatchList.add(dispatch);
												}

											}
											confirmOrder
													.setDispatchList(dispatchList);
										}
										Object dispatchTimeObject = jsonDataObject
												.get("dispatch_time");
										if (dispatchTimeObject instanceof JSONArray) {
											JSONArray dispatchTimeArray = jsonDataObject
													.getJSONArray("dispatch_time");
											if (dispatchTimeArray != null
													&& dispatchTimeArray
															.length() > 0) {
												// dispatch_time is an array of slot arrays. One
												// inner array is taken as tomorrow only, two are
												// taken as today then tomorrow, and any other length
												// fills neither list. For example,
												// [["9-10"],["14-15","15-16"]] gives one slot today
												// and two tomorrow.
												if (dispatchTimeArray.length() == 1) {
													JSONArray onlyOneArray = dispatchTimeArray
															.getJSONArray(0);
													if (onlyOneArray != null
															&& onlyOneArray
																	.length() > 0) {
														for (int i = 0; i < onlyOneArray
																.length(); i++) {
															tomorrowHourList
																	.add(onlyOneArray
																			.getString(i));
														}
													}
												} else if (dispatchTimeArray
														.length() == 2) {
													JSONArray todayArray = dispatchTimeArray
															.getJSONArray(0);
													if (todayArray != null
															&& todayArray
																	.length() > 0) {
														for (int i = 0; i < todayArray
																.length(); i++) {
															todayHourList
																	.add(todayArray
																			.getString(i));
														}
													}
													JSONArray tomorrowArray = dispatchTimeArray
															.getJSONArray(1);
													if (tomorrowArray != null
															&& tomorrowArray
																	.length() > 0) {
														for (int i = 0; i < tomorrowArray
																.length(); i++) {
															tomorrowHourList
																	.add(tomorrowArray
																			.getString(i));
														}
													}
												}
											}
										}
										// An array here means no default address, so the entity
										// gets empty texts and defaultAddressId keeps its previous
										// value. An object supplies the id, consignee and mobile,
										// and builds the address as search_address directly
										// followed by details_address with no separator.
										Object addressObject = jsonDataObject
												.get("default_address");
										if (addressObject instanceof JSONArray) {
											addressId = "";
											confirmOrder
													.setAddressName("");
											confirmOrder
													.setAddressMobile("");
											confirmOrder
													.setAddress("");
										} else if (addressObject instanceof JSONObject) {
											JSONObject addressJsonObject = jsonDataObject
													.getJSONObject("default_address");
											if (addressJsonObject != null) {
												defaultAddressId = addressJsonObject
														.getString("id"); //收货地址id
												confirmOrder
														.setAddressName(addressJsonObject
																.getString("consignee"));
												confirmOrder
														.setAddressMobile(addressJsonObject
																.getString("consignee_mobile"));
												confirmOrder
														.setAddress(addressJsonObject
																.getString("search_address")
																+ addressJsonObject
																		.getString("details_address"));
											}
										}

										// 商铺地址
										JSONObject shopAddressJsonObject = jsonDataObject
												.getJSONObject("shop_address");
										// getJSONObject throws when shop_address is missing or not
										// an object, which ends the parse here without posting
										// message 0. The same object is read again below into the
										// shop address fields, and the self-pickup click shows
										// both sets, the Sp ones last.
										if (shopAddressJsonObject != null) {
											confirmOrder
													.setSpConsignee(shopAddressJsonObject
															.getString("consignee"));
											confirmOrder
													.setSpConsignee_mobile(shopAddressJsonObject
															.getString("consignee_mobile"));
											confirmOrder
													.setSpAddress(shopAddressJsonObject
															.getString("address"));
										}

										// Items go into the shared goodListInfoList, which is
										// stored in the entity even when item is empty or not an
										// array.
										Object itemObject = jsonDataObject
												.get("item");
										if (itemObject instanceof JSONArray) {
											JSONArray itemJsonArray = jsonDataObject
													.getJSONArray("item");
											if (itemJsonArray != null
													&& itemJsonArray.length() > 0) {
												for (int j = 0; j < itemJsonArray
														.length(); j++) {
													GoodListInfo goodListInfo = new GoodListInfo();
													JSONObject itemJsonObject = itemJsonArray
															.getJSONObject(j);
													goodListInfo
															.setProductId(itemJsonObject
																	.getString("product_id"));
													goodListInfo
															.setProductNumber(itemJsonObject
																	.getString("product_number"));
													goodListInfo
															.setProductStatus(itemJsonObject
																	.getString("status"));
													goodListInfo
															.setProductPrice(itemJsonObject
																	.getString("price"));
													goodListInfo
															.setProductBuyNum(itemJsonObject
																	.getString("buy_num"));
													goodListInfo
															.setProductName(itemJsonObject
																	.getString("name"));
													goodListInfo
															.setProductImage(itemJsonObject
																	.getString("image"));
													goodListInfo
															.setProductPrice(itemJsonObject
																	.getString("price"));
													goodListInfoList
															.add(goodListInfo);
												}
											}

										}
										// Both adapters later read these same list objects from
										// the entity.
										confirmOrder
												.setGoodListInfoList(goodListInfoList);

										Object giftObject = jsonDataObject
												.get("gift_goods");
										if (giftObject instanceof JSONArray) {
											JSONArray giftJsonArray = jsonDataObject
													.getJSONArray("gift_goods");
											if (giftJsonArray != null
													&& giftJsonArray.length() > 0) {
												for (int i = 0; i < giftJsonArray
														.length(); i++) {
													JSONObject itemJsonObject = giftJsonArray
															.getJSONObject(i);
													GoodGiftInfo goodGiftInfo = new GoodGiftInfo();
													goodGiftInfo
															.setGiftId(itemJsonObject
																	.getString("id"));
													goodGiftInfo
															.setActivityId(itemJsonObject
																	.getString("activity_id"));
													goodGiftInfo
															.setProductId(itemJsonObject
																	.getString("product_id"));
													goodGiftInfo
															.setGiftName(itemJsonObject
																	.getString("product_name"));
													goodGiftInfo
															.setGiftImage(itemJsonObject
																	.getString("product_img"));
													goodGiftInfo
															.setGiftNum(itemJsonObject
																	.getString("number"));
													goodGiftInfo
															.setShopId(itemJsonObject
																	.getString("shop_id"));
													goodGiftInfo
															.setAttrValue(itemJsonObject
																	.getString("attr_value"));
													goodGiftInfoList
															.add(goodGiftInfo);
												}
											}
										}
										confirmOrder
												.setGiftGoodList(goodGiftInfoList);

										// 优惠券
										Object couponObject = jsonDataObject
												.get("coupon");
										// An array means no usable coupon and is stored as an
										// empty id with discount "0", the pair that
										// setConfirmOrderData and the coupon click test for. An
										// object gives the id and par_value rounded to two places.
										if (couponObject instanceof JSONArray) {
											LogUtils.i("tag",
													jsonDataObject
															.getJSONArray(
																	"coupon")
															.toString());
											confirmOrder.setCouponId("");
											confirmOrder
													.setCouponPay("0");
										} else if (couponObject instanceof JSONObject) {
											JSONObject couponJsonObject = jsonDataObject
													.getJSONObject("coupon");
											confirmOrder
													.setCouponId(couponJsonObject
															.getString("id"));
											// par_value is parsed as a double, wrapped in
											// BigDecimal, rounded half up to two decimals and
											// formatted, so "5" becomes "5.00". A non-numeric
											// value throws NumberFormatException, which the
											// JSONException catch does not cover.
											double tempDoubleCoupon = Double.parseDouble(couponJsonObject
													.getString("par_value"));
											BigDecimal couponBd = new BigDecimal(tempDoubleCoupon);
											double dCoupon = couponBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
											LogUtils.e("tag", "优惠券："
													+ decimalFormat
															.format(dCoupon));
											confirmOrder
													.setCouponPay(decimalFormat
															.format(dCoupon));
										}
										// 运费
										double tempDoubleFreight = Double.parseDouble(jsonDataObject
												.getString("freight"));
										// Freight, goods total and total all go through the same
										// rounding; a freight of "3" is stored as "3.00" and a
										// total of "28.456" as "28.46".
										BigDecimal freightBd = new BigDecimal(tempDoubleFreight);
										double dFreight = freightBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
										LogUtils.e("tag", "运费：" + decimalFormat.format(dFreight));
										confirmOrder
												.setFreight(decimalFormat.format(dFreight));
										// 商品总价
										double tempDoubleGoodsTotal = Double.parseDouble(jsonDataObject
												.getString("goods_total"));
										BigDecimal goodsTotalBd = new BigDecimal(tempDoubleGoodsTotal);
										double dGoodsTotal = goodsTotalBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
										LogUtils.e("tag", "商品总价：" + decimalFormat.format(dGoodsTotal));
										confirmOrder
												.setGoodsTotal(decimalFormat
														.format(dGoodsTotal));
										// 总价
										double tempdoubleTotal = Double.parseDouble(jsonDataObject
												.getString("total"));
										BigDecimal totalBd = new BigDecimal(tempdoubleTotal);
										double dTotal = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
										LogUtils.e("tag", "总金额：" + decimalFormat.format(dTotal));
										confirmOrder
												.setTotal(decimalFormat.format(dTotal));

										// 商家地址
										Object shopAddressObject = jsonDataObject
												.get("shop_address");
										if (shopAddressObject instanceof JSONObject) {
											JSONObject shopAddressJson = jsonDataObject
													.getJSONObject("shop_address");

											confirmOrder
													.setShopAddressName(shopAddressJson
															.getString("consignee"));
											confirmOrder
													.setShopAddressMobile(shopAddressJson
															.getString("consignee_mobile"));
											confirmOrder
													.setShopAddress(shopAddressJson
															.getString("address"));
										}
										// Posted only after every section has parsed, so this
										// request never shows a half-filled order.
										confirmOrderHandler.sendEmptyMessage(0);
									}
								} else if (code.equals("508")) {
									// Code 508 clears the stored UserInfo preferences and signs
									// off the analytics profile. It then shows the token-expiry
									// toast and opens LoginActivity on the UI thread, without
									// finishing this screen.
									SharedPreferencesUtil
											.clearSharedPreferencesInfo(
													ConfirmOrderActivity.this,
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
													ConfirmOrderActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									// Any other code shows the server's message and leaves the
									// screen unfilled.
									ShowUtil.showToast(ConfirmOrderActivity.this, msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// A failed request shows the connection toast and is not retried.
							ShowUtil.showToast(ConfirmOrderActivity.this,
									R.string.connect_failuer_toast);
						}
					});
		} else {
			ShowUtil.showToast(ConfirmOrderActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cart query and deleteBaseData both use this handle, so it must stay open until the
		// activity ends.
		dbUtils.close(); // 关闭数据库
	}

	/**
	 * Handles taps from the page and from both popups, all registered in setListener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_order_back:
			onBackPressed();
			break;
		case R.id.merchant_distribution_layout:
			// The list is empty until the confirm reply lists dispatch options, so the popup
			// cannot open before then.
			if (dispatchList.isEmpty()) { // 商家没有配送方式（或还未加载）
				break;
			}
			// With one option, only the delivery row is shown; with two, both rows are filled from
			// entries 0 and 1. With any other count, the popup opens with whatever the rows held
			// before.
			if (confirmOrder.getDispatchList().size() == 1) {
				dispatchShopTv.setVisibility(View.VISIBLE);
				dispatchSelfTv.setVisibility(View.GONE);
				dispatchShopTv.setText(confirmOrder.getDispatchList().get(0)
						.getDispatchName());
			} else if (confirmOrder.getDispatchList().size() == 2) {
				dispatchShopTv.setVisibility(View.VISIBLE);
				dispatchSelfTv.setVisibility(View.VISIBLE);
				dispatchShopTv.setText(confirmOrder.getDispatchList().get(0)
						.getDispatchName());
				dispatchSelfTv.setText(confirmOrder.getDispatchList().get(1)
						.getDispatchName());
			}
			// Shown at the bottom of the tapped view's window, full screen.
			dispatchPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.delivery_time_layout:
			timePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			break;
		// 添加地址按钮
		case R.id.add_address_btn:
			// Both the add button and the address block open the address list with status
			// "ConfirmOrderActivity" and the shop id; the chosen id comes back through
			// onActivityResult under REQUEST_CODE_ADDRESS.
			Intent intent = new Intent(ConfirmOrderActivity.this,
					ReceivingAddressList.class); // 跳转到收货地址列表页面
			intent.putExtra("status", "ConfirmOrderActivity");
			intent.putExtra("shopId", shopId);
			startActivityForResult(intent, REQUEST_CODE_ADDRESS);
			break;
		case R.id.address_layout:
			Intent intent3 = new Intent(ConfirmOrderActivity.this,
					ReceivingAddressList.class); // 跳转到收货地址列表页面
			intent3.putExtra("status", "ConfirmOrderActivity");
			intent3.putExtra("shopId", shopId);
			startActivityForResult(intent3, REQUEST_CODE_ADDRESS);
			break;
		// 优惠券
		case R.id.coupons_layout:
			// CouponActivity opens only when the confirm reply held a coupon; the goods total is
			// passed along, and the choice returns under REQUEST_CODE_COUPON.
			if (TextUtils.isEmpty(couponId)
					&& confirmOrder.getCouponPay().equals("0")) {
				ShowUtil.showToast(ConfirmOrderActivity.this, "暂无可使用的优惠券！");
			} else {
				Intent intent2 = new Intent(ConfirmOrderActivity.this,
						CouponActivity.class);
				intent2.putExtra("goodsTotalPrice",confirmOrder.getGoodsTotal()); // 获取商品总价
				intent2.putExtra("status_code", "0");
				startActivityForResult(intent2, REQUEST_CODE_COUPON);
			}
			break;
		case R.id.go_pay_btn: // 支付按钮
			LogUtils.i("tag", "支付按钮");
			goToPay(); // 支付
			break;
		case R.id.dispatch_shop_layout: // 商家配送
			// Delivery uses dispatch entry 0 and highlights its row while dimming the pickup row.
			dispatchId = confirmOrder.getDispatchList().get(0).getDispatchId();
			merchantDistributionContentTv.setText(confirmOrder
					.getDispatchList().get(0).getDispatchName()); // 配送方式
			deliveryAddressTitleTv.setText("配送地址"); // 配送标题
			dispatchShopTv.setTextColor(getResources().getColor(
					R.color.line_color));
			dispatchSelfTv.setTextColor(getResources().getColor(
					R.color.text_btn_color));

			// 设置默认地址
			addressId = defaultAddressId; //设置默认地址id
			// Restores the server's default address, so an address picked earlier through the list
			// is replaced whenever delivery is chosen again.
			addressName = confirmOrder.getAddressName();
			addressMobile = confirmOrder.getAddressMobile();
			address = confirmOrder.getAddress();
			if (TextUtils.isEmpty(addressName)
					&& TextUtils.isEmpty(addressMobile)
					&& TextUtils.isEmpty(address)) {
				addAddressBtn.setVisibility(View.VISIBLE); // 添加收货地址
				addressLayout.setVisibility(View.GONE); // 地址显示
			} else {
				addAddressBtn.setVisibility(View.GONE); // 添加收货地址
				addressLayout.setVisibility(View.VISIBLE); // 地址显示
				addresseeNameTv.setText(addressName);
				addresseeMobileTv.setText(addressMobile);
				addresseeAddressTv.setText(address);
			}
			// Re-enabled because the self-pickup branch makes the block non-clickable.
			addressLayout.setClickable(true);

			dispatchPopupWindow.dismiss(); // 关闭配送popwidow
			addresseeNameTv.setText(addressName);
			addresseeMobileTv.setText(addressMobile);
			addresseeAddressTv.setText(address);
			break;
		case R.id.dispatch_self_layout:// 顾客自提
			// Self pickup uses dispatch entry 1, which exists only when the reply listed two
			// options.
			dispatchId = confirmOrder.getDispatchList().get(1).getDispatchId();
			merchantDistributionContentTv.setText(confirmOrder
					.getDispatchList().get(1).getDispatchName()); // 配送方式
			deliveryAddressTitleTv.setText("自提地址"); // 配送标题
			dispatchSelfTv.setTextColor(getResources().getColor(
					R.color.line_color));
			dispatchShopTv.setTextColor(getResources().getColor(
					R.color.text_btn_color));
			addresseeNameTv.setText(confirmOrder.getShopAddressName());// 收货名字
			addresseeMobileTv.setText(confirmOrder.getShopAddressMobile());// 联系方式
			addresseeAddressTv.setText(confirmOrder.getShopAddress());// 地址详细内容
			addressLayout.setClickable(false);
			// "0" marks self pickup in the address_id that goToPay sends, replacing any chosen
			// delivery address.
			addressId = "0"; //自提 设置收货地址ID为0
			// 设置
			addAddressBtn.setVisibility(View.GONE); // 添加收货地址
			addressLayout.setVisibility(View.VISIBLE); // 地址显示
			dispatchPopupWindow.dismiss();
			// The final texts come from the Sp shop address fields and overwrite the ShopAddress
			// values set a few lines above.
			String spAddress = confirmOrder.getSpAddress();
			String spConsignee = confirmOrder.getSpConsignee();
			String spConsigneeMobile = confirmOrder.getSpConsignee_mobile();
			LogUtils.e("log", "商家名称" + spConsignee);
			LogUtils.e("log", "商家手机号" + spConsigneeMobile);
			LogUtils.e("log", "商家地址" + spAddress);
			addresseeNameTv.setText(spConsignee);
			addresseeMobileTv.setText(spConsigneeMobile);
			addresseeAddressTv.setText(spAddress);
			break;
		case R.id.dispatch_cancel_btn: // 取消按钮
			// Dismissing also makes the window non-focusable.
			if (dispatchPopupWindow.isShowing()) {
				dispatchPopupWindow.dismiss();
				dispatchPopupWindow.setFocusable(false);
			} else {
				dispatchPopupWindow.showAsDropDown(v);
			}
			break;
		case R.id.time_sure_btn: // 确定按钮
			// Turns a slot such as "9-10" into "9:00 - 10:00" before showing it. "立即配送" and text
			// that already holds ":00" pass unchanged, so confirming twice does not convert again.
			// A slot reaching this branch needs a "-", because otherwise indexOf returns -1 and
			// substring(0, -1) throws.
			if(!currentHourContent.equals("立即配送") && !currentHourContent.contains(":00")){
				int index = currentHourContent.indexOf("-");
				String startHourStr = currentHourContent.substring(0,index);
				String endHourStr =  currentHourContent.substring(index+1);
				StringBuffer currentHourSb = new StringBuffer();
				currentHourSb.append(startHourStr).append(":00 - ").append(endHourStr).append(":00");
				currentHourContent = currentHourSb.toString();
				LogUtils.i("tag", startHourStr+"=="+endHourStr+"=="+index+"=="+currentHourSb.toString());
			}
			// The label joins day and hour with a tab, built from the same two fields that goToPay
			// sends as send_time.
			deliveryTimeContentTv.setText(currentDayContent + "\t"
					+ currentHourContent); // 确定选择时间
			timePopupWindow.dismiss();
			break;
		case R.id.time_cancel_btn: // 取消按钮
			// Behaves the same way as the dispatch popup's cancel button.
			if (timePopupWindow.isShowing()) {
				timePopupWindow.dismiss();
				timePopupWindow.setFocusable(false);
			} else {
				timePopupWindow.showAsDropDown(v);
			}
			break;
		}
	}

	/**
	 * 删除购物车内本地数据
	 */
	private void deleteBaseData() {
		// Deletes only this user's cart rows for this shop, matching the query in
		// getJsonDataFromDataBase; the success toast appears only when the delete does not throw.
		try {
			dbUtils.delete(CartCommodityItem.class,
					WhereBuilder.b("mobile", "=", mobile)
							.and("shop_id", "=", shopId)); // 删除转入的商家购物车数据
			LogUtils.i("tag", "删除成功！");
			ShowUtil.showToast(ConfirmOrderActivity.this, "下单成功！");
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击支付按钮
	 */
	private void goToPay() {
		// Saves the order from whatever the selection fields hold at the moment of the tap.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

		// Day and hour follow the last wheel change or the default set in setConfirmOrderData,
		// even if the time popup was cancelled. With both slot lists empty this is "今天\t立即配送". A
		// slot confirmed in the popup is sent as "9:00 - 10:00", while one never confirmed is sent
		// raw as "9-10".
		String sendTime = currentDayContent + "\t" + currentHourContent;
		// Ten values in the same order as the matching body fields below, signed together with the
		// timestamp.
		ArrayList<String> paramsList = new ArrayList<String>();
		paramsList.add(uid);
		paramsList.add(mobile);
		paramsList.add(shopId);
		paramsList.add(confirmOrderJson.toString());
		paramsList.add(sendTime);
		paramsList.add(addressId);
		paramsList.add(couponId);
		paramsList.add(dispatchId);
		paramsList.add(sourceType);
		paramsList.add(communityId);
		String sign = MD5.createSign(paramsList, timestamp);
		if (NetStatusUtil.getStatus(ConfirmOrderActivity.this)) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("appId", "YOUR_APP_ID");
			params.addBodyParameter("timestamp", timestamp);
			params.addBodyParameter("dev", "2");
			params.addBodyParameter("sign", sign);
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("token", token);
			params.addBodyParameter("shop_id", shopId);
			params.addBodyParameter("json_str", confirmOrderJson.toString());
			params.addBodyParameter("send_time", sendTime);
			params.addBodyParameter("address_id", addressId);
			params.addBodyParameter("coupon_id", couponId);
			params.addBodyParameter("dispatch_id", dispatchId);
			params.addBodyParameter("source_type", sourceType);
			params.addBodyParameter("community_id", communityId);
			LogUtils.i("tag", "商家Id:" + shopId + "Json串：" + confirmOrderJson.toString());
			LogUtils.i("tag", "配送时间:" + sendTime + "收货id：" + addressId);
			LogUtils.i("tag", "优惠券:" +couponId +"配送ID：" + dispatchId);
			LogUtils.i("tag", "来源:"+sourceType +"小区id：" + communityId);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST,
					"http://social.shop.example/v4/order/save", params, new RequestCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String string = responseInfo.result;
					LogUtils.i("tag", "保存订单：" + string);
					JSONObject jsonObject;
					try {
						jsonObject = new JSONObject(string);
						String code = jsonObject.getString("code");
						String msg = jsonObject.getString("message");
						// Code 200 stores the pay type and order number from data and posts
						// message 2. Code 508 signs the user out as in the confirm request, and
						// other codes show the server message.
						if (code.equals("200")) {
							JSONObject jsonObjectData = jsonObject
									.getJSONObject("data");
							payType = jsonObjectData.getString("type");
							orderId = jsonObjectData.getString("order_sn");
							payhandler.sendEmptyMessage(2);
						}else if(code.equals("508")){
							SharedPreferencesUtil.clearSharedPreferencesInfo(
									ConfirmOrderActivity.this, "UserInfo");
							MobclickAgent.onProfileSignOff(); 
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									ShowUtil.showToast(getApplicationContext(),
											getResources().getString(
													R.string.token_expire));
									Intent intent = new Intent(ConfirmOrderActivity.this,
											LoginActivity.class);
									startActivity(intent);
								}
							});
						} else {
							ShowUtil.showToast(ConfirmOrderActivity.this, msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onFailure(HttpException error, String msg) {
					LogUtils.i("tag", "错误：" + msg);
					ShowUtil.showToast(ConfirmOrderActivity.this,
							R.string.connect_failuer_toast);
				}
			});
		} else { // 网络未连接
			ShowUtil.showToast(ConfirmOrderActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	/**
	 * Message 2 follows a saved order, and message 3 follows a successful getPayInfo call; both
	 * broadcast "finish StoreInfoActivity" and delete the local cart before moving on.
	 */
	private Handler payhandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 支付
			case 2:
				sendBroadcast(new Intent("finish StoreInfoActivity"));
				deleteBaseData();
				// "pay" opens PayActivity with the shop id, the order number and the displayed
				// total, then leaves this screen. "nopay" calls getPayInfo and stays until message
				// 3 arrives. Any other type clears the cart and stays on this screen.
				if (payType.equals("pay")) {
					Intent intent = new Intent(ConfirmOrderActivity.this,PayActivity.class); // 跳转至支付页面
					intent.putExtra("shopId", shopId); // 商家ID
					intent.putExtra("order_sn", orderId); // 订单号
					intent.putExtra("total_fee", priceSum);// 订单金额
					startActivity(intent);
					ConfirmOrderActivity.super.onBackPressed(); // 回退
				} else if (payType.equals("nopay")) {
					getPayInfo();
				}
				break;
			case 3:
				sendBroadcast(new Intent("finish StoreInfoActivity"));
				deleteBaseData();
				Intent intent = new Intent(ConfirmOrderActivity.this,StatePayActivity.class); // 跳转至支付状态页面
				intent.putExtra("status_code", "3"); // 状态码
				intent.putExtra("order_sn", orderId); // 订单号
				startActivity(intent);
				// finish and super.onBackPressed both end this activity once StatePayActivity has
				// been started with status_code "3".
				ConfirmOrderActivity.this.finish();
				ConfirmOrderActivity.super.onBackPressed(); // 回退
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as backing out of the picker, leaves all
		// selections as they were.
		if (resultCode == Activity.RESULT_OK) {
			LogUtils.i("tag", "A");
			switch (requestCode) {
			case REQUEST_CODE_COUPON: // 优惠券选择
				// Stays 0 when no data came back, so the total then becomes freight plus goods
				// total while couponId keeps its earlier value.
				double couponPayDouble = 0;
				if (data != null) {
					couponId = data.getStringExtra("couponId"); // 优惠券ID
					LogUtils.i("tag", "couponId:" + couponId);
					couponPay = data.getStringExtra("amount"); // 优惠券金额
					// The amount extra must be numeric; a missing or non-numeric value makes
					// parseDouble or the BigDecimal constructor throw.
					couponPayDouble = Double.parseDouble(couponPay); // 优惠券金额
																		// 转double类型
					BigDecimal coupon = new BigDecimal(couponPay);
					// Only the exact text "0" hides the discount; "0.00" keeps its two decimals
					// through String.valueOf and is shown as "-￥0.00".
					if (String.valueOf(coupon).equals("0")) { // 判断优惠券是否为0 (判断是否使用优惠券)
						couponsContentTv.setText("");
					} else {
						couponsContentTv.setText("-￥"
								+ decimalFormat.format(couponPayDouble));
					}
				} else { // 无优惠券
					couponsContentTv.setText("");
				}
				// 计算配送费 商品总价 优惠券
				// 配送费
				double freight = Double.parseDouble(confirmOrder.getFreight());
				// 商品总价
				double goodstotal = Double.parseDouble(confirmOrder
						.getGoodsTotal());
				// For example, freight "3.00", goods "25.50" and a discount of 5 give 23.50. A
				// discount of 40 would make the total negative, so it is clamped to 0 and shown as
				// "0.00".
				double total = freight + goodstotal - couponPayDouble; // 减去优惠券
				if (total < 0) { // 不能为负数
					total = 0;
				}
				// 设置配送费 商品总价 优惠券
				BigDecimal bdTotal = new BigDecimal(total);
				total = bdTotal.setScale(2, BigDecimal.ROUND_HALF_UP)
						.doubleValue();
				// PayActivity receives priceSum as total_fee, so the coupon discount reaches
				// payment through this value.
				priceSum = decimalFormat.format(total);
				totalPriceContentTv.setText("￥" + priceSum);
				break;
			case REQUEST_CODE_ADDRESS: // 地址选择
				LogUtils.i("tag", "B");
				// Only the id comes back from the list; the name, mobile and address text are
				// fetched by getAddressFromServer.
				if (data != null) {
					addressId = data.getStringExtra("address_id");
					LogUtils.i("tag", "收货地址id：" + addressId);
					getAddressFromServer(); // 获取地址网络请求
				}
				LogUtils.i("tag", "C");
				break;
			default:
				LogUtils.i("tag", "D");
				break;
			}
		}
		LogUtils.i("tag", "E");
	}

	/**
	 * 获取地址网络数据
	 */
	private void getAddressFromServer() {
		// Fetches one address by id with a signed GET request whose parameters go in the query
		// string.
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		ArrayList<String> paramsList = new ArrayList<String>();
		paramsList.add(uid);
		paramsList.add(mobile);
		paramsList.add(addressId);
		// The signed list holds uid, mobile and addressId, the same values sent in the query
		// fields.
		String sign = MD5.createSign(paramsList, timestamp);
		if (NetStatusUtil.getStatus(ConfirmOrderActivity.this)) {
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("appId", "YOUR_APP_ID");
			params.addQueryStringParameter("timestamp", timestamp);
			params.addQueryStringParameter("dev", "2");
			params.addQueryStringParameter("sign", sign);
			params.addQueryStringParameter("uid", uid);
			params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("token", token);
			params.addQueryStringParameter("address_id", addressId);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.GET,
					"http://social.shop.example/v4/address/details", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String string = responseInfo.result;
							LogUtils.i("tag", "收货地址详情：" + string);
							JSONObject jsonObject;
							try {
								jsonObject = new JSONObject(string);
								String code = jsonObject.getString("code");
								String msg = jsonObject.getString("message");
								if (code.equals("200")) {
									JSONObject jsonObjectData = jsonObject
											.getJSONObject("data");
									// addressId is replaced by the id the server returns, and the
									// address text is search_address directly followed by
									// details_address, as in the confirm parse.
									addressId = jsonObjectData.getString("id");
									addressName = jsonObjectData
											.getString("consignee");
									addressMobile = jsonObjectData
											.getString("consignee_mobile");
									address = jsonObjectData
											.getString("search_address")
											+ jsonObjectData
													.getString("details_address");

									// The fields are written here in the callback and then shown
									// through message 1 on the handler's thread.
									addressHandler.sendEmptyMessage(1);
								}else if(code.equals("508")){
									SharedPreferencesUtil.clearSharedPreferencesInfo(
											ConfirmOrderActivity.this, "UserInfo");
									MobclickAgent.onProfileSignOff(); 
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(
															R.string.token_expire));
											Intent intent = new Intent(ConfirmOrderActivity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								} else {
									ShowUtil.showToast(ConfirmOrderActivity.this, msg);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						// A failed request is silent; addressId already holds the id picked in
						// onActivityResult, while the shown texts stay unchanged.
						@Override
						public void onFailure(HttpException error, String msg) {
						}
					});
		} else {
			ShowUtil.showToast(ConfirmOrderActivity.this,
					R.string.connect_failuer_toast);
		}
	}

	/**
	 * A day change reloads the hour list. An hour change reads the entry at newValue from the
	 * current day's list, which updateHours installed in the hour wheel.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == dayWheelView) { // 天滚轮事件变化
			updateHours();
		} else if (wheel == hourWheelView) { // 小时滚轮事件变化
			hourCurrent = hourWheelView.getCurrentItem();
			System.out.println(hourCurrent);
			// 显示tv
			if (dayCurrent == 0) {
				currentHourContent = todayHourList.get(newValue);
			} else if (dayCurrent == 1) {
				currentHourContent = tomorrowHourList.get(newValue);
			}
		}
	}
	
	/**
	 * Plain delegation; payhandler calls super.onBackPressed directly, which reaches the same base
	 * behaviour.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
