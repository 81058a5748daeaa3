/*
 * Tests three paged content lists reached from the report home: the help centre, the news board
 * and the system notices. Each test may first add records to the server store. It then opens the
 * screen through `open`, which logs in as "report", taps the link and launches the activity that
 * was started. Finally it checks row counts across load-more and refresh, and the URL and title
 * extras of the intent a row tap starts.
 */
package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** Help centre, news board, system notices; opened from the report home's "more" links. */
public class ContentListsTest extends AppTest {
    private Activity open(String link) {
        Activity home = loginAs("report", true);
        click(home, link);
        return launch(nextStarted());
    }

    /**
     * Adds n records to collection coll, keyed by idField. Each record gets a numbered title,
     * noticeType 1 and a createTime whose last day digit is i+1, so the added rows stay distinct
     * and ordered.
     */
    private void addRecords(String coll, String idField, String titleField, int n) {
        for (int i = 0; i < n; i++) {
            JsonObject o = new JsonObject();
            o.addProperty(titleField, "补充条目" + i);
            o.addProperty("noticeType", 1);
            o.addProperty("createTime", "2024-01-0" + (i + 1) + " 08:00:00");
            server.store().insert(coll, idField, o);
        }
    }

    @Test
    public void helpCentrePagesAndOpensAnAnswer() {
        addRecords("commonProblems", "problemId", "problemTitle", 5);
        Activity h = open("常见问题");
        View root = h.getWindow().getDecorView();
        assertTrue(allText(h).contains("帮助中心"));
        // The first page shows 10 rows even though more records exist, so the list is paged rather
        // than loaded in full.
        assertEquals(10, Ui.rows(root).getItemCount());
        SmartRefreshLayout srl = Ui.first(root, SmartRefreshLayout.class);
        assertTrue(srl.autoLoadMore());
        settle();
        // One load-more brings the count to 12, after which load-more is switched off because
        // nothing is left to fetch.
        assertEquals(12, Ui.rows(root).getItemCount());
        assertFalse(srl.isEnableLoadMore());
        // A refresh goes back to the first page only: 12 rows drop to 10.
        assertTrue(srl.autoRefresh());
        settle();
        assertEquals(10, Ui.rows(root).getItemCount());
        click(h, "如何查看反馈回复？");
        // The row tap opens the server's problem detail page, with the tapped row's problemId in
        // the query.
        assertEquals("https://api.example/prod-api/app/common/getCommonProblemDetail?problemId=7", nextStarted().getStringExtra("url"));
    }

    @Test
    public void newsBoardOpensLinksOrDetails() {
        Activity d = open("活动看板");
        // No records are added here, so the 6 rows are the seed news items.
        assertEquals(6, Ui.rows(d.getWindow().getDecorView()).getItemCount());
        click(d, "线上知识竞赛");
        Intent i = nextStarted();
        // A news item that has its own link opens that link, with the item's title passed along.
        assertEquals("https://www.platform.example/quiz", i.getStringExtra("url"));
        assertEquals("线上知识竞赛", i.getStringExtra("title"));
        click(d, "夏季安全宣传周");
        // Another item opens the server's detail page by its dynamicInfoId instead.
        assertEquals("https://api.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId=5", nextStarted().getStringExtra("url"));
    }

    @Test
    public void noticesPageByPageAndLimit() {
        addRecords("notices", "noticeId", "noticeTitle", 5);
        Activity n = open("通知公告");
        View root = n.getWindow().getDecorView();
        assertTrue(allText(n).contains("系统公告"));
        assertEquals(10, Ui.rows(root).getItemCount());
        // Rows show more text than the title alone; this line is found among the visible texts of
        // the list.
        assertTrue(AppTest.texts(root).contains("每周三下午线上培训"));
        Ui.first(root, SmartRefreshLayout.class).autoLoadMore();
        settle();
        assertEquals(12, Ui.rows(root).getItemCount());
        click(n, "系统使用培训安排");
        Intent i = nextStarted();
        // Notice details are built on a different host from the help and news detail pages.
        assertEquals("https://notice.example/prod-api/app/common/getNoticeDetail?noticeId=7", i.getStringExtra("url"));
        assertEquals("系统使用培训安排", i.getStringExtra("title"));
    }
}
