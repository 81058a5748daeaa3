/*
 * Opens the supervisor home, taps one of its panels and follows the started intent into the
 * progress list or the sample audit list, both for project 71. The tests check row contents and
 * order, paging, the status and question filters, and opening a sample's detail page. They also
 * submit an audit whose verdict must reach both the store and the row. Expected data is read back
 * from the mock server's store, and asynchronous screens are waited on through row() and
 * waitFor().
 */
package com.fentebex.home.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.fentebex.home.R;
import com.fentebex.home.common.Ui;
import com.fentebex.home.employee.EmployeeUi;
import com.fentebex.home.supervisor.home.SupervisorHomeActivity;
import com.fentebex.testing.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Store;

/** Per-surveyer progress, the sample audit list, viewing and auditing a sample. */
@Config(qualifiers = "w411dp-h2000dp")
public class SupervisorListsTest extends AppTest {

    /**
     * Each panel must start the named screen with the selected project 71 before that screen is
     * launched.
     */
    private Activity open(int panel, String screen) {
        SupervisorHomeActivity home = SupervisorUi.openHome(this);
        home.findViewById(panel).performClick();
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith(screen));
        assertEquals(71, i.getLongExtra("selectedProjectId", 0));
        return launch(i);
    }

    /**
     * Chooses an option in a header filter popup. The reload is asynchronous, so the helper waits
     * until a row the filter should drop has disappeared from the screen text.
     */
    private void pick(Activity a, int filter, String choice, String gone) {
        a.findViewById(R.id.header).findViewById(filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) find(popup, choice).getParent()).performClick();
        settle();
        waitFor(() -> !allText(a).contains(gone));
    }

    @Test
    public void progressOfEachSurveyer() {
        Activity a = open(R.id.task_layout, "TaskDetailListActivity");
        // Used here only to reach a loaded list before its text is read.
        row(a, "王晓明");
        String t = allText(a);
        // Each row reads the name, done over total, a percentage and two more counts; 2 of 10
        // gives 20%.
        assertTrue(t, t.contains("孙立伟|2/10|20%|1|1") && t.contains("王晓明|4/10|40%|1|1"));
        assertTrue(t, t.indexOf("孙立伟") < t.indexOf("王晓明"));
    }

    @Test
    public void loadMoreAddsTheNextPageOnce() {
        // Adds 30 copies of task 712 with ids 800 to 829, so the list holds the seeded tasks plus
        // 30.
        for (int i = 0; i < 30; i++) {
            JsonObject t = server.store().find("supervisionSurveyTasks", "surveyTaskId", 712).deepCopy();
            t.addProperty("surveyTaskId", 800 + i);
            t.addProperty("userName", "测量员" + i);
            server.store().list("supervisionSurveyTasks").add(t);
        }
        Activity a = open(R.id.task_layout, "TaskDetailListActivity");
        row(a, "测量员29");
        View root = a.getWindow().getDecorView();
        // The first page shows 30 rows, and loading more brings the total to 32, which shows the
        // next page was added exactly once.
        assertEquals(30, Ui.rows(root).getItemCount());
        assertTrue(Ui.first(root, SmartRefreshLayout.class).autoLoadMore());
        row(a, "孙立伟");
        assertEquals(32, Ui.rows(root).getItemCount());

        for (int i = 0; i < 10; i++) {
            // Adds ten copies of sample 7101 with ids 7300 to 7309; the first page shows 10 rows,
            // and one load more adds 4.
            JsonObject s = server.store().find("supervisionSamples", "projectSampleId", 7101).deepCopy();
            s.addProperty("projectSampleId", 7300 + i);
            server.store().list("supervisionSamples").add(s);
        }
        Activity audit = open(R.id.audit_layout, "AuditListActivity");
        row(audit, "样本ID：7309");
        root = audit.getWindow().getDecorView();
        assertEquals(10, Ui.rows(root).getItemCount());
        assertTrue(Ui.first(root, SmartRefreshLayout.class).autoLoadMore());
        settle();
        assertEquals(14, Ui.rows(root).getItemCount());
    }

    @Test
    public void auditListFiltersByStatusAndQuestion() {
        Activity a = open(R.id.audit_layout, "AuditListActivity");
        row(a, "样本ID：7101");
        String t = allText(a);
        assertTrue(t, t.contains("样本ID：7104") && t.contains("不通过") && t.contains("问题描述：东侧外墙瓷砖脱落") && t.contains("问题描述：无"));
        // Sample 7104 must be listed above 7101.
        assertTrue(t, t.indexOf("样本ID：7104") < t.indexOf("样本ID：7101"));
        // The status filter must drop 7102 while 7101 and 7103 stay; the question filter then
        // drops 7103 as well.
        pick(a, R.id.tv_status, "待审核", "样本ID：7102");
        t = allText(a);
        assertTrue(t, t.contains("样本ID：7101") && t.contains("样本ID：7103") && !t.contains("样本ID：7102"));
        pick(a, R.id.tv_question, "楼栋外立面", "样本ID：7103");
        t = allText(a);
        assertTrue(t, t.contains("样本ID：7101") && !t.contains("样本ID：7103"));
    }

    @Test
    public void detailOpensTheSamplePage() {
        Activity a = open(R.id.audit_layout, "AuditListActivity");
        click(row(a, "样本ID：7102"), "查看详情");
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("H5Activity"));
        // The detail is an H5 page whose URL ends with the sample's id as its query parameter.
        assertTrue(i.getStringExtra("url").endsWith("getProjectNewSampleDetail?projectSampleId=7102"));
    }

    @Test
    public void auditNeedsARemarkAndStoresTheVerdict() {
        Activity a = open(R.id.audit_layout, "AuditListActivity");
        click(row(a, "样本ID：7101"), "审核");
        View d = EmployeeUi.dialog("样本编号：7101");
        click(d, "确定");
        // Confirming without a remark is refused with this toast.
        assertEquals("审核批注不能为空！", lastToast());
        ((RadioGroup) d.findViewById(R.id.radioGroup)).check(R.id.radio_not_pass);
        ((EditText) d.findViewById(R.id.et_content)).setText("照片与地址不符");
        click(d, "确定");
        // The success toast marks the server's answer; after it, the sample's status is "-1" and
        // the last audit record carries the remark.
        waitFor(() -> "成功".equals(lastToast()));
        assertEquals("-1", Store.str(server.store().find("supervisionSamples", "projectSampleId", 7101), "status"));
        List<JsonObject> audits = server.store().list("sampleExamines");
        assertEquals("照片与地址不符", Store.str(audits.get(audits.size() - 1), "content"));
        View row = row(a, "样本ID：7101");
        assertTrue(EmployeeUi.text(row), EmployeeUi.text(row).contains("不通过"));
        // An audited row shows the failed verdict and hides its audit button.
        assertEquals(View.GONE, row.findViewById(R.id.btn_audit).getVisibility());
    }
}
