/*
 * Shows a share card for a step count. The launching screen passes its figures as string extras,
 * and onCreate writes them into the data-bound layout and hands the share image view to
 * StepShareEvent.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.events.StepShareEvent;
import com.i500m.i500social.databinding.ActivityStepShareBinding;
import com.garrolia.library.component.BaseRxActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class StepShareActivity extends BaseRxActivity {

    ActivityStepShareBinding binding;
    private StepShareEvent event;

    @Override
    public void initTitleBar() {

    }

    /**
     * Copies the four expected keys into a Bundle stored under the extra "map"; a key missing from
     * the map is stored as null.
     */
    public static void JumpStepShareActivity(Context context, Map<String, String> map) {
        Intent intent = new Intent(context, StepShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("stepDate", map.get("stepDate"));
        bundle.putString("stepCount", map.get("stepCount"));
        bundle.putString("step", map.get("step"));
        bundle.putString("stepKLL", map.get("stepKLL"));
        intent.putExtra("map", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(ActivityStepShareBinding)getDataBinding(R.layout.activity_step_share));
        event=new StepShareEvent(this);
        binding.setStepShareEvent(event);
        // The event object receives the image view it will share.
        event.setShareView(binding.shareImg);
        Bundle bundle = getIntent().getBundleExtra("map");
        // Both date labels come from getToMoDate, so they show the current day rather than the
        // passed stepDate.
        binding.shareDateTv.setText(getToMoDate());
        binding.shareStepTv.setText(bundle.getString("step"));
        binding.shareCountTv.setText(bundle.getString("stepCount"));
        binding.shareKululTv.setText(bundle.getString("stepKLL"));
        binding.title.setText(getToMoDate());
    }


    /**
     * Formats the current date as month and day, e.g. 3月7日 for 7 March.
     */
    private String getToMoDate() {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH)) + "日";
    }
}
