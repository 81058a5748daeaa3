/*
 * Checks the surveyer's task list of one project: its tabs and row buttons, getting a task,
 * refusals and repeated execution. Getting a task downloads and unpacks its questionnaire, then
 * starts it at once. Each test logs in and opens the list through the project row of the task tab.
 * Results are read from the started intents, the toasts and the Realm tables of downloads and
 * offline records.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.task.feedback.TaskFeedBackActivity;
import com.fentebex.home.surveyer.task.sample.SampleListActivity;
import com.fentebex.home.surveyer.task.task_details.SurveyerTaskDetailActivity;
import com.fentebex.home.surveyer.task.taskh5.TaskH5Activity;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;
import com.fentebex.home.surveyer.task.tasklist.TaskListActivity;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import io.realm.Realm;

/** Tasks of a project, download of the questionnaire package, start an offline survey. */
@Config(qualifiers = "h1000dp")
public class TaskListTest extends AppTest {


    /** The task tab's project row opens the project's task list. */
    private TaskListActivity project(String name) {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_task);
        settle();
        row(home, name).performClick();
        // The project row only records its intent under Robolectric; launching it gives the list.
        return launch(nextStarted());
    }

    /**
     * Answers a detached copy of the task's first download, or null when it has none, so the tests
     * can also assert that nothing was stored.
     */
    private static DownloadTaskBean downloaded(long taskId) {
        Realm realm = RealmUtils.getRealm();
        DownloadTaskBean b = realm.where(DownloadTaskBean.class).equalTo("taskId", taskId).findFirst();
        return b == null ? null : realm.copyFromRealm(b);
    }

    @Test
    public void projectTasksByTab() {
        TaskListActivity a = project("城市文明测评项目");
        String doing = allText(a);
        assertTrue(doing, doing.contains("城市文明测评项目"));
        assertTrue(doing, doing.contains("问卷名：文明城市入户问卷"));
        assertTrue(doing, doing.contains("调研地址：幸福街道幸福社区"));
        // The first tab lists only this project's open tasks, with progress shown as done/total.
        assertTrue(doing, doing.contains("完成量：2/10"));
        assertFalse(doing, doing.contains("窗口单位服务评价"));
        assertFalse("other project", doing.contains("社区服务满意度问卷"));

        click(row(a, "问卷名：文明城市入户问卷"), "样本");
        Intent sample = nextStarted();
        assertEquals(SampleListActivity.class.getName(), sample.getComponent().getClassName());
        // 样本 and the row itself pass the task's id, 101; for 反馈 only the target screen is checked.
        assertEquals(101, sample.getLongExtra("taskId", 0));
        click(row(a, "问卷名：文明城市入户问卷"), "反馈");
        assertEquals(TaskFeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(a, "问卷名：文明城市入户问卷").performClick();
        Intent detail = nextStarted();
        assertEquals(SurveyerTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getLongExtra("taskId", 0));

        TabLayout tab = a.findViewById(R.id.tab);
        // Tab 1 holds finished tasks, marked 已完成.
        tab.getTabAt(1).select();
        settle();
        String done = allText(a);
        assertTrue(done, done.contains("问卷名：窗口单位服务评价"));
        assertTrue(done, done.contains("已完成"));
    }

    @Test
    public void getDownloadsUnzipsAndStartsTheSurvey() {
        TaskListActivity a = project("城市文明测评项目");
        click(row(a, "问卷名：文明城市入户问卷"), "领取");
        DownloadTaskBean d = downloaded(101);
        assertEquals("城市文明测评项目", d.getProjectName());
        assertEquals(1, d.getUserId());
        // The stored path carries a file: prefix, which is cut off here to reach the file:
        // file:/x/downloadQuestion/101/index.html becomes /x/downloadQuestion/101/index.html.
        // questionnaire.json must sit beside it.
        File index = new File(d.getPath().substring("file:".length()));
        assertTrue(index.getPath(), index.getPath().endsWith("downloadQuestion/101/index.html"));
        assertTrue(index.isFile());
        assertTrue(new File(index.getParentFile(), "questionnaire.json").isFile());

        // the downloaded row is executed at once
        Intent h5 = nextStarted();
        // The get also starts the questionnaire, handing it the download path, the task id and the
        // id of the one offline record it created.
        assertEquals(TaskH5Activity.class.getName(), h5.getComponent().getClassName());
        TaskH5PutDataBean data = h5.getExtras().getParcelable("data");
        assertEquals(d.getPath(), data.getUrl());
        assertEquals(101, data.getTaskId());
        List<OfflineDataBean> records = OfflineStore.offline();
        assertEquals(1, records.size());
        assertEquals(data.getDbPkId(), records.get(0).getId());
        assertEquals(1, records.get(0).getUserId());
        // The row then offers 执行 for later runs.
        assertTrue(allText(a), allText(a).contains("执行"));
    }

    @Test
    public void getIsRefusedAtTheLimitOrAfterTheEndDate() {
        TaskListActivity a = project("城市文明测评项目");
        click(row(a, "问卷名：公共场所文明观察"), "领取");
        // Both refusals come before any download, so neither task 102 nor 103 gets a download
        // record.
        assertEquals("该任务的执行次数已达上限", lastToast());
        click(row(a, "问卷名：背街小巷卫生检查"), "领取");
        assertEquals("该任务已经过期", lastToast());
        assertEquals(null, downloaded(102));
        assertEquals(null, downloaded(103));
    }

    @Test
    public void executeCreatesARecordOnEveryClick() {
        TaskListActivity a = project("城市文明测评项目");
        click(row(a, "问卷名：文明城市入户问卷"), "领取");
        // Drops the questionnaire intent the get started, so the next read is the one from 执行.
        nextStarted();
        click(row(a, "问卷名：文明城市入户问卷"), "执行");
        Intent h5 = nextStarted();
        TaskH5PutDataBean data = h5.getExtras().getParcelable("data");
        // Each 执行 adds a new record rather than editing an old one: after the get made record 1,
        // this run gets id 2. The new record copies the contract, the questionnaire name and the
        // page URL of the download.
        assertEquals(2, data.getDbPkId());
        assertFalse(data.isEdit());
        List<OfflineDataBean> records = OfflineStore.offline();
        assertEquals(2, records.size());
        OfflineDataBean r = records.get(1);
        assertEquals(0, r.getIsUpload());
        assertEquals("HT2026001", r.getContractNo());
        assertEquals("文明城市入户问卷", r.getQuestionName());
        assertEquals(downloaded(101).getPath(), r.getIndexUrl());

        // a long press clears the downloaded package and closes the list
        row(a, "问卷名：文明城市入户问卷").performLongClick();
        settle();
        assertEquals("成功清除离线任务", lastToast());
        assertEquals(null, downloaded(101));
        assertTrue(a.isFinishing());
    }
}
