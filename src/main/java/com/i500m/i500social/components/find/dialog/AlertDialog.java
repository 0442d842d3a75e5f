/*
 * Builds a message and an optional button in code and shows the dialog as soon as it is
 * constructed. Because it cannot be cancelled, only dismiss closes it.
 */
package com.i500m.i500social.components.find.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：创建即显示，一行提示文字和一个确定按钮
 */
public class AlertDialog {
    private Dialog dialog;
    private TextView title;
    private Button positive;

    public AlertDialog(Context context) {
        // Converts 16dp to pixels; for example, a density of 2 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF333333);
        layout.addView(title);
        positive = new Button(context);
        // Hidden until setPositiveButton gives it text and a listener.
        positive.setVisibility(View.GONE);
        layout.addView(positive);
        dialog = new Dialog(context);
        // Must come before setContentView, or Android rejects the window feature request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Back presses and outside taps do not close it, so the button's listener has to call
        // dismiss.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
        // The listener is not wrapped, so a press does not dismiss the dialog by itself.
        positive.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
