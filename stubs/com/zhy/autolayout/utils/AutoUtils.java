// Stand-in for AutoLayout's scaler: px sizes written for a design width are scaled to the screen
// width. The design width is the manifest meta-data "design_width_in_px"; without it the scale is 1.
// Each view is scaled once.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    private static final Map<View, Boolean> SIZED = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());
    private static final Map<View, Boolean> SPACED = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());
    private static Float scale;

    static float scale(Context context) {
        if (scale == null) {
            int design = 0;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    design = info.metaData.getInt("design_width_in_px", 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // no meta-data: no scaling
            }
            // Heights, like widths, are scaled here by screen width over design width. AutoLayout
            // itself reads design_width and design_height and scales vertical sizes by screen
            // height over design height.
            scale = design > 0 ? (float) context.getResources().getDisplayMetrics().widthPixels / design : 1f;
        }
        return scale;
    }

    private static int px(int value, float s) {
        return value > 0 ? Math.max(1, Math.round(value * s)) : value;
    }

    /** Scales the view's width, height and text size. */
    public static void autoSize(View view) {
        if (SIZED.put(view, true) != null) {
            return;
        }
        float s = scale(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = px(lp.width, s);
            lp.height = px(lp.height, s);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * s);
        }
    }

    /** autoSize, plus padding and margins. */
    public static void auto(View view) {
        autoSize(view);
        if (SPACED.put(view, true) != null) {
            return;
        }
        float s = scale(view.getContext());
        view.setPadding(px(view.getPaddingLeft(), s), px(view.getPaddingTop(), s), px(view.getPaddingRight(), s), px(view.getPaddingBottom(), s));
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            mp.setMargins(px(mp.leftMargin, s), px(mp.topMargin, s), px(mp.rightMargin, s), px(mp.bottomMargin, s));
        }
    }
}
