/*
 * Converts dp to pixels and reads the screen size in pixels.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 5 dp at density 2.75 is 13.75, which
        // plus 0.5 gives 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽高 {width, height}
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
