// Stand-in for the com.six.fastlibrary library, which cannot be had here: the members the app calls.
package com.six.fastlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";

    /** A server time ("yyyy-MM-dd HH:mm:ss", maybe with ".0" after it) in epoch milliseconds; 0 if unreadable. */
    public static long getTimeLong(String time) {
        try {
            return new SimpleDateFormat(FORMAT_LONG, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A server time shown in full, without the ".0" it may carry. */
    public static String formatStringFull(String time) {
        long millis = getTimeLong(time);
        return millis == 0 ? "" : format(new Date(millis), FORMAT_LONG);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
