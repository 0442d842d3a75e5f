/*
 * Shows the waiting screen of the registration flow while a family member completes their
 * information check, records step "9" as the saved registration step, and passes the two taps on
 * this screen to a RegisterFamilyWaitEvent.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterFamilyWaitEvent;
import com.i500m.i500social.databinding.FragmentRegisterFamilyWaitBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;

public class RegisterFamilyWaitFragment extends BaseFragment {
    FragmentRegisterFamilyWaitBinding binding;
    private PopupWindow promptBoxPopupWindow;
    private RegisterFamilyWaitEvent event;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The event is created and bound before init() runs, because both click handlers call into
        // it.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_register_family_wait, container, false);
        event=new RegisterFamilyWaitEvent(getContext());
        binding.setRegisterFamilyWaitEvent(event);
        // Saves "9" as the current registration step when the view is created.
        SharedPreferencesUtil.setStep(getContext(),"9");
        init();
        return binding;
    }

    private void init() {
        // Builds the prompt from the family name saved earlier in shared preferences.
        binding.tv1.setText("等待您的家人"+SharedPreferencesUtil.getFamilyName(getContext())+"进行信息认证");
        binding.miyixia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on this view asks the event to start a call.
                event.toCall();
            }
        });
        binding.tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on tv5 asks the event to open its popup.
                event.initpopu();
            }
        });
    }

}
