/*
 * Covers the offline data hub. Records are written straight into the local Realm store through
 * OfflineStore, then the hub's two tabs, deletion, upload and editing are driven through the UI.
 * Each result is checked against both the server store and the local records. A record whose
 * answers name local files is not sent at once: the hub starts the upload list screen, which sends
 * the files first. Only on 全部上传 does that screen submit the answer, with server paths in place of
 * the local ones. Records saved after the hub has opened need OfflineStore.refresh() before the
 * list shows them.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.home.surveyer.offline_data.OfflineDataActivity;
import com.fentebex.home.surveyer.offline_data.upload_list.UploadFileListActivity;
import com.fentebex.home.surveyer.task.taskh5.TaskH5Activity;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;
import com.fentebex.testing.AppTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import server.Store;

/** Offline data hub, not-uploaded records, upload attached files then submit, uploaded records. */
@Config(qualifiers = "h1000dp")
public class OfflineDataTest extends AppTest {
    /**
     * Answer template with two %s slots, for the type and answer of the second question. The two
     * times differ by 1773281100000 − 1773280800000 = 300000 ms, which is why an uploaded sample's
     * duration is expected to be 300 seconds.
     */
    private static final String ANSWER = "{\"surveyTaskId\":101,\"beginTime\":1773280800000,\"endTime\":1773281100000,"
            + "\"answers\":[[{\"qtype\":\"q_radio\",\"answer\":\"满意\"},{\"qtype\":\"%s\",\"answer\":\"%s\"}]]}";


    /** The hub, opened from the home tab's menu. */
    private OfflineDataActivity hub() {
        HomeActivity home = loginAs("surveyer", false);
        row(home, "离线数据").performClick();
        return launch(nextStarted());
    }

    /**
     * Looks up a record by id among detached copies of every stored record. A null result means
     * the record is gone, which is how deletions are checked.
     */
    private static OfflineDataBean record(long id) {
        for (OfflineDataBean b : OfflineStore.offline()) if (b.getId() == id) return b;
        return null;
    }

    /**
     * Writes a small non-empty file under the app's files directory, so the upload has real
     * content to send.
     */
    private static File file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("content of " + name).getBytes());
        }
        return f;
    }

    @Test
    public void hubListsUnsentRecordsAndDeletesTheTicked() {
        HomeActivity home = loginAs("surveyer", false);
        // These records are saved before the hub opens, so no refresh is needed. Each row label is
        // the contract number followed by the task id and the record id, so record 2 of task 101
        // shows as HT20260011012; record 3 is uploaded and belongs on the other tab.
        OfflineStore.saveOffline(1, 101, 0, String.format(ANSWER, "q_text", "无"));
        OfflineStore.saveOffline(2, 101, 0, "");
        OfflineStore.saveOffline(3, 101, 1, String.format(ANSWER, "q_text", "无"));
        row(home, "离线数据").performClick();
        OfflineDataActivity a = launch(nextStarted());
        String text = allText(a);
        assertTrue(text, text.contains("待上传") && text.contains("已上传"));
        assertTrue(text, text.contains("HT20260011011"));
        assertTrue(text, text.contains("HT20260011012"));
        assertFalse(text, text.contains("HT20260011013"));

        click(a, "删除");
        assertEquals("请先勾选要删除的数据", lastToast());
        // Ticking the row's check box is what selects it for deletion, and the confirm dialog is
        // accepted before the record is expected to be gone.
        row(a, "HT20260011012").findViewById(R.id.check_upload).performClick();
        click(a, "删除");
        View dialog = dialogView(a);
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(null, record(2));
        assertNotNull(record(1));
        assertFalse(allText(a).contains("HT20260011012"));
    }

    @Test
    public void uploadSendsTheAnswerAndMovesTheRecord() {
        OfflineDataActivity a = hub();
        OfflineStore.saveOffline(1, 101, 0, String.format(ANSWER, "q_text", "无"));
        OfflineStore.saveOffline(2, 101, 0, "");
        OfflineStore.saveOffline(4, 101, 0, String.format(ANSWER, "q_text", "有"));
        // The hub was opened before these records were stored, so this refresh event is what makes
        // its list load them.
        OfflineStore.refresh();
        settle();

        // Record 2 has empty answer JSON, so uploading it is refused with a toast that names its
        // label.
        row(a, "HT20260011012").findViewById(R.id.iv_upload).performClick();
        settle();
        assertEquals("此[HT20260011012]问卷未答题，无法上传", lastToast());

        row(a, "HT20260011011").findViewById(R.id.iv_upload).performClick();
        settle();
        assertEquals("上传成功", lastToast());
        List<JsonObject> answers = server.store().list("surveyAnswers");
        assertEquals(1, answers.size());
        long sampleId = Store.lng(answers.get(0), "projectSampleId");
        JsonObject sample = server.store().find("projectSamples", "projectSampleId", sampleId);
        assertEquals("1", Store.str(sample, "status"));
        assertEquals(300, Store.lng(sample, "duration"));
        // The local record is marked uploaded and takes the id of the sample the server created,
        // which also takes it off the pending tab.
        OfflineDataBean sent = record(1);
        assertEquals(1, sent.getIsUpload());
        assertEquals(sampleId, sent.getSampleId());
        assertFalse(allText(a), allText(a).contains("HT20260011011"));

        // Editing a pending record opens the questionnaire page in edit mode, pointing at the
        // record's database id.
        row(a, "HT20260011014").findViewById(R.id.iv_task_sample_edit).performClick();
        Intent edit = nextStarted();
        assertEquals(TaskH5Activity.class.getName(), edit.getComponent().getClassName());
        TaskH5PutDataBean data = edit.getExtras().getParcelable("data");
        assertTrue(data.isEdit());
        assertEquals(4, data.getDbPkId());
    }

    @Test
    public void filesAreUploadedBeforeTheAnswer() throws IOException {
        OfflineDataActivity a = hub();
        File photo = file("photo1.jpg");
        File audio = file("20260312100000.mp3");
        OfflineStore.saveOffline(1, 101, 0, String.format(ANSWER, "q_photo", photo.getPath()));
        // Realm objects can only be changed inside a transaction, so the audio path is set through
        // executeTransaction.
        RealmUtils.getRealm().executeTransaction(r ->
                r.where(OfflineDataBean.class).equalTo("id", 1L).findFirst().setAudioFile(audio.getPath()));
        OfflineStore.refresh();
        settle();

        row(a, "HT20260011011").findViewById(R.id.iv_upload).performClick();
        settle();
        Intent i = nextStarted();
        assertEquals(UploadFileListActivity.class.getName(), i.getComponent().getClassName());
        // Only the photo goes into the file list. It is uploaded as soon as the list screen opens,
        // which is why there is one upload and 已完成 before anything is pressed.
        assertEquals(1, i.getExtras().getParcelableArrayList("fileList").size());
        UploadFileListActivity upload = launch(i);
        assertTrue(allText(upload), allText(upload).contains("photo1.jpg"));
        assertTrue(allText(upload), allText(upload).contains("已完成"));
        assertEquals(1, server.store().list("uploads").size());

        click(upload, "全部上传");
        settle();
        assertTrue(upload.isFinishing());
        // The second upload comes with the submit. The answer must then hold server paths under
        // uploads/ in place of the local photo path, and the audio path only on the answer's root.
        assertEquals(2, server.store().list("uploads").size());
        JsonObject answer = server.store().list("surveyAnswers").get(0);
        String json = answer.toString();
        assertFalse(json, json.contains(photo.getPath()));
        assertTrue(json, json.contains("uploads/"));
        assertTrue(json, Store.str(answer, "audioFile").contains("uploads/"));
        assertFalse("only the root gets the audio", answer.getAsJsonArray("answers").toString().contains("audioFile"));
        assertEquals(1, record(1).getIsUpload());
        // the hub's list was refreshed by the upload screen
        assertFalse(allText(a), allText(a).contains("HT20260011011"));
    }

    @Test
    public void aFailedFileIsRetriedByHandBeforeSubmitting() throws IOException {
        OfflineDataActivity a = hub();
        File photo = file("photo2.jpg");
        OfflineStore.saveOffline(1, 101, 0, String.format(ANSWER, "q_photo", photo.getPath()));
        OfflineStore.refresh();
        settle();
        row(a, "HT20260011011").findViewById(R.id.iv_upload).performClick();
        settle();
        // the server refuses the automatic upload
        String token = SharePreferenceUtil.getString("token");
        // Dropping the session from the server's token map makes the automatic upload fail. The
        // removed entry is kept so it can be put back.
        JsonObject session = server.store().tokens.remove(token);
        UploadFileListActivity upload = launch(nextStarted());
        assertTrue(allText(upload), allText(upload).contains("失败"));
        click(upload, "全部上传");
        // Submitting while a file has not finished uploading is refused with this toast.
        assertEquals("文件还没有上传完，请等待", lastToast());

        // With the session restored, the row's own upload button retries that one file.
        server.store().tokens.put(token, session);
        row(upload, "photo2.jpg").findViewById(R.id.iv_upload).performClick();
        settle();
        assertTrue(allText(upload), allText(upload).contains("已完成"));
        click(upload, "全部上传");
        settle();
        assertEquals(1, server.store().list("surveyAnswers").size());
        assertFalse(server.store().list("surveyAnswers").get(0).toString().contains(photo.getPath()));
        assertTrue(upload.isFinishing());
    }

    @Test
    public void uploadedTabOpensTheSample() {
        OfflineDataActivity a = hub();
        OfflineStore.saveOffline(3, 101, 1, String.format(ANSWER, "q_text", "无"));
        OfflineStore.saveOffline(5, 101, 1, String.format(ANSWER, "q_text", "无"));
        // Record 5 stays uploaded but loses its sample id, and the hub answers a click on it with
        // the 样本不存在 toast instead of opening a page.
        RealmUtils.getRealm().executeTransaction(r ->
                r.where(OfflineDataBean.class).equalTo("id", 5L).findFirst().setSampleId(0));
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(1).select();
        // Tab 1 is the uploaded tab. No refresh is posted here, so the test relies on selecting
        // that tab to show the records stored after the hub opened.
        settle();
        String text = allText(a);
        assertTrue(text, text.contains("HT20260011013"));
        assertTrue(text, text.contains("问卷名称：文明城市入户问卷"));
        row(a, "HT20260011015").performClick();
        assertEquals("样本不存在", lastToast());
        row(a, "HT20260011013").performClick();
        Intent i = nextStarted();
        assertEquals(H5Activity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("url").endsWith("getProjectSampleDetail?projectSampleId=5002"));
    }
}
