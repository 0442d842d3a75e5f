/*
 * Shows the account-binding screen from a data-bound layout and leaves the actual binding to an
 * AccountBindEvent. The back control closes the screen. The next control first asks for the
 * contacts-read permission through PermissUtils. If questPermission returns false, it calls bind
 * at once; otherwise onRequestPermissionsResult handles the grant result, binding on success or
 * showing a toast on refusal. Both bind paths use the event created in initComponents.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.AccountBindEvent;
import com.i500m.i500social.databinding.ActivityAccountBindBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import i500social.i500m.com.component.PermissUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AccountBindActivity extends BaseRxActivity {

    ActivityAccountBindBinding bindBinding;
    private AccountBindEvent event;
    @Override
    public void initTitleBar() {

    }
    /**
     * Static launcher that starts this screen without extras.
     */
    public static void jumpBinding(Context context){
        Intent intent=new Intent(context,AccountBindActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindBinding=getDataBinding(R.layout.activity_account_bind);
        setContentView(bindBinding);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        event=new AccountBindEvent(this);
        bindBinding.setAccountBindEvent(event);
        RxViewEvent.rxEvent(bindBinding.postDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.READ_CONTACTS);
        RxViewEvent.rxEvent(bindBinding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A false return means no request had to be made, so binding starts now; a true
                // return leaves binding to onRequestPermissionsResult.
                if (!PermissUtils.questPermission(AccountBindActivity.this, permissionsList)){
                    event.bind();
                }
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Binds only when PermissUtils reports the request granted; otherwise the user gets a
        // toast and nothing is bound.
        if (PermissUtils.onPermissionsResult(requestCode, permissions, grantResults)) {
            event.bind();
        } else {
            ShowUtil.showToast(this, "权限开启失败，影响app功能！");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
