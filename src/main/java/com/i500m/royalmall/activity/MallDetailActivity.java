/*
 * Shows one mall product's detail screen from the id passed in the launching Intent. onCreate
 * finds the views and calls loadData, whose success callback fills the title, stores the
 * MallDetailEntry, and then runs initView and initPopup in that order. initView wires a two-page
 * vertical pager, a WebView, tabs and the bottom buttons; initPopup builds the quantity popup that
 * those buttons open. The buttons set clickFlag, the popup's confirm button reads it to choose
 * between shopCartAdd and shopOrderBuy, and both requests work from the shared stateNum quantity.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MainPageAdapter;
import com.i500m.royalmall.fragment.MallInfoFragment;
import com.i500m.royalmall.fragment.MallInfoWebFragment;
import com.i500m.royalmall.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.royalmall.view.VerticalPageTransformer;
import com.i500m.royalmall.view.VerticalViewPager;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.BuyDetailEntry;
import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.garrolia.library.entries.royal_mall.MallDetailEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallDetailActivity extends BaseRxActivity {
    private RelativeLayout nextTitleLayout;
    private ImageView nextTitleBack;
    private RelativeLayout defaultLayout;
    private WebView webView;
    private VerticalViewPager verticalViewPager;
    private TabLayout tabLayout;
    private RelativeLayout addCartsLayout;
    private RelativeLayout callLayout;
    private RelativeLayout saleLayout;
    private TextView title_tv;
    private TextView shoppingNum;
    private ImageView iconback;
    private TextView shoppingIcon;
    private MallInfoFragment mallInfoFragment;
    private MallInfoWebFragment mallInfoWebFragment;
    private MallDetailEntry entry;
    /**
     * Bit register that tracks the pager's drag, settle and idle sequence, shifted by two bits per
     * state change and reset to 1 after each idle.
     */
    private int mState = 1;
    private ArrayList<Fragment> list = new ArrayList<>();
    /**
     * Value mState reaches only after the sequence drag, settle, idle starting from 1.
     */
    public static final int SCROLL_PAGE_STATE = 4;
    public static final int SCROLL_PAGE_NEXT_STATE = 1;
    /**
     * Index of the page last selected in the vertical pager; 0 is the info page, 1 the web page.
     */
    private int scrollState;
    /**
     * Stock count as the server sends it; stays null until the detail request succeeds, so the "0"
     * checks pass while it is null.
     */
    private String goodsNum;
    public static final String SCROLL_TO_NEXT = "scrollToNext";
    public static final String SCROLL_TO_LAST = "scrollToLast";
    public static final String SALE_CLICK = "saleClick";
    public static final String ADD_CART_CLICK = "addCartClick";
    public static final String VIEW_PAGE_SCROLL = "viewPagerScroll";
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    /**
     * Set by the sale or add-to-cart button before the popup is shown; the confirm button reads it
     * to pick a request.
     */
    private String clickFlag;
    /**
     * Quantity chosen in the popup; initPopup resets it to 1, and the popup's buttons keep it
     * between 1 and the stock total.
     */
    private int stateNum;


    @Override
    public void initTitleBar() {

    }

    /**
     * Starts this screen with the product id under the "id" extra, which onCreate reads back.
     */
    public static void JumpMallDetailActivity(Context context,String id){
        Intent  intent = new Intent(context,MallDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    private String id_2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_detail);
        // Read before loadData because the request sends this id as its "id" parameter.
        id_2 = getIntent().getStringExtra("id");
        // loadData only starts the request; its onNext callback later uses the view fields found
        // below.
        loadData();
        nextTitleLayout = (RelativeLayout) findViewById(R.id.next_title_layout);
        nextTitleBack = (ImageView) findViewById(R.id.next_title_back);
        verticalViewPager = (VerticalViewPager) findViewById(R.id.verticalViewPager);
        webView = (WebView) findViewById(R.id.webView);
        title_tv = (TextView) findViewById(R.id.title_tv);
        shoppingNum = (TextView) findViewById(R.id.shopping_num);
        iconback = (ImageView) findViewById(R.id.icon_back);
        shoppingIcon = (TextView) findViewById(R.id.shopping_icon);
        tabLayout = (TabLayout) findViewById(R.id.mallInfoTabLayout);
        addCartsLayout = (RelativeLayout) findViewById(R.id.addCarts_layout);
        callLayout = (RelativeLayout) findViewById(R.id.call_layout);
        saleLayout = (RelativeLayout) findViewById(R.id.sale_layout);
        defaultLayout = (RelativeLayout) findViewById(R.id.default_layout);
    }



    /**
     * Builds the pager, WebView, tabs and click handlers from a loaded entry; each call adds two
     * more fragments to list.
     */
    private void initView(final MallDetailEntry mallDetailEntry) {
        mallInfoFragment = new MallInfoFragment();
        mallInfoFragment.setMallid(id_2);
        mallInfoWebFragment = new MallInfoWebFragment();
        mallInfoWebFragment.setUrl(mallDetailEntry.getItem().getHref());
        // Order matters: position 0 is the info fragment and position 1 the web fragment, which
        // onPageSelected relies on.
        list.add(mallInfoFragment);
        list.add(mallInfoWebFragment);
        // Badge rule: an empty or "0" count hides it, over 99 shows "99+", so "150" gives "99+"
        // and "7" gives "7".
        if (!TextUtils.isEmpty(mallDetailEntry.getCartcount())&&!mallDetailEntry.getCartcount().equals("0")){
            shoppingNum.setVisibility(View.VISIBLE);
            if (Integer.valueOf(mallDetailEntry.getCartcount()) > 99){
                shoppingNum.setText("99+");
            }else {
                shoppingNum.setText(mallDetailEntry.getCartcount());

            }
        }else {
            shoppingNum.setVisibility(View.GONE);
        }
        /**
         *设置vvp的滑动类型
         */
        verticalViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        /**
         *设置vvp的滑动动画效果
         */
        verticalViewPager.setPageTransformer(true, new VerticalPageTransformer());

        verticalViewPager.setAdapter(new MainPageAdapter(getSupportFragmentManager(), list));

        webView.getSettings().setJavaScriptEnabled(true);
        // The same href feeds both the second pager page and this standalone WebView, which the
        // tabs switch to.
        webView.loadUrl(mallDetailEntry.getItem().getHref());
        webView.reload();
        /*页面内跳转时重新加载商品详情地址*/
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(mallDetailEntry.getItem().getHref());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the pager and hides the WebView; any other tab does the reverse.
                if (tab.getPosition()==0){
                    verticalViewPager.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }else {
                    verticalViewPager.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        verticalViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                scrollState = position;
                if (position==1){
                    EventBus.getDefault().post(SCROLL_TO_NEXT);
                    tabLayout.setVisibility(View.INVISIBLE);
                    nextTitleLayout.setVisibility(View.VISIBLE);
                }else {
                    EventBus.getDefault().post(SCROLL_TO_LAST);
                    tabLayout.setVisibility(View.VISIBLE);
                    nextTitleLayout.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


                // Trace from mState = 1: dragging gives 4, settling gives 1, idle gives 4, which
                // equals SCROLL_PAGE_STATE, so a finished swipe posts VIEW_PAGE_SCROLL when it
                // lands on page 0. A drag that goes straight to idle gives 16, and a
                // setCurrentItem settle gives 0 then 0, so neither posts.
                if(ViewPager.SCROLL_STATE_IDLE == state) {
                    mState <<= 2;
                    if(mState == SCROLL_PAGE_STATE) {
                        //分发事件，完成第一页和第二页的处理
                        if (scrollState==0){
                            EventBus.getDefault().post(VIEW_PAGE_SCROLL);
                        }
                    }
                    // Reset after every idle so the next gesture starts its trace from 1.
                    mState = SCROLL_PAGE_NEXT_STATE;
                }
                else if(ViewPager.SCROLL_STATE_DRAGGING == state) {
                    mState <<= 2;
                }
                else if(ViewPager.SCROLL_STATE_SETTLING == state) {
                    mState >>= 2;
                }
            }
        });



        iconback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();

            }
        });


        // Posts VIEW_PAGE_SCROLL itself because setCurrentItem causes no drag, so the scroll-state
        // check never reaches 4 on this path.
        nextTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(VIEW_PAGE_SCROLL);
                verticalViewPager.setCurrentItem(0);
            }
        });
        // Posts an EventMsg "goback" to subscribers before opening the mall main screen.
        shoppingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventBus.getDefault().post(new EventMsg("goback"));
                Intent intent = new Intent(context, MallMainActivity.class);
                startActivity(intent);
            }
        });
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.initPopupAskUs(context, "400-000-0000");
            }
        });
        // Blocks the popup only when the stock string is exactly "0"; otherwise it records which
        // button opened the popup.
        saleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // promptBoxPopupWindow exists once initPopup has run, which happens right after
                // initView in the same success callback.
                if (goodsNum !=null&&goodsNum.equals("0")){
                    Log.e("goodsnum","0");
                    showToast("库存不足，请重新选择");
                }else {
                    Log.e("goodsnum","yes");
                    clickFlag =SALE_CLICK;
                    promptBoxPopupWindow.showAtLocation(verticalViewPager, Gravity.BOTTOM, 0, 0);

                }


            }
        });
        addCartsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsNum !=null&&goodsNum.equals("0")){
                    Log.e("goodsnum","0");
                    showToast("库存不足，请重新选择");
                }else {
                    Log.e("goodsnum","yes");
                    clickFlag = ADD_CART_CLICK;
                    promptBoxPopupWindow.showAtLocation(verticalViewPager, Gravity.BOTTOM, 0, 0);

                }



            }
        });
    }


    /**
     * Cart total kept after adds made on this screen; 0 means it has not yet been taken from
     * entry's cart count.
     */
    int s_num = 0;
    /**
     * Builds the quantity popup for one entry and resets the quantity to 1; must run before the
     * sale or cart buttons are tapped.
     */
    private void initPopup(final MallDetailEntry mallDetailEntry) {
        stateNum= 1;
        prompt_box = LayoutInflater.from(context).inflate(R.layout.detail_sale_popup_layout,null);
        TextView price = prompt_box.findViewById(R.id.goodsName);
        final TextView num = prompt_box.findViewById(R.id.goodsNum);
        final TextView saleNum = prompt_box.findViewById(R.id.saleNum);
        TextView confirmBtn = prompt_box.findViewById(R.id.confirmBtn);
        ImageView addIv = prompt_box.findViewById(R.id.add_iv);
        ImageView delIv = prompt_box.findViewById(R.id.del_iv);
        ImageView goodsIv = prompt_box.findViewById(R.id.goodsIcon);
        ImageView cancel = prompt_box.findViewById(R.id.cancel_icon);
        price .setText("￥"+mallDetailEntry.getItem().getPrice());
        // Shows the total stock, which the add button also uses as the upper limit for the
        // quantity.
        num.setText(mallDetailEntry.getItem().getTotal_num());
        saleNum.setText(""+stateNum);
        // Uses the first product photo, so the entry needs at least one photo.
        GlideUtils.displayImage(context,mallDetailEntry.getItem().getPhoto().get(0).getImage(),goodsIv);
        delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 1 or more; tapping minus at 1 does nothing.
                if (stateNum>1){
                    stateNum--;
                    saleNum.setText(""+stateNum);
                }

            }
        });
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsNum !=null&&goodsNum.equals("0")){
                    Log.e("goodsnum","0");
                    showToast("库存不足，请重新选择");
                }
                // With a stock of 3, taps of plus move the quantity 1, 2, 3, and a fourth tap
                // shows the stock toast instead of going to 4.
                if (stateNum==Integer.valueOf(mallDetailEntry.getItem().getTotal_num())){
                    showToast("库存不足，请重新选择");
                }else {
                    Log.e("goodsnum","0");
                    stateNum++;
                    saleNum.setText(""+stateNum);
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsNum !=null&&goodsNum.equals("0")){
                    Log.e("goodsnum","0");
                    showToast("库存不足，请重新选择");
                }else {
                    Log.e("goodsnum","yes");

                }
                // Sends the same s_id and current quantity to either the cart or the direct-buy
                // request, depending on which button opened the popup.
                if (clickFlag.equals(ADD_CART_CLICK)){
                    shopCartAdd(mallDetailEntry.getItem().getS_id(),""+stateNum);
                }else if (clickFlag.equals(SALE_CLICK)){
                    shopOrderBuy(mallDetailEntry.getItem().getS_id(),""+stateNum);

                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    promptBoxPopupWindow.dismiss();
            }
        });

        // Full-screen, focusable popup, shown at the bottom by the sale and cart buttons.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // Translucent black backdrop; a background drawable lets outside touches dismiss the
        // popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);

    }
    /**
     * Requests the product detail with the stored token, mobile and product id; results arrive in
     * the Subscriber below, tied to the activity lifecycle.
     */
    private void loadData() {
        RequestParam param =new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("id",id_2);
        Observable<ApiResponseWraper<MallDetailEntry>> httpInterface = AbstractAppContext.service().getgoodsdetails(param);
        httpInterface
                .compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MallDetailEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<MallDetailEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast1(context,"网络异常");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<MallDetailEntry> listEntry) {
                        // Any code other than "200" only shows the network toast and builds no
                        // views, so the buttons stay without listeners.
                        if (listEntry.getCode().equals("200")){

                            // Only the first element of the response data is used throughout this
                            // callback.
                            goodsNum = listEntry.getData().get(0).getItem().getTotal_num();
                            // Status "2" shows the cart and sale buttons; any other status hides
                            // them and shows defaultLayout instead.
                            if (listEntry.getData().get(0).getItem().getStatus().equals("2")){
                                MallDetailActivity.this.addCartsLayout.setVisibility(View.VISIBLE);
                                MallDetailActivity.this.saleLayout.setVisibility(View.VISIBLE);
                                defaultLayout.setVisibility(View.GONE);
                            }else {
                                MallDetailActivity.this.addCartsLayout.setVisibility(View.GONE);
                                MallDetailActivity.this.saleLayout.setVisibility(View.GONE);
                                defaultLayout.setVisibility(View.VISIBLE);
                            }
                            MallDetailActivity.this.title_tv.setText(listEntry.getData().get(0).getItem().getTitle());
                            // Stored before initView and initPopup because shopCartAdd later reads
                            // and updates this entry's cart count.
                            MallDetailActivity.this.entry = listEntry.getData().get(0);
                            initView(MallDetailActivity.this.entry);
                            initPopup(MallDetailActivity.this.entry);
                        }else {
                            ShowUtil.showToast1(context,"网络异常");
                        }





                    }
                });
    }


    /*直接购买*/
    private void shopOrderBuy(final String sid, final String num) {
        // Direct purchase: sends the product s_id and quantity, and on success opens the sale
        // screen with the returned items.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("s_id",sid);
        param.put("num",num);
        Observable<ApiResponseWraper<BuyDetailEntry>> httpInterface = AbstractAppContext.service().shopOrderBuy(param);
        httpInterface
                .compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<BuyDetailEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<BuyDetailEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast1(context,"网络异常");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<BuyDetailEntry> listEntry) {
                        // On success the popup closes and MallSaleActivity gets type 16, the
                        // returned total as "count" and a copy of the item list as parcelables.
                        if (listEntry.getCode().equals("200")) {
                            promptBoxPopupWindow.dismiss();
                            ArrayList<BuyItemBeen> list = new ArrayList<>();
                            list.addAll(listEntry.getData().get(0).getList());
                            Intent intent = new Intent(context, MallSaleActivity.class);
                            intent.putExtra("type", 16);
                            intent.putExtra("count",listEntry.getData().get(0).getPrice_all());
                            intent.putParcelableArrayListExtra("data",list);
                            context.startActivity(intent);
                        } else {
                            // Failure shows the server's own message here, while a transport error
                            // shows the fixed network toast.
                            ShowUtil.showToast1(context,listEntry.getMessage());
                        }
                    }
                });
    }
    /*添加到购物车*/
    private void shopCartAdd(final String sid, final String num) {
        // Adds the chosen quantity to the cart and, on success, updates the badge without a new
        // detail request.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("s_id",sid);
        param.put("num",num);
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().shopCartAdd(param);
        httpInterface
                .compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast1(context,"网络异常");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            MallDetailActivity.this.promptBoxPopupWindow.dismiss();
                            Toast.makeText(context,"添加成功",Toast.LENGTH_SHORT).show();
                            List<String > addList = new ArrayList<>();
                            // Posts a one-element String list, "shopcartrefresh", to EventBus
                            // subscribers of List events.
                            addList.add("shopcartrefresh");
                            EventBus.getDefault().post(addList);
                            // With an existing count of "5", the first add of "2" seeds s_num with
                            // 5 and shows 7, and a later add of "3" shows 10; past 99 the badge
                            // shows "99+".
                            if (!TextUtils.isEmpty(entry.getCartcount())&&!entry.getCartcount().equals("0")){
                                if (s_num==0){
                                    s_num = Integer.valueOf(MallDetailActivity.this.entry.getCartcount());
                                }
                                s_num  = s_num  + Integer.valueOf(num);
                                if (s_num > 99){
                                    shoppingNum.setText("99+");
                                }else {
                                    shoppingNum.setText(""+s_num);
                                }
                            }else {
                                // When the cart count was empty or "0", the badge is made visible
                                // and starts from the added quantity.
                                shoppingNum.setVisibility(View.VISIBLE);
                                if (Integer.valueOf(num)>99){
                                    shoppingNum.setText("99+");
                                }else {
                                    shoppingNum.setText(num);
                                }
                                s_num  = Integer.valueOf(num);
                                // Storing the quantity as the cart count sends the next add
                                // through the branch above, which keeps adding to s_num.
                                MallDetailActivity.this.entry.setCartcount(num);
                            }

                        } else {
                            Toast.makeText(context,listEntry.getMessage(),Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

}
