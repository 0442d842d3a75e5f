/*
 * Converts between display strings, Date values and timestamps in seconds. The private parse()
 * accepts either a 9 to 11 digit seconds string or one of PATTERNS, and it feeds getTimes,
 * formatDate and compareToCurTime. fromSeconds and format serve the output side. Each call builds
 * a new SimpleDateFormat, which uses the device's default time zone.
 */
package com.i500m.i500social.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的解析、格式化和相对时间显示。接口中的时间戳为秒。
 */
public class DateUtil {

    /**
     * Order matters: parse(String) may accept just a prefix of the text, so trying "yyyy-MM-dd"
     * first would silently drop the time part.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** 当前时间，"yyyy-MM-dd HH:mm:ss"。 */
    public static String getTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** 当前时间，"yyyy-MM-dd HH:mm:ss"。 */
    public static String getCurrentTime() {
        return getTime();
    }

    /**
     * 选择器给出的 "yyyy年MM月dd日HH时mm分" 转为秒级时间戳；无法解析时为 ""。
     */
    public static String getTime(String userTime) {
        try {
            // Date.getTime is in milliseconds, so dividing by 1000 gives seconds. A null input
            // throws NullPointerException, which is also turned into "".
            return String.valueOf(new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINA).parse(userTime).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 格式（也接受到分或到日）的时间转为秒级时间戳；无法解析时为 ""。
     */
    public static String getTimes(String time) {
        Date date = parse(time);
        return date == null ? "" : String.valueOf(date.getTime() / 1000);
    }

    /** 秒级时间戳转为 "yyyy-MM-dd HH:mm"；不是数字时为 ""。 */
    public static String getStrTime(String seconds) {
        return fromSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    /** 秒级时间戳转为 "yyyy-MM-dd"；不是数字时为 ""。 */
    public static String getStrTime2(String seconds) {
        return fromSeconds(seconds, "yyyy-MM-dd");
    }

    /**
     * 相对时间：刚刚、n分钟前、n小时前、昨天 HH:mm；更早的今年内为 "MM-dd"，往年为 "yyyy-MM-dd"。null 为 ""。
     */
    public static String formationDate(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A date in the future gives a negative diff and also ends up here.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            // Integer division floors the result, so 119 seconds gives "1分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Under 24 hours on the same day-of-year means the date is still today, so 90 minutes ago
        // gives "1小时前". A time from before midnight skips to the yesterday check.
        if (diff < 24 * 60 * 60 * 1000L && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls back the year as well, so this check still works on the first day of
        // a year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(date, "HH:mm");
        }
        return format(date, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * 接口给出的时间（"yyyy-MM-dd HH:mm:ss" 等格式）显示为相对时间；无法解析时原样返回。
     */
    public static String formatDate(String time) {
        Date date = parse(time);
        // Null gives "", and text that cannot be parsed is returned unchanged.
        return date == null ? (time == null ? "" : time) : formationDate(date);
    }

    /**
     * 当前时间与给出时间比较：当前时间已过（到期）时大于 0，相同为 0，未到为负；无法解析时为 0。
     */
    public static int compareToCurTime(String time) {
        Date date = parse(time);
        // Date.compareTo returns -1, 0 or 1.
        return date == null ? 0 : new Date().compareTo(date);
    }

    /**
     * 某年某月（1 至 12）的天数。
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 are set.
        // month - 1 is needed because Calendar months start at 0. February of a leap year gives
        // 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // A 9 to 11 digit string is taken as seconds and multiplied by 1000. A longer millisecond
        // value falls through to the patterns, fails them and gives null.
        if (time.matches("\\d{9,11}")) {
            return new Date(Long.parseLong(time) * 1000);
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException e) {
                // 试下一种格式
            }
        }
        return null;
    }

    private static String fromSeconds(String seconds, String pattern) {
        try {
            // Trimming lets padded numbers through, and a null input throws NullPointerException,
            // which is caught below.
            return format(new Date(Long.parseLong(seconds.trim()) * 1000), pattern);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
