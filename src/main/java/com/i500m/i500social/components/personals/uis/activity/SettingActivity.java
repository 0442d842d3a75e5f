/*
 * Settings screen whose push-notification switch is backed by a "true"/"false" string kept by
 * SharedPreferencesUtil. onCreate sets the checkbox from that string, and every toggle rewrites
 * it. onDestroy reads it again to register with XG push (initXG, then setPushId with the stored
 * id) or to unregister, so toggling takes effect only when the screen is destroyed. SettingEvents
 * gets the context and binding and is bound to the layout as its pevent variable.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.SettingEvents;
import com.i500m.i500social.databinding.ActivitySettingBinding;
import com.garrolia.library.api.XgUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.android.tpush.XGPushManager;

import rx.functions.Action1;

public class SettingActivity extends BaseRxActivity {
    SettingEvents settingEvents;
    ActivitySettingBinding binding;
    Context mContext;
    public static void jumpSetting(Context context){
        Intent intent=new Intent(context,SettingActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding= (ActivitySettingBinding) getDataBinding(R.layout.activity_setting));
        mContext=this;
        settingEvents=new SettingEvents(mContext,binding);
        binding.setPevent(settingEvents);
        // Plain string comparison: any stored value other than "true" leaves the switch unchecked.
        if (SharedPreferencesUtil.getReceivePush(mContext).equals("true")) {
            binding.chechbox.setChecked(true);
        } else {
            binding.chechbox.setChecked(false);
        }
    }
    @Override
    public void initTitleBar() {

    }
    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.postDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Only the stored string changes here; the push service itself is not touched until
        // onDestroy.
        binding.chechbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    SharedPreferencesUtil.setReceivePush(mContext,"true") ;

                }else{
                    SharedPreferencesUtil.setReceivePush(mContext,"false") ;

                }

            }
        });

    }


    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored string is re-read here, so the last toggle before leaving decides between
        // registering and unregistering.
        if( SharedPreferencesUtil.getReceivePush(mContext).equals("true") ){
            XgUtils.initXG(mContext);
            XgUtils.setPushId(mContext,SharedPreferencesUtil.getXGPushID(mContext));//注册信鸽服务
        }else{
            XGPushManager.unregisterPush(getApplicationContext());
        }
    }
}
