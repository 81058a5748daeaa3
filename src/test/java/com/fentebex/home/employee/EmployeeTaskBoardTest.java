/*
 * Exercises the employee task board, whose tab strip holds five pages: unclaimed, in progress,
 * done, overdue and refused tasks. openBoard logs in through EmployeeUi and keeps the board
 * fragment's view, so tests can read which tab is selected. tab() selects a page and joins its
 * texts. The tests check each page's rows and buttons. They check that a claim updates the stored
 * task and switches to the in-progress tab, and that a claim the server refuses shows its message.
 * They also check that the sample button starts the H5 screen and that the unclaimed list pages.
 */
package com.fentebex.home.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.task.EmployeeTaskDoingFragment;
import com.fentebex.home.employee.task.EmployeeTaskDoneFragment;
import com.fentebex.home.employee.task.EmployeeTaskExpireFragment;
import com.fentebex.home.employee.task.EmployeeTaskHomeFragment;
import com.fentebex.home.employee.task.EmployeeTaskRejectFragment;
import com.fentebex.home.employee.task.EmployeeTaskUnclaimedFragment;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.Store;

/** The task board's five tabs, claiming a task, opening its questionnaire. */
@Config(qualifiers = "w411dp-h2000dp")
public class EmployeeTaskBoardTest extends AppTest {
    private HomeActivity home;
    /**
     * The board fragment's root view, kept so that tests can read the TabLayout's selected
     * position after a claim.
     */
    private View board;

    private void openBoard() {
        home = EmployeeUi.openBoard(this);
        board = fragment(home, EmployeeTaskHomeFragment.class).getView();
    }

    /**
     * Selects tab index and waits until page shows a row containing expect. It answers that page's
     * texts joined with a bar, so one contains check covers the whole page.
     */
    private String tab(int index, Class<? extends Fragment> page, String expect) {
        return EmployeeUi.text(EmployeeUi.boardTab(this, home, index, page, expect));
    }

    @Test
    public void eachTabShowsItsStatus() {
        openBoard();
        String t = tab(0, EmployeeTaskUnclaimedFragment.class, "任务ID：602");
        assertTrue(t, t.contains("任务ID：601") && t.contains("任务ID：602") && t.contains("领取任务") && t.contains("绿化不达标"));
        assertFalse(t, t.contains("任务ID：603"));
        // Task 601 must be listed before task 602.
        assertTrue(t.indexOf("任务ID：601") < t.indexOf("任务ID：602"));
        t = tab(1, EmployeeTaskDoingFragment.class, "任务ID：603");
        assertTrue(t, t.contains("任务ID：603") && t.contains("进行中") && t.contains("整改反馈") && !t.contains("任务ID：601"));
        t = tab(2, EmployeeTaskDoneFragment.class, "任务ID：604");
        assertTrue(t, t.contains("任务ID：604") && t.contains("查看反馈") && !t.contains("任务ID：603"));
        t = tab(3, EmployeeTaskExpireFragment.class, "任务ID：605");
        assertTrue(t, t.contains("任务ID：605") && t.contains("已逾期") && !t.contains("领取任务"));
        t = tab(4, EmployeeTaskRejectFragment.class, "任务ID：606");
        assertTrue(t, t.contains("任务ID：606") && t.contains("驳回原因：该点位不在本人负责区域") && t.contains("驳回详情"));
    }

    @Test
    public void claimMovesTaskToDoing() {
        openBoard();
        // The claim switches the board to tab 1 asynchronously, so the test waits for the switch
        // before reading the store or the tab.
        click(row(fragment(home, EmployeeTaskUnclaimedFragment.class).getView(), "任务ID：601"), "领取任务");
        waitFor(() -> ((TabLayout) board.findViewById(R.id.tab)).getSelectedTabPosition() == 1);
        // The server store records the claim as status 1 on task 601.
        assertEquals(1, Store.lng(server.store().find("customerTasks", "customerTaskId", 601), "status"));
        assertEquals(1, ((TabLayout) board.findViewById(R.id.tab)).getSelectedTabPosition());
        View doingPage = fragment(home, EmployeeTaskDoingFragment.class).getView();
        row(doingPage, "任务ID：601");
        String doing = EmployeeUi.text(doingPage);
        assertTrue(doing, doing.contains("任务ID：601") && doing.contains("任务ID：603"));
        View unclaimed = fragment(home, EmployeeTaskUnclaimedFragment.class).getView();
        // The unclaimed page drops the claimed task on its own; it is polled until task 601 is
        // gone instead of being checked at once.
        waitFor(() -> !EmployeeUi.text(unclaimed).contains("任务ID：601"));
    }

    @Test
    public void claimOfATaskTakenMeanwhileShowsServerMessage() {
        openBoard();
        // Setting status 1 after the board has loaded makes the stored task already claimed while
        // the list still offers it. The claim request then gets the server's refusal message as a
        // toast.
        server.store().find("customerTasks", "customerTaskId", 602).addProperty("status", 1);
        click(row(fragment(home, EmployeeTaskUnclaimedFragment.class).getView(), "任务ID：602"), "领取任务");
        waitFor(() -> "该任务已被领取".equals(lastToast()));
        // A refused claim leaves the board on the first tab.
        assertEquals(0, ((TabLayout) board.findViewById(R.id.tab)).getSelectedTabPosition());
    }

    @Test
    public void sampleButtonOpensQuestionnaire() {
        openBoard();
        click(row(fragment(home, EmployeeTaskUnclaimedFragment.class).getView(), "任务ID：602"), "查看问卷");
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("H5Activity"));
        // The questionnaire URL ends with the sample id of task 602.
        assertTrue(i.getStringExtra("url").endsWith("getProjectSampleDetail?projectSampleId=60102"));
    }

    @Test
    public void loadMoreFetchesTheNextPageAfterAFullOne() {
        // Adds 11 copies of task 601 with ids 680 to 690 and a distinct start time each. Together
        // with tasks 601 and 602 the unclaimed list holds 13 tasks: a full first page of 10 and a
        // second page of 3.
        for (int n = 0; n < 11; n++) {
            // deepCopy leaves the seeded task 601 unchanged while each copy gets its own id and
            // start date.
            JsonObject t = server.store().find("customerTasks", "customerTaskId", 601).deepCopy();
            t.addProperty("customerTaskId", 680 + n);
            t.addProperty("startDate", "2026-10-" + (10 + n) + " 09:00:00");
            server.store().list("customerTasks").add(t);
        }
        openBoard();
        View page = fragment(home, EmployeeTaskUnclaimedFragment.class).getView();
        row(page, "任务ID：601");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter();
        // Only 10 of the 13 arrive first; a full page is what leaves load-more enabled.
        assertEquals(10, rows.getData().size());
        SmartRefreshLayout pull = page.findViewById(R.id.ultra_pull);
        assertTrue(pull.isEnableLoadMore());
        pull.autoLoadMore();
        waitFor(() -> rows.getData().size() == 13);
        // The last of the 13 rows is the first copy, task 680, which arrives with the second page.
        assertEquals(680, ((EmployeeTaskListBean) rows.getData().get(12)).getCustomerTaskId());
        // The second page holds 3 rows, fewer than 10, so load-more turns off.
        assertFalse(pull.isEnableLoadMore());
    }
}
