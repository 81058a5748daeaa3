/*
 * Drives the surveyer's task feedback screen end to end against the test server. feedback() walks
 * from login through the task tab and a project's task list to the feedback screen, and each test
 * acts on the screen it returns. One test submits empty content, then real content, and checks the
 * server's stored reports and the record list the submit opens. The other opens the record list
 * directly and checks that a replied report and an unanswered report both show.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.task.feedback.TaskFeedBackActivity;
import com.fentebex.home.surveyer.task.feedback.TaskFeedBackRecordListActivity;
import com.fentebex.home.surveyer.task.tasklist.TaskListActivity;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Store;

/** Submit task feedback, feedback records. */
@Config(qualifiers = "h1000dp")
public class FeedbackTest extends AppTest {


    /**
     * Each launch(nextStarted()) turns the intent started by the previous click into the next
     * running screen, so the three clicks here must happen in this order.
     */
    private TaskFeedBackActivity feedback() {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_task);
        settle();
        row(home, "城市文明测评项目").performClick();
        TaskListActivity list = launch(nextStarted());
        click(row(list, "问卷名：文明城市入户问卷"), "反馈");
        return launch(nextStarted());
    }

    @Test
    public void submitFeedbackThenSeeTheRecords() {
        TaskFeedBackActivity a = feedback();
        click(a, "提交");
        assertEquals("请输入反馈内容", lastToast());
        // The empty submit must not reach the server: the store still holds only its two preset
        // reports, which are the ones the other test finds in the record list.
        assertEquals(2, server.store().list("surveyTaskReports").size());

        ((EditText) a.findViewById(R.id.et_content)).setText("6号楼无人应答");
        click(a, "提交");
        assertEquals("反馈成功", lastToast());
        assertTrue(a.isFinishing());
        List<JsonObject> reports = server.store().where("surveyTaskReports", "content", "6号楼无人应答");
        assertEquals(1, reports.size());
        assertEquals(101, Store.lng(reports.get(0), "surveyTaskId"));
        assertEquals(1, Store.lng(reports.get(0), "userId"));

        Intent i = nextStarted();
        assertEquals(TaskFeedBackRecordListActivity.class.getName(), i.getComponent().getClassName());
        TaskFeedBackRecordListActivity records = launch(i);
        assertTrue(allText(records).contains("反馈内容：6号楼无人应答"));
    }

    @Test
    public void recordsShowTheReplyOrTheStatus() {
        TaskFeedBackActivity a = feedback();
        click(a, "反馈记录");
        TaskFeedBackRecordListActivity records = launch(nextStarted());
        String text = allText(records);
        assertTrue(text, text.contains("反馈内容：3号楼门禁无法进入"));
        assertTrue(text, text.contains("督导回复：已联系物业开通门禁"));
        assertTrue(text, text.contains("反馈内容：问卷第2题缺少选项"));
        assertTrue(text, text.contains("督导回复：待回复"));
        assertTrue(text, text.contains("反馈时间：2026-03-12 11:30:00"));
    }
}
