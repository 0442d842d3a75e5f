/*
 * Discovery tab fragment that inflates fragment_find and stores a FindFragmentEvent, built from
 * the fragment's context, in the layout's fevent variable, so layout expressions can reach it.
 */
package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.FindFragmentEvent;
import com.i500m.i500social.databinding.FragmentFindBinding;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.view.OnEmtyFragment;

/**
 * 发现
 */

public class FindFragment extends BaseFragment {
    FragmentFindBinding binding;
    private FindFragmentEvent event;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        System.out.println("activity = " + activity);
        // The event is created before inflation but set on the binding only in initComponents.
        event=new FindFragmentEvent(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        binding.setFevent(event);
        new OnEmtyFragment();
        super.initComponents(view, savedInstanceState);
    }

}
