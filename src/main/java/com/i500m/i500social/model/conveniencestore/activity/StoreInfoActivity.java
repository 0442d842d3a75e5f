/*
 * Shows one shop's storefront: a navigation menu fetched from the server, a rotating banner, a
 * product list whose endpoint depends on the selected entry's type, and a cart stored in a local
 * database keyed by mobile and shop id. onCreate binds the views, while onResume re-reads
 * identity, intent extras and cart rows each time and fetches the menu only on the first resume.
 * Choosing the menu's first entry triggers the list and banner requests. Every quantity change
 * except the product-list minus button first asks the server's cart check endpoint; its reply
 * reaches the Handler with msg.what set to the caller's source constant, and the handler then
 * updates the database row, cartCommodityTotal, cartNumber and the settlement button. The
 * operationButton field blocks a new quantity change until the pending check replies.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.adapter.AdvertisementViewPagerAdapter;
import com.i500m.i500social.model.conveniencestore.adapter.CartCommodityAdapter;
import com.i500m.i500social.model.conveniencestore.adapter.CommodityInfoAdapter;
import com.i500m.i500social.model.conveniencestore.adapter.NavigationMenuAdapter;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.CommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.NavigationMenu;
import com.i500m.i500social.model.conveniencestore.interfaces.StoreInfoActivityInterface;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.db.sqlite.WhereBuilder;
import com.i500m.i500social.xutils.exception.DbException;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺信息详情界面
 *
 * @className:StoreInfoActivity
 */
public class StoreInfoActivity extends BaseActivity implements
        StoreInfoActivityInterface, OnClickListener {
    /**
     * Full-screen transparent overlay attached to the window's decor view; setAnim creates a fresh
     * one for every flying-ball animation and stores it here.
     */
    private ViewGroup anim_mask_layout;// 动画层
    private Context mContext;

    /**
     * Identity values re-read from SharedPreferences on every onResume; uid, mobile and shopId are
     * signed into each request, and mobile plus shopId filter every cart query.
     */
    private String uid;
    private String mobile;
    private String token;
    private String shopId;
    private String shopName;

    private TextView storeInfoActivity_tv_location;
    private ImageButton storeInfoActivity_ib_back;
    public RelativeLayout storeInfoActivity_rl_Advertisement;
    private LinearLayout storeInfoActivity_ll_CommodityClass;
    private ViewPager storeInfoActivity_vp_ViewPager;
    private LinearLayout storeInfoActivity_ll_DotGroup;
    private ListView storeInfoActivity_lv_Menu;
    private PullToRefreshScrollView storeInfoActivity_sv_ScrollView;
    private NoScrollListview storeInfoActivity_lv_CommodityList;
    private List<NavigationMenu> navigationMenuList;

    /**
     * One-based page number for the category endpoint; the paging code assumes 20 items per page,
     * both when computing the next page and when trimming the adapter.
     */
    private int page = 1;

    /**
     * Banner image URLs from the banner endpoint's "image" fields; stays null until that reply
     * arrives, which switchNavigation checks before hiding the banner for "hot".
     */
    private List<String> advertisementImageList;
    private BitmapUtils bitmapUtils;
    private BitmapDisplayConfig bitmapDisplayConfig;
    /**
     * Banner count captured when the pager is built; handler case 0 wraps currentItem back to 0
     * once it reaches this value.
     */
    private int advertisementImageListSize;
    private List<ImageView> imageViewList;
    /**
     * Index of the banner page currently shown; advanced by handler ticks and synced by
     * onPageSelected when the user swipes.
     */
    private int currentItem = 0;
    /**
     * Row and marker view highlighted by the last menu click; setOnNavigationMenuItemClick
     * restores their default colour before highlighting the new pair.
     */
    public RelativeLayout beforeItem;
    public View beforePrompt;
    /**
     * Id and kind of the selected menu entry. type picks the branch in switchNavigation ("hot",
     * "activity" or "category"), and classId is sent as "type" to the activity endpoint or as
     * "cat_id" to the goods endpoint.
     */
    private String classId;
    private String type;

    /**
     * Items parsed from the most recent list reply; for category pages beyond the first they are
     * appended to the adapter's own list rather than replacing it.
     */
    private List<CommodityItem> commodityItemList;
    private CommodityInfoAdapter commodityInfoAdapter;
    /**
     * Index of the dot currently enabled, so onPageSelected can disable it after enabling the new
     * one.
     */
    private int dotLastPosition;

    /**
     * Loop condition for the banner thread; onDestroy clears it so the thread stops after its
     * current five-second sleep.
     */
    private boolean isCirculate = true;
    /**
     * Guards one-time setup in init: image loader configuration, the loading overlay and the menu
     * request run only on the first resume.
     */
    private boolean firstLoad = true;

    /**
     * These values double as Handler message codes: checkCart sends its checkSource as msg.what,
     * and handleMessage's cases 6, 7 and 8 match CART_LIST_ADD, CART_LIST_REDUCTION and
     * COMMODITY_LIST_ADD. Codes 0 and 2 are taken by banner ticks and toasts, so new constants
     * must avoid them.
     */
    private static int CART_LIST_ADD = 6;
    private static int CART_LIST_REDUCTION = 7;
    private static int COMMODITY_LIST_ADD = 8;
    private static int COMMODITY_LIST_REDUCTION = 9;

    /**
     * storePopupWindow is the cart sheet, rebuilt by every initCartPopWindow call; popupWindow is
     * the loading overlay shown while a list request is in flight.
     */
    private PopupWindow storePopupWindow;
    private PopupWindow popupWindow;
    /**
     * Root layout used as the anchor when the loading overlay is shown centred.
     */
    private LinearLayout StoreInfoActivity_ll_Activity;

    private ImageButton storeInfoActivity_ib_theShoppingcart;
    private TextView storeInfoActivity_tv_CartCommodityNum;
    private TextView cartPopupWindow_tv_CartCommodityNum;
    public RelativeLayout storeInfoActivity_rl_Cart;
    private TextView storeInfoActivity_tv_CartCommodityTotal;
    private TextView storeInfoActivity_tv_carriage;
    private LinearLayout storeInfoActivity_ll_carriage;
    private Button storeInfoActivity_btn_Clearing;
    private CartCommodityAdapter cartCommodityAdapter;
    /**
     * Cart rows loaded from the database. Its contents depend on the last loader: getDBUtils and
     * the cart button load all rows of this shop for the current mobile, while
     * setOnAddCommodityClick narrows it to the rows of one product, which handler case 8 then
     * reads with get(0).
     */
    private List<CartCommodityItem> cartDataBaseCommodityList;
    /**
     * Opened only in getDBUtils, on the branch where VerificationUtils.isLogin returns false;
     * every other cart method uses this instance.
     */
    private DbUtils dbUtlis;

    /**
     * Running sum of the rows' priceSum values shown as the cart total. It is rebuilt from the
     * database on resume and then adjusted by one price or by a clamped difference after each
     * confirmed change.
     */
    private BigDecimal cartCommodityTotal = BigDecimal.valueOf(0.0);

    /**
     * Quantity text of the cart-sheet row whose plus or minus was last pressed; kept so handler
     * cases 6 and 7 can update it once the asynchronous check returns.
     */
    private TextView tv_Number;
    /**
     * Shop thresholds from the intent extras, read by setFreight: sent_fee is the minimum order,
     * free_money the total at which carriage becomes 0, and freight the carriage charged between
     * the two.
     */
    private int sent_fee, free_money, freight;
    /**
     * Set when the settlement click registers finishActivityReciver, so onDestroy only unregisters
     * a receiver that was registered.
     */
    private boolean isRegisterReceiver = false;
    /**
     * Total units across this shop's cart rows, shown on the badges. init resets it to 0 and
     * getDBUtils sums it from the database; afterwards updateCartNumber and the handler's clamping
     * arithmetic adjust it.
     */
    private int cartNumber = 0;
    /**
     * Content view of the cart sheet, replaced by each initCartPopWindow call.
     */
    public View view;

    /**
     * Image created for each successful product-list add and animated from the pressed button
     * toward the cart button.
     */
    private ImageView ball;
    /**
     * Plus or minus button of the quantity change in progress. It is set unclickable before
     * checkCart and re-enabled when the check replies, fails or finds no network; while it is
     * unclickable, the add and cart handlers return without acting.
     */
    private ImageView operationButton;
    /**
     * Product-list item being added, stored before checkCart so handler case 8 can read its price
     * and copy its fields into a new cart row.
     */
    private CommodityItem commodityToCartItem;

    /**
     * Inflates the layout and binds views once; loading waits for onResume so that returning from
     * login or another screen refreshes identity and cart data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        initView();
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * init runs on every resume, so the cart badge, total and sheet reflect any changes made on
     * other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    /**
     * Stops the banner loop and unregisters the settlement receiver only if onClick registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCirculate = false;
        if (isRegisterReceiver) {
            unregisterReceiver(finishActivityReciver);
        }
    }

    /**
     * Handles the three buttons wired in initView: back, settlement and the cart icon.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.StoreInfoActivity_ib_back: // 返回
                onBackPressed();
                break;
            case R.id.storeInfoActivity_btn_Clearing: // 结算
                // The receiver is registered before the order screen opens, so a broadcast with
                // action "finish StoreInfoActivity" closes this screen; the flag lets onDestroy
                // unregister it.
                IntentFilter finishActivityFilter = new IntentFilter();
                finishActivityFilter.addAction("finish StoreInfoActivity");
                registerReceiver(finishActivityReciver, finishActivityFilter);
                isRegisterReceiver = true;
                if (storePopupWindow != null && storePopupWindow.isShowing()) {
                    storePopupWindow.dismiss();
                }
                // Only shopId is passed; the cart contents are in the shared database that the
                // next screen can query.
                Intent intent1 = new Intent(this, ConfirmOrderActivity.class);
                intent1.putExtra("shopId", shopId);
                startActivity(intent1);
                break;
            case R.id.storeInfoActivity_ib_theShoppingcart:// 购物车
                // When VerificationUtils.isLogin returns true, the user is sent to the login
                // screen and the cart sheet stays closed.
                if (VerificationUtils.isLogin(this)) {
                    ShowUtil.showToast(this, getResources().getString(
                            R.string.plase_login));
                    Intent in = new Intent(this, LoginActivity.class);
                    startActivity(in);
                } else {
                    try {
                        // Reloads every row of this shop for the current mobile and rebuilds the
                        // sheet, because cartDataBaseCommodityList may still hold the
                        // single-product result left by setOnAddCommodityClick.
                        cartDataBaseCommodityList = dbUtlis.findAll(Selector
                                .from(CartCommodityItem.class)
                                .where("mobile", "=", mobile)
                                .and("shop_id", "=", shopId));
                        initCartPopWindow();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // The cart button and badge are hidden while the sheet is open; the sheet's
                    // dismiss listener shows them again.
                    storeInfoActivity_ib_theShoppingcart.setVisibility(View.GONE);
                    storeInfoActivity_tv_CartCommodityNum
                            .setVisibility(View.GONE);
                    // If the query threw, the sheet built by the last init call is shown instead.
                    storePopupWindow.showAtLocation(v,
                            Gravity.BOTTOM, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 返回键监听
     */
    public void onBackPressed() {
        // With the cart sheet open, the first back press only closes it; leaving the screen takes
        // a second press.
        if (storePopupWindow != null && storePopupWindow.isShowing()) {
            storePopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取控件
     */
    private void initView() {
        // Binds the views and registers listeners; it needs no data, so it runs once from onCreate
        // before init fills anything.
        storeInfoActivity_tv_location = (TextView) findViewById(R.id.StoreInfoActivity_tv_location);
        storeInfoActivity_ib_back = (ImageButton) findViewById(R.id.StoreInfoActivity_ib_back);
        storeInfoActivity_ll_CommodityClass = (LinearLayout) findViewById(R.id.StoreInfoActivity_ll_CommodityClass);

        storeInfoActivity_rl_Advertisement = (RelativeLayout) findViewById(R.id.StoreInfoActivity_rl_Advertisement);
        storeInfoActivity_vp_ViewPager = (ViewPager) findViewById(R.id.StoreInfoActivity_vp_ViewPager);
        storeInfoActivity_ll_DotGroup = (LinearLayout) findViewById(R.id.StoreInfoActivity_ll_DotGroup);

        storeInfoActivity_lv_Menu = (ListView) findViewById(R.id.StoreInfoActivity_lv_Menu);
        storeInfoActivity_sv_ScrollView = (PullToRefreshScrollView) findViewById(R.id.StoreInfoActivity_sv_ScrollView);
        storeInfoActivity_lv_CommodityList = (NoScrollListview) findViewById(R.id.StoreInfoActivity_lv_CommodityList);

        storeInfoActivity_ib_theShoppingcart = (ImageButton) findViewById(R.id.storeInfoActivity_ib_theShoppingcart);
        storeInfoActivity_tv_CartCommodityNum = (TextView) findViewById(R.id.storeInfoActivity_tv_CartCommodityNum);
        storeInfoActivity_rl_Cart = (RelativeLayout) findViewById(R.id.storeInfoActivity_rl_Cart);
        storeInfoActivity_tv_CartCommodityTotal = (TextView) findViewById(R.id.storeInfoActivity_tv_CartCommodityTotal);
        storeInfoActivity_tv_carriage = (TextView) findViewById(R.id.storeInfoActivity_tv_carriage);
        storeInfoActivity_ll_carriage = (LinearLayout) findViewById(R.id.storeInfoActivity_ll_carriage);
        storeInfoActivity_btn_Clearing = (Button) findViewById(R.id.storeInfoActivity_btn_Clearing);

        StoreInfoActivity_ll_Activity = (LinearLayout) findViewById(R.id.StoreInfoActivity_ll_Activity);
        // Pull listeners only act in category mode, since switchNavigation disables pulling for
        // hot and activity lists. Both pass true so the finished load calls onRefreshComplete.
        storeInfoActivity_sv_ScrollView
                .setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
                    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                        // Pull-down restarts from page 1, and inflaterCommodityList then replaces
                        // the adapter.
                        page = 1;// 到时候刷新的时候是需要从第一页开始刷新
                        getCommodityList(true);
                    }

                    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                        if (commodityInfoAdapter != null) {
                            // Next page from the loaded count, for example 40 items gives 40 / 20
                            // + 1 = 3, and 45 items also gives 3, so a partial last page is
                            // requested again and inflaterCommodityList first removes items from
                            // index 40 onward.
                            page = commodityInfoAdapter.getCount() / 20 + 1; // 页码
                            getCommodityList(true);
                        }
                    }
                });

        // All three clicks are dispatched through onClick.
        storeInfoActivity_btn_Clearing.setOnClickListener(this);
        storeInfoActivity_ib_theShoppingcart.setOnClickListener(this);
        storeInfoActivity_ib_back.setOnClickListener(this);
    }

    /**
     * 初始化相关数据
     */
    private void init() {
        // Runs on every resume. It expects the launching intent to carry extras, since getExtras
        // returns null otherwise and the next reads would throw.
        mContext = this;
        uid = SharedPreferencesUtil.getUid(mContext);
        mobile = SharedPreferencesUtil.getMobile(mContext);
        token = SharedPreferencesUtil.getToken(mContext);
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getString("shopId");
        shopName = bundle.getString("shopName");
        storeInfoActivity_tv_location.setText(shopName);

        // Bundle.getInt returns 0 for a missing key, so absent extras give 0 for all three freight
        // thresholds.
        sent_fee = bundle.getInt("sent_fee");
        free_money = bundle.getInt("free_money");
        freight = bundle.getInt("freight");

        // Image loader settings, the loading overlay and the menu request are set up on the first
        // resume only.
        if (firstLoad) {
            bitmapUtils = new BitmapUtils(mContext);
            bitmapDisplayConfig = new BitmapDisplayConfig();
            bitmapDisplayConfig.setShowOriginal(true);
            // 设置图片质量
            bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
            bitmapDisplayConfig.setLoadingDrawable(getResources().getDrawable(
                    R.drawable.ic_launcher));
            bitmapDisplayConfig.setLoadFailedDrawable(getResources()
                    .getDrawable(R.drawable.ic_launcher));
            // 设置线程池的大小
            bitmapUtils.configThreadPoolSize(6);
            // 开启磁盘缓存
            bitmapUtils.configDiskCacheEnabled(true);
            // 这个页面管理员加载数据
            initLoadPopupWindow();
            // The menu request goes after initLoadPopupWindow because the list request it starts
            // shows popupWindow. firstLoad is cleared whatever the network state, so an offline
            // first resume does not retry the menu later.
            getNavigationMenu();
            firstLoad = false;
        }
        // Counters are zeroed before getDBUtils sums the database, otherwise each resume would add
        // the stored quantities on top of the previous totals.
        cartNumber = 0;
        cartCommodityTotal = BigDecimal.valueOf(0.0);
        getDBUtils();
        // The sheet is rebuilt after the counts are known so its badge, total and list match the
        // database.
        initCartPopWindow();
    }

    /**
     * 获取数据库数据
     */
    private void getDBUtils() {
        // When VerificationUtils.isLogin returns true, the badge is zeroed and hidden and the
        // database is not opened on this path.
        if (VerificationUtils.isLogin(this)) {
            storeInfoActivity_tv_CartCommodityNum.setText("0");
            storeInfoActivity_tv_CartCommodityNum.setVisibility(View.INVISIBLE);
        } else {
            // Opens the named database that holds CartCommodityItem rows for all shops and
            // mobiles; the queries below filter by both.
            dbUtlis = DbUtils.create(mContext, "I500Social.db");
            try {
                cartDataBaseCommodityList = dbUtlis.findAll(Selector
                        .from(CartCommodityItem.class).where("mobile", "=", mobile)
                        .and("shop_id", "=", shopId));
                if (cartDataBaseCommodityList != null
                        && cartDataBaseCommodityList.size() > 0) {
                    for (CartCommodityItem cartCommodityItem : cartDataBaseCommodityList) {
                        // Sums the stored quantity strings, for example rows with "2" and "3" give
                        // 5. A non-numeric value throws NumberFormatException, which the
                        // DbException catch here does not handle.
                        cartNumber += Integer.parseInt(cartCommodityItem
                                .getOrigin_num());
                    }
                    // The badge is capped in text only: 120 units show "99+", while cartNumber
                    // keeps the exact count.
                    if (cartNumber <= 99) {
                        storeInfoActivity_tv_CartCommodityNum
                                .setText(String.valueOf(cartNumber));
                    } else {
                        storeInfoActivity_tv_CartCommodityNum.setText("99+");
                    }
                    // The badge is shown only while the sheet is closed, matching onClick, which
                    // hides it when the sheet opens.
                    if (!(storePopupWindow != null && storePopupWindow.isShowing())) {
                        storeInfoActivity_tv_CartCommodityNum
                                .setVisibility(View.VISIBLE);
                    }
                    // Summing BigDecimal values parsed from the strings keeps decimal prices
                    // exact, for example "2.50" plus "3.10" gives 5.60.
                    for (CartCommodityItem cartCommodityItem : cartDataBaseCommodityList) {
                        cartCommodityTotal = cartCommodityTotal.add(new BigDecimal(
                                cartCommodityItem.getPriceSum()));
                    }
                } else {
                    storeInfoActivity_tv_CartCommodityNum.setText("0");
                    storeInfoActivity_tv_CartCommodityNum.setVisibility(View.INVISIBLE);
                }
                storeInfoActivity_tv_CartCommodityTotal.setText(String
                        .valueOf(cartCommodityTotal));
                // Refreshes carriage text and the settlement button from the new total.
                setFreight();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取店铺导航标题数据
     */
    private void getNavigationMenu() {
        // Without a network, a toast is shown and no request goes out, so the menu, list and
        // banner stay empty.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
            return;
        } else {
            // Timestamp in seconds; the same string is sent as a parameter and fed into the
            // signature.
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");

            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            // Variable parameters go into the signature list in the same order they are added to
            // the query: uid, mobile, shop_id. token and the fixed parameters are sent but not
            // signed.
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            params.addQueryStringParameter("token", token);
            // MD5.createSign combines the ordered list with the timestamp; the result goes out as
            // "sign".
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            httpUtils
                    .send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/category", params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject(
                                        responseInfo.result);
                                // Reply codes handled: "200" success, "508" expired token, and any
                                // other code shows the reply's message through handler case 2.
                                String code = jsonObject.getString("code");
                                if (code.equals("200")) { // 成功：200
                                    JSONArray dataArray = jsonObject
                                            .getJSONArray("data");
                                    // 数据初始化
                                    navigationMenuList = new ArrayList<NavigationMenu>();
                                    // Each array element is converted back to a JSON string and
                                    // mapped onto NavigationMenu by Gson.
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        dataArray.get(i);
                                        NavigationMenu navigationMenu = new Gson()
                                                .fromJson(
                                                        dataArray.get(i)
                                                                .toString(),
                                                        new TypeToken<NavigationMenu>() {
                                                        }.getType());
                                        navigationMenuList.add(navigationMenu);
                                    }
                                    // 加载数据
                                    inflaterNavigationMenu();
                                } else if (code.equals("508")) { // token超时
                                    // On an expired token the analytics profile is signed off and
                                    // the login screen opened; the menu stays empty.
                                    MobclickAgent.onProfileSignOff();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            ShowUtil.showToast(mContext,
                                                    getResources()
                                                            .getString(
                                                                    R.string.token_expire));
                                            Intent intent = new Intent(
                                                    StoreInfoActivity.this,
                                                    LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // Message code 2 makes the handler toast the server's message
                                    // text.
                                    Message msg = Message.obtain();
                                    msg.what = 2;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Network failure is only logged, so the menu stays empty.
                            LogUtils.e("log", "msg:" + msg);
                        }
                    });
        }
    }

    /**
     * 加载导航界面列表
     */
    private void inflaterNavigationMenu() {
        // An empty or missing menu does nothing, so neither the product list nor the banner is
        // requested.
        if (navigationMenuList != null && navigationMenuList.size() > 0) {
            // The adapter receives this activity so menu row clicks come back through
            // setOnNavigationMenuItemClick.
            NavigationMenuAdapter navigationMenuAdapter = new NavigationMenuAdapter(
                    mContext, this);
            navigationMenuAdapter.setNavigationMenuList(navigationMenuList);
            storeInfoActivity_lv_Menu.setAdapter(navigationMenuAdapter);
            // The first entry becomes the selection without highlighting a row, since beforeItem
            // is still null.
            classId = navigationMenuList.get(0).getId();
            type = navigationMenuList.get(0).getType();
            switchNavigation(false);
            // The banner is requested only after a non-empty menu arrives.
            getAdvertisementInfo();
        }
    }

    /**
     * 导航接口
     */
    public void setOnNavigationMenuItemClick(RelativeLayout item, View prompt,
                                             String id, String type) {
        // Restores the previously highlighted row and marker to the default colour before
        // highlighting the tapped pair.
        if (beforeItem != null && beforePrompt != null) {
            beforeItem.setBackgroundResource(R.color.background_login);
            beforePrompt.setBackgroundResource(R.color.background_login);
        }
        item.setBackgroundResource(R.color.background);
        prompt.setBackgroundResource(R.color.line_color);
        // A repeat tap on the same row keeps its highlight but skips the reload; a different row
        // updates type and classId and reloads with isFlush false, so no pull refresh is
        // completed.
        if (beforeItem != item && beforePrompt != prompt) {
            beforeItem = item;
            beforePrompt = prompt;
            this.type = type;
            classId = id;
            switchNavigation(false);
        }
    }

    /**
     * 创建动画层
     *
     * @return
     */
    private ViewGroup createAnimLayout() {
        // Creates a transparent LinearLayout filling the decor view and adds it on top of the
        // content; every call adds a new layer.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(mContext);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        // The id is fixed to Integer.MAX_VALUE.
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * 设置小球开始点
     *
     * @param view
     * @param location
     * @return
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view,
                                     int[] location) {
        // Positions the view by left and top margins equal to the given window coordinates;
        // because the overlay fills the decor view from its origin, the view appears where the
        // pressed button is.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * 抛物线
     *
     * @param v
     * @param start
     */
    public void setAnim(final View v, int[] start) {

        // A new overlay is created for each animation and the ball is added to it before its
        // layout params are set.
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();
        anim_mask_layout.addView(v);

        final View view = addViewToAnimLayout(anim_mask_layout, v, start);
        int[] end = new int[2];
        // The cart button's window position gives the vertical target of the fall.
        storeInfoActivity_ib_theShoppingcart.getLocationInWindow(end);

        // X轴坐标终点
        int x = 0 - start[0] + 40;
        // x above sends the ball to 40 pixels from the left edge, for example a start x of 600
        // gives -560; y is the vertical distance to the cart button, for example 1800 minus 900
        // gives 900.
        int y = end[1] - start[1];

        // Linear horizontal motion combined with accelerating vertical motion gives the ball a
        // curved, falling path.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, x,
                0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
                y);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        // AnimationSet(false) lets each child keep its own interpolator, while setDuration gives
        // both children the same 500 ms.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);

        view.startAnimation(set);
        set.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The ball is made visible when the animation starts and hidden when it ends, so
                // it does not remain on the overlay.
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 供条目点击监听
     *
     * @param isFlush
     */
    private void switchNavigation(boolean isFlush) {
        // Dispatches on the menu entry's type; a type other than the three handled values changes
        // nothing.
        if (type.equals("hot")) {
            // For "hot" the banner is hidden only when no images have loaded, so a loaded banner
            // remains above the hot list.
            if (advertisementImageList == null
                    || advertisementImageList.size() == 0) {
                storeInfoActivity_rl_Advertisement.setVisibility(View.GONE);
            }
            // Hot and activity lists come as a single reply, so pulling is disabled for them.
            storeInfoActivity_sv_ScrollView.setMode(Mode.DISABLED);
            getHotList();
        } else if (type.equals("activity")) {
            storeInfoActivity_rl_Advertisement.setVisibility(View.GONE);
            storeInfoActivity_sv_ScrollView.setMode(Mode.DISABLED);
            getActivityList();
        } else if (type.equals("category")) {
            storeInfoActivity_rl_Advertisement.setVisibility(View.GONE);
            // Category lists page, so both pull directions are enabled and paging restarts at 1.
            storeInfoActivity_sv_ScrollView.setMode(Mode.BOTH);
            page = 1;
            getCommodityList(isFlush);
        }
    }

    /**
     * 获取广告信息
     */
    private void getAdvertisementInfo() {
        // Requests the banner images with the same signed parameters as the menu request.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
            return;
        } else {
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");

            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            httpUtils.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/goods/banner", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        JSONObject jsonObject = new JSONObject(
                                responseInfo.result);
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) { // 成功：200
                            JSONArray dataArray = jsonObject
                                    .getJSONArray("data");
                            // A fresh list is built from each entry's "image" URL and handed to
                            // the pager builder.
                            advertisementImageList = new ArrayList<String>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject image = dataArray.getJSONObject(i);
                                advertisementImageList.add(image
                                        .getString("image"));
                            }
                            inflaterAdvertisementViewPager();
                        } else if (code.equals("508")) { // token超时
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(mContext,
                                            getResources().getString(
                                                    R.string.token_expire));
                                    Intent intent = new Intent(
                                            StoreInfoActivity.this,
                                            LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.e("log", "msg:" + msg);
                }
            });
        }
    }

    /**
     * 加载广告滑动界面列表
     */
    private void inflaterAdvertisementViewPager() {
        // Builds one ImageView and one dot per URL; with no images the banner container is hidden
        // instead.
        if (advertisementImageList == null
                || advertisementImageList.size() == 0) {
            storeInfoActivity_rl_Advertisement.setVisibility(View.GONE);
        } else {
            advertisementImageListSize = advertisementImageList.size();
            imageViewList = new ArrayList<ImageView>();
            for (int i = 0; i < advertisementImageListSize; i++) {
                ImageView iv = new ImageView(this);
                ImageView dot = new ImageView(this);
                // Images load through bitmapUtils with the shared config, so a placeholder shows
                // while loading and when loading fails.
                bitmapUtils.display(iv, advertisementImageList.get(i),
                        bitmapDisplayConfig);
                imageViewList.add(iv);
                dot.setBackgroundResource(R.drawable.store_info_activity_viewpager_dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                // Dot margins are plain pixel values.
                params.leftMargin = 15;
                params.rightMargin = 15;
                params.topMargin = 5;
                params.bottomMargin = 5;
                dot.setLayoutParams(params);
                // Only the first dot starts enabled, matching page 0 and the initial
                // dotLastPosition of 0.
                if (i == 0) {
                    dot.setEnabled(true);
                } else {
                    dot.setEnabled(false);
                }
                storeInfoActivity_ll_DotGroup.addView(dot);
            }
            AdvertisementViewPagerAdapter advertisementViewPagerAdapter = new AdvertisementViewPagerAdapter();
            advertisementViewPagerAdapter.setImageViewList(imageViewList);
            storeInfoActivity_vp_ViewPager
                    .setAdapter(advertisementViewPagerAdapter);
            storeInfoActivity_vp_ViewPager
                    .setOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Enables the new dot and disables the previous one, then records both
                            // indices so the auto-advance continues from the page the user swiped
                            // to.
                            storeInfoActivity_ll_DotGroup.getChildAt(position)
                                    .setEnabled(true);
                            storeInfoActivity_ll_DotGroup.getChildAt(
                                    dotLastPosition).setEnabled(false);
                            currentItem = position;
                            dotLastPosition = position;
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }
                    });
            // The background thread only posts message 0 every five seconds; the pager itself is
            // changed on the main thread by handleMessage.
            new Thread() {
                public void run() {
                    while (isCirculate) {
                        try {
                            Thread.sleep(5000);
                            handler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }.start();
        }
    }

    /**
     * 获取热销推荐
     */
    private void getHotList() {

        // Fetches the shop's hot items, showing the loading overlay until the reply or failure
        // arrives.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
            return;
        } else {
            if (popupWindow != null || !popupWindow.isShowing()) {
                popupWindow.showAtLocation(StoreInfoActivity_ll_Activity,
                        Gravity.CENTER, 0, 0);
            }
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");

            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);

            httpUtils.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/goods/hot", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        // The overlay is dismissed first, so it closes for every reply code.
                        popupWindow.dismiss();
                        JSONObject jsonObject = new JSONObject(
                                responseInfo.result);
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) { // 成功：200
                            JSONArray dataArray = jsonObject
                                    .getJSONArray("data");
                            commodityItemList = new ArrayList<CommodityItem>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject commodityItemJson = dataArray
                                        .getJSONObject(i);
                                CommodityItem hotCommodityItem = new CommodityItem();
                                String product_id = commodityItemJson
                                        .getString("product_id");
                                String product_number = commodityItemJson
                                        .getString("product_number");
                                String name = commodityItemJson
                                        .getString("name");
                                String price = commodityItemJson
                                        .getString("price");
                                String purchase_num = commodityItemJson
                                        .getString("purchase_num");
                                String attr_value = commodityItemJson
                                        .getString("attr_value");
                                String image = commodityItemJson
                                        .getString("image");
                                String orgin_num = commodityItemJson
                                        .getString("origin_num");
                                // Hot items carry an empty activity id; activity items keep the
                                // server's value, and cart rows copy whichever is set.
                                hotCommodityItem.setActivity_id("");
                                hotCommodityItem.setProduct_id(product_id);
                                hotCommodityItem
                                        .setProduct_number(product_number);
                                hotCommodityItem.setName(name);
                                hotCommodityItem.setPrice(price);
                                hotCommodityItem.setPurchase_num(purchase_num);
                                hotCommodityItem.setAttr_value(attr_value);
                                hotCommodityItem.setImage(image);
                                hotCommodityItem.setOrigin_num(orgin_num);
                                commodityItemList.add(hotCommodityItem);
                            }
                            // Hot and activity results replace the adapter wholesale, since these
                            // lists do not page.
                            inflaterHotOrActivityList();
                        } else if (code.equals("508")) { // token超时
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(mContext,
                                            getResources().getString(
                                                    R.string.token_expire));
                                    Intent intent = new Intent(
                                            StoreInfoActivity.this,
                                            LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else if (code.equals("101")) { // 商品为空：101
                            // Empties the previous list and notifies the current adapter so the
                            // screen clears before the server message is shown.
                            if (commodityItemList != null) {
                                commodityItemList.clear();
                                commodityInfoAdapter.notifyDataSetChanged();
                            }
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // On network failure the overlay closes and the error is only logged.
                    popupWindow.dismiss();
                    LogUtils.e("log", "msg:" + msg);
                }
            });
        }
    }

    /**
     * 获取活动信息
     */
    private void getActivityList() {
        // Fetches activity items; classId is sent as "type" and signed after shop_id.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
            return;
        } else {
            if (popupWindow != null || !popupWindow.isShowing()) {
                popupWindow.showAtLocation(StoreInfoActivity_ll_Activity,
                        Gravity.CENTER, 0, 0);
            }
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");

            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            // Signature order here is uid, mobile, shop_id, then classId.
            params.addQueryStringParameter("type", classId);
            paramsList.add(classId);
            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);

            httpUtils.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/goods/activity", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        popupWindow.dismiss();
                        JSONObject jsonObject = new JSONObject(
                                responseInfo.result);
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) { // 成功：200
                            JSONArray dataArray = jsonObject
                                    .getJSONArray("data");
                            commodityItemList = new ArrayList<CommodityItem>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject commodityItemJson = dataArray
                                        .getJSONObject(i);
                                CommodityItem activityCommodityItem = new CommodityItem();
                                String product_id = commodityItemJson
                                        .getString("product_id");
                                String activity_id = commodityItemJson
                                        .getString("activity_id");
                                String product_number = commodityItemJson
                                        .getString("product_number");
                                String name = commodityItemJson
                                        .getString("name");
                                String price = commodityItemJson
                                        .getString("price");
                                String purchase_num = commodityItemJson
                                        .getString("purchase_num");
                                String attr_value = commodityItemJson
                                        .getString("attr_value");
                                String image = commodityItemJson
                                        .getString("image");
                                String orgin_num = commodityItemJson
                                        .getString("origin_num");
                                // The activity id is kept on each item so a cart row created from
                                // it records the activity.
                                activityCommodityItem.setActivity_id(activity_id);
                                activityCommodityItem.setProduct_id(product_id);
                                activityCommodityItem
                                        .setProduct_number(product_number);
                                activityCommodityItem.setName(name);
                                activityCommodityItem.setPrice(price);
                                activityCommodityItem.setPurchase_num(purchase_num);
                                activityCommodityItem.setAttr_value(attr_value);
                                activityCommodityItem.setImage(image);
                                activityCommodityItem.setOrigin_num(orgin_num);
                                commodityItemList.add(activityCommodityItem);
                            }
                            inflaterHotOrActivityList();
                        } else if (code.equals("508")) { // token超时
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(mContext,
                                            getResources().getString(
                                                    R.string.token_expire));
                                    Intent intent = new Intent(
                                            StoreInfoActivity.this,
                                            LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else if (code.equals("101")) { // 商品为空：101
                            if (commodityItemList != null) {
                                commodityItemList.clear();
                                commodityInfoAdapter.notifyDataSetChanged();
                            }
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        } else {
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    popupWindow.dismiss();
                    LogUtils.e("log", "msg:" + msg);
                }
            });
        }
    }

    /**
     * 热销推荐或者活动界面商品列表
     */
    private void inflaterHotOrActivityList() {
        // Creates a new adapter for the whole list; the activity is passed so item buttons can
        // call back into the add, reduce and detail methods.
        commodityInfoAdapter = new CommodityInfoAdapter(mContext, this);
        commodityInfoAdapter.setCommodityItemList(commodityItemList);
        storeInfoActivity_lv_CommodityList.setAdapter(commodityInfoAdapter);
    }

    /**
     * 获取商品列表信息
     */
    private void getCommodityList(boolean isFlush) {
        // Fetches one page of a category; cat_id and page are signed after shop_id in that order.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
            return;
        } else {
            if (popupWindow != null || !popupWindow.isShowing()) {
                popupWindow.showAtLocation(StoreInfoActivity_ll_Activity,
                        Gravity.CENTER, 0, 0);
            }
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");

            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            params.addQueryStringParameter("cat_id", classId);
            paramsList.add(classId);
            params.addQueryStringParameter("page", String.valueOf(page));
            paramsList.add(String.valueOf(page));

            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            httpUtils.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/goods", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        popupWindow.dismiss();
                        JSONObject jsonObject = new JSONObject(
                                responseInfo.result);
                        String code = jsonObject.getString("code");
                        // Category replies nest the items under data.item, unlike hot and activity
                        // replies, whose data is the array itself.
                        if (code.equals("200")) { // 成功：200
                            JSONObject dataObject = jsonObject
                                    .getJSONObject("data");
                            JSONArray itemArray = dataObject
                                    .getJSONArray("item");
                            commodityItemList = new ArrayList<CommodityItem>();
                            for (int i = 0; i < itemArray.length(); i++) {
                                JSONObject commodityItemJson = itemArray
                                        .getJSONObject(i);
                                CommodityItem hotCommodityItem = new CommodityItem();
                                String product_id = commodityItemJson
                                        .getString("product_id");
                                String product_number = commodityItemJson
                                        .getString("product_number");
                                String name = commodityItemJson
                                        .getString("name");
                                String price = commodityItemJson
                                        .getString("price");
                                String purchase_num = commodityItemJson
                                        .getString("purchase_num");
                                String attr_value = commodityItemJson
                                        .getString("attr_value");
                                String image = commodityItemJson
                                        .getString("image");
                                String orgin_num = commodityItemJson
                                        .getString("origin_num");
                                hotCommodityItem.setActivity_id("");
                                hotCommodityItem.setProduct_id(product_id);
                                hotCommodityItem
                                        .setProduct_number(product_number);
                                hotCommodityItem.setName(name);
                                hotCommodityItem.setPrice(price);
                                hotCommodityItem.setPurchase_num(purchase_num);
                                hotCommodityItem.setAttr_value(attr_value);
                                hotCommodityItem.setImage(image);
                                hotCommodityItem.setOrigin_num(orgin_num);
                                commodityItemList.add(hotCommodityItem);
                            }
                            // inflaterCommodityList decides by page whether to replace or append.
                            inflaterCommodityList(isFlush);
                        } else if (code.equals("508")) { // token超时
                            MobclickAgent.onProfileSignOff();
                            // Every non-success branch ends the pull refresh so the indicator does
                            // not keep spinning.
                            storeInfoActivity_sv_ScrollView.onRefreshComplete();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(mContext,
                                            getResources().getString(
                                                    R.string.token_expire));
                                    Intent intent = new Intent(
                                            StoreInfoActivity.this,
                                            LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else if (code.equals("101")) {// 商品为空：101
                            if (commodityItemList != null) {
                                commodityItemList.clear();
                                commodityInfoAdapter.notifyDataSetChanged();
                            }
                            storeInfoActivity_sv_ScrollView.onRefreshComplete();
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        } else {
                            storeInfoActivity_sv_ScrollView.onRefreshComplete();
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    popupWindow.dismiss();
                    storeInfoActivity_sv_ScrollView.onRefreshComplete();
                    // Failure closes the overlay and ends any pull in progress.
                    LogUtils.e("log", "1378   onFailure msg:" + msg);
                }
            });
        }
    }

    /**
     * 商品条目列表
     */
    private void inflaterCommodityList(boolean isFlush) {
        // For later pages the adapter's tail from (page - 1) * 20 is removed, then the new items
        // are appended. With 45 items and page 3, indices 44 down to 40 are removed before the
        // page-3 items are added; with 40 items, beginIndex 40 exceeds endIndex 39 and nothing is
        // removed. Removal runs from the end so lower indices stay valid.
        if (page != 1) {
            List<CommodityItem> commodityAdapterList = commodityInfoAdapter
                    .getCommodityItemList();
            int beginIndex = (page - 1) * 20;
            int endIndex = commodityInfoAdapter.getCount() - 1;
            for (int i = endIndex; i >= beginIndex; i--) {
                LogUtils.e("log", "执行删除  删除：" + i);
                commodityAdapterList.remove(i);
            }
            for (CommodityItem commodityItem : commodityItemList) {
                commodityInfoAdapter.addCommodityItem(commodityItem);
            }
            commodityInfoAdapter.notifyDataSetChanged();
        } else {
            // Page 1 replaces the adapter, which also discards earlier pages.
            commodityInfoAdapter = new CommodityInfoAdapter(mContext, this);
            commodityInfoAdapter.setCommodityItemList(commodityItemList);
            storeInfoActivity_lv_CommodityList.setAdapter(commodityInfoAdapter);
        }
        // Only pull-started loads pass true, so menu clicks do not call onRefreshComplete on a
        // successful load.
        if (isFlush) {
            storeInfoActivity_sv_ScrollView.onRefreshComplete();
        }
    }

    /**
     * 初始化购物车弹窗
     */
    private void initCartPopWindow() {
        // Rebuilds the whole cart sheet from cartDataBaseCommodityList and cartNumber, replacing
        // the previous storePopupWindow.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popupwindow_cartinfo, null);
        ImageButton iv_the_shoppingcart_community = (ImageButton) view
                .findViewById(R.id.iv_the_shoppingcart_community);
        ListView lv_community_list = (ListView) view
                .findViewById(R.id.cartPopupWindow_lv_ListView);
        cartPopupWindow_tv_CartCommodityNum = (TextView) view
                .findViewById(R.id.cartPopupWindow_tv_CartCommodityNum);
        LinearLayout cartPopupWindow_ll_other = (LinearLayout) view
                .findViewById(R.id.cartPopupWindow_ll_other);
        // The total restarts at zero and is summed again from the list, since getDBUtils may
        // already have added the same rows.
        cartCommodityTotal = new BigDecimal(0);
        // With no units, the list is replaced by an empty one so the adapter and the dismiss
        // listener work on a non-null list.
        if (cartDataBaseCommodityList != null && cartNumber > 0) {
            cartPopupWindow_tv_CartCommodityNum.setVisibility(View.VISIBLE);
            storeInfoActivity_tv_CartCommodityNum.setVisibility(View.VISIBLE);
            cartPopupWindow_tv_CartCommodityNum.setText(String
                    .valueOf(cartNumber));
            storeInfoActivity_tv_CartCommodityNum.setText(String
                    .valueOf(cartNumber));
            for (CartCommodityItem cartCommodityItem : cartDataBaseCommodityList) {
                cartCommodityTotal = cartCommodityTotal.add(new BigDecimal(
                        cartCommodityItem.getPriceSum()));
            }
        } else {
            cartPopupWindow_tv_CartCommodityNum.setVisibility(View.INVISIBLE);
            storeInfoActivity_tv_CartCommodityNum.setVisibility(View.INVISIBLE);
            cartDataBaseCommodityList = new ArrayList<CartCommodityItem>();
        }
        storeInfoActivity_tv_CartCommodityTotal.setText(String
                .valueOf(cartCommodityTotal));
        cartCommodityAdapter = new CartCommodityAdapter(mContext, this);
        cartCommodityAdapter.setCartCommodityList(cartDataBaseCommodityList);
        lv_community_list.setAdapter(cartCommodityAdapter);

        // Tapping the area around the list or the cart icon inside the sheet dismisses it, which
        // triggers the dismiss listener.
        cartPopupWindow_ll_other.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                storePopupWindow.dismiss();
            }
        });

        iv_the_shoppingcart_community.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                storePopupWindow.dismiss();
            }
        });
        // The popup is built focusable, then focus is turned off, so key events such as back reach
        // the activity, which closes the sheet in onBackPressed.
        storePopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        storePopupWindow.setFocusable(false);
        storePopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A semi-transparent background dims the screen behind the sheet; a background drawable is
        // also what lets outside touches dismiss a PopupWindow on older Android versions.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        storePopupWindow.setBackgroundDrawable(dw);
        storePopupWindow.setOutsideTouchable(true);
        // On dismiss the cart button is shown again, and the badge only when rows remain.
        storePopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (storePopupWindow != null) {
                    int size = cartDataBaseCommodityList.size();
                    storeInfoActivity_ib_theShoppingcart
                            .setVisibility(View.VISIBLE);
                    if (cartDataBaseCommodityList != null && size > 0) {
                        storeInfoActivity_tv_CartCommodityNum
                                .setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Finishes this screen when the broadcast registered by the settlement click arrives.
     */
    private BroadcastReceiver finishActivityReciver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * 加载数据窗口
     */
    public void initLoadPopupWindow() {
        // Creates the loading overlay unless one is already showing; it is not shown here, since
        // the list requests show it centred and their callbacks dismiss it.
        if (!(popupWindow != null && popupWindow.isShowing())) {
            View view = getLayoutInflater().inflate(
                    R.layout.popupwindow_load_data, null);
            popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            // A non-touchable popup does not take the user's taps for itself.
            popupWindow.setTouchable(false);
            ColorDrawable dw = new ColorDrawable(0x32000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    /**
     * 商品条目减少数量监听
     */
    public synchronized void setOnReductionCommodityClick(
            ImageView reduction, CommodityItem commodityItem,
            TextView tv_Number) {
        // Reduces one unit without a server check. The first row matching mobile, shop and product
        // is read; at quantity 1 the row is deleted and the item's controls hidden, otherwise
        // quantity and priceSum drop by one unit. The product must already have a row, since
        // get(0) on an empty result throws an exception the DbException catch does not handle.
        try {
            CartCommodityItem cartCommodityItem = dbUtlis.<CartCommodityItem>findAll(
                    Selector.from(CartCommodityItem.class)
                            .where("mobile", "=", mobile)
                            .and("shop_id", "=", shopId)
                            .and("product_id", "=", commodityItem.getProduct_id()))
                    .get(0);
            LogUtils.e("log", " originNum:" + cartCommodityItem.getOrigin_num()
                    + "    priceSum:" + cartCommodityItem.getPriceSum());
            int origin_num = Integer.parseInt(cartCommodityItem.getOrigin_num());
            // The last unit deletes the database row and hides the item's minus button and count,
            // leaving only its plus button.
            if (origin_num == 1) {// 只有1个时
                tv_Number.setText("0");
                commodityItem.setOrigin_num("0");
                dbUtlis.delete(
                        CartCommodityItem.class,
                        WhereBuilder.b("product_id", "=",
                                cartCommodityItem.getProduct_id()).and("shop_id", "=",
                                shopId).and("mobile", "=", mobile));
                tv_Number.setVisibility(View.INVISIBLE);
                reduction.setVisibility(View.INVISIBLE);
                // The main badge is hidden once this was the last unit in the cart.
                if (cartNumber <= 1) {
                    storeInfoActivity_tv_CartCommodityNum
                            .setVisibility(View.INVISIBLE);
                }
            } else if (origin_num > 1) {
                // Uses double arithmetic, for example price 2.5 and priceSum 7.5 at quantity 3
                // give 2 and 5.0; String.valueOf then stores "5.0".
                double price = Double.parseDouble(cartCommodityItem.getPrice());
                double priceSum = Double.parseDouble(cartCommodityItem
                        .getPriceSum());
                origin_num--;
                priceSum -= price;
                cartCommodityItem.setOrigin_num(String.valueOf(origin_num));
                cartCommodityItem.setPriceSum(String.valueOf(priceSum));
                tv_Number.setText(String.valueOf(origin_num));
                dbUtlis.replace(cartCommodityItem);
            }
            // origin_num is still 1 after a deletion, so the total and badge drop by one unit in
            // both branches; a stored quantity of 0 changes neither.
            if (origin_num >= 1) {
                cartCommodityTotal = cartCommodityTotal.subtract(new BigDecimal(
                        cartCommodityItem.getPrice()));
                storeInfoActivity_tv_CartCommodityTotal.setText(String
                        .valueOf(cartCommodityTotal));
                setFreight();
                updateCartNumber("-");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品条目增加数量监听
     */
    public synchronized void setOnAddCommodityClick(ImageView reduction,
                                                    CommodityItem commodityToCartItem, TextView tv_Number,
                                                    ImageView operationButton) {
        try {

            // Starts a server-checked add from the product list; handler case 8 applies the change
            // after checkCart replies.
            if (VerificationUtils.isLogin(this)) {
                ShowUtil.showToast(this,
                        getResources().getString(R.string.plase_login));
                Intent in = new Intent(this, LoginActivity.class);
                startActivity(in);
            } else {
                // A button still unclickable means a check is pending, so this tap is ignored.
                if (this.operationButton != null
                        && !this.operationButton.isClickable()) {
                    return;
                }
                this.operationButton = operationButton;
                this.operationButton.setClickable(false);
                this.commodityToCartItem = commodityToCartItem;
                // Narrows cartDataBaseCommodityList to this product's rows so handler case 8 can
                // read the existing row with get(0).
                cartDataBaseCommodityList = dbUtlis.findAll(Selector
                        .from(CartCommodityItem.class)
                        .where("mobile", "=", mobile)
                        .and("shop_id", "=", shopId)
                        .and("product_id", "=",
                                commodityToCartItem.getProduct_id()));
                if (cartDataBaseCommodityList != null
                        && cartDataBaseCommodityList.size() > 0) {
                    CartCommodityItem CommodityToCartItem = cartDataBaseCommodityList
                            .get(0);
                    int originNum = Integer.parseInt(CommodityToCartItem
                            .getOrigin_num());
                    // Asks for the stored quantity plus one, for example 2 in the cart requests 3.
                    originNum++;
                    checkCart(CommodityToCartItem.getProduct_id(),
                            String.valueOf(originNum), COMMODITY_LIST_ADD, 0);
                } else {
                    // A product not yet in the cart asks for quantity 1, and handler case 8 then
                    // saves a new row.
                    checkCart(this.commodityToCartItem.getProduct_id(), "1",
                            COMMODITY_LIST_ADD, 0);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 购物车条目减少数量监听
     */
    public synchronized void cartOperation_Reduction(final int position,
                                                     final TextView tv_Number, final ImageView operationButton) {
        // Cart-sheet minus button. position indexes cartDataBaseCommodityList, which must be the
        // same list the sheet's adapter shows.
        if (VerificationUtils.isLogin(this)) {
            ShowUtil.showToast(this,
                    getResources().getString(R.string.plase_login));
            Intent in = new Intent(this, LoginActivity.class);
            startActivity(in);
        } else {
            if (this.operationButton != null
                    && !this.operationButton.isClickable()) {
                return;
            }
            this.operationButton = operationButton;
            this.operationButton.setClickable(false);
            this.tv_Number = tv_Number;
            CartCommodityItem cartCommodityItem = (CartCommodityItem) cartDataBaseCommodityList
                    .get(position);
            int cartCommodityNum = Integer.parseInt(cartCommodityItem
                    .getOrigin_num());
            // BigDecimal prices keep the total exact when one unit is subtracted.
            BigDecimal price = new BigDecimal(cartCommodityItem.getPrice());
            BigDecimal priceSum = new BigDecimal(cartCommodityItem.getPriceSum());
            if (cartCommodityNum == 1) {
                // No check is asked here, so nothing else would enable the button again.
                this.operationButton.setClickable(true);
                try {
                    dbUtlis.delete(
                            CartCommodityItem.class,
                            WhereBuilder.b("product_id", "=",
                                    cartCommodityItem.getProduct_id()).and("shop_id",
                                    "=", shopId).and("mobile", "=", mobile));
                    // The in-memory list drops the row and the sheet redraws, keeping adapter
                    // positions aligned with the list for later taps.
                    cartDataBaseCommodityList.remove(position);
                    cartCommodityAdapter.notifyDataSetChanged();
                    // When the cart had one unit, both badges read "0" and are hidden.
                    if (cartNumber == 1) {// 最后显示的时候
                        cartPopupWindow_tv_CartCommodityNum.setText("0");
                        storeInfoActivity_tv_CartCommodityNum.setText("0");
                        cartPopupWindow_tv_CartCommodityNum
                                .setVisibility(View.INVISIBLE);
                        storeInfoActivity_tv_CartCommodityNum
                                .setVisibility(View.INVISIBLE);
                    }
                    updateCartNumber("-");
                    // Removing the single unit lowers the total by one price.
                    cartCommodityTotal = cartCommodityTotal.subtract(price);
                    storeInfoActivity_tv_CartCommodityTotal.setText(String
                            .valueOf(cartCommodityTotal));
                    setFreight();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            } else {
                // Requests one unit less, for example 3 asks for 2; handler case 7 applies the
                // change only after the check replies.
                cartCommodityNum--;
                priceSum.subtract(price);
                checkCart(cartCommodityItem.getProduct_id(),
                        String.valueOf(cartCommodityNum), CART_LIST_REDUCTION,
                        position);
            }
        }
    }

    /**
     * 购物车条目增加数量监听
     */
    public synchronized void cartOperation_Add(final int position,
                                               final TextView tv_Number, final ImageView operationButton) {

        // Cart-sheet plus button; asks the server for the row's quantity plus one, and handler
        // case 6 applies the result.
        if (VerificationUtils.isLogin(this)) {
            ShowUtil.showToast(this,
                    getResources().getString(R.string.plase_login));
            Intent in = new Intent(this, LoginActivity.class);
            startActivity(in);
        } else {
            if (this.operationButton != null
                    && !this.operationButton.isClickable()) {
                return;
            }
            this.operationButton = operationButton;
            this.operationButton.setClickable(false);
            this.tv_Number = tv_Number;
            CartCommodityItem cartCommodityItem = (CartCommodityItem) cartDataBaseCommodityList
                    .get(position);
            int cartCommodityNum = Integer.parseInt(cartCommodityItem
                    .getOrigin_num());
            double price = Double.parseDouble(cartCommodityItem.getPrice());
            double priceSum = Double
                    .parseDouble(cartCommodityItem.getPriceSum());
            cartCommodityNum++;
            checkCart(cartCommodityItem.getProduct_id(),
                    String.valueOf(cartCommodityNum), CART_LIST_ADD, position);
        }
    }

    /**
     * 校验购物车模块
     */
    private void checkCart(
            final String productId, final String num,
            final int checkSource, final int position) {
        // Asks the server whether num units of productId are allowed. Without a network the
        // pending button is re-enabled so later taps are not blocked.
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this,
                    getResources().getString(R.string.connect_failuer_toast));
            // 重新开启点击
            operationButton.setClickable(true);
            return;
        } else {
            String timestamp = String
                    .valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // 基本固定参数
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            // 签名加密
            ArrayList<String> paramsList = new ArrayList<String>();
            // 变参参数
            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("shop_id", shopId);
            paramsList.add(shopId);

            // Signature order is uid, mobile, shop_id, product_id, num.
            params.addQueryStringParameter("product_id", productId);
            paramsList.add(productId);
            params.addQueryStringParameter("num", num);
            paramsList.add(num);

            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            httpUtils.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/cart/add-cart-check", params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(
                                ResponseInfo<String> responseInfo) {
                            try {
                                // 重新开启点击
                                operationButton.setClickable(true);
                                JSONObject jsonObject = new JSONObject(
                                        responseInfo.result);
                                String code = jsonObject.getString("code");
                                // Success forwards only the code and position; msg.what is the
                                // caller's checkSource, which picks handler case 6, 7 or 8.
                                if (code.equals("200")) { // 成功：200
                                    Message msg = Message.obtain();
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("code", code);
                                    map.put("position", String.valueOf(position));
                                    msg.what = checkSource;
                                    msg.obj = map;
                                    handler.sendMessage(msg);
                                } else if (code.equals("508")) { // token超时
                                    MobclickAgent.onProfileSignOff();
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            ShowUtil.showToast(
                                                    getApplicationContext(),
                                                    getResources().getString(
                                                            R.string.token_expire));
                                            Intent intent = new Intent(
                                                    StoreInfoActivity.this,
                                                    LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else if (code.equals("105")) { // 超出购买数量：105
                                    Message msg = Message.obtain();
                                    Map<String, String> map = new HashMap<String, String>();
                                    JSONObject dataObject = jsonObject
                                            .getJSONObject("data");
                                    map.put("code", code);
                                    map.put("position", String.valueOf(position));
                                    // num is the quantity the server allows and status is passed
                                    // on as text; the handler removes the item when status is "0"
                                    // or num is 0, and clamps to num otherwise.
                                    map.put("num", dataObject.getString("num"));
                                    map.put("status",
                                            dataObject.getString("status"));
                                    map.put("message",
                                            jsonObject.getString("message"));
                                    msg.what = checkSource;
                                    msg.obj = map;
                                    handler.sendMessage(msg);
                                } else {
                                    // Any other code shows the server message and leaves the cart
                                    // unchanged.
                                    Message msg = Message.obtain();
                                    msg.what = 2;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Failure logs and re-enables the button; the cart is not changed.
                            LogUtils.e("log", "msg:" + msg);
                            // 重新开启点击
                            operationButton.setClickable(true);
                        }
                    });
        }
    }

    /**
     * 设置运费
     */
    private void setFreight() {
        // Chooses the settlement state from the total, checking free_money before sent_fee. With
        // sent_fee 20, free_money 50 and freight 5: a total of 0 shows "去结算" disabled; 60 shows
        // carriage 0; 30 shows carriage 5; 12 shows "差8.0起送" disabled.
        double total = cartCommodityTotal.doubleValue();
        LogUtils.e("log", "1810    setFreight()    freight:" + freight
                + "    sent_fee:" + sent_fee + "    free_money:" + free_money);
        if (total == 0) {
            storeInfoActivity_btn_Clearing.setText("去结算");
            storeInfoActivity_btn_Clearing.setClickable(false);
            storeInfoActivity_ll_carriage.setVisibility(View.INVISIBLE);
            storeInfoActivity_btn_Clearing
                    .setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.shape_btn_no_settlement));

        } else if (total >= free_money) {
            storeInfoActivity_tv_carriage.setText("0");
            storeInfoActivity_ll_carriage.setVisibility(View.VISIBLE);
            storeInfoActivity_btn_Clearing.setText(getResources().getString(
                    R.string.settlement));
            storeInfoActivity_btn_Clearing.setClickable(true);
            storeInfoActivity_btn_Clearing
                    .setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.button_corner_shape));
        } else if (total >= sent_fee) {
            storeInfoActivity_tv_carriage.setText(String.valueOf(freight));
            storeInfoActivity_ll_carriage.setVisibility(View.VISIBLE);
            storeInfoActivity_btn_Clearing.setText(getResources().getString(
                    R.string.settlement));
            storeInfoActivity_btn_Clearing.setClickable(true);
            storeInfoActivity_btn_Clearing
                    .setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.button_corner_shape));
        } else {
            // The difference is a double, so the button text includes a decimal part such as
            // "8.0".
            double poor = sent_fee - total;
            storeInfoActivity_ll_carriage.setVisibility(View.INVISIBLE);
            storeInfoActivity_btn_Clearing.setText("差" + poor + "起送");
            storeInfoActivity_btn_Clearing.setClickable(false);
            storeInfoActivity_btn_Clearing
                    .setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.shape_btn_no_settlement));

        }
    }

    /**
     * 更新购物车总量
     */
    private void updateCartNumber(String operator) {
        // "-" and "+" change the count by one; any other string only refreshes both badges.
        if (operator.equals("-")) {
            cartNumber--;
        } else if (operator.equals("+")) {
            cartNumber++;
        }
        // Both badges are capped in text: a count of 99 or more shows "99+".
        if (cartNumber >= 99) {
            storeInfoActivity_tv_CartCommodityNum.setText("99+");
            cartPopupWindow_tv_CartCommodityNum.setText("99+");
        } else {
            storeInfoActivity_tv_CartCommodityNum.setText(String
                    .valueOf(cartNumber));
            cartPopupWindow_tv_CartCommodityNum.setText(String
                    .valueOf(cartNumber));
        }
    }

    /**
     * 接口回调校验购物车数据实现界面更新
     */
    private Handler handler = new Handler() {
        // Runs on the main thread and dispatches by msg.what: 0 advances the banner, 2 toasts a
        // string, and 6, 7 and 8 apply cart checks whose obj is the map built in checkCart.
        @Override
        public void handleMessage(Message msg) {
            CartCommodityItem cartCommodityItem;
            String message, code;
            Map<String, String> map;
            switch (msg.what) {
                case 0:
                    currentItem++;
                    // Each tick moves the banner one page forward. Once currentItem reaches
                    // advertisementImageListSize, it goes back to the first page.
                    if (currentItem >= advertisementImageListSize) {
                        currentItem = 0;
                        // On wrap the pager goes back to page 0.
                        storeInfoActivity_vp_ViewPager
                                .setCurrentItem(currentItem);
                    }
                    storeInfoActivity_vp_ViewPager.setCurrentItem(currentItem);
                    break;
                // Applies a product-list add. The price comes from commodityToCartItem, and a
                // non-empty cartDataBaseCommodityList means the product already has a row, as
                // loaded by setOnAddCommodityClick.
                case 8:// 商品列表增加
                    try {
                        map = (Map<String, String>) msg.obj;
                        BigDecimal price = new BigDecimal(
                                commodityToCartItem.getPrice());
                        code = map.get("code");
                        if (code.equals("200")) {// 校验成功：200
                            if (cartDataBaseCommodityList != null
                                    && cartDataBaseCommodityList.size() > 0) {
                                cartCommodityItem = cartDataBaseCommodityList
                                        .get(0);
                                int cartCommodityNum = Integer
                                        .parseInt(cartCommodityItem
                                                .getOrigin_num());
                                BigDecimal priceSum = new BigDecimal(
                                        cartCommodityItem.getPriceSum());
                                cartCommodityNum++;
                                // Adds one unit, for example price 2.50, priceSum 5.00 and
                                // quantity 2 give 7.50 and 3.
                                priceSum = priceSum.add(price);
                                cartCommodityTotal = cartCommodityTotal
                                        .add(price);
                                cartCommodityItem.setOrigin_num(String
                                        .valueOf(cartCommodityNum));
                                cartCommodityItem.setPriceSum(String
                                        .valueOf(priceSum));
                                // Updates only origin_num and priceSum on the row matching
                                // product, shop and mobile.
                                dbUtlis.update(cartCommodityItem, WhereBuilder
                                        .b("product_id", "=",
                                                cartCommodityItem
                                                        .getProduct_id())
                                        .and("shop_id", "=", shopId)
                                        .and("mobile", "=", mobile),
                                        "origin_num", "priceSum");
                            } else {
                                // A new row copies the product's fields with quantity "1" and
                                // priceSum equal to one price.
                                cartCommodityItem = new CartCommodityItem();
                                cartCommodityItem
                                        .setActivity_id(commodityToCartItem
                                                .getActivity_id());
                                cartCommodityItem
                                        .setProduct_id(commodityToCartItem
                                                .getProduct_id());
                                cartCommodityItem.setShop_id(shopId);
                                cartCommodityItem.setMobile(mobile);
                                cartCommodityItem.setName(commodityToCartItem
                                        .getName());
                                cartCommodityItem.setPrice(commodityToCartItem
                                        .getPrice());
                                cartCommodityItem.setOrigin_num("1");
                                cartCommodityItem
                                        .setPriceSum(commodityToCartItem
                                                .getPrice());
                                cartCommodityItem
                                        .setProduct_number(commodityToCartItem
                                                .getProduct_number());
                                cartCommodityItem
                                        .setImage(commodityToCartItem.getImage());
                                cartCommodityItem
                                        .setAttr_value(commodityToCartItem
                                                .getAttr_value());

                                cartCommodityTotal = cartCommodityTotal
                                        .add(price);
                                // The badge is made visible when the first unit is added to an
                                // empty cart.
                                if (cartNumber == 0) {
                                    storeInfoActivity_tv_CartCommodityNum
                                            .setVisibility(View.VISIBLE);
                                }
                                dbUtlis.save(cartCommodityItem);
                            }
                            // 更新总量
                            updateCartNumber("+");
                            // 开启动画
                            int[] startLocation = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
                            operationButton.getLocationInWindow(startLocation);// 这是获取购买按钮的在屏幕的X、Y坐标（这也是動畫开始的坐标）
                            ball = new ImageView(mContext);
                            ball.setImageResource(R.drawable.theshoppingcart);
                            // Plays the ball animation from the pressed button toward the cart
                            // button.
                            setAnim(ball, startLocation);
                            // 刷新总金额
                            storeInfoActivity_tv_CartCommodityTotal
                                    .setText(String
                                            .valueOf(cartCommodityTotal));
                            // 设置运费
                            setFreight();
                        } else if (code.equals("105")) {// 超出购买数量：105
                            // Over the limit with an existing row: when status is "0" or num is 0
                            // the row is deleted and all its units removed; otherwise the row is
                            // clamped to num. For example quantity 5, num 3 and price 2 give a
                            // total lowered by 4, priceSum 10 lowered to 6, and cartNumber lowered
                            // by 1 and then by 1 more in updateCartNumber.
                            if (cartDataBaseCommodityList != null
                                    && cartDataBaseCommodityList.size() > 0) {
                                cartCommodityItem = cartDataBaseCommodityList
                                        .get(0);
                                int cartCommodityNum = Integer
                                        .parseInt(cartCommodityItem
                                                .getOrigin_num());
                                String status = map.get("status");
                                int num = Integer.parseInt(map.get("num"));
                                message = map.get("message");
                                ShowUtil.showToast(StoreInfoActivity.this,
                                        message);
                                if (status.equals("0")) {
                                    BigDecimal poor = price
                                            .multiply(new BigDecimal(
                                                    cartCommodityNum));
                                    cartCommodityTotal = cartCommodityTotal
                                            .subtract(poor);
                                    dbUtlis.delete(cartCommodityItem);
                                    // For example quantity 4: cartNumber drops by 3 here and by 1
                                    // in updateCartNumber, 4 in all.
                                    cartNumber = cartNumber
                                            - (cartCommodityNum - 1);
                                    updateCartNumber("-");
                                } else if (num == 0) {
                                    BigDecimal poor = price
                                            .multiply(new BigDecimal(
                                                    cartCommodityNum));
                                    // Same net effect as the status branch: quantity minus one
                                    // here, then one more in updateCartNumber.
                                    cartNumber = cartNumber
                                            - cartCommodityNum + 1;
                                    updateCartNumber("-");
                                    cartCommodityTotal = cartCommodityTotal
                                            .subtract(poor);
                                    dbUtlis.delete(cartCommodityItem);
                                } else {
                                    BigDecimal priceSum2 = new BigDecimal(
                                            cartCommodityItem.getPriceSum());
                                    BigDecimal poor = price
                                            .multiply(new BigDecimal(
                                                    cartCommodityNum - num));
                                    cartNumber = cartNumber
                                            - (cartCommodityNum - num - 1);
                                    updateCartNumber("-");
                                    priceSum2 = priceSum2.subtract(poor);
                                    cartCommodityTotal = cartCommodityTotal
                                            .subtract(poor);
                                    cartCommodityItem.setOrigin_num(String
                                            .valueOf(num));
                                    cartCommodityItem.setPriceSum(String
                                            .valueOf(priceSum2));
                                    dbUtlis.update(cartCommodityItem, WhereBuilder
                                            .b("product_id", "=",
                                                    cartCommodityItem
                                                            .getProduct_id())
                                            .and("shop_id", "=", shopId)
                                            .and("mobile", "=", mobile),
                                            "origin_num", "priceSum");
                                }
                                storeInfoActivity_tv_CartCommodityTotal
                                        .setText(String
                                                .valueOf(cartCommodityTotal));
                                // 设置运费
                                setFreight();
                            } else {
                                // No existing row means nothing was saved, so only the server
                                // message is shown, and only for status "0" or num 0.
                                String status = map.get("status");
                                int num = Integer.parseInt(map.get("num"));
                                message = map.get("message");
                                LogUtils.e("log", "status:" + status
                                        + "    num:" + num + "    message:"
                                        + message);
                                if (status.equals("0")) {
                                    ShowUtil.showToast(StoreInfoActivity.this,
                                            message);
                                } else if (num == 0) {
                                    ShowUtil.showToast(StoreInfoActivity.this,
                                            message);
                                }
                            }
                        }
                    } catch (NumberFormatException e1) {
                        // Covers parsing failures of the quantity, num and price strings; a
                        // failure leaves the cart as it was when the exception was thrown.
                        e1.printStackTrace();
                    } catch (DbException e1) {
                        e1.printStackTrace();
                    }
                    break;
                // Applies a cart-sheet add for the row at position. Success adds one unit; over
                // the limit either removes the row or clamps it to num, then the row, list,
                // quantity text, database and totals are updated together.
                case 6:// 服务端校验增加购物车
                    try {
                        map = (Map<String, String>) msg.obj;
                        code = map.get("code");
                        int position = Integer.parseInt(map.get("position"));
                        cartCommodityItem = cartDataBaseCommodityList
                                .get(position);
                        BigDecimal price = new BigDecimal(
                                cartCommodityItem.getPrice());
                        BigDecimal priceSum = new BigDecimal(
                                cartCommodityItem.getPriceSum());
                        int cartCommodityNum = Integer
                                .parseInt(cartCommodityItem.getOrigin_num());
                        if (code.equals("200")) {// 校验成功：200
                            priceSum = priceSum.add(price);
                            cartCommodityTotal = cartCommodityTotal.add(price);
                            cartCommodityNum++;


                        } else if (code.equals("105")) {// 超出购买数量：105
                            String status = map.get("status");
                            message = map.get("message");
                            int num = Integer.parseInt(map.get("num"));
                            ShowUtil.showToast(StoreInfoActivity.this, message);
                            // Removal lowers the total by all of the row's units. cartNumber minus
                            // quantity minus 1 followed by updateCartNumber("+") nets minus
                            // quantity, for example 10 with quantity 3 becomes 6, then 7.
                            if (status.equals("0") || num == 0) {
                                BigDecimal poor = price
                                        .multiply(new BigDecimal(cartCommodityNum));
                                cartCommodityTotal = cartCommodityTotal
                                        .subtract(poor);
                                cartDataBaseCommodityList.remove(position);
                                cartCommodityAdapter.notifyDataSetChanged();
                                dbUtlis.delete(cartCommodityItem);
                                storeInfoActivity_tv_CartCommodityTotal
                                        .setText(String.valueOf(cartCommodityTotal));
                                setFreight();
                                cartNumber = cartNumber - cartCommodityNum - 1;
                                updateCartNumber("+");
                                return;
                            } else {
                                // Clamping lowers the total by the excess units and rebuilds
                                // priceSum from price times num. The extra minus 1 is offset by
                                // the "+" at the end, so quantity 5 and num 3 lower cartNumber by
                                // 2.
                                BigDecimal poor = price
                                        .multiply(new BigDecimal(cartCommodityNum - num));
                                cartCommodityTotal = cartCommodityTotal
                                        .subtract(poor);
                                priceSum = price.multiply(new BigDecimal(num));
                                cartNumber = cartNumber - (cartCommodityNum - num) - 1;
                                cartCommodityNum = num;
                            }
                        }
                        // 更新总量
                        String cartCommodityNumStr = String
                                .valueOf(cartCommodityNum);
                        String priceSumStr = String.valueOf(priceSum);
                        // 设置界面数据
                        cartCommodityItem
                                .setOrigin_num(cartCommodityNumStr);
                        cartCommodityItem.setPriceSum(priceSumStr);
                        // 设置缓存中的数据
                        cartDataBaseCommodityList.get(position).setOrigin_num(
                                cartCommodityNumStr);
                        cartDataBaseCommodityList.get(position).setPriceSum(
                                priceSumStr);
                        // tv_Number is the quantity text of the row whose button started this
                        // check.
                        tv_Number.setText(cartCommodityNumStr);
                        dbUtlis.update(cartCommodityItem, WhereBuilder.b(
                                "product_id", "=",
                                cartCommodityItem.getProduct_id()).and(
                                "shop_id", "=", shopId).and("mobile", "=",
                                mobile), "origin_num", "priceSum");
                        // 刷新总金额
                        storeInfoActivity_tv_CartCommodityTotal
                                .setText(String.valueOf(cartCommodityTotal));
                        // 设置运费
                        setFreight();
                        // After a success this adds the new unit; after a clamp it only offsets
                        // the extra minus 1 above.
                        updateCartNumber("+");
                    } catch (DbException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case 2:
                    // 提示信息
                    message = (String) msg.obj;
                    ShowUtil.showToast(mContext, message);
                    break;
                // Applies a cart-sheet reduction for the row at position. Success removes one
                // unit; over the limit either removes the row or clamps it to num, using the same
                // bookkeeping as case 6 but with the final update being "-".
                case 7:// 服务端校验减少购物车
                    try {
                        map = (Map<String, String>) msg.obj;
                        code = map.get("code");
                        int position = Integer.parseInt(map.get("position"));
                        cartCommodityItem = cartDataBaseCommodityList
                                .get(position);
                        BigDecimal price = new BigDecimal(
                                cartCommodityItem.getPrice());
                        BigDecimal priceSum = new BigDecimal(cartCommodityItem.getPriceSum());
                        int cartCommodityNum = Integer
                                .parseInt(cartCommodityItem.getOrigin_num());
                        if (code.equals("200")) {// 校验成功：200
                            cartCommodityNum--;
                            priceSum = priceSum.subtract(price);
                            cartCommodityTotal = cartCommodityTotal.subtract(price);
                        } else if (code.equals("105")) {// 超出购买数量：105
                            String status = map.get("status");
                            int num = Integer.parseInt(map.get("num"));

                            message = map.get("message");
                            ShowUtil.showToast(StoreInfoActivity.this, message);
                            // Removal: cartNumber minus quantity plus 1 followed by
                            // updateCartNumber("-") nets minus quantity, for example 10 with
                            // quantity 3 becomes 8, then 7.
                            if (status.equals("0") || num == 0) {
                                BigDecimal poor = price
                                        .multiply(new BigDecimal(cartCommodityNum));
                                cartCommodityTotal = cartCommodityTotal
                                        .subtract(poor);
                                cartDataBaseCommodityList.remove(position);
                                cartCommodityAdapter.notifyDataSetChanged();
                                dbUtlis.delete(cartCommodityItem);
                                // 刷新总金额
                                storeInfoActivity_tv_CartCommodityTotal
                                        .setText(String.valueOf(cartCommodityTotal));
                                // 设置运费
                                setFreight();
                                cartNumber = cartNumber - cartCommodityNum + 1;
                                updateCartNumber("-");
                                return;
                            } else {
                                BigDecimal poor = price
                                        .multiply(new BigDecimal(cartCommodityNum - num));
                                cartCommodityTotal = cartCommodityTotal
                                        .subtract(poor);
                                priceSum = price.multiply(new BigDecimal(num));
                                // Clamping: the extra plus 1 is offset by the "-" at the end, so
                                // quantity 5 and num 3 lower cartNumber by 2.
                                cartNumber = cartNumber - (cartCommodityNum - num) + 1;
                                cartCommodityNum = num;
                            }
                        }
                        // 更新总量
                        String cartCommodityNumStr = String
                                .valueOf(cartCommodityNum);
                        String priceSumStr = String.valueOf(priceSum);
                        // 设置界面数据
                        cartCommodityItem
                                .setOrigin_num(cartCommodityNumStr);
                        cartCommodityItem.setPriceSum(priceSumStr);
                        tv_Number.setText(cartCommodityNumStr);
                        // 设置缓存中的数据
                        cartDataBaseCommodityList.get(position).setOrigin_num(
                                cartCommodityNumStr);
                        cartDataBaseCommodityList.get(position).setPriceSum(
                                priceSumStr);
                        // 刷新数据库
                        dbUtlis.update(cartCommodityItem, WhereBuilder.b(
                                "product_id", "=",
                                cartCommodityItem.getProduct_id()).and(
                                "shop_id", "=", shopId).and("mobile", "=",
                                mobile), "origin_num", "priceSum");
                        // 刷新总金额
                        storeInfoActivity_tv_CartCommodityTotal
                                .setText(String.valueOf(cartCommodityTotal));
                        // 设置运费
                        setFreight();
                        // After a success this removes the unit; after a clamp it only offsets the
                        // extra plus 1 above.
                        updateCartNumber("-");
                    } catch (DbException e1) {
                        e1.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 查看商品信息
     */
    public void seeCommodityDetail(String commodityId) {
        // Opens the product detail screen with the shop id and the product id.
        Intent intent = new Intent(this, GoodDetailActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("commodityId", commodityId);
        startActivity(intent);

    }
}
