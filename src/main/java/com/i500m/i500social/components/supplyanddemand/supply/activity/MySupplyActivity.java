/*
 * Shows the current user's supply orders in a five-tab ViewPager and keeps a badge on tabs 1–4 in
 * step with hint strings stored through SharedPreferencesUtil. envent.initList() supplies the page
 * list for both the adapter and the tab titles. Each tab gets a custom view, and a non-empty
 * stored hint shows that tab's badge. Selecting such a tab clears the hint and hides the badge. A
 * wheel picker view is built once in onCreate; an EventBus "REFUSE_REASON" message opens it as a
 * popup, and confirming posts the chosen reason back on EventBus. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ReleaseCampaginHelper;
import com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.OrderBean;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.ViewPagerAdapter;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.MySupplyFragment;
import com.i500m.i500social.databinding.ActivityMySupplyBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MySupplyActivity extends BaseRxActivity {
    private ActivityMySupplyBinding binding;
    private LayoutInflater inflate;
    private FragmentManager fManager;
    private ViewPagerAdapter viewPagerAdapter;
    private MySupplyEnvent envent;
    private Context context;
    private MySupplyFragment mySupplyFragment;
    /**
     * Tab entries from envent.initList(); getTabView indexes positions 0–4 into it, so it must
     * hold at least five entries.
     */
    private List<OrderBean> list;

    /**
     * Inflated once in initUnit and reused each time the popup is opened.
     */
    private View nation_view;
    /**
     * Stays null until the first REFUSE_REASON event opens the popup.
     */
    private PopUpWindow popUpWindow;

    public static void jumpMySupplyActivity(Context context) {
        Intent intent = new Intent(context, MySupplyActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned here and every later step reads it, so this must come first.
        setContentView(binding = (ActivityMySupplyBinding) getDataBinding(R.layout.activity_my_supply));
        context = this;
        inflate = LayoutInflater.from(context);
        fManager = getSupportFragmentManager();
        envent = new MySupplyEnvent();
        binding.setMySupplyEnvent(envent);

        list = envent.initList();

        viewPagerAdapter = new ViewPagerAdapter(fManager, list);

        // With five pages, a limit of 4 on each side of the current page keeps all pages created
        // while the user swipes.
        binding.tabContent.setOffscreenPageLimit(4);
        binding.tabContent.setAdapter(viewPagerAdapter);
        // This call creates the tabs from the adapter, so the custom views below can only be
        // attached after it.
        binding.tab.setupWithViewPager(binding.tabContent, false);

        // getTabAt returns null past the adapter's page count, so these five calls rely on the
        // list having five entries.
        binding.tab.getTabAt(0).setCustomView(getTabView(0));
        binding.tab.getTabAt(1).setCustomView(getTabView(1));
        binding.tab.getTabAt(2).setCustomView(getTabView(2));
        binding.tab.getTabAt(3).setCustomView(getTabView(3));
        binding.tab.getTabAt(4).setCustomView(getTabView(4));

        // Argument 5 refreshes the badges of tabs 1–4 in one pass; tab 0 never has a badge.
        showHint(5);

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For tabs 1–4, a non-empty stored hint means "show badge". Writing "" and then
                // calling showHint re-reads the empty value and sets the badge to GONE. An
                // already-empty hint needs no work.
                switch (tab.getPosition()) {
                    case 0:
                        break;
                    case 1:
                        if (!SharedPreferencesUtil.getSupplyDaizhifuHint(context).equals("")) {
                            SharedPreferencesUtil.setSupplyDaizhifuHint(context, "");
                            showHint(1);
                        }
                        break;
                    case 2:
                        if (!SharedPreferencesUtil.getSupplyDaijiedanHint(context).equals("")) {
                            SharedPreferencesUtil.setSupplyDaijiedanHint(context, "");
                            showHint(2);
                        }
                        break;
                    case 3:
                        if (!SharedPreferencesUtil.getSupplyDaiquerenHint(context).equals("")) {
                            SharedPreferencesUtil.setSupplyDaiquerenHint(context, "");
                            showHint(3);
                        }
                        break;
                    case 4:
                        if (!SharedPreferencesUtil.getSupplyYiwanchengHint(context).equals("")) {
                            SharedPreferencesUtil.setSupplyYiwanchengHint(context, "");
                            showHint(4);
                        }
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses inflate and context, so it must run after both are set above.
        initUnit();
        // The isRegistered check stops EventBus from throwing on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    /**
     * Inflates one tab view and titles it from the list entry at position. The tv1 badge is left
     * as the layout defines it; showHint sets its visibility later.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_goods_num, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tv);
        txt_title.setText(list.get(position).getName());
        TextView view1 = (TextView) view.findViewById(R.id.tv1);
        return view;
    }

    /**
     * Maps 1–4 to the badge of that tab and 5 to all four; 0 and any other value do nothing.
     */
    private void showHint(int i) {
        switch (i) {
            case 0:
                break;
            case 1:
                showHint1();
                break;
            case 2:
                showHint2();
                break;
            case 3:
                showHint3();
                break;
            case 4:
                showHint4();
                break;
            case 5:
                showHint1();
                showHint2();
                showHint3();
                showHint4();
                break;
        }
    }

    /**
     * Each showHintN repeats this pattern for its own tab and stored key. It needs the custom view
     * from onCreate, or getCustomView returns null.
     */
    private void showHint1() {
        TextView txt_title1 = (TextView) binding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv1);
        if (!SharedPreferencesUtil.getSupplyDaizhifuHint(context).equals("")) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    private void showHint2() {
        TextView txt_title1 = (TextView) binding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv1);
        if (!SharedPreferencesUtil.getSupplyDaijiedanHint(context).equals("")) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    private void showHint3() {
        TextView txt_title1 = (TextView) binding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv1);
        if (!SharedPreferencesUtil.getSupplyDaiquerenHint(context).equals("")) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    private void showHint4() {
        TextView txt_title1 = (TextView) binding.tab.getTabAt(4).getCustomView().findViewById(R.id.tv1);
        if (!SharedPreferencesUtil.getSupplyYiwanchengHint(context).equals("")) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        // Only "REFUSE_REASON" is handled; every other message is ignored.
        switch (msg) {
            case "REFUSE_REASON":
                // Hides the soft keyboard before the popup appears over the pager.
                HideInputUtils.hideSoftInputView((MySupplyActivity) context);
                // Shows the shared picker view anchored to the pager and keeps the returned window
                // so the picker buttons can dismiss it.
                popUpWindow = ReleaseCampaginHelper.selectAddress((MySupplyActivity) context, nation_view, binding.tabContent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Also releases the event object's own registrations after this activity's own EventBus
        // unregister.
        envent.unregisterEvent();
    }

    /**
     * 初始化拒绝原因选择弹窗
     */
    private void initUnit() {
        // Inflated with a null parent; ReleaseCampaginHelper places it when the popup opens.
        nation_view = inflate.inflate(R.layout.person_nation_pop_jujuedingdan, null);
        List<String> list = new ArrayList<>();
        list.add("最近无法服务");
        list.add("用户不肯修改时间");
        list.add("商品已借出");
        list.add("商品维修中");
        list.add("已与对方协商好");
        list.add("其他原因");

        // Declared final so the confirm listener can read the current selection.
        final WheelView nation_views = (WheelView) nation_view.findViewById(R.id.nation);
        nation_views.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        nation_views.setSkin(WheelView.Skin.Holo); // Holo皮肤
        nation_views.setWheelData(list);  // 数据集合

        WheelView.WheelViewStyle style_nation = new WheelView.WheelViewStyle();
        // Text sizes and colours apply to the wheel only; the selected row is drawn larger, at 20
        // against 16.
        style_nation.selectedTextSize = 20;
        style_nation.textSize = 16;
        style_nation.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style_nation.textColor = Color.DKGRAY;
        style_nation.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        nation_views.setStyle(style_nation);

        ImageView btn_sure_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_cancel);

        btn_cancel_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel can be tapped before any popup exists, so a null window is skipped.
                if (popUpWindow != null) {
                    popUpWindow.dismissPopupWindows();
                }
            }
        });

        btn_sure_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a two-element list: the tag "BACK_REFUSE_REASON" first, then the selected
                // reason text. A subscriber tells it apart by that first element.
                List<String> list = new ArrayList<>();
                list.add("BACK_REFUSE_REASON");
                list.add(nation_views.getSelectionItem().toString());
                EventBus.getDefault().post(list);
                // Closes the popup after the reason has been posted.
                popUpWindow.dismissPopupWindows();
            }
        });
    }
}
