/*
 * Shows a payment screen for an id and a type code passed in the launching intent, and hands both
 * to a PayEvent bound to the layout. For type "4", leaving is intercepted: the back key and the
 * back icon build a full-screen confirm popup. Confirming opens the mall main screen and posts a
 * PAYSUCCESS_BACK event on the default EventBus. The id, type and popup live in static fields, so
 * every instance shares them, and they hold whatever the most recent onCreate or weatherPay call
 * set.
 */
package com.i500m.i500social.components.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityPayBinding;
import com.i500m.royalmall.activity.MallMainActivity;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class PayActivity extends BaseRxActivity {
    ActivityPayBinding binding;
    public static String idsn;
    public static String type;

    private PayEvent payEvent;
    public static View prompt_box;
    public static PopupWindow promptBoxPopupWindow;
    public static TextView promptBox_tv_content;

    @Override
    public void initTitleBar() {

    }

    /**
     * Both values travel as string extras under the keys read back in onCreate. type must not be
     * null, since onCreate calls equals on it.
     */
    public static void jumpPayActivity(Context context, String idsn, String type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("idsn", idsn);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_pay));

        idsn = getIntent().getStringExtra("idsn");
        type = getIntent().getStringExtra("type");
        // Types "2" and "4" get the 付款 title; any other type keeps the layout's default title.
        if (type.equals("2") || type.equals("4")){
            binding.title.setText("付款");
        }
        payEvent = new PayEvent();
        binding.setPayEvent(payEvent);
        // The layout's payEvent variable is set and the binding is handed to payEvent before
        // getPrice is called with the id and type.
        payEvent.setBinging(binding);
        payEvent.getPrice(idsn, type);


        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // For any type other than "4" the back icon does nothing, so only the system back
                // key closes those screens.
                if (type.equals("4")){
                    weatherPay();
                    promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        });



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the activity open while the popup shows. A
        // new popup is built on each press and replaces the static reference.
        if (keyCode == KeyEvent.KEYCODE_BACK  && type.equals("4")) {
            weatherPay();
            promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            return false;
        }else
            return super.onKeyDown(keyCode, event);
    }

    public void weatherPay(){
        // This local view shadows the static prompt_box field, which stays unassigned.
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.pop_confirm_pay, null);
        // 创建ActionSheetPopupWindow
        promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);

        // 按钮事件处理
        prompt_box.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                promptBoxPopupWindow.dismiss();
            }
        });
        //确定
        promptBox_tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MallMainActivity.JumpMallMainActivity(context);
                // Confirming opens the mall screen first and then broadcasts PAYSUCCESS_BACK to
                // any EventBus subscriber; this activity itself is not finished here.
                EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                promptBoxPopupWindow.dismiss();
            }
        });
        //取消
        promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // ActionSheetPopupWindow的其他设置
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payEvent.unregisterEvent();
        // The popup field is static, so it is dismissed and cleared only when its content view was
        // inflated with this activity as its context. A popup built by another PayActivity
        // instance is left alone.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.getContentView().getContext() == this) {
            promptBoxPopupWindow.dismiss();
            promptBoxPopupWindow = null;
        }
    }
}
