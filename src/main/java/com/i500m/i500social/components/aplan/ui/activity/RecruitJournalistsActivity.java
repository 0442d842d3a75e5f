/*
 * Shows the recruitment page. Its button opens RegisterReporterActivtiy and finishes this screen,
 * while the back icon just closes the screen.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityZhaomuBinding;
import com.garrolia.library.component.BaseRxActivity;

public class RecruitJournalistsActivity extends BaseRxActivity {

    @Override
    public void initTitleBar() {

    }

    /**
     * Launches this screen from any Context without extras.
     */
    public static void jumpRecruitJournalistsActivity(Context context) {
        Intent intent = new Intent(context, RecruitJournalistsActivity.class);
        context.startActivity(intent);
    }

    private ActivityZhaomuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityZhaomuBinding) getDataBinding(R.layout.activity_zhaomu));
        binding.tvZhaomu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterReporterActivtiy.jumpRegisterReporterActivtiy(context);
                // Finishing here removes this page from the back stack, so pressing back on the
                // registration screen does not return to it.
                RecruitJournalistsActivity.this.finish();
            }
        });

        binding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
