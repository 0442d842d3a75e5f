/*
 * Supplies the content view for the last registration step: the base fragment calls the inflation
 * hook, which inflates the last-step layout through data binding and returns that binding.
 */
package com.i500m.i500social.components.login.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentRegisterLastsyepBinding;
import com.garrolia.library.component.BaseFragment;

public class RegisterLastStepFragment extends BaseFragment {

    FragmentRegisterLastsyepBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False means the container only supplies layout parameters; the inflated view is not
        // added to it here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_lastsyep, container, false);
    }

}
