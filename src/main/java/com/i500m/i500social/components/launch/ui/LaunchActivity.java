/*
 * Splash activity: on create it initialises push, starts the IM login through LaunchEvents, and
 * finishes at once if it was opened from a push click. On each resume it requests storage,
 * location, network, Wi-Fi and phone-state permissions. When PermissUtils.questPermission returns
 * false, it starts a 3-second countdown and a location fix. Otherwise the 2-second countdown
 * starts from onRequestPermissionsResult when PermissUtils reports success, and that path starts
 * no location fix. The skip button routes immediately, onStop cancels the countdown and onDestroy
 * stops location.
 */
package com.i500m.i500social.components.launch.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.i500m.i500social.databinding.ActivityLaunchBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.XgUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import i500social.i500m.com.component.PermissUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LaunchActivity extends BaseRxActivity {

    private LaunchEvents splashEvents;

    private ActivityLaunchBinding dataBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashEvents = new LaunchEvents();
        setContentView(dataBinding = (ActivityLaunchBinding) getDataBinding(R.layout.activity_launch));
        XgUtils.initXG(this);
        splashEvents.enterChat(LaunchActivity.this);
        // A non-null click result means the activity was started by tapping a push notification,
        // so the splash closes at once.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if (click != null) {
            finish();
        }

    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        dataBinding.btSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes at once; the countdown keeps ticking until onStop cancels it after
                // doneJump finishes the activity.
                splashEvents.justSkip(LaunchActivity.this);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        List<String> permissionsList = new ArrayList<>();

        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION);

        permissionsList.add(Manifest.permission.ACCESS_NETWORK_STATE);

        permissionsList.add(Manifest.permission.ACCESS_WIFI_STATE);

        permissionsList.add(Manifest.permission.CHANGE_WIFI_STATE);

        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permissionsList.add(Manifest.permission.READ_PHONE_STATE);


        // onResume runs again after the permission dialog closes, so this check and the timer
        // start can repeat; location() replaces any earlier client.
        if (!PermissUtils.questPermission(LaunchActivity.this, permissionsList)) {
            splashEvents.goHomeTimer(LaunchActivity.this, 3, dataBinding.btSkip);
            splashEvents.location(LaunchActivity.this);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        splashEvents.cancelTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashEvents.stopLocation();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LaunchActivity.class));
    }

    /**
     * Makes the failure toast appear at most once per activity instance.
     */
    boolean isf = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (PermissUtils.onPermissionsResult(requestCode, permissions, grantResults)) {
            splashEvents.goHomeTimer(LaunchActivity.this, 2, dataBinding.btSkip);
        } else {
            String vendor = Build.MANUFACTURER;
            // On Xiaomi devices running Android 6.0 or later, the same permissions are requested
            // again at once with request code 0.
            if (vendor.toLowerCase(Locale.ENGLISH).contains("xiaomi")) { // 小米手机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
                    requestPermissions(permissions, 0);
                }
            }

            // Shows the toast only for request code 0, and only the first time.
            if (isf && requestCode == 0) {

                ShowUtil.showToast(LaunchActivity.this, "权限开启失败，无法启动app！");
                isf = false;
            }
        }


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
