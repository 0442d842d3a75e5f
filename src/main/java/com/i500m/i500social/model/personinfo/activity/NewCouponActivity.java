/*
 * Shows three coupon tabs (not used, used, expired) as fragments in a LazyViewPager, with a line
 * under the selected tab header. onCreate must call initImageView first, since it sets offset and
 * bmpW, which the page change listener copies into its own fields when initViewPager creates it.
 * initTextView then wires the header taps, each of which moves the pager to its index and recolors
 * the headers. When a page is selected, the line slides from the old tab to the new one and the
 * headers are recolored. The order of fragmentList fixes the page indexes 0, 1 and 2 that the
 * headers and setTabBackground use.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.personinfo.fragment.ExpiredFragment;
import com.i500m.i500social.model.personinfo.fragment.HasBeenUsedFragment;
import com.i500m.i500social.model.personinfo.fragment.NotUsedFragment;
import com.i500m.i500social.view.LazyViewPager;

import java.util.ArrayList;

/**
 * 优惠券 page
 */
@SuppressWarnings("all")
public class NewCouponActivity extends BaseActivity {

    private ImageView imageView;                        //横线
    private ImageButton ib_back;
    private TextView tv_id_not_used;           //未使用
    private TextView tv_id_has_been_used;      //已使用
    private TextView tv_id_expired;            //已过期
    private LazyViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Left margin that centers the line within the first tab; set once in initImageView.
     */
    private int offset = 0;                   //动画图片偏移量
    /**
     * Page the line sits under; onPageSelected animates from it and then updates it.
     */
    private int currIndex = 0;                //当前页卡编号
    /**
     * Width of the coupon_line drawable in pixels.
     */
    private int bmpW;                         //动画图片宽度
    private NotUsedFragment mNotUsedFragment;
    private HasBeenUsedFragment mHasBeenUsedFragment;
    private ExpiredFragment mExpiredFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_coupon);
        initImageView();
        initViewPager();
        initTextView();
    }

    /**
     * 初始化 文本
     */
    private void initTextView() {
        tv_id_not_used = (TextView) findViewById(R.id.tv_id_not_used);
        tv_id_has_been_used = (TextView) findViewById(R.id.tv_id_has_been_used);
        tv_id_expired = (TextView) findViewById(R.id.tv_id_expired);
        ib_back = (ImageButton) findViewById(R.id.ib_back);

        // Each index matches that page's position in fragmentList.
        tv_id_not_used.setOnClickListener(new MyOnClickListener(0));
        tv_id_has_been_used.setOnClickListener(new MyOnClickListener(1));
        tv_id_expired.setOnClickListener(new MyOnClickListener(2));
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               NewCouponActivity.super.onBackPressed();
            }
        });

    }

    /**
     * 初始化 VIewPager
     */
    private void initViewPager() {
        viewPager = (LazyViewPager) findViewById(R.id.lvp_id_viewpager);
        fragmentList = new ArrayList<Fragment>();

        //实例化 每一个页面
        mNotUsedFragment = new NotUsedFragment();
        mHasBeenUsedFragment = new HasBeenUsedFragment();
        mExpiredFragment = new ExpiredFragment();

        fragmentList.add(mNotUsedFragment);                 // 未使用
        fragmentList.add(mHasBeenUsedFragment);             // 已使用
        fragmentList.add(mExpiredFragment);                 // 已过期
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myViewPagerAdapter);
        // Set before the listener is attached on the next line, so this initial page doesn't reach
        // onPageSelected.
        viewPager.setCurrentItem(0);
        // Created here, after initImageView has set offset and bmpW; the listener computes one and
        // two when constructed, so creating it earlier would give zero shifts.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 初始化横线
     */
    private void initImageView() {
        imageView = (ImageView) findViewById(R.id.cursor);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Cursor width is the drawable width. With a 1080 px screen and a 120 px line: 120.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.coupon_line).getWidth();
        // Centers the cursor in the first third. With those numbers: (360 - 120) / 2 = 120.
        offset = ((screenW / 3) - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        imageView.setImageMatrix(matrix);
    }

    /**
     * 颜色 Tab
     */
    private void setTabBackground(int position) {
        switch (position) {
            case 0:
                tv_id_not_used.setTextColor(Color.parseColor("#E6742D"));
                tv_id_has_been_used.setTextColor(Color.parseColor("#5c5c5c"));
                tv_id_expired.setTextColor(Color.parseColor("#5c5c5c"));
                break;
            case 1:
                tv_id_not_used.setTextColor(Color.parseColor("#5c5c5c"));
                tv_id_has_been_used.setTextColor(Color.parseColor("#E6742D"));
                tv_id_expired.setTextColor(Color.parseColor("#5c5c5c"));
                break;
            case 2:
                tv_id_not_used.setTextColor(Color.parseColor("#5c5c5c"));
                tv_id_has_been_used.setTextColor(Color.parseColor("#5c5c5c"));
                tv_id_expired.setTextColor(Color.parseColor("#E6742D"));
                break;
        }
    }

    /**
     * 头标点击监听
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Page index this header selects.
         */
        private int index = 0;

        public MyOnClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View view) {
            // Matches on the view id as well as using index, so attaching this listener to any
            // other view does nothing.
            switch (view.getId()) {
                case R.id.tv_id_not_used:
                    viewPager.setCurrentItem(index);
                    tv_id_not_used.setTextColor(Color.parseColor("#E6742D"));
                    tv_id_has_been_used.setTextColor(Color.parseColor("#5c5c5c"));
                    tv_id_expired.setTextColor(Color.parseColor("#5c5c5c"));
                    break;
                case R.id.tv_id_has_been_used:
                    viewPager.setCurrentItem(index);
                    tv_id_not_used.setTextColor(Color.parseColor("#5c5c5c"));
                    tv_id_has_been_used.setTextColor(Color.parseColor("#E6742D"));
                    tv_id_expired.setTextColor(Color.parseColor("#5c5c5c"));
                    break;
                case R.id.tv_id_expired:
                    viewPager.setCurrentItem(index);
                    tv_id_not_used.setTextColor(Color.parseColor("#5c5c5c"));
                    tv_id_has_been_used.setTextColor(Color.parseColor("#5c5c5c"));
                    tv_id_expired.setTextColor(Color.parseColor("#E6742D"));
                    break;
            }
        }
    }

    /**
     * 页卡滑动监听
     */
    public class MyOnPageChangeListener implements LazyViewPager.OnPageChangeListener {
        /**
         * One tab width. With the numbers above: 120 * 2 + 120 = 360, which is screenW / 3 up to
         * integer rounding.
         */
        int one = offset * 2 + bmpW;            //页卡1 -> 页卡2 偏移量
        int two = one * 2;                      //页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Moves in whole tab widths from the old page to the new one: going from page 0 to 2
            // with one = 360 animates x from 0 to 720, on top of the matrix offset.
            Animation animation = new TranslateAnimation(one * currIndex, one * position, 0, 0);
            // Updated only after the animation is built, because its start point needs the old
            // index.
            currIndex = position;
            // Keeps the line at the end point; without it, the line would snap back to its matrix
            // position once the 300 ms animation ends.
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);
            setTabBackground(position);
        }
    }

    /**
     * 定义适配器
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances held in fragmentList rather than creating new ones, so
            // position must stay within 0 to 2.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Three with the list built in initViewPager.
            return fragmentList.size();
        }
    }
}
