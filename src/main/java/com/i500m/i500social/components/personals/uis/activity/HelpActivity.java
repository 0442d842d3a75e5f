/*
 * Shows the help and feedback screen. A SuggestEvent handles the feedback data and clicks, and a
 * HomeEvents handles the update check; both are bound into the layout in onCreate. initComponents
 * wires the back button and the update row, whose clicks are dropped while ButtontimeUtil reports
 * a fast double click, and shows the app version name. When a permission request returns granted,
 * the feedback popup is opened.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.HomeEvents;
import com.i500m.i500social.components.personals.events.SuggestEvent;
import com.i500m.i500social.databinding.ActivityHelpBinding;
import com.i500m.i500social.utils.AppUtils;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import i500social.i500m.com.component.PermissUtils;

import rx.functions.Action1;

public class HelpActivity extends BaseRxActivity {

    ActivityHelpBinding binding;
    private Context context;
    private SuggestEvent event;
    private HomeEvents events;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityHelpBinding) getDataBinding(R.layout.activity_help));
        context=this;
        event=new SuggestEvent(context);  // 意见的数据和点击事件
        events=new HomeEvents(context);  //检测更新的点击事件
        // Both event objects must be set on the binding before the layout's click bindings can
        // reach them.
        binding.setHomeEvents(events);
        binding.setSuggestEvent(event);
    }

    @Override
    public void initTitleBar() {

    }

    public static void jumpHelp(Context context){
        Intent intent = new Intent(context, HelpActivity.class);//帮助与反馈界面
        context.startActivity(intent);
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

        RxViewEvent.rxEvent(binding.relativeThree, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Repeated quick taps are ignored so that only one update check starts.
                if(!ButtontimeUtil.isFastDoubleClick()){
                    events.getAutoUpdate(); //链接检测版本
                }
            }
        });


        String versionName= AppUtils.getAppVersionName(this);   //获取版本号

        binding.versionname.setText(versionName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On a grant the feedback popup opens; on a refusal a toast warns that features are
        // affected. Either way the super call still runs.
        if (PermissUtils.onPermissionsResult(requestCode, permissions, grantResults)) {
            event.showPop();
        } else {
            ShowUtil.showToast(this, "权限开启失败，影响app功能！");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
