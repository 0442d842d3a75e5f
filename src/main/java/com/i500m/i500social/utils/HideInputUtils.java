/*
 * Hides the soft keyboard through InputMethodManager, using either the focused view's window token
 * or the window's decor view token.
 */
package com.i500m.i500social.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 收起软键盘。
 */
public class HideInputUtils {

    /**
     * 收起当前焦点控件打开的软键盘。
     */
    public static void hideSoftInputView(Activity activity) {
        // The whole mode field is compared, so the hide only runs when the mode is not exactly
        // SOFT_INPUT_STATE_HIDDEN.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // With no focused view there is no token to pass, so nothing is hidden.
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
                manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 收起窗口上的软键盘，不论焦点在哪个控件。
     */
    public static void hideInput(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view token belongs to the whole window, so this works no matter which view has
        // focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
