/*
 * Sends JPush broadcasts through Shells and checks where the app goes. A tap on a cold app carries
 * the extras JSON through the login screen into the home intent, and the home then starts the
 * target screen. A tap while home is open is routed back to the running home by newIntent, which
 * starts the screen for each push type. Picture messages show a dialog on the home, at once in the
 * foreground or when it resumes. In the warm tests home() runs first, so the intents it started
 * are drained before nextStarted() is read.
 */
package com.fentebex.home.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.report.ReportHomeActivity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A tapped push opens the app and then its screen; a picture push shows the home dialog. */
public class PushTest extends AppTest {


    /**
     * Builds the push extras: a type code and a data payload that is itself JSON text, nested as a
     * string value.
     */
    private static String extras(String type, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("data", data);
        return o.toString();
    }

    /** Logs in and creates the home screen from the intent the login screen sent. */
    @SuppressWarnings("unchecked")
    private ActivityController<? extends HomeActivity> home(String user, boolean report) throws Exception {
        // The agreement flag is set before the login screen opens so login can go on to the home.
        SharePreferenceUtil.setBoolean("is_agreement", true);
        Intent intent = login(open(LoginActivity.class, null), user, "123456", report);
        // The home class is read from the intent, because report users land on a different home
        // class than surveyers.
        Class<? extends HomeActivity> cls = (Class<? extends HomeActivity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends HomeActivity> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        // Drains every intent started during setup, so the next nextStarted() in a test returns
        // only what the push caused.
        while (nextStarted() != null) {
        }
        return c;
    }

    /** Taps a notification while the home is open: the app starts its home, which Android hands to the running one (singleTask). */
    private Intent tapWhileOpen(ActivityController<? extends HomeActivity> home, String extras) {
        Shells.tapNotification(extras);
        Intent started = nextStarted();
        // The tap must target the class of the home already running; newIntent then hands the
        // intent to that instance instead of creating a second one.
        assertEquals(home.get().getClass().getName(), started.getComponent().getClassName());
        home.newIntent(started);
        // Runs the work the home posts while handling the new intent, so any screen it starts is
        // recorded; null comes back when nothing starts.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void tappedNotificationOpensTheAppThenItsScreen() {
        String extras = extras("103", "{\"taskId\":101,\"projectId\":1,\"projectContractNo\":\"HT2026001\",\"projectName\":\"城市文明测评项目\"}");
        Shells.tapNotification(extras);
        Intent open = nextStarted();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        // The extras reach the login screen unchanged so they can be passed on after login.
        assertEquals(extras, open.getStringExtra("push_extras"));

        SharePreferenceUtil.setBoolean("is_agreement", true);
        Intent home = login(launch(open), "surveyer", "123456", false);
        assertEquals(extras, home.getStringExtra("push_extras"));
        launch(home);
        Intent target = nextStarted();
        // Only the simple class name is compared: the regex drops everything up to the last dot.
        assertEquals("TaskAllListActivity", target.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(101L, target.getLongExtra("taskId", 0));
        assertEquals("HT2026001", target.getStringExtra("projectContractNo"));
    }

    @Test
    public void notificationTappedWhileLoggedInOpensEachTypesScreenFromTheOpenHome() throws Exception {
        // Each row holds the push type, its data JSON, the expected simple class name, one extra
        // to check and that extra's expected value as text; type 999 expects no screen. Some
        // fields are renamed on the way, e.g. type 105 sends projectSampleId 5002 and is checked
        // under sampleId.
        String[][] cases = {
                {"101", "{\"noticeId\":5,\"title\":\"项目公告\"}", "H5Activity", "title", "项目公告"},
                {"102", "{\"noticeId\":6,\"noticeTitle\":\"系统公告\"}", "H5Activity", "title", "系统公告"},
                {"103", "{\"taskId\":101,\"projectId\":1,\"projectName\":\"城市文明测评项目\"}", "TaskAllListActivity", "projectId", "1"},
                {"104", "{\"taskId\":61,\"projectName\":\"滨江花园\"}", "EmployeeTaskAllListActivity", "projectName", "滨江花园"},
                {"105", "{\"taskId\":101,\"projectSampleId\":5002}", "SampleAllListActivity", "sampleId", "5002"},
                {"106", "{\"taskId\":62,\"projectName\":\"滨江花园\"}", "EmployeeTaskAllListActivity", "taskId", "62"},
                {"107", "{\"taskId\":101,\"surveyTaskReportId\":7}", "TaskFeedBackRecordListActivity", "surveyTaskReportId", "7"},
                {"108", "{\"customerTaskId\":604}", "CorrectiveFeedBackDetailsActivity", "customerTaskId", "604"},
                {"109", "{\"taskId\":101,\"projectSampleId\":5003}", "SampleAllListActivity", "sampleId", "5003"},
                {"110", "{\"messageFeedbackId\":1}", "FeedBackRecordActivity", "messageFeedbackId", "1"},
                {"999", "{\"taskId\":1}", null, null, null},
        };
        ActivityController<? extends HomeActivity> home = home("surveyer", false);
        String token = SharePreferenceUtil.getString("token");
        for (String[] c : cases) {
            Intent target = tapWhileOpen(home, extras(c[0], c[1]));
            if (c[2] == null) {
                assertNull("type " + c[0] + " opens nothing", target);
                continue;
            }
            assertNotNull("type " + c[0], target);
            assertEquals("type " + c[0], c[2], target.getComponent().getClassName().replaceAll(".*\\.", ""));
            // String.valueOf makes numeric and text extras comparable, so a number 1 and the text
            // "1" both match.
            assertEquals("type " + c[0], c[4], String.valueOf(target.getExtras().get(c[3])));
        }
        // Handling the taps must not end the session; the non-empty check keeps this comparison
        // from passing on two empty tokens.
        assertEquals("the session is kept", token, SharePreferenceUtil.getString("token"));
        assertFalse(token.isEmpty());
    }

    @Test
    public void reportUsersNotificationReachesTheOpenReportHome() throws Exception {
        // The report flag logs in as a report user, whose home is ReportHomeActivity and whose
        // stored userType is 2.
        ActivityController<? extends HomeActivity> home = home("report", true);
        Intent target = tapWhileOpen(home, extras("101", "{\"noticeId\":5,\"title\":\"项目公告\"}"));
        assertEquals(ReportHomeActivity.class, home.get().getClass());
        assertEquals("项目公告", target.getStringExtra("title"));
        assertEquals(2, SharePreferenceUtil.getInt("userType"));
    }

    /**
     * Builds a picture message whose image is served by the mock server; jumpType decides whether
     * tapping the image opens jumpUrl.
     */
    private String pic(int jumpType) {
        return "{\"picUrl\":\"" + server.mainUrl() + "uploads/banner1.png\",\"jumpType\":" + jumpType
                + ",\"jumpUrl\":\"https://www.platform.example/activity/1\",\"title\":\"活动推荐\"}";
    }

    @Test
    public void picturePushShowsTheDialogAndOpensItsPage() throws Exception {
        HomeActivity home = home("surveyer", false).get();
        Shells.customMessage(pic(1));
        settle();
        View dialog = dialogView(home);
        assertNotNull(dialog);
        // The stored pending picture message is empty once the dialog has been shown.
        assertEquals("", SharePreferenceUtil.getString("push_img_message"));
        // With jumpType 1 the image opens an H5 screen with the jump URL and title, and the dialog
        // closes.
        dialog.findViewById(R.id.iv).performClick();
        settle();
        Intent h5 = nextStarted();
        assertEquals("H5Activity", h5.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("https://www.platform.example/activity/1", h5.getStringExtra("url"));
        assertEquals("活动推荐", h5.getStringExtra("title"));
        assertNull(dialogView(home));
    }

    @Test
    public void picturePushWhileAwayShowsOnReturnAndJumpTypeZeroStays() throws Exception {
        ActivityController<? extends HomeActivity> home = home("surveyer", false);
        // The home is stopped before the message arrives, so no dialog may appear until it
        // resumes.
        home.pause().stop();
        Shells.customMessage(pic(0));
        settle();
        assertNull(dialogView(home.get()));
        home.restart().start().resume();
        settle();
        View dialog = dialogView(home.get());
        assertNotNull(dialog);
        dialog.findViewById(R.id.iv).performClick();
        settle();
        // With jumpType 0 a tap on the image starts nothing and leaves the dialog open; only the
        // close button dismisses it.
        assertNull(nextStarted());
        assertNotNull(dialogView(home.get()));
        dialog.findViewById(R.id.close).performClick();
        settle();
        assertNull(dialogView(home.get()));
    }
}
