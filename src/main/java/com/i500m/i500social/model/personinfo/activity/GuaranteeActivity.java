/*
 * Shows a payment screen with a back button and three payment rows, and asks for confirmation
 * before a balance payment. onCreate inflates the layout and then initView binds the four
 * clickable views to this activity's onClick. onClick has a case only for the back button, which
 * finishes the screen, and for the balance row, which opens a full-screen confirmation popup. In
 * that popup, a tap on the confirm label, the cancel label or the dimmed backdrop each just
 * dismisses it.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;

/**
 * Title：履行保证金缴纳页面
 *
 * @ClassName: GuaranteeActivity
 */
public class GuaranteeActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton guarantee_back;//履行保证页面返回按钮
    private LinearLayout ll_balance_pay; //余额支付
    private LinearLayout ll_weixin_pay; //微信支付
    private LinearLayout ll_alipay_pay; //支付宝支付
    /**
     * Holds the latest popup only; a new one replaces it on each tap of the balance row, and the
     * inner listeners dismiss whatever this field holds when they run.
     */
    private PopupWindow promptBoxPopupWindow; //信息弹窗
    private View prompt_box; //信息弹窗
    private TextView promptBox_tv_content, promptBox_tv_submit, promptBox_tv_cancel; //信息弹窗内容


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guarantee);

        // Must follow setContentView, because findViewById returns null until the layout is
        // inflated.
        initView();
    }






    /**
     * 初始化页面视图
     */
    private void initView() {

        //初始化页面视图
        guarantee_back = (ImageButton) findViewById(R.id.ib_guarantee_back);
        ll_balance_pay = (LinearLayout) findViewById(R.id.ll_balance_pay);
        ll_weixin_pay = (LinearLayout) findViewById(R.id.ll_weixin_pay);
        ll_alipay_pay = (LinearLayout) findViewById(R.id.ll_alipay_pay);

        //给控件设置事件
        guarantee_back.setOnClickListener(this);
        ll_balance_pay.setOnClickListener(this);
        ll_weixin_pay.setOnClickListener(this);
        ll_alipay_pay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The WeChat and Alipay row ids have no case, so their taps fall through to default.
        switch (v.getId()) {
            case R.id.ib_guarantee_back: //返回
                finish();
                break;
            case R.id.ll_balance_pay: //余额支付
                initPopu();
                break;
            default:
                break;
        }
    }


    /**
     * 弹出弹窗
     */
    private void initPopu() {
        // Every call inflates a fresh view and builds a new PopupWindow, so nothing from an
        // earlier popup is reused.
        prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box_new, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText("确定使用余额支付吗?");
        promptBox_tv_submit.setText("确定");
        promptBox_tv_cancel.setText("取消");
        // A tap anywhere on the inflated root counts as a dismiss, because the root fills the
        // whole window.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();

            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // FILL_PARENT on both axes makes the popup cover the window; the final true makes it
        // focusable so it receives the Back key. The field is set here, before showAtLocation, so
        // the listeners above always find it non-null.
        promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // Translucent black (alpha 0x32 of 0xFF) that dims the screen behind the dialog; setting a
        // background also lets outside touches dismiss the popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // Anchored to the decor view and centred with zero offsets.
        promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
