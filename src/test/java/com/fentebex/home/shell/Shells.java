package com.fentebex.home.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Helpers of the shell tests: push delivery. */
public final class Shells {
    private Shells() {
    }

    /** JPush's broadcast for a tapped notification carrying extras. */
    public static void tapNotification(String extras) {
        deliver(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    /** JPush's broadcast for a custom message. */
    public static void customMessage(String message) {
        deliver(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, message));
    }

    private static void deliver(Intent intent) {
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
