/*
 * Covers the report user's task tab and the H5 form it opens. The list shows a first page of 10 of
 * 12 tasks, and a load-more fetches the rest and turns paging off. The form loads the task's URL
 * with the login token as the Authorization header. Its JavaScript bridge starts the sign screen,
 * uploads the returned image to the main server, and calls back into the page with the uploaded
 * URL. Sub-task lists open from the form's button and nest: a sub-task's form opens its own
 * sub-tasks.
 */
package com.fentebex.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.common.Ui;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.home.report.h5.ReportH5Activity;
import com.fentebex.home.report.task.ReportTaskFragment;
import com.fentebex.home.report.task.model.ReportTaskListBean;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

/** Task list, the H5 form, sub-tasks. */
public class ReportTaskTest extends AppTest {
    @Test
    public void taskListPagesAndOpensTheForm() {
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "任务");
        View list = fragment(home, ReportTaskFragment.class).getView();
        assertEquals(10, Ui.rows(list).getItemCount());
        assertTrue(allText(home), allText(home).contains("期数：2024年第5期"));
        SmartRefreshLayout srl = Ui.first(list, SmartRefreshLayout.class);
        srl.autoLoadMore();
        settle();
        // The second page brings 2 tasks, fewer than the 10 of a full page, so load-more is
        // disabled.
        assertEquals(12, Ui.rows(list).getItemCount());
        assertFalse(srl.isEnableLoadMore());
        click(list, "社区卫生状况月报");
        Intent i = nextStarted();
        // The form intent carries the task id, the title and the detail URL on the report server.
        assertEquals(1L, i.getLongExtra("parentTaskId", 0));
        assertEquals("社区卫生状况月报", i.getStringExtra("title"));
        assertEquals(server.reportUrl() + "app/task/getAppTaskDetail?taskId=1", i.getStringExtra("url"));
    }

    @Test
    public void formLoadsWithTokenAndUploadsTheSignature() {
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "任务");
        click(fragment(home, ReportTaskFragment.class).getView(), "社区卫生状况月报");
        ReportH5Activity h5 = launch(nextStarted());
        // Ui.first finds the WebView of the com.tencent.smtt SDK, whose getView answers the
        // Android WebView that Robolectric shadows.
        WebView web = (WebView) Ui.first(h5.getWindow().getDecorView(), com.tencent.smtt.sdk.WebView.class).getView();
        assertEquals(server.reportUrl() + "app/task/getAppTaskDetail?taskId=1", shadowOf(web).getLastLoadedUrl());
        // The form is loaded with the stored login token as its Authorization header.
        assertEquals(SharePreferenceUtil.getString("token"), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));

        // Calls startSign on a new bridge instance directly, as the page's script would.
        h5.new JsInterface().startSign(3);
        settle();
        Intent sign = shadowOf(h5).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        Intent data = new Intent().putExtra("path", Ui.jpeg(h5, "sign.jpeg"));
        // Answering the sign screen with a JPEG path starts the upload.
        shadowOf(h5).receiveResult(sign, Activity.RESULT_OK, data);
        settle();
        // Exactly one upload reaches the store, and its URL is on the main server.
        List<JsonObject> up = server.store().list("uploads");
        assertEquals(1, up.size());
        String url = up.get(0).get("url").getAsString();
        assertTrue(url.startsWith(server.mainUrl()));
        // The page is called back through a javascript: URL carrying the uploaded file's URL.
        assertEquals("javascript:surveySDK.callbackSign('1','" + url + "')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void subTasksNestUnderTheirParent() {
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "任务");
        click(fragment(home, ReportTaskFragment.class).getView(), "社区卫生状况月报");
        ReportH5Activity h5 = launch(nextStarted());
        click(h5, "子任务");
        Activity subs = launch(nextStarted());
        // The parent task has three sub-tasks.
        assertEquals(3, Ui.rows(subs.getWindow().getDecorView()).getItemCount());
        assertEquals("社区卫生状况-第一网格", ((ReportTaskListBean) Ui.rows(subs.getWindow().getDecorView()).getItem(0)).getTaskName());
        click(subs, "社区卫生状况-第一网格");
        ReportH5Activity child = launch(nextStarted());
        click(child, "子任务");
        Activity grand = launch(nextStarted());
        assertTrue(allText(grand), allText(grand).contains("第一网格-楼道环境"));
        // The first sub-task has exactly one sub-task of its own.
        assertEquals(1, Ui.rows(grand.getWindow().getDecorView()).getItemCount());
    }
}
