/*
 * Builds a modal loading box entirely in code: a vertical, rounded, semi-opaque dark panel that
 * holds a spinner above a white message line, placed inside a titleless Dialog. The dialog cannot
 * be closed by the back key or by an outside touch, so dismiss() is the only way to close it.
 * showWithStatus sets the text and then shows the dialog, and it can be called again while the box
 * is showing to change the message.
 */
package com.fentebex.core.widget.svprogress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentebex.core.utils.Utils;

/**
 * 阻塞式加载提示框
 */
public class SVProgressHUD {
    private final Dialog dialog;
    private final TextView tvMsg;

    public SVProgressHUD(Context context) {
        int pad = Utils.dip2px(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // The panel uses 16dp padding on every side and is at least 100dp wide; the message gets
        // half that padding (8dp) above it to separate it from the spinner.
        content.setPadding(pad, pad, pad, pad);
        content.setMinimumWidth(Utils.dip2px(context, 100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(Utils.dip2px(context, 8));
        content.setBackground(bg);
        content.addView(new ProgressBar(context));
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setPadding(0, pad / 2, 0, 0);
        content.addView(tvMsg);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window background is made transparent so that only the rounded panel is visible, and
        // a dim amount of 0 leaves the screen behind it undimmed; the null check skips both steps
        // when no window is available.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void showWithStatus(String status) {
        tvMsg.setText(status);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
