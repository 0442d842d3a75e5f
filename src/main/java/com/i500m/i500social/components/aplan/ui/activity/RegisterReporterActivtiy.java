/*
 * Shows the reporter registration form. The back icon finishes the activity, and a
 * RadioGroupListener receives every checked-change event from radioGroupID, which holds
 * femaleGroupID and maleGroupID.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivtiyRegisterReporterBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class RegisterReporterActivtiy extends BaseRxActivity {
    ActivtiyRegisterReporterBinding binding;

    @Override
    public void initTitleBar() {

    }

    /**
     * Launches this screen from any Context without extras.
     */
    public static void jumpRegisterReporterActivtiy(Context context) {
        Intent intent = new Intent(context, RegisterReporterActivtiy.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivtiyRegisterReporterBinding) getDataBinding(R.layout.activtiy_register_reporter));
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.tvJoinImmdia, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
            }
        });
        binding.radioGroupID.setOnCheckedChangeListener(new RadioGroupListener());
    }

    /**
     * Compares checkedId with each button's view id because RadioGroup reports the id of the newly
     * checked button. When the group is cleared, checkedId is -1 and matches neither button.
     */
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == binding.femaleGroupID.getId()) {
            } else if (checkedId == binding.maleGroupID.getId()) {
            }
        }
    }
}
