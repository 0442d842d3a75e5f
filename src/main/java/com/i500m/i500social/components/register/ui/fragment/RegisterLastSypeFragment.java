/*
 * Handles the detail-address step of registration: it records step "4", checks that the typed
 * address is not blank, saves it and passes it to RegisterDetailsAddressEvent. The back button
 * returns the host RegisterMsgActivity to either the community step or the name step, depending on
 * two flags saved in shared preferences. The preferences helper here comes from the chat library,
 * not from the library the other steps use.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterDetailsAddressEvent;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterLastsyepBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 *  ---  详细地址
 */

public class RegisterLastSypeFragment extends BaseFragment {
    FragmentRegisterLastsyepBinding binding;
    RegisterDetailsAddressEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_register_lastsyep, container, false);
        event=new RegisterDetailsAddressEvent(getContext());
        binding.setRegisterDetailsAddressEvent(event);
        // Saves "4" as the current step when the view is created.
        SharedPreferencesUtil.setStep(getContext(),"4");
        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The address is trimmed, so input made only of spaces counts as empty and shows
                // the toast instead of moving on.
                String lastsype = binding.registeraddressEd1.getText().toString().trim();
                if(!TextUtils.isEmpty(lastsype)) {
                    // The address is saved before the event's next step runs, so it is already
                    // stored when that step reads shared preferences.
                    SharedPreferencesUtil.setLastSype(getContext(),lastsype);
                    event.detailsAddressNext(lastsype);
                }else {
                    ShowUtil.showToast(getContext(),"详细地址不能为空！");
                }
            }
        });

        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               // Goes back to the community step only when both flags differ from "0"; otherwise
               // it goes back to the name step. The invite screen stores the invite code flag as
               // "0" after a successful verify, so that path leads to the name step.
               if (!SharedPreferencesUtil.getInviteopen(getContext()).equals("0") && !SharedPreferencesUtil.getInvitecode(getContext()).equals("0")) {
                    ((RegisterMsgActivity)getContext()).setCommunity();
                } else {
                   ((RegisterMsgActivity)getContext()).setName();
                }
            }
        });
        return binding;
    }



}
