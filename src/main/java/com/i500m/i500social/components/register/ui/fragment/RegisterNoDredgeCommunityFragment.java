/*
 * Inflates the layout for choosing a city when the community is not yet open; as shown, creation
 * does nothing beyond inflating and returning the binding.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentRegisterNodredgecommunityBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.register.AddressEntry;

import java.util.List;

/**
 * 小区未开通的时候选择市 ---
 */

public class RegisterNoDredgeCommunityFragment extends BaseFragment {
    FragmentRegisterNodredgecommunityBinding binding;
    // 当前市的名字
    private String mCurrentCityName;
    // 当前省的名字
    private String mCurrentProviceName;

    // 当前市的id
    private String community_city_id;
    // 当前区的id
    private String community_area_id;
    // 当前省的id
    private String community_province_id;
    /**
     * The area name starts as an empty string and isfirst starts true; the address lists and the
     * other names and ids stay null until assigned.
     */
    private String mCurrentAreaName = "";
    private List<AddressEntry> list;
    private List<AddressEntry.CityBean> cityBeen;
    private List<AddressEntry.CityBean.DistrictBean> districtBean;
    private boolean isfirst=true;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_register_nodredgecommunity, container, false);
      return binding;
    }

}
