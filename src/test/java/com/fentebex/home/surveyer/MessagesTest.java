/*
 * Exercises the message screens reached from the message and me tabs: each list is opened, a row
 * is clicked, and the test checks both the server side and the screen that gets started. Clicking
 * a message is expected to set its userMessages status to "1" on the server and to hide its unread
 * marker. The started intent must carry the ids the next screen needs. The last test follows a
 * task message into the filtered task list and claims the task.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.home.surveyer.message.audit.AuditMessageListActivity;
import com.fentebex.home.surveyer.message.projetc_notices.ProjectNoticeListActivity;
import com.fentebex.home.surveyer.message.task.TaskMessageListActivity;
import com.fentebex.home.surveyer.task.sample.SampleAllListActivity;
import com.fentebex.home.surveyer.task.taskh5.TaskH5Activity;
import com.fentebex.home.surveyer.task.tasklist.TaskAllListActivity;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.Store;

/** Audit messages, project notices, assigned-task messages, the task list a message opens. */
@Config(qualifiers = "h1000dp")
public class MessagesTest extends AppTest {


    /**
     * Shared path to a message list: log in as the surveyer, switch the bottom bar to messages,
     * click the given row id inside the shown fragment, and launch whatever that click started.
     * The caller's variable type picks A.
     */
    private <A extends android.app.Activity> A fromMessageTab(int row) {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_message);
        settle();
        shownFragment(home).getView().findViewById(row).performClick();
        return launch(nextStarted());
    }

    /**
     * Reads the server copy of a user message by its userMessageId. The tests expect "1" once the
     * app has marked it read.
     */
    private String status(long userMessageId) {
        return Store.str(server.store().find("userMessages", "userMessageId", userMessageId), "status");
    }

    @Test
    public void auditMessagesMarkReadAndOpenTheSamples() {
        AuditMessageListActivity a = fromMessageTab(R.id.ly_audit);
        String text = allText(a);
        assertTrue(text, text.contains("审核通知"));
        assertTrue(text, text.contains("样本5003未通过审核"));
        View row = row(a, "样本5002已通过审核");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_uread).getVisibility());
        // Task assignments have their own list, so the audit list must not show them.
        assertFalse("a task message", text.contains("您有新的调研任务"));

        row.performClick();
        settle();
        assertEquals("1", status(3));
        assertEquals(View.GONE, row(a, "样本5002已通过审核").findViewById(R.id.tv_uread).getVisibility());
        Intent i = nextStarted();
        assertEquals(SampleAllListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(101, i.getLongExtra("taskId", 0));
        assertEquals(5002, i.getLongExtra("sampleId", 0));

        ((EditText) a.findViewById(R.id.et_search)).setText("未通过");
        // Searching for the refused wording must narrow the list to the refused sample and drop
        // the passed one.
        click(a, "搜索");
        text = allText(a);
        assertTrue(text, text.contains("样本5003未通过审核"));
        assertFalse(text, text.contains("样本5002已通过审核"));
    }

    @Test
    public void projectNoticesFromTheMeTab() {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_me);
        settle();
        shownFragment(home).getView().findViewById(R.id.tv_notices).performClick();
        ProjectNoticeListActivity a = launch(nextStarted());
        String text = allText(a);
        assertTrue(text, text.contains("关于调整入户时间的通知"));
        assertTrue(text, text.contains("问卷培训安排"));
        row(a, "关于调整入户时间的通知").performClick();
        settle();
        assertEquals("1", status(5));
        Intent i = nextStarted();
        assertEquals(H5Activity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("url").endsWith("app/common/getNoticeDetail?noticeId=7"));
        assertEquals("关于调整入户时间的通知", i.getStringExtra("title"));
    }

    @Test
    public void taskMessagesOpenTheTaskList() {
        TaskMessageListActivity a = fromMessageTab(R.id.ly_task);
        String text = allText(a);
        assertTrue(text, text.contains("指派任务"));
        assertTrue(text, text.contains("您有新的调研任务：社区服务满意度问卷"));
        row(a, "您有新的调研任务：文明城市入户问卷").performClick();
        settle();
        assertEquals("1", status(1));
        Intent i = nextStarted();
        // The task list started from a message also needs the project context: task 101 belongs to
        // project 1, with its contract number and name.
        assertEquals(TaskAllListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(101, i.getLongExtra("taskId", 0));
        assertEquals(1, i.getLongExtra("projectId", 0));
        assertEquals("HT2026001", i.getStringExtra("projectContractNo"));
        assertEquals("城市文明测评项目", i.getStringExtra("projectName"));
    }

    @Test
    public void theMessagesTaskListShowsOnlyThatTask() {
        TaskMessageListActivity messages = fromMessageTab(R.id.ly_task);
        row(messages, "您有新的调研任务：文明城市入户问卷").performClick();
        settle();
        TaskAllListActivity a = launch(nextStarted());
        String text = allText(a);
        assertTrue(text, text.contains("城市文明测评项目"));
        assertTrue(text, text.contains("问卷名：文明城市入户问卷"));
        // Only the messaged task appears, not the project's other questionnaire.
        assertFalse(text, text.contains("问卷名：公共场所文明观察"));
        click(a, "领取");
        settle();
        assertEquals(TaskH5Activity.class.getName(), nextStarted().getComponent().getClassName());
        // Claiming the task stores an offline record. get(0) relies on it being the first record
        // in the local store, and its contract number must be the project's.
        assertEquals("HT2026001", OfflineStore.offline().get(0).getContractNo());
    }
}
