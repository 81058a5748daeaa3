package com.fentebex.home.shell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.fentebex.core.widget.EditTextBox;
import com.fentebex.login.R;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Helpers of the shell and login tests: logging in by hand, push delivery. */
public final class Shells {
    private Shells() {
    }

    /** Fills the login screen and taps 登录; answers the intent of the screen it opens (null if none). */
    public static Intent login(AppTest t, LoginActivity login, String name, String password, boolean report) {
        ((RadioGroup) login.findViewById(R.id.radioGroup)).check(report ? R.id.report_user : R.id.sdy_user);
        ((EditTextBox) login.findViewById(R.id.etb_name)).setText(name);
        ((EditTextBox) login.findViewById(R.id.etb_password)).setText(password);
        t.click(login, "登录");
        return t.nextStarted();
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
