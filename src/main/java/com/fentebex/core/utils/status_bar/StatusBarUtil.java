/*
 * Status bar styling for activities. Both methods let the window draw the bar background and
 * request dark status bar icons. setStatusBg fills the bar with the app color, while
 * setLightModeFull makes the bar transparent and lays content out beneath it.
 */
package com.fentebex.core.utils.status_bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.fentebex.core.R;

public class StatusBarUtil {

    /**
     * 设置应用统一的状态栏颜色
     */
    public static void setStatusBg(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.core_status_bar));
        // Setting this value replaces any other system UI visibility flags already on the decor
        // view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 全屏浅色模式：内容延伸到透明状态栏下，状态栏图标为深色
     */
    public static void setLightModeFull(Activity activity) {
        // A null activity returns without any change.
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
