/*
 * Shows the user's demand orders in four tabs over a ViewPager. Each tab has a custom view that
 * holds a title and a hint marker. onCreate builds the page list from MyDemandEnvent, wires the
 * adapter, installs the custom tab views, then sets the markers on tabs 1 to 3 from three stored
 * hint strings. Selecting one of those tabs clears its stored hint and hides its marker; tab 0 has
 * no hint. The binding is also exposed through a public static field, which onDestroy clears only
 * if it still holds this instance's binding.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MyOrderViewPagerAdapter;
import com.i500m.i500social.components.supplyanddemand.supply.MyDemandEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.OrderBean;
import com.i500m.i500social.databinding.ActivityMyDemandBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

public class MyDemandOrderActivity extends BaseRxActivity {
    private FragmentManager fManager;
    private List<OrderBean> list;
    private MyOrderViewPagerAdapter viewPagerAdapter;
    /**
     * Static and public: assigned in onCreate and set to null in onDestroy of the instance that
     * last assigned it, so it is null whenever no instance is alive.
     */
    public static ActivityMyDemandBinding binding;
    /**
     * This instance's binding; the tab hints read it, as the static one may be another instance's.
     */
    private ActivityMyDemandBinding ownBinding;
    /**
     * Bound event object; its initList supplies the page list, which needs at least four entries
     * because tabs 0 to 3 read names from it.
     */
    MyDemandEnvent envent;


    public static void jumpMyDemandOrderActivity(Context context) {
        Intent intent = new Intent(context, MyDemandOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMyDemandBinding) getDataBinding(R.layout.activity_my_demand));
        ownBinding = binding;
        fManager = getSupportFragmentManager();
        envent = new MyDemandEnvent(this);
        binding.setMyDemandEnvent(envent);
        list = envent.initList();
        viewPagerAdapter = new MyOrderViewPagerAdapter(fManager, list);
        // With four pages, a limit of 4 keeps every page's fragment alive while the user switches
        // tabs.
        binding.tabContent.setOffscreenPageLimit(4);
        binding.tabContent.setAdapter(viewPagerAdapter);
        // Passing false for autoRefresh stops the tabs being rebuilt when the adapter changes, so
        // the custom views set below are not replaced.
        binding.tab.setupWithViewPager(binding.tabContent, false);
        // The custom views must exist before showHint runs, because showHint1 to showHint3 look up
        // tv1 inside getCustomView().
        binding.tab.getTabAt(0).setCustomView(getTabView(0));
        binding.tab.getTabAt(1).setCustomView(getTabView(1));
        binding.tab.getTabAt(2).setCustomView(getTabView(2));
        binding.tab.getTabAt(3).setCustomView(getTabView(3));
        // 5 is the case that refreshes all three markers at once.
        showHint(5);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting tab 2 while the Daiqueren hint is non-empty stores "" and
                // then showHint(2) hides tab 2's marker. If the hint is already empty, nothing
                // changes.
                switch (tab.getPosition()) {
                    case 1:
                        if (!((SharedPreferencesUtil.getDemandDaiyingdaHint(context)).equals(""))) {
                            SharedPreferencesUtil.setDemandDaiyingdaHint(context, "");
                            showHint(1);
                        }
                        break;
                    case 2:
                        if (!((SharedPreferencesUtil.getDemandDaiquerenHint(context)).equals(""))) {
                            SharedPreferencesUtil.setDemandDaiquerenHint(context, "");
                            showHint(2);
                        }
                        break;
                    case 3:
                        if (!((SharedPreferencesUtil.getDemandYiwanchengHint(context)).equals(""))) {
                            SharedPreferencesUtil.setDemandYiwanchengHint(context, "");
                            showHint(3);
                        }
                        break;
                    default:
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
    }

    /**
     * Maps 1, 2 and 3 to a single tab's marker and 5 to all three; any other value does nothing.
     */
    private void showHint(int i) {
        switch (i) {
            case 1:
                showHint1();
                break;
            case 2:
                showHint2();
                break;
            case 3:
                showHint3();
                break;
            case 5:
                showHint1();
                showHint2();
                showHint3();
                break;
            default:
                break;
        }
    }

    /**
     * The marker on tab 1 is visible when the stored hint is non-empty and GONE when it is "". It
     * reads ownBinding so it always targets this instance's tabs.
     */
    private void showHint1() {
        TextView txt_title1 = (TextView) ownBinding.tab.getTabAt(1).getCustomView().findViewById(R.id.tv1);
        if (!((SharedPreferencesUtil.getDemandDaiyingdaHint(context)).equals(""))) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    private void showHint2() {
        TextView txt_title1 = (TextView) ownBinding.tab.getTabAt(2).getCustomView().findViewById(R.id.tv1);
        if (!((SharedPreferencesUtil.getDemandDaiquerenHint(context)).equals(""))) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    private void showHint3() {
        TextView txt_title1 = (TextView) ownBinding.tab.getTabAt(3).getCustomView().findViewById(R.id.tv1);
        if (!((SharedPreferencesUtil.getDemandYiwanchengHint(context)).equals(""))) {
            txt_title1.setVisibility(View.VISIBLE);
        } else {
            txt_title1.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one tab view and sets its title from the page list at the same position; tv1 stays
     * as inflated until showHint sets its visibility.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_goods_num, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tv);
        txt_title.setText(list.get(position).getName());
        TextView view1 = (TextView) view.findViewById(R.id.tv1);

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Identity check: if a newer instance has already replaced the static binding, it is left
        // in place.
        if (binding == ownBinding) {
            binding = null;
        }
    }

    @Override
    public void initComponents() {
        super.initComponents();
    }

    @Override
    public void initTitleBar() {

    }
}
