/*
 * Time helpers that format epoch milliseconds as yyyy-MM-dd HH:mm in the default zone and locale,
 * or format the current time the same way.
 */
package com.ixrotra.tool172.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    public static String formatDateTime(long time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; for
        // example, 0 in a UTC zone gives 1970-01-01 00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String getCurrentDate() {
        return formatDateTime(currentDateParserLong());
    }

    /** The current time in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
