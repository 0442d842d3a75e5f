/*
 * Inflates the fragment_my_wallet_payset layout through data binding and keeps the binding; it
 * loads no data beyond what the base fragment does.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentMyWalletPaysetBinding;
import com.garrolia.library.component.BaseFragment;

/**
 * 支付管理界面
 */

public class MyWalletPaySetFragment extends BaseFragment {
    /**
     * Set in onCreateContentDataBinding and kept for view access after inflation.
     */
    private FragmentMyWalletPaysetBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.fragment_my_wallet_payset, viewGroup, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

    }

}
