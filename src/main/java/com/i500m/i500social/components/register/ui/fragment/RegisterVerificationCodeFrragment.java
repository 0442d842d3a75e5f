/*
 * Handles the authentication-code step. On creation it has RegisterAuthenticationEvent log the
 * user in with the saved mobile and token, styles part of the help prompt, and wires two taps.
 * Next passes a non-blank code to the event. The prompt opens a one-to-one chat with the register
 * manager whose id was saved in shared preferences.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterAuthenticationEvent;
import com.i500m.i500social.databinding.FragmentRegisterVerificationcodeBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import rx.functions.Action1;

/**
 * Describe: 认证码界面
 */

public class RegisterVerificationCodeFrragment extends BaseFragment {
    FragmentRegisterVerificationcodeBinding binding;
    RegisterAuthenticationEvent event;
    private String id="";



    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_register_verificationcode, container, false);
        event=new RegisterAuthenticationEvent(getContext());
        binding.setRegisterAuthenticationEvent(event);

        // The login call receives the binding, so the event can update this screen's views itself.
        event.LoginUser(SharedPreferencesUtil.getMobile(getContext()),SharedPreferencesUtil.getToken(getContext()),binding);

        SpannableString msp = new SpannableString("没有认证码？联系小区建设者聊聊看");
        // Characters 6 to 13 of the prompt (exclusive end) come right after the leading question:
        // six characters, ending with the full-width question mark. The seven characters that
        // follow are drawn in black and underlined to mark the tappable part.
        msp.setSpan(new ForegroundColorSpan(Color.BLACK), 6, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new UnderlineSpan(), 6, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tlakToManager.setText(msp);

        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The code is trimmed, so a code made only of spaces is treated as empty and shows
                // the toast.
                String Verificationcode = binding.verificationcodeEd1.getText().toString().trim();
                if (!TextUtils.isEmpty(Verificationcode)){
                    event.authenticationNext(Verificationcode);
                }else {
                    ShowUtil.showToast(getContext(),"认证码码不能为空！");
                }
            }
        });

        RxViewEvent.rxEvent(binding.tlakToManager, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens a C2C conversation with the manager id saved in shared preferences,
                // passing "0" as the last argument.
                ChatActivity.navToChat(getContext(), SharedPreferencesUtil.getRegisterManagerId(getContext()), TIMConversationType.C2C, "0");
            }
        });
        return binding;
    }
}
