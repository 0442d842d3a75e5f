/*
 * Shows the verified mobile, real name and ID-card number read from the chatlib
 * SharedPreferencesUtil. These are the values IdentityAuthenticationFragment stores before opening
 * this screen; this screen makes no request.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentIdentityAuthentiSuccessBinding;
import com.garrolia.library.component.BaseFragment;

public class IdentityAuthenticationSuccessFragment extends BaseFragment {
    private FragmentIdentityAuthentiSuccessBinding binding;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with attachToParent set to false, and the binding is kept for
        // initComponentsData.
        return binding = (FragmentIdentityAuthentiSuccessBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_identity_authenti_success, viewGroup, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        // Each value is read from preferences once, when the components' data is initialized.
        binding.mobile.setText(SharedPreferencesUtil.getMobile(getContext()));
        binding.realName.setText(SharedPreferencesUtil.getRealname(getContext()));
        binding.idAuth.setText(SharedPreferencesUtil.getCard(getContext()));
    }
}
