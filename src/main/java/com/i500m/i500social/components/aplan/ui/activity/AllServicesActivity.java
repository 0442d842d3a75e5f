/*
 * Opens a screen that only inflates the activity_all_services layout through data binding, with an
 * empty title-bar hook and no click handling.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityAllServicesBinding;
import com.garrolia.library.component.BaseRxActivity;

public class AllServicesActivity extends BaseRxActivity {
    ActivityAllServicesBinding binding;

    /**
     * Static entry point. It starts the screen with no extras, so the caller passes only a
     * context.
     */
    public static void jumpAllServicesActivity(Context context) {
        Intent intent = new Intent(context, AllServicesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityAllServicesBinding) getDataBinding(R.layout.activity_all_services));

    }

}
