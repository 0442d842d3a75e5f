/*
 * Shows the encyclopedia home list. It binds an EncyclopediasActivityEvent to the layout, writes
 * the stored community address into the header, then has the event load the grid and start the
 * vertical scrolling text. onDestroy calls event.stop, so whatever the event started ends with the
 * activity.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent;
import com.i500m.i500social.databinding.ActivityEncyclopediasListBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;

public class EncyclopediasListActivity extends BaseRxActivity {
    ActivityEncyclopediasListBinding binding;
    private EncyclopediasActivityEvent event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        event = new EncyclopediasActivityEvent(this);

        binding = (ActivityEncyclopediasListBinding) getDataBinding(R.layout.activity_encyclopedias_list);
        setContentView(binding);

        binding.setEncyclopediasevent(event);

        // The address comes from SharedPreferences, so it reflects whatever community was saved
        // last.
        binding.address.setText(SharedPreferencesUtil.getCommunityAddress(this));

        event.setBinding(binding);

        // Both load calls come after setBinding, so the event already holds the binding when they
        // run.
        event.LoadGridView();
        event.initverticalScrollTV();

    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

        @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on event having been set in onCreate.
        event.stop();
    }

    public static void jumpEncyclopediasActy(Context context) {
        context.startActivity(new Intent(context, EncyclopediasListActivity.class));
    }

    @Override
    public void initTitleBar() {

    }

}
