/*
 * Hosts the mall's three-page screen (home, shopping cart, orders) in a ViewPager tied to a
 * TabLayout whose tabs carry custom views with a badge. initComponents builds the pages, wires the
 * back icon, the pager and the tab listeners, then calls loadData, which asks the service for cart
 * and order counts and turns them into badges on tabs 1 and 2. The activity stays registered with
 * the default EventBus from onCreate until onDestroy, and incoming EventMsg values switch pages,
 * post refresh messages and reload the badges. The title bar shows only on the home page and
 * shrinks while that page is dragged away.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MainPageAdapter;
import com.i500m.royalmall.databinding.ActivityMallMainBinding;
import com.i500m.royalmall.databinding.HomeMainTabLayoutBinding;
import com.i500m.royalmall.fragment.HomePageFragment;
import com.i500m.royalmall.fragment.MyOrderFragment;
import com.i500m.royalmall.fragment.ShoppingCartFragment;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.GoodsNumEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页主Activity
 */
public class MallMainActivity extends BaseRxActivity {


    ActivityMallMainBinding binding;
    private HomePageFragment homePageFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MyOrderFragment myOrderFragment;
    /**
     * Holds whichever tab binding was inflated or looked up last; each getTabView and
     * changeTabState call overwrites it, so it is scratch state rather than a per-tab reference.
     */
    private HomeMainTabLayoutBinding tabLayoutBinding;
    /**
     * Full title height, which onPageScrolled scales by the fraction of page 0 still on screen.
     */
    private int titleHeight = 96;
    private boolean isback = false;

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts this screen with a plain explicit intent and no extras.
     */
    public static void JumpMallMainActivity(Context context) {
        Intent intent = new Intent(context, MallMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        binding = (ActivityMallMainBinding) getDataBinding(R.layout.activity_mall_main);

        setContentView(binding);
        // Registration here is paired with the unregister in onDestroy, so the bus stops
        // delivering events once the activity is gone.
        EventBus.getDefault().register(this);

    }

    /**
     * 页面填充
     */


    @Override
    public void initComponents() {


        homePageFragment = new HomePageFragment();
        shoppingCartFragment = new ShoppingCartFragment();
        myOrderFragment = new MyOrderFragment();

        // The list order fixes the page indexes: 0 home, 1 cart, 2 orders; setupTabIcons, loadData
        // and the event handler all rely on these indexes.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homePageFragment);
        fragments.add(shoppingCartFragment);
        fragments.add(myOrderFragment);

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });


        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        binding.vp.setAdapter(adapter);
        binding.vp.setNoScroll(true);


        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                if (position == 0) {
                    AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.FILL_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
                    // The height shrinks linearly with the drag: at offset 0.25 it is (int)(96 *
                    // 0.75) = 72, and it reaches 0 as page 1 fully arrives.
                    lp.height = (int) (titleHeight * (1 - positionOffset));
                    System.out.println(lp.height);
                    binding.titleLayout.setLayoutParams(lp);
                }

            }

            @Override
            public void onPageSelected(int position) {

                // Once a page settles, the title is hidden outright on the cart and order pages,
                // so only the home page shows it.
                if (position != 0) {
                    binding.titleLayout.setVisibility(View.GONE);
                } else {
                    binding.titleLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Linking the tabs to the pager rebuilds them from the adapter, so the custom tab views
        // must be set afterwards in setupTabIcons.
        binding.appTab.setupWithViewPager(binding.vp);
        binding.appTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Every tab switch, including one caused by setCurrentItem in the event handler,
                // refreshes the badge counts from the server.
                loadData();


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setupTabIcons();
        loadData();


    }


    /**
     * 把tab写进去
     */
    private void setupTabIcons() {
        // Relies on the pager having produced tabs 0 to 2; getTabAt returns null for a missing
        // index.
        binding.appTab.getTabAt(0).setCustomView(getTabView("首页", R.drawable.home_tab_selecter));
        binding.appTab.getTabAt(1).setCustomView(getTabView("购物车", R.drawable.shoppingcart_tab_selecter));
        binding.appTab.getTabAt(2).setCustomView(getTabView("订单", R.drawable.order_tab_selecter));
    }

    private View getTabView(String title, int icon) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // changeTabState recover it later with getBinding.
        tabLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_main_tab_layout, null, false);
        tabLayoutBinding.title.setText(title);
        // Badges start hidden until loadData reports counts.
        tabLayoutBinding.tvNoReads.setVisibility(View.GONE);
        tabLayoutBinding.icon.setImageResource(icon);
        return tabLayoutBinding.getRoot();
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        // "goback" returns to the cart page and tells listeners of a List<String> event to refresh
        // the cart.
        if (eventMsg.getMsg().equals("goback")) {
            List<String> msg = new ArrayList<>();
            msg.add("RefreshShopCart");
            EventBus.getDefault().post(msg);
            binding.vp.setCurrentItem(1);
        } else if (eventMsg.getMsg().equals("PAYSUCCESS_BACK")) {
            EventMsg e = new EventMsg("REFRESH_ORDER_FRAGMENT");
            EventBus.getDefault().post(e);
            binding.vp.setCurrentItem(2);

            // The order number comes from the static field that MallSaleActivity set when the
            // order was created, so the detail page shows the order just paid.
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("order_sn", MallSaleActivity.order_sn);
            intent.putExtra("tag", "paySuccess");
            context.startActivity(intent);
            List<String> msg = new ArrayList<>();
            msg.add("RefreshShopCart");
            EventBus.getDefault().post(msg);


        } else if (eventMsg.getMsg().equals("loadData")) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void changeTabState(View tab, int change, String num) {
        // Works only on views created by getTabView, since getBinding finds a binding only for
        // views inflated through data binding.
        tabLayoutBinding = DataBindingUtil.getBinding(tab);
        // A change value of 1 shows the badge with num as its text; any other value hides it and
        // ignores num.
        if (change == 1) {
            tabLayoutBinding.tvNoReads.setVisibility(View.VISIBLE);
            tabLayoutBinding.tvNoReads.setText(num);
        } else {
            tabLayoutBinding.tvNoReads.setVisibility(View.GONE);
        }

    }

    /**
     * 加载购物车和订单的数量角标
     */
    public void loadData() {

        RequestParam rp = new RequestParam();
        // Counts are requested for the user identified by the stored mobile number and token.
        rp.put("mobile", SharedPreferencesUtil.getMobile(context));
        rp.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<GoodsNumEntry>> listEntryObservable = AbstractAppContext.service().showPoint(rp);

        // bindToLifecycle ties the request to the activity's lifecycle, so a reply that arrives
        // after the screen is destroyed is not delivered.
        listEntryObservable
                .compose(this.bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<GoodsNumEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsNumEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, and the badges keep their previous state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsNumEntry> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            // Only the first data element is read; it carries both counts as
                            // strings.
                            GoodsNumEntry goodsNumEntry = listEntry.getData().get(0);

                            if (!goodsNumEntry.getCartcount().equals("0")) {
                                changeTabState(binding.appTab.getTabAt(1).getCustomView(), 1, goodsNumEntry.getCartcount());
                            }
                            if (!goodsNumEntry.getOrdercount().equals("0")) {
                                // Orders get a badge with empty text: a marker without a number.
                                changeTabState(binding.appTab.getTabAt(2).getCustomView(), 1, "");
                            }


                            if (goodsNumEntry.getCartcount().equals("0")) {
                                changeTabState(binding.appTab.getTabAt(1).getCustomView(), 0, goodsNumEntry.getCartcount());
                            }
                            if (goodsNumEntry.getOrdercount().equals("0")) {
                                changeTabState(binding.appTab.getTabAt(2).getCustomView(), 0, "");
                            }
                            // This runs after the branches above, so a cart count of 150 first
                            // shows "150" and is then replaced by "99+"; the count string must
                            // parse as an integer here.
                            if (Integer.valueOf(goodsNumEntry.getCartcount()) > 99) {
                                changeTabState(binding.appTab.getTabAt(1).getCustomView(), 1, "99+");
                            }


                        }
                    }
                });
    }

}
