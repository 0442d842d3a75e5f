/*
 * Shows the place name passed in the "localstr" extra and gates the next step on phone-state and
 * location permissions. With all three granted, the next button runs a LaunchEvents location call
 * and opens LocalByGD, while this screen stays in the back stack. Without them it only shows a
 * toast. The back icon finishes the screen.
 */
package com.i500m.i500social.components.home.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.yanzhenjie.permission.AndPermission;

public class OpenLocation extends BaseRxActivity {
    private ImageView suggest_back;
    private TextView localname;
    private Button bt_next;
    private LaunchEvents launchEvents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openlocation);
        localname = (TextView) findViewById(R.id.localname);
        bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three permissions must already be held. This check does not request them, so
                // a denial leads only to the toast below.
                if (AndPermission.hasPermission(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // The LaunchEvents is created on the first click and kept in the field, so
                    // later clicks call location on the same instance.
                    if (launchEvents == null) {
                        launchEvents = new LaunchEvents();
                        launchEvents.location(OpenLocation.this);
                    } else {
                        launchEvents.location(OpenLocation.this);
                    }
                    LocalByGD.jumpMyPublishActivity(OpenLocation.this);
                } else {
                    ShowUtil.showOnlyToast(context, "位置认证需要定位权限，请在设置中开启");

                }
            }
        });
        suggest_back = (ImageView) findViewById(R.id.suggest_back);
        suggest_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String localstr = getIntent().getStringExtra("localstr");
        // An empty or missing extra leaves the layout's default text in place.
        if (!TextUtils.isEmpty(localstr)) {
            localname.setText(localstr);
        }
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Passing null or an empty string is accepted and keeps the layout's default place text.
     */
    public static void jumpMyPublishActivity(Context context,String localstr) {
        Intent intent = new Intent(context, OpenLocation.class);
        intent.putExtra("localstr",localstr);
        context.startActivity(intent);
    }
}
