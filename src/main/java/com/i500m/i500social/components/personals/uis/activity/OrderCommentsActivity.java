/*
 * Shows the order comments page by inflating activity_order_comments through the base class's data
 * binding, with no logic of its own.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityOrderCommentsBinding;
import com.garrolia.library.component.BaseRxActivity;

/**
 * Description:订单评论
 */

public class OrderCommentsActivity extends BaseRxActivity {
    private ActivityOrderCommentsBinding binding;
    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getDataBinding(R.layout.activity_order_comments));
    }

    /**
     * Launches the page with a plain intent and no extras, so nothing is passed to the layout.
     */
    public static void jumpOrderCommentsActivity(Context context) {
        Intent intent = new Intent(context,OrderCommentsActivity.class);
        context.startActivity(intent);
    }
}
