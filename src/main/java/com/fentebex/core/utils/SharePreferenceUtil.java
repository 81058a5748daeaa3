/*
 * Typed get and set helpers over one private preferences file named app_config, opened from the
 * application context on every call. Missing keys read as false, 0, 0L or an empty string, except
 * with getIntDefault, which takes its own default. Writes use apply, so they are saved in the
 * background and report no result.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentebex.core.app.BaseApplication;

public class SharePreferenceUtil {
    private static final String FILE_NAME = "app_config";

    private static SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        // apply returns at once, and a read straight afterwards already sees the new value in
        // memory.
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static int getIntDefault(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
