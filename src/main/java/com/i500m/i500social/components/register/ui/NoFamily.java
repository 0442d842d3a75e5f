/*
 * Shows a single image button; tapping it posts an EventMsg on the default EventBus and closes the
 * screen, and RegisterMsgActivity answers that same message by switching to its address step.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;

public class NoFamily extends BaseRxActivity {
    private ImageView iv_go;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nofamily);
        context=this;
        init();
    }

    @Override
    public void initTitleBar() {
    }
    private void init(){
        iv_go= (ImageView) findViewById(R.id.renzhengzhuce);
        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string must match the one RegisterMsgActivity.onEventMainThread compares
                // against.
                EventBus.getDefault().post(new EventMsg("XGReceiver11"));
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returns true for every key, so no key reaches the default handling.
        return true;
    }

}
