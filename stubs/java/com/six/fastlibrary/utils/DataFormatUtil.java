// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataFormatUtil {
    /** A duration in seconds as "mm分ss秒", with hours in front when there are any. */
    public static String timeFormat(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d小时%02d分%02d秒", h, m, s)
                : String.format(Locale.CHINA, "%02d分%02d秒", m, s);
    }

    /** A duration in seconds as "HH:mm:ss". */
    public static String timeFormat1(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A distance with two decimals. */
    public static String distanceFormat(double distance) {
        return String.format(Locale.CHINA, "%.2f", distance);
    }

    /** An amount in fen as yuan with two decimals. */
    public static String moneyFormat(double fen) {
        return String.format(Locale.CHINA, "%.2f", fen / 100);
    }

    /** A time of day in milliseconds as "HH:mm:ss". */
    public static String getHMS(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
