/*
 * Manages a single app-wide loading dialog, which is kept in a static field. ShowProgressOn
 * dismisses any visible dialog, builds a new one through createDialog with the custom style and
 * layout, applies the cancel options and message, and shows it. ShowProgressOff, isDialogShowing
 * and the back key all act on whichever dialog was created last.
 */
package com.i500m.i500social.model.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ShowProgressDialog extends Dialog {

	/**
	 * Holds the most recently created dialog; the instance methods also act on this field rather
	 * than on this.
	 */
	private static ShowProgressDialog progressDialog = null;
	private long mExitTime = 0;

	public ShowProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * progressdialog开
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            dl的标题
	 * @param content
	 *            dl显示内容
	 * @param cancelable
	 *            是否可以back键取消
	 * @param cancelableOutside
	 *            是否点击周边取消
	 * @param btn
	 *            取消时重新启用的按钮
	 */
	public static void ShowProgressOn(Context context, String title,
			String content, boolean cancelable, boolean cancelableOutside,
			Button btn) {
		// Only a dialog that is showing gets dismissed before it is replaced.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// createDialog also assigns the static field, so the lines below configure the new dialog.
		progressDialog = createDialog(context, btn);
		// 设置是否可以返回键取消
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(cancelableOutside);
		progressDialog.setTitile(title); // 设置大标题
		progressDialog.setMessage(content);// 设置dialog显示的内容
		progressDialog.show();
	}

	/**
	 * 创建dialog
	 * 
	 * @param context
	 * @param btn
	 * @return progress dialog
	 */
	public static ShowProgressDialog createDialog(Context context,
			final Button btn) {
		progressDialog = new ShowProgressDialog(context,
				R.style.CustomProgressDialog);// 自定义样式
		progressDialog.setContentView(R.layout.load_animation);// 自定义进程动画
		progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		// This runs only when the dialog is cancelled, not when it is dismissed, so
		// ShowProgressOff does not re-enable btn.
		progressDialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				btn.setEnabled(true);
			}
		});
		return progressDialog;
	}

	// 大标题
	public ShowProgressDialog setTitile(String strTitle) {
		return progressDialog;
	}

	// 显示内容
	public ShowProgressDialog setMessage(String strMessage) {
		// findViewById finds these views only because createDialog has already set the
		// load_animation layout.
		TextView tvMsg = (TextView) progressDialog
				.findViewById(R.id.id_tv_loadingmsg);
		RelativeLayout rl_load = (RelativeLayout) progressDialog
				.findViewById(R.id.rl_load);
		// An alpha of 170 out of 255 leaves the background about two-thirds opaque.
		rl_load.getBackground().setAlpha(170);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return progressDialog;
	}

	/**
	 * progress dialog是否正在显示（未创建时返回false）
	 */
	public static boolean isDialogShowing() {
		return progressDialog != null ? progressDialog.isShowing() : false;
	}

	/**
	 * progress dialog关闭
	 */
	public static void ShowProgressOff() {
		// The field is kept after dismiss, so isDialogShowing then returns false instead of
		// null-checking.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// The back key dismisses the current dialog and consumes the event, even when it was
		// created with cancelable false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			} else {
				super.onBackPressed();
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
