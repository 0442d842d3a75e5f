/*
 * Feeds a ViewPager from a caller-supplied list of fragments. Position n shows the nth fragment,
 * and the page count is the list's size.
 */
package com.i500m.i500social.components.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页的四个页面, one fragment a page in list order.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
