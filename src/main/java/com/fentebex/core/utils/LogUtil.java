/*
 * Debug, info and error logging behind a global switch that starts on. d and i always use the
 * LogUtil tag, while e can take its own tag.
 */
package com.fentebex.core.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static boolean isLog = true;

    public static void setIsLog(boolean log) {
        isLog = log;
    }

    public static void d(String msg) {
        if (isLog) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (isLog) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isLog) Log.e(tag, String.valueOf(msg));
    }
}
