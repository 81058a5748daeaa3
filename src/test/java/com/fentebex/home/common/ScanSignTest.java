/*
 * Tests the scan screen reached from the report inspection tab, and the hand-written signature
 * screen. The scan view's `scan` method is fed text directly. A link starts H5Activity with that
 * URL and closes the scanner, while other content gives a toast and starts nothing. The signature
 * test draws one stroke with touch events, saves it, and checks the returned file path and the
 * result code.
 */
package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fentebex.core.widget.SignatureView;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.testing.AppTest;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;

import java.io.File;

/** Scan (from the report inspection tab), hand-written signature. */
public class ScanSignTest extends AppTest {
    private Activity openScan() {
        // Camera permission is granted before logging in, so the scan screen opens with it already
        // in place.
        Ui.grantCamera(true);
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "巡检");
        click(home, "巡检反馈");
        return launch(nextStarted());
    }

    @Test
    public void scannedLinkOpensInH5() {
        Activity s = openScan();
        assertTrue(allText(s).contains("扫一扫"));
        // The scanned text is injected into the scan view; no camera frame is involved.
        Ui.first(s.getWindow().getDecorView(), RemoteView.class).scan("https://www.platform.example/inspect/feedback?id=101");
        settle();
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("H5Activity"));
        assertEquals("https://www.platform.example/inspect/feedback?id=101", i.getStringExtra("url"));
        assertTrue(s.isFinishing());
    }

    @Test
    public void otherContentIsRefused() {
        Activity s = openScan();
        RemoteView cam = Ui.first(s.getWindow().getDecorView(), RemoteView.class);
        click(s, "手电筒");
        cam.scan("ABC-123");
        settle();
        assertEquals("暂不支持扫码内容：ABC-123", lastToast());
        // nextStarted gives null here, which shows the refused content started no screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void signatureIsSavedAndReturned() {
        // A plain Activity is opened first to act as the caller SignActivity is launched from.
        Activity caller = open(Activity.class, null);
        SignActivity s = launch(new Intent(caller, SignActivity.class));
        assertTrue(allText(s).contains("手写签名"));
        SignatureView v = Ui.first(s.getWindow().getDecorView(), SignatureView.class);
        // One stroke is drawn: down, move and up events sharing downTime t, with event times 10 ms
        // apart.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
        click(s, "保存签名");
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        File f = new File(shadowOf(s).getResultIntent().getStringExtra("path"));
        // The saved file must be non-empty and sit in a directory named "signature".
        assertTrue(f.getPath(), f.length() > 0 && f.getParentFile().getName().equals("signature"));
        assertTrue(s.isFinishing());
    }
}
