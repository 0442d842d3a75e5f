/*
 * Keeps one loading dialog in static fields. showDialog builds a ThemeProgressDialog wrapping an
 * accent-colored RotateLoading the first time it runs and shows it on every call. dismissDialog
 * stops both and clears the fields, so the next showDialog builds afresh with the context it is
 * given.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.Log;

import com.i500m.i500social.R;
import com.x91tec.appshelf.components.view.RotateLoading;
import com.x91tec.appshelf.components.view.ThemeProgressDialog;

public class ProgressDialogUtils {

    private static RotateLoading windowLoading;
    private static ThemeProgressDialog themeProgressDialog;

    public static void showDialog(Context context) {
        try {
            // Built only while no dialog is held, so the context passed to later calls is ignored
            // until dismissDialog clears the fields.
            if (themeProgressDialog == null) {
                windowLoading = new RotateLoading(context);
                windowLoading.setLoadingColor(context.getResources().getColor(R.color.colorAccent));
                themeProgressDialog = new ThemeProgressDialog(context, R.style.CustomProgressDialog, windowLoading);
                themeProgressDialog.setCanceledOnTouchOutside(false);
            }
            themeProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog() {
        // A dialog that is not showing is dropped as well, so it is never reused.
        if (themeProgressDialog != null && themeProgressDialog.isShowing()) {
            Log.e("dissmiss", "dis");
            windowLoading.dismiss();
            themeProgressDialog.dismiss();
        }
        themeProgressDialog = null;
        windowLoading = null;
    }
}
