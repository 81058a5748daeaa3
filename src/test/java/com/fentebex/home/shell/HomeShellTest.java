/*
 * Drives the home screen of the surveyer and employee roles through their bottom bars and compares
 * what is shown with counts taken from the mock server's store. Tests seed unread rows with
 * message() before logging in, so the first load already sees them. They read the bar through
 * tabs() and badge(), switch tabs with select(), and follow the my page's task entry and the
 * message tab's entries. unread() recomputes the expected numbers from the same store the screens
 * read, so the checks hold whatever other messages the store already holds.
 */
package com.fentebex.home.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.home.EmployeeHomeFragment;
import com.fentebex.home.employee.me.EmployeeMeFragment;
import com.fentebex.home.employee.task.EmployeeTaskHomeFragment;
import com.fentebex.home.surveyer.home.SurveyerHomeFragment;
import com.fentebex.home.surveyer.me.SurveyerMeFragment;
import com.fentebex.home.surveyer.message.SurveyerMessageFragment;
import com.fentebex.home.surveyer.message.audit.AuditMessageListActivity;
import com.fentebex.home.surveyer.message.projetc_notices.ProjectNoticeListActivity;
import com.fentebex.home.surveyer.task.projectlist.TaskHomeFragment;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;

import server.Store;

/** The home shell of roles 4 and 6: tabs by role, naviToTask, the unread badge and the message tab. */
public class HomeShellTest extends AppTest {


    /**
     * Adds one unread message (status "0") of the given type for the user; the store assigns its
     * userMessageId.
     */
    private void message(long userId, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("status", "0");
        m.addProperty("title", "未读消息");
        m.addProperty("createTime", Store.now());
        server.store().insert("userMessages", "userMessageId", m);
    }

    /**
     * Counts unread messages as the screens should. Type 0 stands for the bar's badge, which sums
     * types 1, 2 and 4; any other value counts that type alone. With surveyerShell's two seeded
     * rows, unread(1, 0) is at least 2 and unread(1, 1) at least 1.
     */
    private int unread(long userId, int type) {
        int n = 0;
        for (JsonObject m : server.store().where("userMessages", "userId", userId)) {
            long t = Store.lng(m, "type");
            if ("0".equals(Store.str(m, "status")) && (type == 0 ? t == 1 || t == 2 || t == 4 : t == type)) n++;
        }
        return n;
    }

    /**
     * Reads the badge on the tab at position tab, counting from 0, so 2 is the message tab. The
     * menu view is the bar's first child, and each item holds a tv_badge text. A missing or hidden
     * badge reads as an empty string.
     */
    static String badge(HomeActivity home, int tab) {
        BottomNavigationView bnv = home.findViewById(R.id.bnv_main);
        View item = ((BottomNavigationMenuView) bnv.getChildAt(0)).getChildAt(tab);
        TextView tv = item.findViewById(R.id.tv_badge);
        return tv == null || tv.getVisibility() != View.VISIBLE ? "" : tv.getText().toString();
    }

    /**
     * Joins the menu titles in order with "|" and no separator before the first, so four tabs give
     * "A|B|C|D". Static so the report shell test can reuse it.
     */
    static String tabs(HomeActivity home) {
        Menu menu = ((BottomNavigationView) home.findViewById(R.id.bnv_main)).getMenu();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) sb.append(sb.length() == 0 ? "" : "|").append(menu.getItem(i).getTitle());
        return sb.toString();
    }

    /**
     * Selecting by id runs the bar's listener as a tap would; the settle() call lets the fragment
     * swap finish before the test inspects the shown fragment.
     */
    private void select(HomeActivity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(itemId);
        settle();
    }

    @Test
    public void surveyerShell() {
        message(1, 1);
        message(1, 2);
        HomeActivity home = loginAs("surveyer", false);
        assertEquals("首页|任务|消息|我的", tabs(home));
        assertTrue(shownFragment(home) instanceof SurveyerHomeFragment);
        // The badge on the message tab must equal the sum of unread types 1, 2 and 4.
        assertEquals(String.valueOf(unread(1, 0)), badge(home, 2));

        select(home, R.id.bnv_me);
        assertTrue(shownFragment(home) instanceof SurveyerMeFragment);
        // On the my page the task entry switches the shell to the task tab instead of opening a
        // screen, so the shown fragment is checked after settling.
        shownFragment(home).getView().findViewById(R.id.ly_task).performClick();
        settle();
        assertTrue(shownFragment(home) instanceof TaskHomeFragment);

        select(home, R.id.bnv_message);
        View tab = shownFragment(home).getView();
        assertTrue(shownFragment(home) instanceof SurveyerMessageFragment);
        // Each entry of the message tab shows the unread count of its own type: task_count for
        // type 1 and audit_count for type 2.
        assertEquals(String.valueOf(unread(1, 1)), ((TextView) tab.findViewById(R.id.task_count)).getText().toString());
        assertEquals(String.valueOf(unread(1, 2)), ((TextView) tab.findViewById(R.id.audit_count)).getText().toString());
        tab.findViewById(R.id.ly_audit).performClick();
        // The audit entry starts a new activity rather than swapping fragments, so it is checked
        // through the next started intent.
        Intent next = nextStarted();
        assertEquals(AuditMessageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void employeeShell() {
        // User 3 is the employee account here; its type 4 message counts toward the badge.
        message(3, 4);
        HomeActivity home = loginAs("employee", false);
        assertEquals("首页|任务|消息|我的", tabs(home));
        assertTrue(shownFragment(home) instanceof EmployeeHomeFragment);
        assertEquals(String.valueOf(unread(3, 0)), badge(home, 2));

        select(home, R.id.bnv_me);
        assertTrue(shownFragment(home) instanceof EmployeeMeFragment);
        shownFragment(home).getView().findViewById(R.id.ly_task).performClick();
        settle();
        assertTrue(shownFragment(home) instanceof EmployeeTaskHomeFragment);
        // Besides the fragment, the bar's selection must move to the task item so the highlighted
        // tab matches the content.
        assertEquals(R.id.bnv_task, ((BottomNavigationView) home.findViewById(R.id.bnv_main)).getSelectedItemId());
    }

    @Test
    public void readingAMessageLowersTheBadge() {
        message(1, 4);
        HomeActivity home = loginAs("surveyer", false);
        // Taken after login, so it includes the type 4 row seeded above and any other unread rows.
        int before = unread(1, 0);
        select(home, R.id.bnv_message);
        shownFragment(home).getView().findViewById(R.id.ly_notices).performClick();
        // The notice list runs while the home activity stays alive, so the badge checked below is
        // that same home's.
        ProjectNoticeListActivity list = launch(nextStarted());
        row(list, "未读消息").performClick();
        settle();
        // Reading one notice must bring the badge down by exactly one, and the notices entry must
        // show the type 4 count that remains.
        assertEquals(String.valueOf(before - 1), badge(home, 2));
        assertEquals(String.valueOf(unread(1, 4)),
                ((TextView) shownFragment(home).getView().findViewById(R.id.notices_count)).getText().toString());
    }
}
