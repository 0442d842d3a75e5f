/*
 * Shows the system message screen. onCreate inflates the layout, gives the binding to a
 * SystemEvent, and wires the back icon to close the activity.
 */
package com.i500m.i500social.components.message.ui;

import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.SystemEvent;
import com.i500m.i500social.databinding.ActivitySystemMessageBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class SystemMessageActivity extends BaseRxActivity {

    ActivitySystemMessageBinding binding;
    private SystemEvent systemEvent;

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivitySystemMessageBinding)
                getDataBinding(R.layout.activity_system_message));

        systemEvent = new SystemEvent(this);
        // The binding is handed to SystemEvent after it is inflated, so SystemEvent works on views
        // that already exist.
        systemEvent.setBinging(binding);
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
}
