/*
 * Static helpers for the campaign-release screen. Three methods open a full-screen popup anchored
 * at a view over a dimmed backdrop and return it, so the caller can dismiss it later. Another
 * builds day labels for a month. The rest test whether one time string comes before another, each
 * using its own date format.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.view.PopUpWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReleaseCampaginHelper {

    /**
     * Builds a full-screen PopUpWindow around the given content view, shows it anchored to view
     * and returns it; selectTiem and selectReasons follow the same steps.
     */
    public static PopUpWindow selectAddress(Context context, View LayoutId, View view) {
        PopUpWindow popupWindow = new PopUpWindow(context, LayoutId, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //显示PopupWindow
        popupWindow.showPopupWindows(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.b40000000));
        // The backdrop comes from the b40000000 colour resource and is set after the popup is
        // shown.
        popupWindow.setBackgroundDrawables(dw);

        return popupWindow;
    }

    public static PopUpWindow selectTiem(Context context, View LayoutId, View view) {
        PopUpWindow popupWindow = new PopUpWindow(context, LayoutId, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //显示PopupWindow
        popupWindow.showPopupWindows(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.b40000000));
        popupWindow.setBackgroundDrawables(dw);
        return popupWindow;
    }

    public static PopUpWindow selectReasons(Context context, View LayoutId, View view) {
        PopUpWindow popupWindow = new PopUpWindow(context, LayoutId, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //显示PopupWindow
        popupWindow.showPopupWindows(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.b40000000));
        popupWindow.setBackgroundDrawables(dw);

        return popupWindow;
    }


    /**
     * The array length and the loop bound both come from DateUtil.getDaysOfMonth, and the loop
     * calls it again on each pass. A 30-day month gives "1日" through "30日".
     */
    public static String[] getDays(int year, int month) {
        String[] days = new String[DateUtil.getDaysOfMonth(year, month)];

        for (int i = 1; i < DateUtil.getDaysOfMonth(year, month) + 1; i++) {
            days[i - 1] = i + "日";
        }
        return days;
    }

    /**
     * Parses both strings with a fresh SimpleDateFormat using the year-month-day,
     * hour-minute-second pattern with Chinese unit characters, in the default locale and time
     * zone.
     */
    public static boolean compareTime(String timea, String timeb) {
        boolean state = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        try {
            Date d1 = df.parse(timea);
            Date d2 = df.parse(timeb);
            // The test is strictly before, so equal times return false. A parse failure also
            // returns false, after the stack trace is printed.
            if (d1.before(d2)) {
                state = true;

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * Same as compareTime, but the pattern stops at minutes, so a string that includes seconds is
     * parsed only up to the minutes.
     */
    public static boolean compareTime2(String timea, String timeb) {
        boolean state = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        try {
            Date d1 = df.parse(timea);
            Date d2 = df.parse(timeb);
            if (d1.before(d2)) {
                state = true;

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return state;
    }
    /**
     * Same comparison for the hyphen-and-colon "yyyy-MM-dd HH:mm:ss" form.
     */
    public static boolean compareTime1(String timea, String timeb) {
        boolean state = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(timea);
            Date d2 = df.parse(timeb);
            if (d1.before(d2)) {
                state = true;

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return state;
    }
}
