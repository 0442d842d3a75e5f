/*
 * Drives the community-selection step. It binds a RegisterCommunityEvent to the layout, starts a
 * location lookup through LaunchEvents, and loads communities. It then filters them as the name
 * field changes, passes next to event.communityNext, and passes back to the host
 * RegisterMsgActivity's setAddress. When a permission request returns with a grant, the location
 * lookup is repeated.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.i500m.i500social.components.register.event.RegisterCommunityEvent;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterCommunityBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.PermissUtils;

import rx.functions.Action1;

/**
 * 选择小区
 */

public class RegisterCommunityFragment extends BaseFragment {

    private RegisterCommunityEvent event;
    FragmentRegisterCommunityBinding binding;
    private LaunchEvents events;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_community, container, false);
        event = new RegisterCommunityEvent(getContext());
        binding.setRegisterCommunityEvent(event);

        events = new LaunchEvents();
        // Location lookup starts before the event receives the binding and loads communities.
        events.location(getContext());



        // The binding is handed to the event before getCommunity runs, so the event already has
        // the views when loading begins.
        event.setBinding(binding);
        event.getCommunity();
        // Stores the step value "3" each time this view is created.
        SharedPreferencesUtil.setStep(getContext(), "3");

        // The welcome toast appears only while the stored flag is empty. The flag is set to a
        // non-empty value first, so later visits skip the toast.
        if (SharedPreferencesUtil.getCityDredgeWelcom(getContext()).equals("")) {
            SharedPreferencesUtil.setCityDredgeWelcom(getContext(), "1  ");
            ShowUtil.ShowUtil(getContext(), "您申请的城市已开通，接下来开启您的咪邻之旅吧", 3);
        }

        binding.registeraddressEd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including deletions, sends the trimmed text to findCommunity, so
                // an all-space entry arrives as an empty query.
                event.findCommunity(binding.registeraddressEd1.getText().toString().trim());

            }
        });





        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                event.communityNext();
            }
        });

        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ((RegisterMsgActivity) getActivity()).setAddress();
            }
        });

        return binding;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result repeats the location lookup; otherwise the user is told via toast that
        // app features are affected.
        if (PermissUtils.onPermissionsResult(requestCode, permissions, grantResults)) {
            events.location(getContext());
        } else {
            ShowUtil.showToast(getActivity(), "权限开启失败，影响app功能！");
        }
        // The base class is called after this handling, whatever the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
