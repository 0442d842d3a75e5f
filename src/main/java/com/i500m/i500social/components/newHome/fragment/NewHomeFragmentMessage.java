/*
 * Provides a fragment whose view is only the fragment_person layout inflated through data binding,
 * with no handlers or data loading of its own; NewHomeFragmentMy uses the same layout and binding
 * type.
 */
package com.i500m.i500social.components.newHome.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentPersonBinding;
import com.garrolia.library.component.BaseFragment;

public class NewHomeFragmentMessage extends BaseFragment {
    FragmentPersonBinding binding;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_person,container,false);

        return  binding;
    }
}
