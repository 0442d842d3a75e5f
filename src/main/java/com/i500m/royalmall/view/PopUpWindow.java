/*
 * A PopupWindow subclass that wraps a caller-supplied view at a fixed size and offers toggle-style
 * show methods. Calling either show method while the window is visible dismisses it instead of
 * showing it.
 */
package com.i500m.royalmall.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class PopUpWindow extends PopupWindow {
    private String token;
    private String mobile;
    private String userMobile;

    private Intent intent;
    private View conentView;
    private Context context;

    /**
     * Width and height go straight to the window, so they may be pixel sizes or layout constants
     * such as MATCH_PARENT. The background is fully transparent, and the window is focusable and
     * dismissable by outside touches.
     */
    public PopUpWindow(final Context context, View view, int width,
                 int height) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        /* 使用传入的布局 */
        conentView=view;
        this.context=context;
       /* 给PopupWindow指定一个Layout */
        this.setContentView(conentView);

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    /* 显示窗框，这个在调用时会传入一个View,主要是为了获取一个Root,不一定要是这个Button */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            // The offset is half the anchor's measured width, which also holds for MATCH_PARENT
            // or WRAP_CONTENT layout widths.
            int errorCorrection = parent.getWidth() / 2;// 纠正一下，以使显示居中。
            // Example: an anchor 200 px wide puts the popup's left edge 100 px right of the
            // anchor's left edge and 5 px below the anchor's bottom.
            this.showAsDropDown(parent, errorCorrection, 5);
        } else {
            this.dismiss();
        }
    }
    /* 显示窗框，这个在调用时会传入一个View,主要是为了获取一个Root,不一定要是这个Button */
    public void showPopupWindows(View parents) {
        if (!this.isShowing()) {
            // Placed at the bottom edge of the window that contains parents, with no offset.
            this.showAtLocation(parents, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }
    public void dismissPopupWindows() {

        // Does nothing when the window is already hidden.
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public void setBackgroundDrawables(ColorDrawable dw) {
        this.setBackgroundDrawable(dw);
    }

}
