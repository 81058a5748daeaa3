/*
 * Logs in as the report user and checks the home tab's three feeds: notices, news and common
 * questions. One test taps a notice and the help entry and reads the intents they start. The other
 * test empties all three feed lists in the store before login, then expects the empty-data toast
 * and no common-questions section.
 */
package com.fentebex.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fentebex.testing.AppTest;

import org.junit.Test;

/** The report user's home tab, fed by the main server with the report token. */
public class ReportHomeTest extends AppTest {
    @Test
    public void dashboardShowsFeedsAndOpensThem() {
        Activity home = loginAs("report", true);
        String t = allText(home);
        assertTrue(t, t.contains("系统使用培训安排") && t.contains("线上知识竞赛") && t.contains("如何查看反馈回复？"));
        // This notice text must not appear on the dashboard.
        assertTrue(t, !t.contains("内部通知：项目结算"));
        click(home, "系统使用培训安排");
        Intent i = nextStarted();
        // The notice opens as a web page by URL, with the notice's title passed along.
        assertEquals("https://www.platform.example/prod-api/app/common/getNoticeDetail?noticeId=7", i.getStringExtra("url"));
        assertEquals("系统使用培训安排", i.getStringExtra("title"));
        click(home, "常见问题");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("HelpListActivity"));
    }

    @Test
    public void allFeedsEmptyShowsEmptyToast() {
        // The lists are cleared before login so that the first load already finds all three empty.
        server.store().list("notices").clear();
        server.store().list("dynamicInfos").clear();
        server.store().list("commonProblems").clear();
        Activity home = loginAs("report", true);
        assertEquals("数据为空", lastToast());
        assertTrue(allText(home), !allText(home).contains("常见问题"));
    }
}
