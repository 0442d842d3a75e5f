/*
 * Shows the order detail page, whose content comes from the activity_order_confirm layout inflated
 * through the base class's data binding.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityOrderConfirmBinding;
import com.garrolia.library.component.BaseRxActivity;

/**
 * Description:订单详情
 */

public class OrderDetailActivity extends BaseRxActivity {
    private ActivityOrderConfirmBinding binding;
    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getDataBinding(R.layout.activity_order_confirm));
    }

    /**
     * Launches the page with a plain intent and no extras; nothing here identifies which order is
     * shown.
     */
    public static void jumpOrderDetailActivity(Context context) {
        Intent intent = new Intent(context,OrderDetailActivity.class);
        context.startActivity(intent);
    }
}
