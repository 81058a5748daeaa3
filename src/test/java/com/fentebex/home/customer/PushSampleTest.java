/*
 * Robolectric tests of the customer's pushed-sample list, assigning or re-assigning a sample's
 * task, and picking an employee. openList() logs in and switches to the message tab that holds the
 * list. openDistribute() also taps a row's button and launches the resulting distribute screen.
 * pickEmployee() runs the employee picker and feeds its result back to that screen. Results are
 * checked both in the views and in the fake server's store. The h2000dp qualifier makes the screen
 * tall, so more list rows are laid out for row() to find.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.customer.distribute_task.DistributeActivity;
import com.fentebex.home.customer.select_employee.SelectEmployeeActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.Store;

/** Pushed samples, assigning or re-assigning a sample's task, picking the employee. */
@Config(qualifiers = "h2000dp")
public class PushSampleTest extends AppTest {
    /**
     * Set by openList(). The assign test reads it after the distribute screen closes, to see the
     * row updated.
     */
    private CustomerHomeActivity home;


    private void openList() {
        home = loginAs("customer", false);
        CustomerUi.select(this, home, R.id.bnv_message);
    }

    /**
     * sample is text that identifies the row, and button is the label clicked inside it. The
     * intent is checked to target the distribute screen before launching.
     */
    private DistributeActivity openDistribute(String sample, String button) {
        openList();
        click(row(home, sample), button);
        Intent i = nextStarted();
        assertEquals(DistributeActivity.class.getName(), CustomerUi.cls(i));
        return launch(i);
    }

    /** Picks the employee on the screen DistributeActivity opens and hands the result back. */
    private void pickEmployee(DistributeActivity d, String name) {
        // Settle before passing the result on, so the picker has finished. Settle after, so the
        // distribute screen has applied the result. The picker's result code and intent are handed
        // over manually through the shadow, as if the picker had returned normally.
        d.findViewById(R.id.ly_employee).performClick();
        Intent pick = nextStarted();
        SelectEmployeeActivity select = launch(pick);
        row(select, name).performClick();
        settle();
        shadowOf(d).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();
    }

    /**
     * Reads a TextView's current text by id. Throws if the view is missing or is not a TextView.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pushedSamplesListAndFilter() {
        openList();
        String all = allText(home);
        // The header counts all three pushed samples before any filter is applied.
        assertTrue(all, all.contains("推送样本(3)"));
        assertTrue(all, all.contains("所属项目：城东农贸市场卫生整治\n调研员：王晓明\n审核人：陈志强\n地址：城东农贸市场西侧通道"));
        List<String> waiting = AppTest.texts(row(home, "问卷ID：62103"));
        assertTrue(waiting.toString(), waiting.contains("待分配") && waiting.contains("分配任务") && waiting.contains("占道经营"));
        assertTrue(AppTest.texts(row(home, "问卷ID：62101")).contains("重新分配"));

        CustomerUi.statusFilter(home).performClick();
        settle();
        // The popup shows per-status counts: one waiting (62103) and two assigned. Choosing
        // assigned leaves two rows and drops 62103.
        assertTrue(AppTest.texts(CustomerUi.popupView()).contains("待分配(1)"));
        click(CustomerUi.popupView(), "已分配(2)");
        all = allText(home);
        assertTrue(all, all.contains("推送样本(2)"));
        assertFalse(all, all.contains("问卷ID：62103"));

        click(row(home, "问卷ID：62102"), "查看问卷");
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), CustomerUi.cls(page));
        // Viewing the questionnaire opens the H5 page, whose URL ends with the detail path keyed
        // by the sample id.
        assertTrue(page.getStringExtra("url").endsWith("getProjectSampleDetail?projectSampleId=62102"));
    }

    @Test
    public void assignASampleToAnEmployee() {
        DistributeActivity d = openDistribute("问卷ID：62103", "分配任务");
        assertEquals("62103", text(d, R.id.sample));
        assertTrue(allText(d).contains("污水外溢|占道经营"));

        // Validation runs in order: the deadline is checked first, then the employee, and a toast
        // names the first thing missing.
        click(d, "提交");
        assertEquals("请选择截止时间", lastToast());
        d.findViewById(R.id.ly_time).performClick();
        // Accepts the date picker with its default value. The screen then shows the deadline as
        // yyyy-MM-dd HH:mm:ss.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        String endDate = text(d, R.id.time);
        assertTrue(endDate, endDate.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        click(d, "提交");
        assertEquals("请选择员工", lastToast());

        pickEmployee(d, "周建华");
        assertEquals("周建华", text(d, R.id.employee));
        click(d, "提交");
        assertEquals("任务分配成功", lastToast());
        assertTrue(d.isFinishing());

        // On the server, the sample's pushStatus becomes "2". A task for 62103 holds employeeId 51
        // (the picked employee), the shown end date, and status "0".
        assertEquals("2", Store.str(server.store().find("partySamples", "projectSampleId", 62103), "pushStatus"));
        JsonObject task = server.store().find("customerTasks", "projectSampleId", 62103);
        assertEquals(51, Store.lng(task, "employeeId"));
        assertEquals(endDate, Store.str(task, "endDate"));
        assertEquals("0", Store.str(task, "status"));
        // the list row is marked as assigned without a reload
        assertTrue(AppTest.texts(row(home, "问卷ID：62103")).contains("已分配"));
    }

    @Test
    public void reassignPrefillsTheLastAssignment() {
        // Re-assigning prefills the previously assigned employee and the end date from the
        // existing task.
        DistributeActivity d = openDistribute("问卷ID：62101", "重新分配");
        assertTrue(allText(d), allText(d).contains("已分配员工：张丽华"));
        assertEquals("2026-11-30 18:00:00", text(d, R.id.time));
        pickEmployee(d, "周建华");
        click(d, "提交");
        assertEquals("任务分配成功", lastToast());
        // The existing task 605 is looked up by id and shows the new employee, status "0", and the
        // unchanged end date.
        JsonObject task = server.store().find("customerTasks", "customerTaskId", 605);
        assertEquals("周建华", Store.str(task, "employeeName"));
        assertEquals("0", Store.str(task, "status"));
        assertEquals("2026-11-30 18:00:00", Store.str(task, "endDate"));
    }

    @Test
    public void pickingTheCurrentEmployeeReturnsNothing() {
        DistributeActivity d = openDistribute("问卷ID：62103", "分配任务");
        pickEmployee(d, "周建华");
        d.findViewById(R.id.ly_employee).performClick();
        Intent again = nextStarted();
        // The current choice, 51, is passed as selectedEmployeeId. The picker pre-checks that
        // employee's row and leaves the others unchecked.
        assertEquals(51, again.getLongExtra("selectedEmployeeId", 0));
        SelectEmployeeActivity select = launch(again);
        assertTrue(((CheckBox) row(select, "周建华").findViewById(R.id.check)).isChecked());
        assertFalse(((CheckBox) row(select, "张丽华").findViewById(R.id.check)).isChecked());
        row(select, "周建华").performClick();
        settle();
        assertTrue(select.isFinishing());
        // Picking the already-selected employee closes the picker with RESULT_CANCELED, so the
        // distribute screen gets no new result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
    }
}
