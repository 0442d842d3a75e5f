/*
 * Shows a back button and three pictures: back closes the screen, and each picture opens
 * TeacherListActivtiy with nothing passed to say which picture was tapped.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivtiyVerbTeachingBinding;
import com.garrolia.library.component.BaseRxActivity;

public class VerbTeachingActivtiy extends BaseRxActivity {

    /**
     * Needs only a Context and adds no extras, so the screen takes no input.
     */
    public static void jumpVerbTeachingActivtiy(Context context) {
        Intent intent = new Intent(context, VerbTeachingActivtiy.class);
        context.startActivity(intent);
    }
    ActivtiyVerbTeachingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside the setContentView call so the listeners below can reach
        // its views.
        setContentView(binding = (ActivtiyVerbTeachingBinding) getDataBinding(R.layout.activtiy_verb_teaching));
        binding.ivVerbBcak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // All three pictures run the same jump, so they lead to the same teacher list.
        binding.ivVerbPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherListActivtiy.jumpTeacherListActivtiy(context);
            }
        });
        binding.ivVerbPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherListActivtiy.jumpTeacherListActivtiy(context);
            }
        });
        binding.ivVerbPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherListActivtiy.jumpTeacherListActivtiy(context);
            }
        });
    }

    @Override
    public void initTitleBar() {

    }
}
