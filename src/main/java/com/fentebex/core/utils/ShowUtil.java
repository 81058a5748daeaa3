/*
 * Holds the application context for UI helpers. initialize must run first, otherwise getContext
 * returns null.
 */
package com.fentebex.core.utils;

import android.content.Context;

/**
 * 保存应用 Context，供界面工具使用
 */
public class ShowUtil {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
