/*
 * Hosts the happiness index screen: it places a HappyIndexFragment in ln_happyindex and wires the
 * header controls. The back area, relayoutForumLayout, closes the activity, and the publishTopline
 * button opens HappyStrategyActivity. jumpTopLineActivity is the static entry point for starting
 * the screen.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.fragment.HappyIndexFragment;
import com.i500m.i500social.databinding.ActivityHappyIndexBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class HappyIndexActivity extends BaseRxActivity {

    private ActivityHappyIndexBinding binding;
    private FragmentManager fManager;
    private HappyIndexFragment toplineFragmnet;


    @Override
    public void initTitleBar() {
        
    }

    public static void jumpTopLineActivity(Context context) {
        Intent intent = new Intent(context, HappyIndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityHappyIndexBinding) getDataBinding(R.layout.activity_happy_index);

        setContentView(binding);

        fManager = getSupportFragmentManager();

        toplineFragmnet = new HappyIndexFragment();

        // The fragment is committed with replace, so anything already in ln_happyindex is swapped
        // out.
        fManager.beginTransaction().replace(R.id.ln_happyindex, toplineFragmnet).commit();


        // Clicks are delivered through RxViewEvent; tapping the back area simply finishes this
        // activity.
        RxViewEvent.rxEvent(binding.relayoutForumLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.publishTopline, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Starts the strategy screen on top of this one; this activity stays on the back
                // stack.
                HappyStrategyActivity.jumpTopLineActivity(HappyIndexActivity.this);
            }
        });

        RxViewEvent.rxEvent(binding.relayoutForumLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
}
