/*
 * lastClickTime is a single static value shared by every caller, so isFastClick throttles all
 * click sources together.
 */
package com.i500m.i500social.components.step.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * 计步用的小工具：某天零点的时间戳（也是当天步数记录的 id）、千位分隔、防连点、把界面存成图片
 */
public class StepUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 今天零点的毫秒数
     */
    public static long getTimesmorning() {
        return getDateZero(new Date());
    }

    /**
     * 给定那天零点的毫秒数
     */
    public static long getDateZero(Date date) {
        // Calendar.getInstance uses the default time zone, so this is local midnight, and the same
        // instant can map to different values in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 整数部分每三位加一个逗号，如 "12345" 为 "12,345"
     */
    public static String addComma(String number) {
        int end = number.indexOf('.');
        if (end < 0) {
            end = number.length();
        }
        // A leading minus is skipped, so "-123456" becomes "-123,456" and not "-,123,456".
        int start = number.startsWith("-") ? 1 : 0;
        StringBuilder sb = new StringBuilder(number);
        // Commas are inserted from the right so earlier indices stay valid. For "1234567.89", end
        // is 7 and commas go in at 4 and then 1, giving "1,234,567.89".
        for (int i = end - 3; i > start; i -= 3) {
            sb.insert(i, ',');
        }
        return sb.toString();
    }

    /**
     * True when at least a second has passed since the last accepted click; only then does the
     * click count.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call returns true. Rejected clicks do not move
        // the timer.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * 把已经布局好的 view 画成一张图
     */
    public static Bitmap convertViewToBitmap(View view) {
        // createBitmap rejects a zero width or height, so a view that has not been laid out yields
        // a 1×1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把图存成 path + name 的 png，目录不在就建
     */
    public static void saveMyBitmap(Bitmap bitmap, String path, String name) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, name));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Failures are printed and swallowed, so the caller gets no sign that the file was not
            // written.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
