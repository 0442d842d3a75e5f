/*
 * A PopupWindow whose showAsDropDown, on API 24 and later, first sets the height to the distance
 * from the anchor's visible bottom to the display bottom, for example 1920 − 300 = 1620 px.
 */
package com.i500m.i500social.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 在 Android 7.0 起，高度为 MATCH_PARENT 的 PopupWindow 用 showAsDropDown 显示时会盖住锚点；
 * 这里把高度改成锚点下方到屏幕底部的距离，使它显示在锚点下方。
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
