/*
 * Shows the campaign list. onCreate builds an AllActyActivityEvent and inflates the layout.
 * initComponents hands the event to the binding, places a CampaignListFragment in the
 * campagin_list_ln container, and makes the back icon finish the screen.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.AllActyActivityEvent;
import com.i500m.i500social.components.find.ui.fragment.CampaignListFragment;
import com.i500m.i500social.databinding.ActivityAllActyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 * 活动列表
 */

public class CampaignListActivity extends BaseRxActivity {
    private FragmentManager fManager;
    private AllActyActivityEvent event;
    ActivityAllActyBinding binding ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event helper is built in onCreate, before initComponents hands it to the binding.
        event = new AllActyActivityEvent(CampaignListActivity.this);
        fManager = getSupportFragmentManager();
        binding = (ActivityAllActyBinding) getDataBinding(R.layout.activity_all_acty);
        setContentView(binding);
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts the list screen with no extras.
     */
    public static void jumpAllActy(Context context) {
        Intent intent = new Intent(context, CampaignListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initComponents() {
        binding.setAllActivityEvent(event);
        Fragment fragment = new CampaignListFragment();
        // replace removes any fragment already in the container; commit runs asynchronously.
        fManager.beginTransaction().replace(R.id.campagin_list_ln, fragment).commit();
        super.initComponents();
        // This listener is registered after super.initComponents() has returned.
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
