/*
 * Payment screen for one order. The id passed as "idsn" is kept in a static field and handed to a
 * MyPayEvent, which is bound to the layout and asked to fetch the price. Leaving through the back
 * icon or the hardware back key never closes directly: both build a fresh confirmation popup with
 * weatherPay and show it centred over the window. Only the popup's confirm button finishes the
 * activity. The popup lives in a static field, so onDestroy clears it only when it belongs to this
 * instance.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MyGoodsListAdapter;
import com.i500m.royalmall.databinding.GoodsPayActivityBinding;
import com.i500m.royalmall.event.MyPayEvent;
import com.garrolia.library.component.BaseRxActivity;

public class GoodsPayActivity extends BaseRxActivity {

    /**
     * Public static, so it holds the id from the most recently created instance.
     */
    public static String idsn;
    public static PopupWindow promptBoxPopupWindow;
    public static View prompt_box;
    public static TextView promptBox_tv_content;

    private static MyGoodsListAdapter adapter;

    private GoodsPayActivityBinding binding;
    private View mView;
    private MyPayEvent payEvent;

    public static void jumpGoodsPayActivity(Context context, String did) {
        Intent intent = new Intent(context, GoodsPayActivity.class);
        intent.putExtra("idsn", did);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (GoodsPayActivityBinding) getDataBinding(R.layout.goods_pay_activity));
        mView = getWindow().getDecorView();
        System.out.println("GoodsPayActivity.onCreate");

        idsn = getIntent().getStringExtra("idsn");

        payEvent = new MyPayEvent();

        // Order matters: the event is attached to the layout and given the binding, then
        // initialised, and only then asked for the price of idsn.
        binding.setPayEvent(payEvent);
        payEvent.setBinging(binding);
        payEvent.setInit();
        payEvent.getPrice(idsn);

        binding.iconBack222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // weatherPay must run first, because it creates the popup that is shown next; each
                // tap builds a new one.
                weatherPay();
                promptBoxPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
            }
        });
    }

    // 监听back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;

        // The back key skips the default handling, which would close the activity, and shows the
        // confirmation instead; the method then returns false. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            weatherPay();
            promptBoxPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    @Override
    protected void onDestroy() {
        // Because the popup field is static, another instance may have replaced it. It is
        // dismissed and cleared only when its content view's context is this activity.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.getContentView() != null
                && promptBoxPopupWindow.getContentView().getContext() == this) {
            promptBoxPopupWindow.dismiss();
            promptBoxPopupWindow = null;
        }
        super.onDestroy();
    }

    // 返回键提示
    public void weatherPay() {
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_confirm_pay, null);
        promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        // 默认的用户取向点击其他地方退出对话框
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming leaves the payment screen and also dismisses the popup.
                finish();
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Focusable lets the popup take key input while it is shown. The ColorDrawable paints the
        // full-screen backdrop, and outside touches are allowed to reach the popup.
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

}
