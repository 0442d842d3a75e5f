/*
 * Shows the group-building page. It inflates the layout, creates a BuilderEvent, binds it to the
 * layout, and then lets the event fill the page through initData. The go button is wired before
 * initData runs, and each tap on it forwards to the event's addFriend.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.BuilderEvent;
import com.i500m.i500social.databinding.FragmentBuilderBinding;
import com.garrolia.library.component.BaseFragment;

/**
 * 建群
 */

public class BuilderFragment extends BaseFragment {

    private FragmentBuilderBinding builderBean;
    private Context context;
    private BuilderEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        builderBean = DataBindingUtil.inflate(inflater, R.layout.fragment_builder, container, false);

        // A new event is created on every view creation, so the event bound to a rebuilt view
        // starts fresh.
        event = new BuilderEvent(getContext());
        builderBean.setBuilderEvent(event);

        initView();
        event.initData(builderBean);
        return builderBean;
    }

    private void initView() {
        builderBean.imageViewGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event.addFriend();
            }
        });
    }
}
