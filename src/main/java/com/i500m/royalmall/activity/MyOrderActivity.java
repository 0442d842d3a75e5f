/*
 * Shows the user's orders as four pages in a ViewPager, each with a tab above it. onCreate builds
 * the page list from a MyGoodsListEvent and hands it to the adapter. It then links the tabs to the
 * pager and swaps each tab label for a custom view from getTabView. The "state" extra picks the
 * starting page. loadData asks the server for order counts and, through showHint, shows or hides a
 * hint view on tabs 1 to 3. That works only after onCreate has set the custom views.
 */
package com.i500m.royalmall.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.i500m.royalmall.Model.OrderBean;
import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MyOrderViewPagerAdapter;
import com.i500m.royalmall.databinding.ActivityMyOrderBinding;
import com.i500m.royalmall.databinding.ItemTabGoodsNumBinding;
import com.i500m.royalmall.event.MyGoodsListEvent;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.GoodsNumEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderActivity extends BaseRxActivity {

    private MyOrderViewPagerAdapter viewPagerAdapter;
    private FragmentManager fManager;
    /**
     * Holds the "state" extra. Only "0" to "3" choose a starting page; null or any other value
     * leaves the pager on its default page.
     */
    private String state;
    /**
     * This is public and static, so it can be read without an instance. onDestroy of the screen it
     * belongs to sets it back to null, so anything reading it after the screen is gone must handle
     * null.
     */
    public static ActivityMyOrderBinding binding;
    /**
     * Remembers this instance's binding, so onDestroy clears the static field only while it still
     * points at this screen.
     */
    private ActivityMyOrderBinding ownBinding;
    MyGoodsListEvent event;
    /**
     * Gives both the pager pages and the tab titles. getTabView reads indexes 0 to 3, so it must
     * hold at least four entries.
     */
    private List<OrderBean> list;
    /**
     * Scratch binding that changeTabState, showHint and getTabView each overwrite, so it only ever
     * refers to the tab touched last.
     */
    private ItemTabGoodsNumBinding tabBinding;

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static field is set here, before anything reads it, and ownBinding copies it on the
        // next line for the check in onDestroy.
        setContentView(binding = (ActivityMyOrderBinding) getDataBinding(R.layout.activity_my_order));
        ownBinding = binding;
        state = getIntent().getStringExtra("state");
        fManager = getSupportFragmentManager();
        event = new MyGoodsListEvent(MyOrderActivity.this);
        binding.setMyGoodsListEvent(event);
        // The list must come from the event before the adapter is built, because the adapter
        // receives it in its constructor.
        list = event.initList();
        viewPagerAdapter = new MyOrderViewPagerAdapter(fManager, list);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置可缓存页面数
        binding.tabContent.setOffscreenPageLimit(4);
        binding.tabContent.setAdapter(viewPagerAdapter);
        // Passing false stops the tabs from being rebuilt when the adapter's data changes, which
        // keeps the custom views set below.
        binding.tab.setupWithViewPager(binding.tabContent, false);
        // 根据getTabView自定义布局来设置每个tab的方法。
        binding.tab.getTabAt(0).setCustomView(getTabView(0));
        // Tabs exist only after setupWithViewPager. getTabAt returns null, and this chain throws,
        // if the adapter gives fewer pages than the index asked for.
        binding.tab.getTabAt(1).setCustomView(getTabView(1));
        binding.tab.getTabAt(2).setCustomView(getTabView(2));
        binding.tab.getTabAt(3).setCustomView(getTabView(3));
        // Example: a state of "2" selects page 2, the third tab, while "7" or a missing extra
        // matches no branch.
        if (null != state && state.equals("0")) {
            binding.tabContent.setCurrentItem(0);
        } else if (null != state && state.equals("1")) {
            binding.tabContent.setCurrentItem(1);
        } else if (null != state && state.equals("2")) {
            binding.tabContent.setCurrentItem(2);
        } else if (null != state && state.equals("3")) {
            binding.tabContent.setCurrentItem(3);
        }
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Reads the binding attached to a tab root made by getTabView. A state of 1 shows tv1 with
     * text s, for example (view, 1, "3") shows "3", and any other state hides it.
     */
    private void changeTabState(View tab, int state, String s) {
        tabBinding = (ItemTabGoodsNumBinding) DataBindingUtil.getBinding(tab);
        if (state == 1) {
            tabBinding.tv1.setVisibility(View.VISIBLE);
            tabBinding.tv1.setText(s);
        } else {
            tabBinding.tv1.setVisibility(View.GONE);
        }

    }

    //待付款1、待使用2、完成3
    private void showHint(int position, boolean isShow) {
        // Gets the binding through the tab's custom view, so it needs the views set in onCreate.
        // Here true shows tv1 and false hides it, and the text is left as it is.
        tabBinding = (ItemTabGoodsNumBinding) DataBindingUtil.getBinding(binding.tab.getTabAt(position).getCustomView());
        if (isShow) {
            tabBinding.tv1.setVisibility(View.VISIBLE);
        } else {
            tabBinding.tv1.setVisibility(View.GONE);
        }
    }

    public View getTabView(int position) {
        // Inflated with no parent and no attach, because the tab attaches the view itself. tv1
        // starts hidden until showHint or changeTabState shows it.
        tabBinding = (ItemTabGoodsNumBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_tab_goods_num, null, false);
        tabBinding.tv.setText(list.get(position).getName());
        tabBinding.tv1.setVisibility(View.GONE);
        return tabBinding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference, when it still points at this screen, so the views of the
        // destroyed screen are no longer held.
        if (binding == ownBinding) {
            binding = null;
        }
    }

    /**
     * Sends mobile and token from stored preferences. bindToLifecycle ends the request along with
     * the activity, and errors are ignored without any message.
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<GoodsNumEntry>> httpInterface = AbstractAppContext.service().showPoint(param);
        httpInterface.compose(this.bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsNumEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsNumEntry> listEntry) {
                        // Only code "200" is handled, and only the first data entry is read. Each
                        // count is compared to the string "0". Example: no_pay_num "2", pay_num
                        // "0", finish_num "5" shows the hints on tabs 1 and 3 and hides the one on
                        // tab 2. Tab 0 is never changed.
                        if (listEntry.getCode().equals("200")) {
                            GoodsNumEntry goods = listEntry.getData().get(0);
                            if (goods.getNo_pay_num().equals("0")) {
                                showHint(1, false);
                            } else {
                                showHint(1, true);
                            }
                            if (goods.getPay_num().equals("0")) {
                                showHint(2, false);
                            } else {
                                showHint(2, true);
                            }
                            if (goods.getFinish_num().equals("0")) {
                                showHint(3, false);
                            } else {
                                showHint(3, true);
                            }

                        }
                    }
                });


    }

}
