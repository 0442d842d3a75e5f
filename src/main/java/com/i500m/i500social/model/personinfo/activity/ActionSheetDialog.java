/*
 * Builds a bottom sheet entirely in code. builder() creates the dialog, a column for the items and
 * a separate cancel row below it. It must run before setCancelable, setCanceledOnTouchOutside,
 * addSheetItem or show, because each of these uses the dialog or content field that builder()
 * assigns. Each addSheetItem call appends a 48dp white row to the column.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

/**
 * 底部弹出的选择菜单：每一项一行，最下面是“取消”。点一项先关闭菜单，再回调该项的监听（which 从 1 起）。
 * 用法：new ActionSheetDialog(context).builder().addSheetItem(...).show()
 */
public class ActionSheetDialog {

	public enum SheetItemColor {
		/**
		 * Only Grey is defined; newRow passes its hex string to Color.parseColor.
		 */
		Grey("#333333");

		private final String color;

		SheetItemColor(String color) {
			this.color = color;
		}
	}

	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

	private Context context;
	private Dialog dialog;
	private LinearLayout content;

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		// This grey background shows through the 1-pixel gaps between item rows and the gap above
		// cancel, so those gaps look like dividers.
		root.setBackgroundColor(Color.parseColor("#EEEEEE"));
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		// Items go into content, which sits above the cancel row, so every added item appears
		// above cancel no matter when it is added.
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView cancel = newRow("取消", SheetItemColor.Grey);
		LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
		// An 8dp gap separates the cancel row from the item list.
		cancelParams.topMargin = dp(8);
		root.addView(cancel, cancelParams);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only dismisses the dialog; it calls no item listener.
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.LashouDialog_null);
		dialog.setContentView(root);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.ActionSheetDialogStyle);
		return this;
	}

	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
			final OnSheetItemClickListener listener) {
		// Taken from content's child count before this row is added: the first item gets 1, the
		// second 2, and so on. Only item rows live in content, so the cancel row never shifts the
		// numbering.
		final int which = content.getChildCount() + 1;
		TextView row = newRow(strItem, color);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissed before the listener check, so the sheet closes even when the listener
				// is null.
				dialog.dismiss();
				if (listener != null) {
					listener.onClick(which);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
		// One pixel, not dp, so the divider stays a hairline on every screen density.
		params.bottomMargin = 1;
		content.addView(row, params);
		return this;
	}

	public void show() {
		dialog.show();
	}

	private TextView newRow(String text, SheetItemColor color) {
		TextView row = new TextView(context);
		row.setText(text);
		row.setTextSize(17);
		row.setGravity(Gravity.CENTER);
		row.setTextColor(Color.parseColor(color.color));
		row.setBackgroundColor(Color.WHITE);
		return row;
	}

	private int dp(int dp) {
		// Rounds to the nearest pixel: 48dp at density 1.33 gives 63.84 + 0.5 = 64.34, which casts
		// to 64, whereas a bare cast would give 63.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
