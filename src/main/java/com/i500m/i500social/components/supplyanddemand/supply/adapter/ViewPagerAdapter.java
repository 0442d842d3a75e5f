/*
 * Builds one MySupplyFragment page per OrderBean for a view pager. Each page gets the bean's id as
 * its "status" argument, and its tab title is the bean's name. The page count is the size of the
 * list.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.i500m.i500social.components.supplyanddemand.supply.OrderBean;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.MySupplyFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<OrderBean> fragmentList;

    private Fragment mySupplyFragment;

    public ViewPagerAdapter(FragmentManager fm, List<OrderBean> fragmentList) {
        super(fm);

        this.fragmentList = fragmentList;

    }


    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call; FragmentPagerAdapter calls getItem only for a
        // position it has no fragment for yet, and the field holds only the last one built.
        mySupplyFragment = new MySupplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", fragmentList.get(position).getId());
        mySupplyFragment.setArguments(bundle);
        return mySupplyFragment;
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
