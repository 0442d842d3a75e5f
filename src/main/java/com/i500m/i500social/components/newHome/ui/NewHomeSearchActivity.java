/*
 * Shows a search screen whose only wired behaviour is closing: both the back icon and the cancel
 * button call finish(), and no search input is handled in this class.
 */
package com.i500m.i500social.components.newHome.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityNewHomeSearchBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class NewHomeSearchActivity extends BaseRxActivity {
    ActivityNewHomeSearchBinding binding;

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {

    }

    /**
     * Opens the screen with no extras; nothing is passed in or returned.
     */
    public static void JumpNewHomeSearchActivity(Context context) {
        context.startActivity(new Intent(context, NewHomeSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_new_home_search));

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // Cancel behaves the same as back, so either control dismisses the screen.
        RxViewEvent.rxEvent(binding.cancel, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}
