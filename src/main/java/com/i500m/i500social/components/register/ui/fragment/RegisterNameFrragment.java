/*
 * Handles the real-name step: it records step "1" and gives the host a getName() call that checks
 * the typed name and turns it into request parameters. The button actions come from the bound
 * RegisterEvent.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.register.event.RegisterEvent;
import com.i500m.i500social.databinding.FragmentRegisterNameBinding;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import rx.functions.Action1;

/**
 * Describe:  姓名的填写界面
 */

public class RegisterNameFrragment extends BaseFragment {
    FragmentRegisterNameBinding binding;
    private RegisterEvent registerEvents;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_register_name, container, false);
        registerEvents=new RegisterEvent(getActivity());
        binding.setRegisterEvents(registerEvents);
        // Saves "1" as the current step when the view is created.
        SharedPreferencesUtil.setStep(getContext(),"1");
      return binding;
    }

    /**
     * Returns the parameters only for a non-blank name that passes RegexUtils.etName; otherwise it
     * shows a toast and returns null, so callers must check for null before sending.
     */
    public RequestParam getName(){
        String nickname=binding.registeraddressEd1.getText().toString().trim();
        if (!TextUtils.isEmpty(nickname)){
            // A non-blank name that fails the pattern shows a format toast, while a blank one
            // shows an empty-name toast.
            if (RegexUtils.etName(nickname)){
                RequestParam param=new RequestParam();
                SharedPreferencesUtil.setNickname(getContext(),nickname);
                // The request carries the trimmed name as realname and get_step "1"; the nickname
                // is saved in shared preferences at the same time.
                param.put("realname",nickname);
                param.put("get_step","1");
                return param;
            }else{
                ShowUtil.showToast(getContext(),"名字格式不正确");
            }
        }else {
            ShowUtil.showToast(getContext(),"真实姓名不能为空！");
        }
        // This handler is attached only on the failed paths. It makes the next button open
        // LoginActivity, and each failed call attaches it again.
        RxViewEvent.rxEvent(binding.nameNext, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        return null;
    }



}
