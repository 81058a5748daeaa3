/*
 * Checks whether a deadline string is still in the future. An unparsable deadline becomes 0 and so
 * counts as already passed.
 */
package com.fentebex.core.utils;

public class TimeUtils {
    /**
     * 截止时间(yyyy-MM-dd HH:mm:ss)未到返回 true
     */
    public static boolean compareToDate(String endDate) {
        return TimeUtil.dateToStamp(endDate, "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis();
    }
}
