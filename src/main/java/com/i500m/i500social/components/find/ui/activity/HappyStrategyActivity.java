/*
 * Shows the static happiness strategy layout and closes it when the back icon is tapped. It is
 * started through jumpTopLineActivity, which HappyIndexActivity calls from its publish button.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityHappyStrategyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class HappyStrategyActivity extends BaseRxActivity {


    public ActivityHappyStrategyBinding binding;
    @Override
    public void initTitleBar() {

    }

    public static void jumpTopLineActivity(Context context) {
        Intent intent = new Intent(context, HappyStrategyActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHappyStrategyBinding) getDataBinding(R.layout.activity_happy_strategy);
        setContentView(binding);

        // The back icon is the only control wired here; finish returns to the screen that opened
        // this one.
        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
