/*
 * Drives the surveyer's offline questionnaire under Robolectric. Each test logs in, gets a task
 * from the project's list and opens TaskH5Activity, then acts as the page by calling the object
 * the web view exposes as SurveyInterface. Saved answers are read back from the Realm offline
 * records through OfflineStore. What the activity sends to the page is read as the last
 * javascript: URL the shadowed web view loaded. The import tests follow 导入 through the preset list
 * and detail activities, launching each started intent by hand.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.offline_data.OfflineDataActivity;
import com.fentebex.home.surveyer.task.task_sample_tp.details.TaskSampleTpDetailsActivity;
import com.fentebex.home.surveyer.task.task_sample_tp.list.TaskSampleTpActivity;
import com.fentebex.home.surveyer.task.taskh5.TaskH5Activity;
import com.fentebex.home.surveyer.task.tasklist.TaskListActivity;
import com.fentebex.testing.AppTest;
import com.zc.RecordDemo.AndroidLameRecorder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

/** Offline H5 questionnaire, preset data list, preset detail and import. */
@Config(qualifiers = "h1000dp")
public class TaskH5Test extends AppTest {
    /**
     * Filled by String.format with a task id and one radio answer: String.format(ANSWER, 101,
     * "满意") gives surveyTaskId 101 and a single answers entry of type q_radio whose answer is 满意.
     * The tests store it through the bridge and then look for that answer text.
     */
    private static final String ANSWER = "{\"surveyTaskId\":%d,\"beginTime\":1773280800000,\"endTime\":1773281100000,"
            + "\"answers\":[[{\"qtype\":\"q_radio\",\"answer\":\"%s\"}]]}";

    @Before
    public void bus() throws Exception {
        // Grants RECORD_AUDIO to the application before every test, so any check the code makes
        // for that permission finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Gets (downloads) the task of the project and opens the questionnaire it starts. */
    private TaskH5Activity survey(String project, String question) {
        HomeActivity home = loginAs("surveyer", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_task);
        // Settles after switching to the task tab so the project rows are laid out before row()
        // looks for one.
        settle();
        row(home, project).performClick();
        // Robolectric only records the intent the row started; launching it brings up the task
        // list, and the same is done for the questionnaire that 领取 starts.
        TaskListActivity list = launch(nextStarted());
        click(row(list, "问卷名：" + question), "领取");
        return launch(nextStarted());
    }

    static ShadowWebView web(android.app.Activity a) {
        // The X5 view wraps a platform WebView. The cast holds when getView() answers one, and
        // that lets Robolectric's ShadowWebView report loaded URLs and registered JavaScript
        // interfaces.
        com.tencent.smtt.sdk.WebView x5 = a.findViewById(R.id.webview);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    static TaskH5Activity.JsInterface bridge(TaskH5Activity a) {
        // The object registered under SurveyInterface is what the page's script calls, so the
        // tests call its methods directly in the page's place.
        return (TaskH5Activity.JsInterface) web(a).getJavascriptInterface("SurveyInterface");
    }

    @Test
    public void answersAreKeptOfflineAndTheLastSaveOpensTheDrafts() {
        TaskH5Activity a = survey("城市文明测评项目", "文明城市入户问卷");
        // Getting the task made a single offline record, and the web view must have loaded that
        // record's index URL.
        OfflineDataBean record = OfflineStore.offline().get(0);
        assertEquals(record.getIndexUrl(), web(a).getLastLoadedUrl());
        TaskH5Activity.JsInterface js = bridge(a);
        js.init();
        // saveAnswer writes the answers into the record's detailsJson while the questionnaire
        // stays open.
        js.saveAnswer(String.format(ANSWER, 101, "满意"));
        settle();
        assertTrue(OfflineStore.offline().get(0).getDetailsJson().contains("满意"));
        // getAnswer replies by loading a javascript:surveySDK.callbackAnswer( call that carries
        // the answer just saved.
        js.getAnswer();
        settle();
        assertTrue(web(a).getLastLoadedUrl(), web(a).getLastLoadedUrl().startsWith("javascript:surveySDK.callbackAnswer("));
        assertTrue(web(a).getLastLoadedUrl().contains("满意"));

        // saveData replaces 满意 with 很满意 in the same record and leaves it not uploaded (isUpload
        // 0). It then opens the offline data list and finishes the questionnaire.
        js.saveData(String.format(ANSWER, 101, "很满意"));
        settle();
        OfflineDataBean saved = OfflineStore.offline().get(0);
        assertTrue(saved.getDetailsJson().contains("很满意"));
        assertEquals(0, saved.getIsUpload());
        assertEquals(OfflineDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSoundTaskRecordsTheWholeSession() {
        TaskH5Activity a = survey("社区服务满意度调查", "社区服务满意度问卷");
        File wav = new File(AndroidLameRecorder.AUDIO_WAV_BASEPATH);
        // Waiting until the recorder's WAV folder holds a file shows that recording has begun
        // before the final save.
        waitFor(() -> wav.list() != null && wav.list().length > 0);
        bridge(a).saveData(String.format(ANSWER, 105, "满意"));
        settle();
        OfflineDataBean saved = OfflineStore.offline().get(0);
        // After saveData the record points at an .mp3 file that exists on disk.
        assertTrue(saved.getAudioFile(), saved.getAudioFile().endsWith(".mp3"));
        assertTrue(new File(saved.getAudioFile()).isFile());
    }

    @Test
    public void presetListFiltersByName() {
        TaskH5Activity a = survey("城市文明测评项目", "文明城市入户问卷");
        click(a, "导入");
        Intent i = nextStarted();
        // 导入 passes the current task's id, 101, to the preset list.
        assertEquals(101, i.getLongExtra("taskId", 0));
        TaskSampleTpActivity list = launch(i);
        String text = allText(list);
        assertTrue(text, text.contains("幸福社区1号楼101（已执行）"));
        assertTrue(text, text.contains("幸福社区2号楼201"));
        // Only presets of task 101 appear, and one already used is marked （已执行）.
        assertFalse("another task's data", text.contains("光明社区"));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("不存在的楼");
        click(list, "搜索");
        // A search with no match shows the no-data tip. The checks below require the search box to
        // stay visible and the tip to sit wholly below it.
        View tip = list.findViewById(R.id.no_data_include);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue("the search box stays shown", search.isShown());
        int[] tipAt = new int[2], boxAt = new int[2];
        tip.getLocationInWindow(tipAt);
        search.getLocationInWindow(boxAt);
        assertTrue("the tip does not cover the search box", tipAt[1] >= boxAt[1] + search.getHeight());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        for (int c = 0; c < rows.getChildCount(); c++) {
            View row = rows.getChildAt(c);
            // Every attached row except adapter position 0 must lie vertically inside the tip.
            // With the tip at y 300 and 500 high, a row at y 320 and 100 high passes (320 ≥ 300,
            // 420 ≤ 800), while a row at y 250 fails.
            if (rows.getChildAdapterPosition(row) == 0) continue;
            int[] rowAt = new int[2];
            row.getLocationInWindow(rowAt);
            assertTrue("no earlier row shows outside the tip", rowAt[1] >= tipAt[1]
                    && rowAt[1] + row.getHeight() <= tipAt[1] + tip.getHeight());
        }
        search.setText("2号楼");
        click(list, "搜索");
        text = allText(list);
        assertTrue(text, text.contains("幸福社区2号楼201"));
        // The search for 2号楼 keeps 2号楼201 and drops 1号楼102; tapping the kept row opens its detail
        // with id 203.
        assertFalse(text, text.contains("幸福社区1号楼102"));
        row(list, "幸福社区2号楼201").performClick();
        Intent detail = nextStarted();
        assertEquals(TaskSampleTpDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(203, detail.getLongExtra("id", 0));
    }

    @Test
    public void importHandsThePresetAnswerToTheQuestionnaire() {
        JsonArray details = server.store().find("sampleTpls", "surveySampleTplId", 202).getAsJsonArray("details");
        // Pads preset 202's details in the server store to ten entries before the survey opens.
        // With three stored, it adds 备注3 to 备注9, each answered 无.
        while (details.size() < 10) {
            JsonObject d = new JsonObject();
            d.addProperty("name", "备注" + details.size());
            d.addProperty("answer", "无");
            details.add(d);
        }
        TaskH5Activity a = survey("城市文明测评项目", "文明城市入户问卷");
        click(a, "导入");
        TaskSampleTpActivity list = launch(nextStarted());
        row(list, "幸福社区1号楼102").performClick();
        TaskSampleTpDetailsActivity detail = launch(nextStarted());
        String text = allText(detail);
        assertTrue(text, text.contains("户主姓名"));
        assertTrue(text, text.contains("赵芳"));
        // the preset's details are one list, not pages: a full screen of 10 loads nothing more
        ((SmartRefreshLayout) detail.findViewById(R.id.ultra_pull)).autoLoadMore();
        settle();
        assertEquals(10, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Importing loads a javascript:surveySDK.callbackAnswerTpl( call that carries the preset
        // answers and ends with the preset id 202. It then finishes both the detail and the list,
        // which leaves the questionnaire on top.
        click(detail, "导入");
        String js = web(a).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:surveySDK.callbackAnswerTpl("));
        assertTrue(js, js.contains("赵芳") && js.endsWith(",202)"));
        assertTrue(detail.isFinishing());
        assertTrue(list.isFinishing());
    }
}
