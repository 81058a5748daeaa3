/*
 * Parses date strings to millisecond timestamps and exposes the current time.
 */
package com.fentebex.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {
    /**
     * 时间字符串转毫秒时间戳，解析失败返回 0
     */
    public static long dateToStamp(String date, String pattern) {
        try {
            // A null date or pattern throws NullPointerException, which is caught together with
            // parse errors, so both return 0. Parsing uses the default locale.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
