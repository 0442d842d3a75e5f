package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.NewHomeViewPagerAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.databinding.FragmentNewHomeBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Vertical pager with HomeFragment on page 0 and AdvHomeFragment on page 1. It opens on page 1.
 */
public class NewHomeFragment extends BaseFragment {
    private FragmentNewHomeBinding homeBinding;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private NewHomeViewPagerAdapter baseFragmentFragmentAdapter;
    private HomeFragment homeFragment;
    private AdvHomeFragment advHomeFragment;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, container, false);
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        homeBinding = (FragmentNewHomeBinding) getReferenceDataBinding();
        fragmentManager = getChildFragmentManager();
        //每次进入主页的时候都更新顶部的圈子信息
        LiftCircleEvents.getNewHeadContent(getActivity(),null);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        advHomeFragment = new AdvHomeFragment();
        // Insertion order fixes the page indices; setCurrentItem(1) and the event handler both
        // expect AdvHomeFragment at index 1.
        fragments.add(homeFragment);
        fragments.add(advHomeFragment);
        baseFragmentFragmentAdapter = new NewHomeViewPagerAdapter(fragmentManager, fragments);
        homeBinding.vertical.setAdapter(baseFragmentFragmentAdapter);
        homeBinding.vertical.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homeBinding.vertical.setCurrentItem(1);
        baseFragmentFragmentAdapter.notifyDataSetChanged();
        // Registered here and unregistered in onDestroyView, so these two must stay paired.
        EventBus.getDefault().register(this);
        super.initComponentsData(savedInstanceState);

    }


    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if ("1".equals(event.getMsg())) {
            homeBinding.vertical.setCurrentItem(1, true);
        }
        Log.e("event", event.getMsg());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onShowToUserFirst() {
        homeBinding = (FragmentNewHomeBinding) getReferenceDataBinding();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the pager to page 1 before the view is dropped.
        homeBinding.vertical.setCurrentItem(1);
        EventBus.getDefault().unregister(this);
    }
}
