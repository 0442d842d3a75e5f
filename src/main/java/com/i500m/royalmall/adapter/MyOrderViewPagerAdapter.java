/*
 * Supplies a ViewPager with one MyGoodsListFragment per OrderBean. Each fragment gets a "status"
 * argument equal to that bean's id, and the tab title is the bean's name.
 */
package com.i500m.royalmall.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.i500m.royalmall.Model.OrderBean;
import com.i500m.royalmall.fragment.MyGoodsListFragment;

import java.util.List;

public class MyOrderViewPagerAdapter extends FragmentPagerAdapter {
    private List<OrderBean> fragmentList;
    /**
     * Holds only the most recently created fragment; each getItem call replaces it.
     */
    private Fragment myGoodsListFragment;

    public MyOrderViewPagerAdapter(FragmentManager fm, List<OrderBean> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built per call. FragmentPagerAdapter only calls getItem for a page
        // whose fragment is not already held by the FragmentManager.
        myGoodsListFragment = new MyGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", fragmentList.get(position).getId());
        myGoodsListFragment.setArguments(bundle);
        return myGoodsListFragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getName();
    }
}
