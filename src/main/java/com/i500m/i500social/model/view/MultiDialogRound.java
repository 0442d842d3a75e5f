/*
 * Builds a two-button confirmation dialog entirely in code. A vertical layout on a white rounded
 * background holds a centred title, a centred message and a row of two equal text buttons. Every
 * size is given in dp and converted with the screen density.
 */
package com.i500m.i500social.model.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 圆角确认框：标题、提示内容，下方左右两个按钮，点击分别交给调用者的监听处理（框由调用者关闭）。
 */
public class MultiDialogRound extends Dialog {

	public MultiDialogRound(Context context, int theme, String title, String message,
			String leftText, String rightText, View.OnClickListener leftListener,
			View.OnClickListener rightListener) {
		super(context, theme);
		float density = context.getResources().getDisplayMetrics().density;
		// Converts 16 dp to pixels by multiplying by density. At density 2 the padding is 32 px,
		// the dialog is 560 px wide and each button is 88 px high. The cast truncates, so density
		// 1.5 gives 24 px.
		int pad = (int) (16 * density);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setCornerRadius(10 * density);
		root.setBackgroundDrawable(bg);

		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextSize(18);
		titleView.setTextColor(Color.parseColor("#333333"));
		titleView.setGravity(Gravity.CENTER);
		// The title has no bottom padding, so the gap below it comes from the message's top
		// padding.
		titleView.setPadding(pad, pad, pad, 0);
		root.addView(titleView);

		TextView messageView = new TextView(context);
		messageView.setText(message);
		messageView.setTextSize(15);
		messageView.setTextColor(Color.parseColor("#666666"));
		messageView.setGravity(Gravity.CENTER);
		messageView.setPadding(pad, pad, pad, pad);
		root.addView(messageView);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		// Zero width with weight 1 on both buttons splits the row evenly between them, whatever
		// the length of their text.
		buttons.addView(button(context, leftText, "#666666", leftListener),
				new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
		buttons.addView(button(context, rightText, "#FC6A68", rightListener),
				new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
		root.addView(buttons);

		// The content gets a fixed width of 280 dp, while its height wraps the title, message and
		// buttons.
		setContentView(root, new ViewGroup.LayoutParams((int) (280 * density),
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private static TextView button(Context context, String text, String color, View.OnClickListener listener) {
		TextView button = new TextView(context);
		button.setText(text);
		button.setTextSize(16);
		button.setTextColor(Color.parseColor(color));
		button.setGravity(Gravity.CENTER);
		button.setOnClickListener(listener);
		return button;
	}
}
