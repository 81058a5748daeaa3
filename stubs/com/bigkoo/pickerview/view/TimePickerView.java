// Stand-in for Android-PickerView 4.x (not served, JitPack only): show() opens a dialog with the selected time
// (now) and 取消 / 确定; 确定 (or returnData()) hands that time to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private static final String[] PARTS = {"yyyy年", "MM月", "dd日", " HH时", "mm分", "ss秒"};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final boolean outSideCancelable;
    private final String title;
    private Calendar date = Calendar.getInstance();
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean outSideCancelable, String title) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.outSideCancelable = outSideCancelable;
        this.title = title;
    }

    /**
     * Unlike the real picker, there are no wheels to change the time, so 确定 always reports the
     * time set when this view was built.
     */
    public void show() {
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < PARTS.length; i++) {
            if (type[i]) {
                pattern.append(PARTS[i]);
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(new SimpleDateFormat(pattern.toString().trim(), Locale.CHINA).format(date.getTime()))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (DialogInterface d, int which) -> returnData())
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void returnData() {
        if (listener != null) {
            // The view is always null here; the real picker passes the clicked view.
            listener.onTimeSelect(date.getTime(), null);
        }
    }
}
