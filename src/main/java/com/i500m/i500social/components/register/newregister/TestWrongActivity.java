/*
 * Shows a failure screen with an optional message passed in the intent. It offers three actions:
 * close the screen, try again through LocalByGD, or open an ask-us popup with a fixed phone
 * number. jumpTestWrongActivity is the entry point and supplies the message under the "msg" extra
 * that onCreate reads.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.ui.LocalByGD;
import com.i500m.i500social.databinding.ActivityTestWrongBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.garrolia.library.component.BaseRxActivity;

public class TestWrongActivity extends BaseRxActivity{
    ActivityTestWrongBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityTestWrongBinding)getDataBinding(R.layout.activity_test_wrong));
        context=this;
        String msg=getIntent().getStringExtra("msg");
        // A null or empty message leaves the text view with the text set in the layout.
        if(msg != null && !msg.isEmpty()){
            binding.tvTestWrong.setText(msg);
        }
        binding.iconTestAddressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTestAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Try again opens LocalByGD without finishing this screen, so this screen stays
                // below it.
                LocalByGD.jumpMyPublishActivity(context);
            }
        });
        binding.tvAskUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is passed as a plain string, and PopupWindowUtils builds the popup
                // from it.
                PopupWindowUtils.initPopupAskUs(context,"400-555-0100");
            }
        });
    }

    /**
     * msg may be null or empty; onCreate then keeps the layout's own text.
     */
    public static void jumpTestWrongActivity(Context context,String msg) {
        Intent intent = new Intent(context,TestWrongActivity.class);
        intent.putExtra("msg",msg);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }
}
