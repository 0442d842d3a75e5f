/*
 * Hosts two order-list fragments in a swipeable pager under two tab headers, and keeps the
 * headers' colors in step with the page shown. InitViewPager finds the views, builds the two
 * fragments in a fixed order and binds the adapter and page listener. Tapping a header selects its
 * page and recolors directly, while swiping recolors through the page listener. Position 0 holds
 * SampleOrderListNotFragment under sample_order_no, and position 1 holds
 * SampleOrderListYesFragment under sample_order_Yes.
 */
package com.i500m.i500social.model.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.fragment.SampleOrderListNotFragment;
import com.i500m.i500social.model.home.fragment.SampleOrderListYesFragment;
import com.i500m.i500social.view.LazyViewPager;
import com.i500m.i500social.utils.LogUtils;

import java.util.ArrayList;

/**
 * 类：  样品订单列表
 */

public class SampleOrderListActivity extends BaseActivity {
    private TextView sample_order_Yes,sample_order_no;
    private RelativeLayout view_yes,view_no;
    private LazyViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ArrayList<Fragment> fragmentList;
    private SampleOrderListYesFragment SampleOrderListYesFragment;
    private SampleOrderListNotFragment SampleOrderListNotFragment;
    private ImageView sample_back;
    private ImageView sample_cursor;


    private int offset = 0; // 图片移动的偏移量
    /**
     * Page index at which the last translate animation ended; onPageSelected starts the next one
     * from here and then updates it.
     */
    private int currIndex = 0; // 当前页卡编号
    private int bmpW; // 横线图片宽度
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_order_list);
        InitViewPager();



        // Finishes the screen, then also runs the activity's default back handling, reached
        // through SampleOrderListActivity.super from the anonymous class.
        sample_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SampleOrderListActivity.super.onBackPressed();
            }
        });


    }

    /**
     * Must run before the back listener in onCreate, because it assigns sample_back. Fragments are
     * added "not" first and "yes" second, and those positions are what the header indices and
     * setTabBackground's cases refer to. Page 0 is then shown, and since the page listener is
     * attached last, no recoloring runs for it.
     */
    private void InitViewPager(){

        sample_order_Yes = (TextView) findViewById(R.id.sample_order_Yes);
        sample_order_no = (TextView) findViewById(R.id.sample_order_no);
        view_yes = (RelativeLayout) findViewById(R.id.view_yes);
        view_no = (RelativeLayout) findViewById(R.id.view_no);
        sample_back = (ImageView) findViewById(R.id.sample_back);

        // Header indices match the order in which fragments are added below: "no" is 0 and "yes"
        // is 1.
        sample_order_no.setOnClickListener(new MyOnClickListener(0));
        sample_order_Yes.setOnClickListener(new MyOnClickListener(1));

        viewPager = (LazyViewPager) findViewById(R.id.sample_vPager);
        fragmentList = new ArrayList<>();
        SampleOrderListYesFragment = new SampleOrderListYesFragment();
        SampleOrderListNotFragment = new SampleOrderListNotFragment();
        fragmentList.add(SampleOrderListNotFragment);
        fragmentList.add(SampleOrderListYesFragment);
        // 适配器
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // 设置适配器
        viewPager.setAdapter(myViewPagerAdapter);
        // 设置展示的那个
        viewPager.setCurrentItem(0);
        // 监听 pageView
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }
    /**
     * 头标点击监听
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Pager position this header selects.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Colors are chosen by the clicked view's id, and each case sets the same colors as
            // setTabBackground does for that position.
            switch (v.getId()){

                case  R.id.sample_order_no:
                    viewPager.setCurrentItem(index);
                    sample_order_Yes.setTextColor(Color.parseColor("#747474"));
                    sample_order_no.setTextColor(Color.parseColor("#fc6a68"));
                    view_yes.setBackgroundColor(Color.parseColor("#ffffff"));
                    view_no.setBackgroundColor(Color.parseColor("#fc6a68"));
                    break;
                case  R.id.sample_order_Yes:
                    viewPager.setCurrentItem(index);
                    sample_order_Yes.setTextColor(Color.parseColor("#fc6a68"));
                    sample_order_no.setTextColor(Color.parseColor("#747474"));
                    view_yes.setBackgroundColor(Color.parseColor("#fc6a68"));
                    view_no.setBackgroundColor(Color.parseColor("#ffffff"));
                    break;
            }


        }
    }

    /**
     * 类： FragmentActivity 内的 Fragment的适配器
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instances built in InitViewPager rather than creating new ones.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    /**
     * 页卡切换监听
     */
    public class MyOnPageChangeListener implements LazyViewPager.OnPageChangeListener {

        /**
         * Per-tab step distance, fixed when the listener is created from the current offset and
         * bmpW. With offset 10 and bmpW 50 it is 70, so going from page 0 to page 1 moves from 0
         * to 70.
         */
        int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
        int two = one * 2;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            LogUtils.e("123456","arg0 = = "+arg0);
            // The animation runs from the previous tab's position to the new one, so currIndex is
            // updated only after the start point has been read.
            Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            // Recolors the headers for swipes as well as for header taps.
            setTabBackground(arg0);
        }
    }

    /**
     * 设置头标背景和字体颜色
     *
     * @param arg0
     */
    private void setTabBackground(int arg0) {
        // Only positions 0 and 1 change colors; any other value leaves the headers as they are.
        // The chosen header gets #fc6a68 text and bar, and the other gets grey text and a white
        // bar.
        switch (arg0) {
            case 0:
                sample_order_Yes.setTextColor(Color.parseColor("#747474"));
                sample_order_no.setTextColor(Color.parseColor("#fc6a68"));
                view_yes.setBackgroundColor(Color.parseColor("#ffffff"));
                view_no.setBackgroundColor(Color.parseColor("#fc6a68"));
                break;

            case 1:
                sample_order_Yes.setTextColor(Color.parseColor("#fc6a68"));
                sample_order_no.setTextColor(Color.parseColor("#747474"));
                view_yes.setBackgroundColor(Color.parseColor("#fc6a68"));
                view_no.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
