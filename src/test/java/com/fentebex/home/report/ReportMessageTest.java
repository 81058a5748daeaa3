/*
 * Checks the report messages tab: the unread badge, the four messages with message 3 first, and
 * opening an unread one. Opening it marks it read on the server and updates the adapter's bean. It
 * also lowers the stored unread count from 2 to 1, redraws the tab badge, and opens the message's
 * task form on the report server.
 */
package com.fentebex.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.common.Ui;
import com.fentebex.home.report.message.ReportMessageFragment;
import com.fentebex.home.report.message.model.ReportMessageListBean;
import com.fentebex.testing.AppTest;

import org.junit.Test;

/** Report messages, newest first; opening an unread one marks it read and lowers the badge. */
public class ReportMessageTest extends AppTest {
    @Test
    public void openingUnreadMessageMarksItRead() {
        Activity home = loginAs("report", true);
        // Before anything is opened, the tab shows an unread count of 2.
        assertTrue(allText(home), allText(home).contains("消息|2"));
        Ui.tab(this, home, "消息");
        View list = fragment(home, ReportMessageFragment.class).getView();
        assertEquals(4, Ui.rows(list).getItemCount());
        ReportMessageListBean first = (ReportMessageListBean) Ui.rows(list).getItem(0);
        assertEquals(3, first.getMessageId());
        assertTrue(AppTest.texts(list).contains("任务ID：4"));
        assertTrue(AppTest.texts(list).contains("未读"));

        click(list, "填报任务即将截止：公共绿地养护情况");
        // The server stores status string 1 for the opened message.
        assertEquals("1", server.store().find("reportMessages", "messageId", 3).get("status").getAsString());
        Intent i = nextStarted();
        assertEquals(4L, i.getLongExtra("parentTaskId", 0));
        assertEquals(server.reportUrl() + "app/task/getAppTaskDetail?taskId=4", i.getStringExtra("url"));
        // The bean held by the adapter is updated in place to status 1.
        assertEquals("1", first.getStatus());
        // The stored unread count and the tab badge both drop by one.
        assertEquals(1, SharePreferenceUtil.getInt("un_read_message_count"));
        assertTrue(allText(home), allText(home).contains("消息|1"));
    }
}
