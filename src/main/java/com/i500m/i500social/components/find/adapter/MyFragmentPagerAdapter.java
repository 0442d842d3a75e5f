/*
 * Pages one TopicLFragment per topic entry in a ViewPager, titling each page with the entry's
 * name; the page count follows the list's size.
 */
package com.i500m.i500social.components.find.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.i500m.i500social.components.find.ui.fragment.TopicLFragment;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;

import java.util.List;

/**
 * 生活圈 FragmentViewPager
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<NewHotTopicEntry> list;

    public MyFragmentPagerAdapter(FragmentManager fm,  List<NewHotTopicEntry> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its position as the "id" argument, e.g. the third page gets "2", not any
        // id from the entry itself.
        TopicLFragment topicFFragment = new TopicLFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", position + "");
        topicFFragment.setArguments(bundle);
        return topicFFragment;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so its size at call time decides how many pages exist.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        return list.get(position).getName();
    }
}
