/*
 * A PopupWindow whose constructors all forward to the platform constructor and then run one shared
 * setup. Every instance is therefore focusable, uses the action-sheet animation, is dismissed by
 * touches outside it and sits on a translucent black background.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import com.i500m.i500social.R;

/**
 * 弹窗背景视图
 */

public class BgPopUpWindow extends PopupWindow {

    /**
     * The constructors pass their arguments to PopupWindow and then apply the shared settings
     * in init.
     */
    public BgPopUpWindow(Context context) {
        super(context);
        init();
    }

    public BgPopUpWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BgPopUpWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BgPopUpWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB literal: alpha 0x32, which is 50 of 255 or about 20%, over black, dimming what lies
        // behind the window.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
    }
}
