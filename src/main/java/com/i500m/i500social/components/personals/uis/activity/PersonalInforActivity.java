/*
 * Shows and edits the current user's own profile. onCreate wires PersonalInforEvents to the
 * binding using the application context, fills a PersonInfoEntity from stored preferences, binds
 * it, and asks the events object for the personal data through getPersonalIntent, which runs again
 * whenever the activity restarts after being covered. initComponents sets up the nation text, the
 * back button, the signature row and the avatar, and onActivityResult takes back a picked image
 * path or an edited signature.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.PersonalInforEvents;
import com.i500m.i500social.databinding.ActivityPersonalInformationBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class PersonalInforActivity extends BaseRxActivity {


    PersonalInforEvents events;
    private Context context;
    ActivityPersonalInformationBinding bindBinding;


    /**
     * 跳转到用户信息编辑activity
     *
     * @param context
     */
    public static void jumpPersonalInfor(Context context) {
        Intent myinfo = new Intent(context, PersonalInforActivity.class);
        context.startActivity(myinfo);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindBinding = (ActivityPersonalInformationBinding) this.getDataBinding(R.layout.activity_personal_information);
        setContentView(bindBinding);
        // The application context, not the activity, goes to events and is used for the preference
        // reads and for the signature intent.
        context =  getApplicationContext();
        events = new PersonalInforEvents(context);
        bindBinding.setPersonalInforEvents(events);
        events.setBindBinding(bindBinding);
        events.init();

        PersonInfoEntity info = new PersonInfoEntity();
        info.setPersonInfo(context);
        System.out.println("info = " + info);
        bindBinding.setPersonInfoEntity(info);

        events.getPersonalIntent();


    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user returns from another screen, so data changed there is requested
        // again.
        events.getPersonalIntent();
    }

    @Override
    public void initTitleBar() {
    }




    @Override
    public void initComponents() {
        super.initComponents();

        String myNation = SharedPreferencesUtil.getMyNation(getApplicationContext());
        bindBinding.nation.setText(myNation);

        //返回
        RxViewEvent.rxEvent(bindBinding.personalInformationBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        //签名
        bindBinding.relativeLayoutSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent multifunctional = new Intent(PersonalInforActivity.this.context, QianmingActivity.class);
                // Request code 2 marks the signature edit; onActivityResult reads the new text
                // from the qianming extra.
                startActivityForResult(multifunctional,2);
            }
        });
        GlideUtils.displayImage(bindBinding.personinfoHead,SharedPreferencesUtil.getAvatar(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for both request codes.
        if(data !=null){
            if(requestCode == 0){
                if(resultCode ==Activity.RESULT_OK) {
                    // Only the first path of a non-empty picker_result list is used and posted as
                    // an EventMsg; PersonalCenterActivity's EventMsg handler also receives it but
                    // does nothing, because the path matches neither of its two fixed messages.
                    if(data.getStringArrayListExtra("picker_result")!=null&&data.getStringArrayListExtra("picker_result").size()>0){
                        String  imagePath = data.getStringArrayListExtra("picker_result").get(0);

                        EventMsg eventMsg = new EventMsg(imagePath);
                        EventBus.getDefault().post(eventMsg);
                    }

                }
            }else if(requestCode == 2){
                if(resultCode ==Activity.RESULT_OK) {

                    SharedPreferencesUtil.getSignature(context);
                    // The signature shown comes from the qianming extra of the result.
                    bindBinding.qianming.setText(data.getStringExtra("qianming"));
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        events.unRegister();
    }
}
