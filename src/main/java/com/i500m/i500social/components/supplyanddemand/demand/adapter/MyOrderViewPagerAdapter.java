/*
 * Pager adapter that shows one MyDemandFragment page per OrderBean in the given list. The list
 * sets the page count and each page's title (the bean's name), and each page's fragment receives
 * the bean's id under the argument key "status".
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.i500m.i500social.components.supplyanddemand.demand.fragment.MyDemandFragment;
import com.i500m.i500social.components.supplyanddemand.supply.OrderBean;

import java.util.List;

public class MyOrderViewPagerAdapter extends FragmentPagerAdapter {


    private Fragment myDemandFragment;
    private List<OrderBean> fragmentList;

    public MyOrderViewPagerAdapter(FragmentManager fm,List<OrderBean> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call and the field keeps only the latest one.
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // held by the FragmentManager.
        myDemandFragment = new MyDemandFragment();
        Bundle bundle=new Bundle();
        // For example, with beans whose ids are "0" and "1", the page at position 1 gets status
        // "1".
        bundle.putString("status",fragmentList.get(position).getId());
        myDemandFragment.setArguments(bundle);
        return myDemandFragment;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so its current size is the page count; after
        // changing it, call notifyDataSetChanged, as with any PagerAdapter.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentList.get(position).getName();
    }
}
