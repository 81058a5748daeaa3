/*
 * Shows a centered RxToast from any thread. On the main thread it shows the toast at once; from
 * any other thread it posts the call to a Handler on the main looper.
 */
package com.fentebex.core.widget.toast;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.mivoza.rxtoast.RxToast;

public class ToastUtil {
    /**
     * One shared Handler bound to the main looper carries calls that come from background threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 居中显示，可在任意线程调用
     */
    public static void showCenterToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            RxToast.show(msg, Gravity.CENTER);
        } else {
            handler.post(() -> RxToast.show(msg, Gravity.CENTER));
        }
    }
}
