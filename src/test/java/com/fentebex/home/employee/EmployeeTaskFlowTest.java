/*
 * Follows a task from the board into its follow-up screens. It covers refusing an unclaimed task,
 * sending rectification feedback for one in progress, reading a done task's feedback and a refused
 * task's refusal detail, and the route-opened list of all customer tasks under one task. fromBoard
 * opens the board, taps a button in a row and launches the activity that tap started. pickPhotos
 * feeds images to the picture selector through its result callback. Submissions are checked
 * against the records the test server stores and the task status they leave behind.
 */
package com.fentebex.home.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.task.EmployeeTaskDoingFragment;
import com.fentebex.home.employee.task.EmployeeTaskDoneFragment;
import com.fentebex.home.employee.task.EmployeeTaskRejectFragment;
import com.fentebex.home.employee.task.EmployeeTaskUnclaimedFragment;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** Refusing and rectifying a task, reading the feedback and the refusal, all tasks of one task. */
@Config(qualifiers = "w411dp-h2000dp")
public class EmployeeTaskFlowTest extends AppTest {

    /**
     * Selects tab, waits for the row containing row, taps button inside that row, and launches the
     * intent the tap started. It answers the new activity.
     */
    private Activity fromBoard(int tab, Class<? extends androidx.fragment.app.Fragment> page, String row, String button) {
        HomeActivity home = EmployeeUi.openBoard(this);
        click(row(EmployeeUi.boardTab(this, home, tab, page, row), row), button);
        return launch(nextStarted());
    }

    /** Taps the add tile and answers the picker with n compressed images. */
    private void pickPhotos(Activity a, int n) throws Exception {
        // The picker ignores an open within 600 ms of the last one by elapsedRealtime, which Robolectric restarts each test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -60000 dates the last open a minute before elapsed time zero, so the 600 ms window has
        // passed even at the very start of a test.
        last.setLong(null, -60000);
        RecyclerView grid = a.findViewById(R.id.recycler);
        // The add tile is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        settle();
        ArrayList<LocalMedia> picks = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pick", ".png");
            // Each pick is its own temporary copy of the same seed image, so every photo is a
            // separate file.
            Files.copy(Paths.get("stubs/server/seed/files/employee_report1.png"), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            picks.add(m);
        }
        // Hands the picks to the selector's stored result listener directly, as the picker does
        // when the user confirms, without going through the picker's own screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picks);
        settle();
        // The grid holds the n photos plus the add tile.
        assertEquals(n + 1, grid.getAdapter().getItemCount());
    }

    /**
     * Answers the newest record; an empty list makes get(-1) throw.
     */
    private static JsonObject last(List<JsonObject> list) {
        return list.get(list.size() - 1);
    }

    private JsonObject task(long id) {
        return server.store().find("customerTasks", "customerTaskId", id);
    }

    @Test
    public void refuseNeedsAReasonAndStoresItWithThePhoto() throws Exception {
        Activity a = fromBoard(0, EmployeeTaskUnclaimedFragment.class, "任务ID：601", "拒绝任务");
        // Submitting with an empty reason stops at a toast and sends nothing.
        click(a, "提交");
        assertEquals("请简要描述您拒绝执行任务的理由", lastToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("小区封闭无法进入");
        pickPhotos(a, 1);
        click(a, "提交");
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject push = last(server.store().list("customerTaskPushes"));
        assertEquals("小区封闭无法进入", Store.str(push, "content"));
        assertEquals(601, Store.lng(push, "customerTaskId"));
        // The photo is uploaded first, and the stored refusal keeps its URL under the main
        // server's uploads path.
        assertTrue(Store.str(push.getAsJsonArray("customerTaskPushPicList").get(0).getAsJsonObject(), "picPath").startsWith(server.mainUrl() + "uploads/"));
        // The refused task's stored status becomes 4.
        assertEquals(4, Store.lng(task(601), "status"));
    }

    @Test
    public void rectificationNeedsContentAndCompletesTheTask() throws Exception {
        Activity a = fromBoard(1, EmployeeTaskDoingFragment.class, "任务ID：603", "整改反馈");
        // Empty content stops at a toast before any upload.
        click(a, "提交");
        assertEquals("请输入整改反馈内容", lastToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("楼道杂物已全部清理");
        pickPhotos(a, 2);
        click(a, "提交");
        waitFor(a::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject report = last(server.store().list("customerTaskReports"));
        assertEquals("楼道杂物已全部清理", Store.str(report, "content"));
        // Both picked photos are stored with the report.
        assertEquals(2, report.getAsJsonArray("customerTaskReportPicList").size());
        assertEquals(2, Store.lng(task(603), "status"));
        // Completing the task leaves the employee's successNum at 6 in the store.
        assertEquals(6, Store.lng(server.store().find("users", "userName", "employee"), "successNum"));
    }

    @Test
    public void feedbackShowsTextAndPicturesThatOpenThePreview() {
        Activity a = fromBoard(2, EmployeeTaskDoneFragment.class, "任务ID：604", "查看反馈");
        RecyclerView pics = a.findViewById(R.id.recycler);
        // The feedback loads asynchronously; the wait is for both pictures to be bound before text
        // and picture counts are read.
        waitFor(() -> pics.getChildCount() == 2);
        assertTrue(allText(a), allText(a).contains("已补种草皮并清理绿化带内的垃圾"));
        assertEquals(2, pics.getChildCount());
        pics.getChildAt(1).performClick();
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("PreviewImgActivity"));
        // Tapping the second picture passes index 1 and the whole list of picture URLs, so the
        // preview can start at that picture.
        assertEquals(1, i.getIntExtra("position", -1));
        assertTrue(i.getStringArrayListExtra("imgs").get(1).endsWith("uploads/employee_report2.png"));
    }

    @Test
    public void refusalDetailShowsReasonReplyAndOpensThePicture() {
        Activity a = fromBoard(4, EmployeeTaskRejectFragment.class, "任务ID：606", "驳回详情");
        // Waits until the single refusal picture is bound.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycler)).getChildCount() == 1);
        String t = allText(a);
        // Both the employee's reason and the reply to it are shown.
        assertTrue(t, t.contains("该点位不在本人负责区域") && t.contains("已核实，改派其他员工处理"));
        ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("PreviewImgActivity"));
        assertTrue(i.getStringArrayListExtra("imgs").get(0).endsWith("uploads/employee_refuse1.png"));
    }

    @Test
    public void allTasksOfOneTaskFromItsIntent() {
        loginAs("employee", false);
        Bundle b = new Bundle();
        b.putLong("taskId", 62);
        b.putString("projectName", "城东农贸市场卫生整治");
        // Opens the screen through its ARouter path with taskId 62 and the project name in the
        // bundle, then launches the intent that navigation started.
        ARouter.getInstance().build("/home/task/EmployeeTaskAllListActivity").with(b).navigation();
        Activity a = launch(nextStarted());
        row(a, "任务ID：605");
        String t = allText(a);
        assertTrue(t, t.contains("城东农贸市场卫生整治") && t.contains("任务ID：605") && t.contains("任务ID：606"));
        // Task 601 is not among the listed tasks.
        assertFalse(t, t.contains("任务ID：601"));
    }
}
