/*
 * Shows a teacher list screen through data binding. The back icon finishes the activity, and each
 * of the five per-teacher go buttons gets its own click listener.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivtiyTeacherListBinding;
import com.garrolia.library.component.BaseRxActivity;

public class TeacherListActivtiy extends BaseRxActivity{

    ActivtiyTeacherListBinding binding;
    @Override
    public void initTitleBar() {

    }

    /**
     * Launches this screen from any Context without extras.
     */
    public static void jumpTeacherListActivtiy(Context context) {
        Intent intent = new Intent(context, TeacherListActivtiy.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before the listeners are set, because each listener is
        // attached to a view reached through it.
        setContentView(binding = (ActivtiyTeacherListBinding) getDataBinding(R.layout.activtiy_teacher_list));
        // Finishing returns to whichever screen started this one.
        binding.ivVerbBcak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTeacher1Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.tvTeacher2Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvTeacher3Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvTeacher4Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvTeacher5Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
