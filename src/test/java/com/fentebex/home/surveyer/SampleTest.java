/*
 * Walks from the task tab into one task's detail and sample screens, and from an audit message
 * into the all-samples screen. It checks the text each screen shows and the pages its buttons
 * start. tasks() is the shared path from the task tab, through the project row, to the project's
 * task list. Sample rows are found by their full multi-line text, so a change to any label or
 * value in a row breaks the lookup.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.home.surveyer.message.audit.AuditMessageListActivity;
import com.fentebex.home.surveyer.task.sample.SampleAllListActivity;
import com.fentebex.home.surveyer.task.sample.SampleListActivity;
import com.fentebex.home.surveyer.task.task_details.SurveyerTaskDetailActivity;
import com.fentebex.home.surveyer.task.tasklist.TaskListActivity;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Task detail, samples of a task (3 tabs) and all samples of a task. */
@Config(qualifiers = "h1000dp")
public class SampleTest extends AppTest {


    /**
     * Selecting the task tab swaps the fragment inside HomeActivity. The project row click is what
     * starts a new activity, which launch then runs.
     */
    private TaskListActivity tasks(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_task);
        settle();
        row(home, "城市文明测评项目").performClick();
        return launch(nextStarted());
    }

    @Test
    public void taskDetail() {
        TaskListActivity list = tasks(loginAs("surveyer", false));
        row(list, "问卷名：文明城市入户问卷").performClick();
        SurveyerTaskDetailActivity a = launch(nextStarted());
        String text = allText(a);
        for (String s : new String[]{"任务详情", "城市文明测评项目", "文明城市入户问卷", "幸福街道幸福社区", "10",
                "2026-03-10 08:00:00", "2035-12-31 18:00:00", "王晓明", "13812340001"}) {
            assertTrue(s + " in " + text, text.contains(s));
        }
    }

    @Test
    public void samplesByAuditTab() {
        TaskListActivity list = tasks(loginAs("surveyer", false));
        click(row(list, "问卷名：文明城市入户问卷"), "样本");
        SampleListActivity a = launch(nextStarted());
        String text = allText(a);
        assertTrue(text, text.contains("任务编号:101"));
        // The first tab lists only the not-yet-audited sample 5001, and 5002, which has already
        // passed, must be absent.
        assertTrue(text, text.contains("样本编号：5001\n样本状态：未审核\n样本时长：325秒\n完成日期：2026-03-12 10:20:00\n所属区域：幸福社区1号楼"));
        assertFalse(text, text.contains("样本编号：5002"));
        row(a, "样本编号：5001\n样本状态：未审核\n样本时长：325秒\n完成日期：2026-03-12 10:20:00\n所属区域：幸福社区1号楼").performClick();
        Intent h5 = nextStarted();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("url").endsWith("app/survey/getProjectSampleDetail?projectSampleId=5001"));

        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(2).select();
        // Index 2 is the third tab, which lists both refused samples, 5003 and 5004.
        settle();
        text = allText(a);
        assertTrue(text, text.contains("样本编号：5003"));
        assertTrue(text, text.contains("样本编号：5004"));
        View refused = row(a, "样本编号：5003\n样本状态：未通过\n样本时长：96秒\n完成日期：2026-03-11 09:40:00\n所属区域：幸福社区3号楼");
        click(refused, "原因");
        View dialog = dialogView(a);
        assertTrue(texts(dialog).contains("录音不完整，请补录"));
        // Closing the reason dialog leaves the list in front again for the edit click.
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        click(refused, "编辑");
        // A refused sample's edit button opens the editable sample page for 5003 instead of the
        // read-only detail.
        assertTrue(nextStarted().getStringExtra("url").endsWith("app/survey/editProjectSampleDetail?projectSampleId=5003"));
        // a refused sample without a reason has no reason button
        View noReason = row(a, "样本编号：5004\n样本状态：未通过\n样本时长：120秒\n完成日期：2026-03-10 16:15:00\n所属区域：幸福社区5号楼");
        assertEquals(null, find(noReason, "原因"));
    }

    @Test
    public void allSamplesOfTheAuditedSample() {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_message);
        settle();
        shownFragment(home).getView().findViewById(R.id.ly_audit).performClick();
        AuditMessageListActivity audit = launch(nextStarted());
        // The audit message names sample 5002, so the all-samples screen it starts is expected to
        // list that sample alone.
        row(audit, "样本5002已通过审核").performClick();
        settle();
        Intent i = nextStarted();
        assertEquals(SampleAllListActivity.class.getName(), i.getComponent().getClassName());
        SampleAllListActivity a = launch(i);
        String text = allText(a);
        assertTrue(text, text.contains("任务编号:101"));
        assertTrue(text, text.contains("样本编号：5002\n样本状态：已通过"));
        assertFalse(text, text.contains("样本编号：5001"));
        // 明细 opens the read-only detail page of that same sample.
        click(a, "明细");
        assertTrue(nextStarted().getStringExtra("url").endsWith("getProjectSampleDetail?projectSampleId=5002"));
    }
}
