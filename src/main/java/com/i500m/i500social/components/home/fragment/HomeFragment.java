package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.ViewPagerAdapter;
import com.i500m.i500social.databinding.FragmentHomeBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Hosts either the map or the neighbor list in R.id.new_home_lin. ivTohome is shown while the map
 * is up and ivAdd while the list is up, so only one of the two buttons is ever visible.
 */
public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding homeBinding;
    private HomeMapFragment homeMapFragment;
    private HomeNeighborFragment homeNeighborFragment;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both children are created before any binding exists. homeMapFragment is reused on every
        // switch back to the map, while the neighbor fragment is rebuilt in setHomeneibor.
        homeMapFragment = new HomeMapFragment();
        homeNeighborFragment = new HomeNeighborFragment();
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        System.out.println("inflate = " + inflate);
        return inflate;
    }


    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        homeBinding= (FragmentHomeBinding) getReferenceDataBinding();
        homeNeighborFragment.setNeighborBinding(homeBinding);
        // The child manager ties the swapped fragments to this fragment's lifecycle rather than
        // the activity's.
        fragmentManager = getChildFragmentManager();
        setHomemap();
        homeBinding.ivTohome.setVisibility(View.VISIBLE);
        homeBinding.ivAdd.setVisibility(View.GONE);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        homeBinding.fragNeiborCommunity.setText(SharedPreferencesUtil.getCommunityName(getContext()));
        RxViewEvent.rxEvent(homeBinding.ivAdd, (Action1<Void>) aVoid -> {
            setHomemap();
            // setHomeneibor always builds a new instance, so the next switch to the list never
            // reads this null.
            homeNeighborFragment=null;
            if(homeBinding.rJianshezhe.getVisibility()==View.VISIBLE){
                homeBinding.rJianshezhe.setVisibility(View.GONE);
            }
            homeBinding.ivTohome.setVisibility(View.VISIBLE);
            homeBinding.ivAdd.setVisibility(View.GONE);
        });
        RxViewEvent.rxEvent(homeBinding.ivTohome, (Action1<Void>) aVoid -> {
            setHomeneibor();
            homeBinding.ivTohome.setVisibility(View.GONE);
            homeBinding.ivAdd.setVisibility(View.VISIBLE);
        });
        RxViewEvent.rxEvent(homeBinding.postbackLb, (Action1<Void>) aVoid -> {
            // NewHomeFragment moves its vertical pager to page 1 on this "1" message.
            EventBus.getDefault().post(new EventMsg("1"));
            setHomemap();
            homeBinding.ivTohome.setVisibility(View.VISIBLE);
            homeBinding.ivAdd.setVisibility(View.GONE);
        });


        super.initComponentsData(savedInstanceState);

    }


    /**
     * Hides rJianshezhe, which the neighbor list shows when its first page is empty, so it does
     * not sit over the map. replace() removes whichever child is currently in the container.
     */
    private void setHomemap() {
       if (homeBinding.rJianshezhe.getVisibility()==View.VISIBLE){
           homeBinding.rJianshezhe.setVisibility(View.GONE);
       }
        fragmentManager.beginTransaction().replace(R.id.new_home_lin, homeMapFragment).commit();
    }

    private void setHomeneibor() {
            // A fresh instance reloads the list from page 1. The binding must be set before
            // commit, because the list writes into homeBinding views when it comes back empty.
            homeNeighborFragment=new HomeNeighborFragment();
            homeNeighborFragment.setNeighborBinding(homeBinding);
            fragmentManager.beginTransaction().replace(R.id.new_home_lin, homeNeighborFragment).commit();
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
        homeBinding= (FragmentHomeBinding) getReferenceDataBinding();
    }

}
