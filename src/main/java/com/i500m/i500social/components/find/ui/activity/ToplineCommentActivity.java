/*
 * Opens the comment screen for one headline. It reads "head_id" from the launch intent and binds a
 * new TopLineEvent to the layout.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.databinding.ActivityTopLineCommentBinding;
import com.garrolia.library.component.BaseRxActivity;

public class ToplineCommentActivity extends BaseRxActivity {

    private ActivityTopLineCommentBinding binding;
    private String comment_num, head_id;
    private TopLineEvent topLineEvent;

    @Override
    public void initTitleBar() {

    }

    /**
     * Puts head_id in the intent under the key that onCreate reads.
     */
    public static void JumpToplineCommentActivity(Context context, String head_id, String comment_num) {
        Intent intent = new Intent(context, ToplineCommentActivity.class);
        intent.putExtra("head_id", head_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTopLineCommentBinding) getDataBinding(R.layout.activity_top_line_comment);
        setContentView(binding);
        topLineEvent = new TopLineEvent();
        binding.setTopLineEvent(topLineEvent);
        Intent intent = getIntent();
        // Read through getExtras; it is the same string extra that JumpToplineCommentActivity puts
        // in.
        head_id = intent.getExtras().getString("head_id");


    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();


    }
}
