/*
 * Robolectric tests of the customer's task board, its status filter, rejecting a completed task,
 * and the task map. openBoard() logs in and switches to the task tab. task() reads a task from the
 * fake server store. One test changes that object directly to alter what the server holds before a
 * request. The h2000dp qualifier makes the screen tall, so more rows are laid out for row() to
 * find.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.fentebex.home.R;
import com.fentebex.home.customer.task.CustomerTaskMapActivity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.Store;

/** The task board, its status filter, rejecting a completed task and the task map. */
@Config(qualifiers = "h2000dp")
public class TaskBoardTest extends AppTest {
    /**
     * Set by openBoard() and used for view lookups and dialogs on the board.
     */
    private CustomerHomeActivity home;


    private void openBoard() {
        home = loginAs("customer", false);
        CustomerUi.select(this, home, R.id.bnv_task);
    }

    /**
     * Returns the store's own task object, so changes to it alter what the server sees. The
     * refusal test relies on this.
     */
    private JsonObject task(long id) {
        return server.store().find("customerTasks", "customerTaskId", id);
    }

    @Test
    public void boardListsTasksAndFiltersByStatus() {
        openBoard();
        String all = allText(home);
        // The header count equals every task in the store.
        assertTrue(all, all.contains("任务看板(" + server.store().list("customerTasks").size() + ")"));
        assertTrue(all, all.contains("问卷ID：62102"));
        assertTrue(all, all.contains("所属项目：城东农贸市场卫生整治\n任务ID：606\n员工：张丽华\n地址：城东农贸市场南门"));

        CustomerUi.statusFilter(home).performClick();
        settle();
        // counts are those of the selected project (62): one overdue, one rejected
        assertTrue(AppTest.texts(CustomerUi.popupView()).contains("已逾期(1)"));
        // Choosing "completed" leaves one task, 60104. The filter's label then shows the chosen
        // status.
        click(CustomerUi.popupView(), "已完成");
        all = allText(home);
        assertTrue(all, all.contains("任务看板(1)"));
        assertTrue(all, all.contains("问卷ID：60104"));
        assertFalse(all, all.contains("问卷ID：62102"));
        assertEquals("已完成", CustomerUi.statusFilter(home).getText().toString());

        home.findViewById(R.id.base_topBar_iv_right).performClick();
        assertEquals(CustomerTaskMapActivity.class.getName(), CustomerUi.cls(nextStarted()));
    }

    @Test
    public void rejectingACompletedTaskPutsItBackInProgress() {
        openBoard();
        click(row(home, "问卷ID：60104"), "驳回");
        assertTrue(AppTest.texts(dialogView(home)).contains("确认驳回任务？"));
        CustomerUi.clickDialog(this, home, R.id.tv_confirm);
        assertEquals("驳回成功", lastToast());
        // After rejection the task's status is "1". The row now shows in progress and no longer
        // offers reject.
        assertEquals("1", Store.str(task(604), "status"));
        View row = row(home, "问卷ID：60104");
        assertTrue(AppTest.texts(row).contains("进行中"));
        assertFalse(AppTest.texts(row).contains("驳回"));
    }

    @Test
    public void rejectingIsRefusedOnceTheTaskIsNoLongerComplete() {
        openBoard();
        // The status is changed on the server after the list has loaded, so the row still offers
        // reject but the server refuses it and the status stays 1.
        task(604).addProperty("status", 1);
        click(row(home, "问卷ID：60104"), "驳回");
        CustomerUi.clickDialog(this, home, R.id.tv_confirm);
        assertEquals("该任务当前不可驳回", lastToast());
        assertEquals("1", Store.str(task(604), "status"));
    }

    @Test
    public void taskMapShowsTheProjectTasksAndTheirInfo() {
        openBoard();
        home.findViewById(R.id.base_topBar_iv_right).performClick();
        CustomerTaskMapActivity map = launch(nextStarted());
        // The map header counts two tasks for the project.
        assertTrue(allText(map), allText(map).contains("任务地图(2)"));

        BaiduMap baidu = ((TextureMapView) map.findViewById(R.id.mapview)).getMap();
        Marker overdue = null;
        // Finds the marker by its exact coordinates. If none matches, overdue stays null and the
        // click below cannot select it.
        for (Overlay o : baidu.getOverlays()) {
            LatLng p = o instanceof Marker ? ((Marker) o).getPosition() : null;
            if (p != null && p.latitude == 30.2901 && p.longitude == 120.1985) overdue = (Marker) o;
        }
        baidu.performMarkerClick(overdue);
        settle();
        View window = map.findViewById(R.id.fl_infoWindow);
        assertEquals(View.VISIBLE, window.getVisibility());
        // The info window lists the sample, status, period and problem of the clicked task.
        assertTrue(AppTest.texts(window).contains("样本编号：62101\n任务状态：已逾期\n任务周期：2026-11-01 09:00:00至2026-11-30 18:00:00\n问题描述：污水外溢"));

        // A click on the map elsewhere hides the info window again.
        baidu.performMapClick(new LatLng(30.0, 120.0));
        assertEquals(View.GONE, window.getVisibility());
    }
}
