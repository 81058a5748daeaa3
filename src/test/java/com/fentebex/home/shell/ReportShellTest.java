/*
 * Logs in as a report user and checks the five-tab bar and the task and message badges against
 * counts from the store. It also checks that reading a message in the message tab lowers its badge
 * by one. Tabs and badges are read with HomeShellTest's static helpers.
 */
package com.fentebex.home.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentebex.home.R;
import com.fentebex.home.report.ReportHomeActivity;
import com.fentebex.home.report.home.ReportHomeFragment;
import com.fentebex.home.report.inspect.ReportInspectFragment;
import com.fentebex.home.report.message.ReportMessageFragment;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;

import server.Store;

/** The report user's shell: its five tabs, the task and message badges, a read message lowering its badge. */
public class ReportShellTest extends AppTest {


    /**
     * Counts the rows of a collection that belong to user 1 and have the given status; with status
     * "0" on reportMessages this is the unread count.
     */
    private int count(String coll, String userField, String status) {
        int n = 0;
        for (JsonObject o : server.store().where(coll, userField, 1)) {
            if (status.equals(Store.str(o, "status"))) n++;
        }
        return n;
    }

    private void select(ReportHomeActivity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(itemId);
        settle();
    }

    @Test
    public void reportShellTabsAndBadges() {
        ReportHomeActivity home = loginAs("report", true);
        assertEquals("首页|任务|消息|巡检|我的", HomeShellTest.tabs(home));
        assertTrue(shownFragment(home) instanceof ReportHomeFragment);
        int messages = count("reportMessages", "userId", "0");
        // Index 1 is the task tab, badged with the tasks of status "1"; index 2 is the message
        // tab.
        assertEquals(String.valueOf(count("reportTasks", "reportUserId", "1")), HomeShellTest.badge(home, 1));
        assertEquals(String.valueOf(messages), HomeShellTest.badge(home, 2));

        select(home, R.id.bnv_inspect);
        assertTrue(shownFragment(home) instanceof ReportInspectFragment);

        select(home, R.id.bnv_message);
        assertTrue(shownFragment(home) instanceof ReportMessageFragment);
        // Opening this message marks it read, so both the store count and the badge drop by one.
        row(home, "填报任务即将截止：公共绿地养护情况").performClick();
        settle();
        assertEquals(messages - 1, count("reportMessages", "userId", "0"));
        assertEquals(String.valueOf(messages - 1), HomeShellTest.badge(home, 2));
    }
}
