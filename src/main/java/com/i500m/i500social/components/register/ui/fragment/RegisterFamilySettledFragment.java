/*
 * Collects three text fields for the official-verification step and passes them to
 * RegisterFamilySettledEvent.register once all of them are filled. Back returns the host
 * RegisterMsgActivity to its address page through setAddress, so this fragment must be hosted by
 * that activity.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterFamilySettledEvent;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterFamilyAuthenticationBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 * 官方认证
 */

public class RegisterFamilySettledFragment extends BaseFragment {

    FragmentRegisterFamilyAuthenticationBinding binding;
    RegisterFamilySettledEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_family_authentication, container, false);
        event = new RegisterFamilySettledEvent(getContext());
        // The event is bound to the layout before any click handler is set.
        binding.setRegisterFamilySettledEvent(event);


        //关闭当前页，回到上一个页面
        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ((RegisterMsgActivity) getActivity()).setAddress();
            }
        });

        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // Each field is tested untrimmed with ShowUtil.isNull; if any one fails, a single
                // toast asks for complete information and no request is sent.
                if (ShowUtil.isNull(binding.registeraddressEd1.getText().toString())
                        || ShowUtil.isNull(binding.registeraddressEd2.getText().toString())
                        || ShowUtil.isNull(binding.registeraddressEd3.getText().toString())) {
                    ShowUtil.showToast(getContext(), "请输入完整的信息");
                } else {
                    // The second field is passed first, then the first, then the third; keep this
                    // order in step with register's parameters when changing either side.
                    event.register(binding.registeraddressEd2.getText().toString(),
                            binding.registeraddressEd1.getText().toString(),
                            binding.registeraddressEd3.getText().toString());
                }


            }
        });

        return binding;
    }



}
