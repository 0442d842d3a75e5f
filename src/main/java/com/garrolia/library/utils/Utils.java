/*
 * Static helpers for four jobs: a foreground check on the app's own process, formatting byte
 * counts as B, KB, MB or GB text, testing whether a TextView's last line is ellipsized, and
 * shortening a title before inserting it into an HTML string resource. The formatters use the
 * shared one-decimal DECIMAL_FORMAT unless the caller passes its own DecimalFormat. The auto
 * variants choose the largest 1024-based unit that fits at least once.
 */
package com.garrolia.library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.util.Log;
import android.widget.TextView;

import com.garrolia.library.R;
import com.x91tec.appshelf.components.AppHook;

import java.text.DecimalFormat;
import java.util.List;

public class Utils {
  /**
   * The "0.0" pattern always prints exactly one decimal, so 1.5 stays 1.5 and 2 becomes 2.0.
   */
  static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");

  /**
   * Titles longer than MAX_LENGTH + 1 characters are cut down to MAX_LENGTH characters.
   */
  private static final int MAX_LENGTH = 4;

  public static boolean isBackground(Context context) {

    ActivityManager activityManager = (ActivityManager) context
            .getSystemService(context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
            .getRunningAppProcesses();
    // Scans the running processes for the one whose name equals the package name. If none matches,
    // the loop ends and the method returns false, the same as foreground.
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
      if (appProcess.processName.equals(context.getPackageName())) {
        Log.i(context.getPackageName(), "此appimportace ="
                + appProcess.importance
                + ",context.getClass().getName()=" + context.getClass().getName());
        // Any importance other than IMPORTANCE_FOREGROUND, for example visible or service, counts
        // as background.
        if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
          return true;
        } else {
          Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
          return false;
        }
      }
    }
    return false;
  }
  public static String autoFormatByteStr(long lib, boolean needUnit) {
    return autoFormatByteStr(lib, needUnit, DECIMAL_FORMAT);
  }

  public static String autoFormatByteStr(long lib, boolean needUnit,
                                         DecimalFormat decimalFormat) {
    String result;
    // Integer division selects the unit when lib holds at least one whole GB, MB or KB. The value
    // is then divided as a double so the fraction survives. For example, 1536 fails the GB and MB
    // tests, passes 1536 / 1024 = 1, and yields 1.5KB.
    if ((lib / (1024 * 1024 * 1024)) > 0) {
      double tmpSize = (Double.valueOf(lib) / (1024 * 1024 * 1024));
      result = decimalFormat.format(tmpSize) + (needUnit ? "GB" : "");
    } else if ((lib / (1024 * 1024)) > 0) {
      double tmpSize = (Double.valueOf(lib) / (1024 * 1024));
      result = decimalFormat.format(tmpSize) + (needUnit ? "MB" : "");
    } else if ((lib / 1024) > 0) {
      double tmpSize = (Double.valueOf(lib) / 1024);
      result = decimalFormat.format(tmpSize) + (needUnit ? "KB" : "");
    } else {
      // Anything below 1024, including zero and negative counts, is printed unscaled with B, so 0
      // gives 0.0B.
      double tmpSize = lib;
      result = decimalFormat.format(tmpSize) + (needUnit ? "B" : "");
    }
    return result;
  }

  /**
   * 根据给定的countSize来确定单位
   *
   */
  public static String autoFormatByteStr(long size, long countSize, boolean needUnit) {
    return autoFormatByteStr(size, countSize, needUnit, DECIMAL_FORMAT);
  }

  /**
   * 根据给定的countSize来确定单位
   *
   */
  public static String autoFormatByteStr(long size, long countSize, boolean needUnit,
                                         DecimalFormat decimalFormat) {
    String result;
    // The unit comes from countSize, and only size is scaled by it, so the part matches the unit
    // of the total. For example, size 512 with countSize 2048 gives 0.5KB.
    if ((countSize / (1024 * 1024 * 1024)) > 0) {
      double tmpSize = (Double.valueOf(size) / (1024 * 1024 * 1024));
      result = decimalFormat.format(tmpSize) + (needUnit ? "GB" : "");
    } else if ((countSize / (1024 * 1024)) > 0) {
      double tmpSize = (Double.valueOf(size) / (1024 * 1024));
      result = decimalFormat.format(tmpSize) + (needUnit ? "MB" : "");
    } else if ((countSize / 1024) > 0) {
      double tmpSize = (Double.valueOf(size) / 1024);
      result = decimalFormat.format(tmpSize) + (needUnit ? "KB" : "");
    } else {
      double tmpSize = size;
      result = decimalFormat.format(tmpSize) + (needUnit ? "B" : "");
    }
    return result;
  }

  /**
   * Returns only the unit that the single-value autoFormatByteStr would append, using the same
   * thresholds.
   */
  public static String autoFormatUnit(long size) {
    return (size / (1024 * 1024 * 1024)) > 0 ? "GB" : ((size / (1024 * 1024)) > 0 ? "MB"
            : ((size / 1024) > 0 ? "KB" : "B"));
  }

  public static String formatByteStr(long lib, boolean needUnit) {
    return formatByteStr(lib, needUnit, DECIMAL_FORMAT);
  }

  public static String formatByteStr(long lib, boolean needUnit,
                                     DecimalFormat decimalFormat) {
    // No scaling is applied, so 2048 gives 2048.0B.
    return decimalFormat.format((double) lib) + (needUnit ? "B" : "");
  }

  public static String formatKBStr(long lib, boolean needUnit) {
    return formatKBStr(lib, needUnit, DECIMAL_FORMAT);
  }

  public static String formatKBStr(long lib, boolean needUnit,
                                   DecimalFormat decimalFormat) {
    // Dividing by 1024.0 forces floating-point division, so 1536 gives 1.5KB instead of 1.0KB.
    return decimalFormat.format(lib / 1024.0) + (needUnit ? "KB" : "");
  }

  public static String formatMBStr(long length, boolean needUnit) {
    return formatMBStr(length, needUnit, DECIMAL_FORMAT);
  }

  public static String formatMBStr(long length, boolean needUnit,
                                   DecimalFormat decimalFormat) {
    // The cast happens before the division so the fraction is kept. The divisor 1024 * 1024 =
    // 1048576 fits easily in an int.
    double tmpSize = ((double) length) / (1024 * 1024);
    String result = decimalFormat.format(tmpSize) + (needUnit ? "MB" : "");
    return result;
  }

  public static float formatMBSize(long length) {
    double tmpSize = ((double) length) / (1024 * 1024);
    return (float) tmpSize;
  }

  public static String formatFloat(float percent) {
    return DECIMAL_FORMAT.format(percent);
  }

  public static final DecimalFormat SPEED_FORMAT = new DecimalFormat("0");

  public static String formatGBStr(long length, boolean needUnit) {
    return formatGBStr(length, needUnit, DECIMAL_FORMAT);
  }

  public static String formatGBStr(long length, boolean needUnit,
                                   DecimalFormat decimalFormat) {
    // The divisor 1024 * 1024 * 1024 = 1073741824 still fits in an int, so it does not overflow.
    double tmpSize = (Double.valueOf(length) / (1024 * 1024 * 1024));
    String result = decimalFormat.format(tmpSize) + (needUnit ? "GB" : "");
    return result;
  }

  public static boolean isEllipsized(TextView textView) {
    boolean ellipsized = false;
    // getLayout is null until the view has been laid out, so before the first layout pass this
    // returns false.
    Layout l = textView.getLayout();
    if (l != null) {
      int lines = l.getLineCount();
      if (lines > 0) {
        // Only the last line is checked, so an ellipsis on any earlier line is not detected.
        if (l.getEllipsisCount(lines - 1) > 0) {
          ellipsized = true;
        }
      }
    }
    return ellipsized;
  }

  /**
   * 返回经过Html format的下载建议Spanned。
   * 如果title长度大于5，那么截取前4个字符，剩余的字符用...表示。
   */
  public static Spanned formatDownloadRecommendTips(String title) {
    int actualLength = 0;
    // A null title keeps length 0, skips truncation, and reaches String.format as null.
    if (title != null) actualLength = title.length();
    // A 5-character title stays whole. From 6 characters on, the title becomes its first 4
    // characters plus "...", so "abcdef" gives "abcd...".
    if (actualLength > MAX_LENGTH + 1) {
      String shortString = title.substring(0, MAX_LENGTH);
      shortString = shortString + "...";
      title = shortString;
    }
    // The format string is read through the app object from AppHook, so no Context parameter is
    // needed. The formatted result is parsed as HTML, so any markup inside the title is
    // interpreted as well.
    String format = AppHook.getApp().getString(R.string.format_download_recommend_tips);
    return Html.fromHtml(String.format(format, title));
  }
}
