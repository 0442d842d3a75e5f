/*
 * Inflates the detailed-address page layout and, each time the view is created, records the step
 * value "2" through SharedPreferencesUtil.setStep. This class does no click handling and no data
 * loading of its own.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentRegisterAddressBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 详细地址页面
 */

public class RegisterAddressFragment extends BaseFragment {


    /**
     * Package-private, and set only in onCreateContentDataBinding.
     */
    FragmentRegisterAddressBinding binding;


    private String mCurrentProviceName ;
    private String mCurrentCityName;
    private String mCurrentAreaName = "" ;
    private List<AddressEntry> list;
    private List<AddressEntry.CityBean> cityBeen;
    private List<AddressEntry.CityBean.DistrictBean> districtBean;
    private String community_province_id;
    private String community_city_id;
    private String community_area_id;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_address, container, false);
        // Written on every view creation, so coming back to this page overwrites a step value
        // stored by another page, such as the "3" that RegisterCommunityFragment stores.
        SharedPreferencesUtil.setStep(getContext(),"2");
        return binding;
    }



}
