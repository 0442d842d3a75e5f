/*
 * Shows a result screen whose next button opens DetailAddressActivity and whose back icon closes
 * it. It reads no intent extras.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityTestRightBinding;
import com.garrolia.library.component.BaseRxActivity;

public class TestRightActivity extends BaseRxActivity{
    ActivityTestRightBinding binding;
    /**
     * Set to this activity in onCreate so the next-button handler can start the detail address
     * screen.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityTestRightBinding)getDataBinding(R.layout.activity_test_right));
        context=this;
        binding.iconTestAddressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // This screen is not finished, so it stays on the back stack under the detail address
            // screen.
            DetailAddressActivity.jumpDetailAddressActivity(context);
            }
        });
    }

    /**
     * Opens this screen from any context with a plain intent that carries no extras.
     */
    public static void jumpTestRightActivity(Context context) {
        Intent intent = new Intent(context,TestRightActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }
}
