// Stand-in for the appshelf toolkit's progress dialog: a themed dialog showing the given loading
// view, which turns while the dialog shows.
package com.x91tec.appshelf.components.view;

import android.app.Dialog;
import android.content.Context;

public class ThemeProgressDialog extends Dialog {

    private final RotateLoading mLoading;

    public ThemeProgressDialog(Context context, int themeResId, RotateLoading loading) {
        super(context, themeResId);
        mLoading = loading;
        setContentView(loading);
    }

    @Override
    public void show() {
        super.show();
        mLoading.start();
    }
}
