/*
 * Hosts four fragment pages in a ViewPager and keeps the pager in step with a bottom RadioGroup.
 * Selecting a page checks the matching radio button, and checking a button jumps to its page
 * without animation. tabIds and fragments are parallel arrays, so index i in one must match index
 * i in the other.
 */
package com.i500m.i500social.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.fragment.MessageFragment;
import com.i500m.i500social.model.fragment.NewFindFragment;
import com.i500m.i500social.model.fragment.NewHomeFragment;
import com.i500m.i500social.model.fragment.NewOrderFragment;

/**
 * 旧版主页面：首页、发现、订单、消息四个页签，页面放在 main_vp_ViewPager 中，底部单选栏切换。
 * main_vp_ViewPager 是静态的，页签里的碎片用它切换页面。
 */
public class MainActivity extends BaseActivity {

    public static ViewPager main_vp_ViewPager;

    private RadioGroup main_rg_Tabs;
    /**
     * The order must match the fragments array below, because both listeners translate between
     * page index and button id through these two arrays.
     */
    private final int[] tabIds = {R.id.main_rb_Home, R.id.main_rb_Find, R.id.main_rb_Order, R.id.main_rb_Message};
    private final Fragment[] fragments = {new NewHomeFragment(), new NewFindFragment(),
            new NewOrderFragment(), new MessageFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        main_vp_ViewPager = (ViewPager) findViewById(R.id.main_vp_ViewPager);
        main_rg_Tabs = (RadioGroup) findViewById(R.id.main_rg_Tabs);
        // A limit equal to the page count keeps all four fragments alive once they are created, so
        // switching tabs does not rebuild them.
        main_vp_ViewPager.setOffscreenPageLimit(fragments.length);
        main_vp_ViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        main_vp_ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the button also fires the checked-change listener below, which calls
                // setCurrentItem for the page already shown.
                main_rg_Tabs.check(tabIds[position]);
            }
        });
        main_rg_Tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        // Each id appears once in tabIds, so at most one index matches; an id not
                        // in the array leaves the page unchanged.
                        main_vp_ViewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        // Starts on page 0 by checking the first tab, which goes through the listener set just
        // above.
        main_rg_Tabs.check(tabIds[0]);
    }
}
