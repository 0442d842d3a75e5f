/*
 * Shows a centered loading dialog built from the load_animation layout, carrying a message, and
 * re-enables a given button when the user cancels it. Every entry point works through the static
 * progressDialog: ShowProgressOn replaces it through createDialog, and the instance setters write
 * into it. ShowProgressOff and the back key dismiss it without clearing the reference.
 */
package com.i500m.i500social.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

/**
 * Only one instance is tracked: each ShowProgressOn dismisses the one shown before and keeps the
 * new dialog in the static reference, which ShowProgressOff and isDialogShowing reach.
 */
public class ShowProgressDialog extends Dialog {
    private static ShowProgressDialog progressDialog = null;
    private long mExitTime = 0;

    public ShowProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void ShowProgressOn(Context context, String title, String content, boolean cancelable, boolean cancelableOutside,final Button btn) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // createDialog also assigns the static field itself, so the reference already points at
        // the new dialog here.
        progressDialog = createDialog(context,btn);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelableOutside);
        progressDialog.setTitile(title);
        // Runs after createDialog has set the content view; setMessage looks its views up in that
        // layout.
        progressDialog.setMessage(content);
        progressDialog.show();
    }

    /**
     * 设置自定义dialog样式
     *
     * @param context 上下文上下文
     */
    public static ShowProgressDialog createDialog(Context context, final Button btn) {
        // Because the static field is assigned here, calling createDialog directly also replaces
        // the tracked instance without dismissing the previous one.
        progressDialog = new ShowProgressDialog(context, R.style.CustomProgressDialog);
        progressDialog.setContentView(R.layout.load_animation);
        final WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        // Alpha 1.0 keeps the dialog window fully opaque.
        lp.alpha = 1.0f;
        progressDialog.getWindow().setAttributes(lp);
        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Runs only when the dialog is cancelled, for example by an outside touch when allowed,
        // and not on dismiss, so ShowProgressOff leaves the button unchanged. btn must be non-null
        // whenever a cancel can happen.
        progressDialog.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消dialog的同时 将之前的按钮设为可以点击的，不然可以点击下一按钮
                btn.setEnabled(true);
            }
        });
        return progressDialog;
    }
    public ShowProgressDialog setTitile(String strTitle) {
        return progressDialog;
    }

    public ShowProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        // The layout must contain rl_load with a background; setAlpha(170) of 255 makes it about
        // two-thirds opaque.
        RelativeLayout rl_load = (RelativeLayout)progressDialog.findViewById(R.id.rl_load);
        rl_load.getBackground().setAlpha(170);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return progressDialog;
    }

    public static boolean isDialogShowing(){
        // False when no dialog has been created yet.
        return progressDialog!=null?progressDialog.isShowing():false;
    }
    public static void ShowProgressOff() {
        // The reference is kept after dismissal, so isDialogShowing then reports false through
        // isShowing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: it dismisses the tracked dialog, which need not be this
        // instance, and super.onBackPressed runs only when nothing is tracked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            } else {
                super.onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
