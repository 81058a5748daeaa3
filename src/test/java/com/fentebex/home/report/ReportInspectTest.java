/*
 * Covers the report user's inspection records. The tests check the list's statuses, the scan
 * entry's camera permission check, submitting a rectification with a signature, and the read-only
 * view of a rectified record. Ui.tab opens the inspection page, and the tests read its
 * RecyclerView rows. A detail is opened by tapping a row and launching the InspectDetailsActivity
 * that tap started. The rectification test checks the records the store writes and that the list
 * row shows the new status after the detail finishes.
 */
package com.fentebex.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.home.R;
import com.fentebex.home.common.Ui;
import com.fentebex.home.common.scan.ScanActivity;
import com.fentebex.home.report.inspect.InspectDetailsActivity;
import com.fentebex.home.report.inspect.ReportInspectFragment;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** Inspection records and the scan entry, detail and rectification. */
public class ReportInspectTest extends AppTest {
    /**
     * Switches the home screen to the inspection tab and answers that fragment's root view.
     */
    private View openList(Activity home) {
        Ui.tab(this, home, "巡检");
        return fragment(home, ReportInspectFragment.class).getView();
    }

    @Test
    public void listShowsStatusesAndScanNeedsTheCamera() {
        Activity home = loginAs("report", true);
        View list = openList(home);
        assertEquals(3, Ui.rows(list).getItemCount());
        List<String> t = AppTest.texts(list);
        assertTrue(t.toString(), t.contains("描述：东四北大街路灯损坏") && t.contains("未整改") && t.contains("已整改"));
        // The third row is off screen at first. Scrolling to it and idling the main looper for 100
        // ms lets it bind before the texts are read again.
        Ui.first(list, RecyclerView.class).scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        t = AppTest.texts(list);
        assertTrue(t.toString(), t.contains("已驳回") && t.contains("驳回原因：整改照片不清晰，请重新拍摄"));

        // With the camera denied, the scan entry only shows a toast and starts no activity.
        Ui.grantCamera(false);
        click(list, "巡检反馈");
        assertEquals("请打开摄像头权限", lastToast());
        assertEquals(null, nextStarted());
        // Once the camera is granted, the same entry shows a hint and starts ScanActivity.
        Ui.grantCamera(true);
        click(list, "巡检反馈");
        assertEquals("请扫描管理员提供的巡检反馈二维码", lastToast());
        assertEquals(ScanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rectificationIsSubmittedWithTheSignature() {
        Activity home = loginAs("report", true);
        View list = openList(home);
        click(list, "描述：东四北大街路灯损坏");
        InspectDetailsActivity d = launch(nextStarted());
        String t = allText(d);
        assertTrue(t, t.contains("现场描述：东四北大街路灯损坏\n提交时间：2024-05-20 10:12:00") && t.contains("位置：东城区东四北大街88号"));

        // Checks run in order, content first and then the signature, and each failure stops at its
        // toast.
        click(d, "提交");
        assertEquals("请输入整改反馈内容", lastToast());
        ((EditText) d.findViewById(R.id.et_content)).setText("已更换路灯");
        click(d, "提交");
        assertEquals("请完成整改签名", lastToast());

        // Tapping the signature image starts the sign screen for a result. The test answers it
        // with a JPEG path, as the sign screen would.
        d.findViewById(R.id.signImg).performClick();
        settle();
        Intent sign = shadowOf(d).getNextStartedActivityForResult().intent;
        shadowOf(d).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("path", Ui.jpeg(d, "sign.jpeg")));
        settle();
        click(d, "提交");

        // The rectification stored for record 1 holds the remark and a comma-separated picUrls
        // with exactly one URL.
        JsonObject r = server.store().find("inspectionDataRectify", "reportInspectionDataId", 1);
        assertEquals("已更换路灯", r.get("remark").getAsString());
        assertEquals(1, r.get("picUrls").getAsString().split(",").length);
        // The stored status of record 1 is the string 3.
        assertEquals("3", server.store().find("inspectionData", "reportInspectionDataId", 1).get("status").getAsString());
        assertEquals("整改反馈提交成功", lastToast());
        assertTrue(d.isFinishing());
        // The list's first row shows the rectified status without a manual refresh.
        assertTrue(AppTest.texts(Ui.first(list, RecyclerView.class).getChildAt(0)).contains("已整改"));
    }

    @Test
    public void rectifiedRecordShowsItsRectification() {
        Activity home = loginAs("report", true);
        click(openList(home), "描述：朝阳门内人行道砖块松动");
        InspectDetailsActivity d = launch(nextStarted());
        String t = allText(d);
        assertTrue(t, t.contains("整改说明：已更换松动砖块\n整改时间：2024-05-19 11:00:00"));
        // A record that is already rectified offers no submit button.
        assertTrue(t, !AppTest.texts(d.getWindow().getDecorView()).contains("提交"));
    }
}
