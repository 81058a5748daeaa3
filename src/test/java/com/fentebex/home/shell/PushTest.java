package com.fentebex.home.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** P1/P2: a tapped push opens the app and then its screen; a picture push shows the home dialog. */
public class PushTest extends AppTest {


    private static String extras(String type, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("data", data);
        return o.toString();
    }

    /** Logs in as the surveyer and creates the home screen from the intent the login screen sent. */
    private ActivityController<HomeActivity> home() {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        Intent intent = Shells.login(this, open(LoginActivity.class, null), "surveyer", "123456", false);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        settle();
        while (nextStarted() != null) {
        }
        return c;
    }

    @Test
    public void tappedNotificationOpensTheAppThenItsScreen() {
        String extras = extras("103", "{\"taskId\":101,\"projectId\":1,\"projectContractNo\":\"HT2026001\",\"projectName\":\"城市文明测评项目\"}");
        Shells.tapNotification(extras);
        Intent open = nextStarted();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(extras, open.getStringExtra("push_extras"));

        SharePreferenceUtil.setBoolean("is_agreement", true);
        Intent home = Shells.login(this, launch(open), "surveyer", "123456", false);
        assertEquals(extras, home.getStringExtra("push_extras"));
        launch(home);
        Intent target = nextStarted();
        assertEquals("TaskAllListActivity", target.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(101L, target.getLongExtra("taskId", 0));
        assertEquals("HT2026001", target.getStringExtra("projectContractNo"));
    }

    @Test
    public void eachPushTypeOpensItsScreenWithItsExtras() {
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
        ActivityController<HomeActivity> home = home();
        for (String[] c : cases) {
            home.newIntent(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                    .putExtra("push_extras", extras(c[0], c[1])));
            shadowOf(Looper.getMainLooper()).idle();
            Intent target = nextStarted();
            if (c[2] == null) {
                assertNull("type " + c[0] + " opens nothing", target);
                continue;
            }
            assertNotNull("type " + c[0], target);
            assertEquals("type " + c[0], c[2], target.getComponent().getClassName().replaceAll(".*\\.", ""));
            assertEquals("type " + c[0], c[4], String.valueOf(target.getExtras().get(c[3])));
        }
    }

    private String pic(int jumpType) {
        return "{\"picUrl\":\"" + server.mainUrl() + "uploads/banner1.png\",\"jumpType\":" + jumpType
                + ",\"jumpUrl\":\"https://www.platform.example/activity/1\",\"title\":\"活动推荐\"}";
    }

    @Test
    public void picturePushShowsTheDialogAndOpensItsPage() {
        HomeActivity home = home().get();
        Shells.customMessage(pic(1));
        settle();
        View dialog = dialogView(home);
        assertNotNull(dialog);
        assertEquals("", SharePreferenceUtil.getString("push_img_message"));
        dialog.findViewById(R.id.iv).performClick();
        settle();
        Intent h5 = nextStarted();
        assertEquals("H5Activity", h5.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("https://www.platform.example/activity/1", h5.getStringExtra("url"));
        assertEquals("活动推荐", h5.getStringExtra("title"));
        assertNull(dialogView(home));
    }

    @Test
    public void picturePushWhileAwayShowsOnReturnAndJumpTypeZeroStays() {
        ActivityController<HomeActivity> home = home();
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
        assertNull(nextStarted());
        assertNotNull(dialogView(home.get()));
        dialog.findViewById(R.id.close).performClick();
        settle();
        assertNull(dialogView(home.get()));
    }
}
