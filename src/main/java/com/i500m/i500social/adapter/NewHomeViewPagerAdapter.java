/*
 * Page i shows the i-th fragment of the list handed to the parent constructor.
 */
package com.i500m.i500social.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 首页的上下两页，同 ViewPagerAdapter。
 */
public class NewHomeViewPagerAdapter extends ViewPagerAdapter {

    public NewHomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
