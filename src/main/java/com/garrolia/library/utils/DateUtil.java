package com.garrolia.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text.
 */
public class DateUtil {

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Now in milliseconds since 1970, as text. */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
