/*
 * Tests the face search, face-and-ID verification and face enrolment screens, each opened by
 * router path after logging in as "surveyer". `shoot` presses the shutter and waits until the
 * camera activity finishes or a new toast appears, so a failed match ends the wait instead of
 * hanging. `capture` serves screens that start the camera for a result: it launches the camera
 * from the caller's pending intent, shoots, and hands the result code and intent back to the
 * caller with `receiveResult`. The outcomes are checked through toasts, the extras of the next
 * started intent, or the server store.
 */
package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.home.R;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Face search, face capture for a caller, ID-card capture, verify, enrol, the result page.
 * The camera stand-in takes a grey picture; the server matches it against its seed people's images.
 */
public class FaceTest extends AppTest {
    private Activity open(String path) {
        loginAs("surveyer", false);
        ARouter.getInstance().build(path).navigation();
        return launch(nextStarted());
    }

    /** Takes the picture and waits until the screen moves on (result, next screen or a message). */
    private void shoot(Activity camera) {
        // The count is taken before the tap, so only a toast raised by this shot ends the wait.
        int toasts = ShadowToast.shownToastCount();
        camera.findViewById(R.id.takePhoto).performClick();
        waitFor(() -> camera.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // Settling after the wait lets the work posted by the result or the toast run before the
        // caller asserts.
        settle();
    }

    /** Runs the capture screen a caller started for a result and hands its result back. */
    private void capture(Activity caller) {
        // Takes the intent the caller passed to startActivityForResult. The tap that opens the
        // camera must therefore happen before `capture` is called.
        Intent req = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity camera = open(classOf(req), req);
        settle();
        shoot(camera);
        // A shot that only raised a toast fails here, instead of passing an empty result back to
        // the caller.
        assertTrue(camera.isFinishing());
        shadowOf(caller).receiveResult(req, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        settle();
    }

    /**
     * Loads the activity class named in the intent's component so `open` can launch it. A name
     * that cannot be loaded turns into an assertion failure instead of a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void faceSearchFindsTheSeedPersonAndShowsTheResult() {
        Activity face = open("/home/common/FaceRecognitionActivity");
        shoot(face);
        // The success page is only started here. Its title is read from the intent before `launch`
        // builds the page.
        Intent ok = shadowOf(face).getNextStartedActivity();
        assertEquals("人脸识别成功", ok.getStringExtra("title"));
        Activity result = launch(ok);
        String t = allText(result);
        assertTrue(t, t.contains("结果") && t.contains("人脸识别成功") && t.contains("姓名：赵文博\n身份证号：110101199003071234"));
        click(result, "返回");
        assertTrue(result.isFinishing());
    }

    @Test
    public void unknownFaceIsReported() {
        // With the first face person removed from the store, the shot matches nobody and a toast
        // reports it.
        server.store().list("facePersons").remove(0);
        Activity face = open("/home/common/FaceRecognitionActivity");
        shoot(face);
        assertEquals("未找到匹配的人脸", lastToast());
    }

    @Test
    public void verifyMatchesFaceWithIdCard() {
        Activity v = open("/home/common/VerifyFaceIdcardActivity");
        // Submitting before each capture checks the order of the messages: the face is asked for
        // first, then the ID card.
        click(v, "提交");
        assertEquals("请拍摄人脸", lastToast());
        v.findViewById(R.id.iv_face).performClick();
        capture(v);
        click(v, "提交");
        assertEquals("请拍摄身份证", lastToast());
        v.findViewById(R.id.iv_idcard).performClick();
        capture(v);
        click(v, "提交");
        Intent ok = shadowOf(v).getNextStartedActivity();
        assertEquals("身份认证成功", ok.getStringExtra("title"));
        // The content begins with the matched name and ID number. A similarity figure follows, and
        // its exact value is not checked.
        assertTrue(ok.getStringExtra("content"), ok.getStringExtra("content").startsWith("姓名：赵文博\n身份证号：110101199003071234\n人证相似度："));
    }

    @Test
    public void enrolFillsFromIdCardAndAddsTheFace() {
        // The enrol screen is opened with camera permission already granted.
        Ui.grantCamera(true);
        Activity a = open("/home/common/AddFaceActivity");
        click(a, "提交");
        assertEquals("请识别身份证或补全个人信息", lastToast());
        click(a, "采集");
        // The collect button opens a dialog offering ID-card or face capture. The entry tapped
        // decides which capture runs.
        click(Ui.dialogRoot(), "身份证识别");
        capture(a);
        EditText name = a.findViewById(R.id.et_name), id = a.findViewById(R.id.et_id);
        assertEquals("赵文博", name.getText().toString());
        assertEquals("北京市东城区景山前街4号", ((EditText) a.findViewById(R.id.et_address)).getText().toString());
        // The fields filled from the ID card stay editable, and the edited name and number are
        // what get enrolled.
        name.setText("周晓雨");
        id.setText("110105199511200021");
        click(a, "提交");
        assertEquals("请采集人脸", lastToast());
        click(a, "采集");
        click(Ui.dialogRoot(), "人脸识别");
        capture(a);
        click(a, "提交");
        JsonObject p = server.store().find("facePersons", "idNumber", "110105199511200021");
        assertEquals("周晓雨", p.get("userName").getAsString());
        // The uploaded face is stored as a URL under the server's uploads path.
        assertTrue(p.get("faceImage").getAsString().startsWith(server.mainUrl() + "uploads/"));
        assertEquals("姓名：周晓雨", shadowOf(a).getNextStartedActivity().getStringExtra("content"));
    }
}
