/*
 * Opens the supervisor dashboard through SupervisorUi with data from the mock server. It checks
 * the title, period, counters, line chart and a heat map whose point count shows that a load
 * finished. Several tests edit the store before opening the home, so the first load already sees
 * the change. Loads are asynchronous, so assertions first wait on heatPoints() or a preference.
 * Switching projects goes through SelectProjectActivity as a result screen whose result is fed
 * back by hand, and date and tag filters narrow the heat map.
 */
package com.fentebex.home.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.R;
import com.fentebex.home.employee.EmployeeUi;
import com.fentebex.home.supervisor.home.SupervisorHomeActivity;
import com.fentebex.home.supervisor.project_list.SelectProjectActivity;
import com.fentebex.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The supervisor's project dashboard. */
@Config(qualifiers = "w411dp-h2000dp")
public class SupervisorHomeTest extends AppTest {

    private static String text(SupervisorHomeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Number of points in the map's heat map, or 0 while none is set yet, so waits can poll it
     * before the first load.
     */
    private static int heatPoints(SupervisorHomeActivity a) {
        HeatMap h = ((MapView) a.findViewById(R.id.mapview)).getMap().getHeatMap();
        return h == null ? 0 : h.getData().size();
    }

    @Test
    public void dashboardOfTheProject() {
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        // Both the heat map and the chart load asynchronously, so the test waits for both before
        // reading any panel.
        waitFor(() -> heatPoints(a) == 4 && ((LineChart) a.findViewById(R.id.lineChart)).getData() != null);
        assertEquals("老旧小区改造质量监督", text(a, R.id.tv_title));
        // The loaded project is stored in preferences; the switching tests compare this value to
        // see a switch take effect.
        assertEquals(71, SharePreferenceUtil.getLong("supervisor_selected_projectId"));
        assertEquals("项目周期：2026-11-01至2027-01-31", text(a, R.id.tv_project_date));
        assertEquals("20", text(a, R.id.tv_launch_task));
        assertEquals("6", text(a, R.id.tv_execute_task));
        assertEquals("340秒", text(a, R.id.tv_avg_time));
        assertEquals("1/4", text(a, R.id.tv_pass_rate));
        assertEquals("2", text(a, R.id.tv_unaudit));
        List<LineDataSet> sets = ((LineChart) a.findViewById(R.id.lineChart)).getData().getDataSets();
        assertEquals("执行任务", sets.get(0).getLabel());
        // The first data set holds the executed tasks and has three points; the second set's first
        // point has the value 1.
        assertEquals(3, sets.get(0).getEntryCount());
        assertEquals(1f, sets.get(1).getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void newVersionIsOffered() {
        // The first version row is edited in place before the home opens, so the version check on
        // start sees a newer version.
        JsonObject v = server.store().list("appVersions").get(0);
        v.addProperty("state", 1);
        v.addProperty("versionCode", 60);
        v.addProperty("versionName", "2.4.0");
        SupervisorUi.openHome(this);
        // The version name is stored once the check answers; the dialog is then found by its title
        // and must show the release notes.
        waitFor(() -> "2.4.0".equals(SharePreferenceUtil.getString("new_version_name")));
        settle();
        assertTrue(EmployeeUi.text(EmployeeUi.dialog("发现新版本：2.4.0")).contains("修复已知问题"));
        assertEquals("2.4.0", SharePreferenceUtil.getString("new_version_name"));
    }

    @Test
    public void switchingProjectReloadsThePanels() {
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        a.findViewById(R.id.tv_title).performClick();
        // The title opens the project picker for a result, passing the current project so the
        // picker can mark it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(71, pick.getLongExtra("selectedProjectId", 0));
        SelectProjectActivity list = launch(SelectProjectActivity.class, pick);
        row(list, "背街小巷环境整治监督").performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is handed back to the home here.
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> heatPoints(a) == 1);
        assertEquals("背街小巷环境整治监督", text(a, R.id.tv_title));
        assertEquals(72, SharePreferenceUtil.getLong("supervisor_selected_projectId"));
        assertEquals("5", text(a, R.id.tv_launch_task));
    }

    @Test
    public void beforeAnyProjectRefreshEndsAndAPickedProjectLoads() {
        // The projects are removed in place before opening and put back later, so the first load
        // finds none.
        List<JsonObject> projects = server.store().list("supervisionProjects");
        List<JsonObject> kept = new ArrayList<>(projects);
        projects.clear();
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        settle();
        SmartRefreshLayout srl = a.findViewById(R.id.srl_list);
        srl.autoRefresh();
        // With no project, the refresh must end at once instead of staying active.
        assertFalse(srl.isRefreshing());

        projects.addAll(kept);
        a.findViewById(R.id.tv_title).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SelectProjectActivity list = launch(SelectProjectActivity.class, pick);
        row(list, "背街小巷环境整治监督").performClick();
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> heatPoints(a) == 1);
        assertEquals("背街小巷环境整治监督", text(a, R.id.tv_title));
    }

    @Test
    public void dateRangeNarrowsTheHeatMap() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A copy of sample 7101 dated today is added under a new id, giving 5 points in total and
        // 1 within today.
        JsonObject s = server.store().find("supervisionSamples", "projectSampleId", 7101).deepCopy();
        s.addProperty("projectSampleId", 7199);
        s.addProperty("createTime", today + " 08:00:00");
        server.store().list("supervisionSamples").add(s);
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        waitFor(() -> heatPoints(a) == 5);
        a.findViewById(R.id.tv_date).performClick();
        // Two dialogs are confirmed with their default choice, first the start date and then the
        // end date, both today.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The chosen range is shown as its start and end on two lines.
        assertEquals(today + "\n" + today, text(a, R.id.tv_date));
        waitFor(() -> heatPoints(a) == 1);
    }

    @Test
    public void tagsNarrowTheHeatMap() {
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        waitFor(() -> a.findViewById(R.id.tags_layout).getVisibility() == View.VISIBLE && heatPoints(a) == 4);
        a.findViewById(R.id.tv_tag).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) find(popup, "道路破损").getParent()).performClick();
        click(popup, "确定");
        // The tag field lists the chosen tags, each followed by a full-width comma.
        assertEquals("道路破损，", text(a, R.id.tv_tag));
        waitFor(() -> heatPoints(a) == 1);
    }

    @Test
    public void projectWithoutTagsHidesTheTagFilter() {
        server.store().list("supervisionTags").clear();
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        waitFor(() -> heatPoints(a) == 4);
        // With no tags in the store the tag filter row is hidden, while the map still loads.
        assertEquals(View.GONE, a.findViewById(R.id.tags_layout).getVisibility());
    }

    @Test
    public void avatarOpensThePersonalCentre() {
        SupervisorHomeActivity a = SupervisorUi.openHome(this);
        a.findViewById(R.id.imgAvatar).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("CustomerPersonalActivity"));
    }
}
