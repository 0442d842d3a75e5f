/*
 * Static helpers that build full-screen prompt popups, show them centred over an Activity's decor
 * view, and place a phone call for the first prompt's confirm button. Both builders overwrite the
 * same static promptBoxPopupWindow and promptBox_tv_content, so only the latest popup is reachable
 * through them. Every click handler dismisses whichever popup that field holds at click time. The
 * second builder reports confirm and cancel through the static listeners set beforehand with
 * setOnClickListener and setClearOnClickListener. Those listeners stay registered across popups
 * until they are replaced.
 */
package com.i500m.royalmall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;

public class PopupWindowUtils {

    public static PopupWindow promptBoxPopupWindow;
    public static TextView promptBox_tv_content;
    private static ImageView promptBox_tv_submit, promptBox_tv_cancel;
    public static View prompt_box;

    // 自定义提示框 确定
    public static void initPopupAskUs(Context context, String content) {
        // Inflated without a parent, so the layout root's own size attributes are ignored and the
        // PopupWindow's MATCH_PARENT size applies.
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_ask_us, null);
        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(content);
        // The root fills the whole window, so a tap that no child view consumes reaches it and
        // closes the prompt.
        prompt_box.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number comes from the R.string.phone resource, read at click time through
                // the context captured when the popup was built.
                call(context.getResources().getString(R.string.phone), context);
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBoxPopupWindow = new PopupWindow(prompt_box,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB colour with alpha 0x32 (50 of 255), which gives a black dim of roughly 20% behind
        // the prompt content.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here, after the window has already been built.
        promptBoxPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * ACTION_CALL with a tel: URI places the call directly instead of opening the dialer, and the
     * platform requires the CALL_PHONE permission for this action.
     */
    public static void call(String str, Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + str));
        context.startActivity(intent);
    }

    /**
     * Invoked by the confirm button of initpopuStyle2 before that popup is dismissed.
     */
    public interface OnClickListener {
        void onItemClick();
    }

    public static OnClickListener mOnItemClickListener;

    public static void setOnClickListener(OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Invoked by the cancel button of initpopuStyle2 before that popup is dismissed.
     */
    public interface ClearOnClickListener {
        void onItemClick();
    }

    public static ClearOnClickListener clearOnClickListener;

    public static void setClearOnClickListener(ClearOnClickListener onItemClickListener) {
        clearOnClickListener = onItemClickListener;
    }

    // 自定义提示框 确定
    public static void initpopuStyle2(Context context, String content) {

        // This local prompt_box shadows the static field, so the static prompt_box keeps the view
        // from the last initPopupAskUs call.
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_box12, null);

        promptBoxPopupWindow = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);

        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        // In this layout the buttons are TextViews, so they are held in locals rather than in the
        // static ImageView fields.
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The registered listener runs before the dismiss, and the call is skipped when no
                // listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clearOnClickListener != null) {
                    clearOnClickListener.onItemClick();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

}
