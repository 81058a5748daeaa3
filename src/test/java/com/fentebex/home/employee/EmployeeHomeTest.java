/*
 * Robolectric tests of the employee's home tab. homeTab() logs in as the employee and waits until
 * the notices list has rows. started() drains the queue of started intents and returns the last
 * one. The tests cover the feed sections, opening a notice and the full list, the jump to the
 * board's done tab from two menus, the face menu dialog, and the camera permission check before
 * scanning.
 */
package com.fentebex.home.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.home.EmployeeHomeFragment;
import com.fentebex.home.employee.task.EmployeeTaskHomeFragment;
import com.fentebex.home.event_bean.EmployeeTaskTabIndexEventBean;
import com.fentebex.home.surveyer.home.adapter.HomeNoticeAdapter;
import com.fentebex.home.surveyer.home.model.NoticesBean;
import com.fentebex.testing.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The employee's home tab. */
public class EmployeeHomeTest extends AppTest {
    /**
     * Set by homeTab() and used to reach the bottom navigation and the board fragment.
     */
    private HomeActivity home;

    private View homeTab() {
        home = loginAs("employee", false);
        View v = fragment(home, EmployeeHomeFragment.class).getView();
        // Notices load asynchronously, so the tab is returned only once the list has at least one
        // child.
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.rv_notices)).getChildCount() > 0);
        return v;
    }

    private Intent started() {
        Intent last = null;
        // Earlier intents are discarded, and at least one must have been started.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) last = i;
        assertNotNull("nothing started", last);
        return last;
    }

    @Test
    public void feedShowsMenuAndServerSections() {
        View v = homeTab();
        String t = EmployeeUi.text(v);
        assertTrue(t, t.contains("任务看板") && t.contains("完成任务") && t.contains("人脸识别") && t.contains("扫一扫"));
        RecyclerView notices = v.findViewById(R.id.rv_notices);
        NoticesBean first = ((HomeNoticeAdapter) notices.getAdapter()).getData().get(0);
        assertTrue(t, t.contains(first.getNoticeTitle()));
        // The home feed shows at most five notices.
        assertTrue(notices.getAdapter().getItemCount() <= 5);
        assertEquals(View.VISIBLE, v.findViewById(R.id.activity_layout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.faq_layout).getVisibility());
    }

    @Test
    public void noticeOpensItsDetailPage() {
        View v = homeTab();
        NoticesBean first = ((HomeNoticeAdapter) ((RecyclerView) v.findViewById(R.id.rv_notices)).getAdapter()).getData().get(0);
        row(v.findViewById(R.id.rv_notices), first.getNoticeTitle()).performClick();
        Intent i = started();
        assertTrue(i.getComponent().getClassName().endsWith("H5Activity"));
        assertTrue(i.getStringExtra("url").endsWith("getNoticeDetail?noticeId=" + first.getNoticeId()));
        assertEquals(first.getNoticeTitle(), i.getStringExtra("title"));
    }

    @Test
    public void sectionHeaderOpensFullList() {
        View v = homeTab();
        click(v, "通知公告");
        assertTrue(started().getComponent().getClassName().endsWith("SystemNoticeListActivity"));
    }

    @Test
    public void completedMenuOpensBoardOnDoneTab() {
        View v = homeTab();
        row(v, "完成任务").performClick();
        settle();
        assertEquals(R.id.bnv_task, ((BottomNavigationView) home.findViewById(R.id.bnv_main)).getSelectedItemId());
        View board = fragment(home, EmployeeTaskHomeFragment.class).getView();
        assertEquals(2, ((TabLayout) board.findViewById(R.id.tab)).getSelectedTabPosition());
        // The target tab travels as a sticky EventBus event. Checking that none is left proves the
        // board consumed and removed it.
        assertNull(EventBus.getDefault().getStickyEvent(EmployeeTaskTabIndexEventBean.class));

        // 我的 → 完成任务 leads to the same tab
        ((TabLayout) board.findViewById(R.id.tab)).getTabAt(0).select();
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_me);
        settle();
        // Tab 0 was selected first, so landing on tab 2 again proves this route also sets the tab.
        home.findViewById(R.id.ly_complete).performClick();
        settle();
        assertEquals(R.id.bnv_task, ((BottomNavigationView) home.findViewById(R.id.bnv_main)).getSelectedItemId());
        assertEquals(2, ((TabLayout) board.findViewById(R.id.tab)).getSelectedTabPosition());
    }

    @Test
    public void faceMenuOffersTheThreeFaceFunctions() {
        View v = homeTab();
        row(v, "人脸识别").performClick();
        settle();
        // Finds the open dialog by one of its texts. The face recognition entry in it starts the
        // recognition screen.
        View d = EmployeeUi.dialog("录入本人脸");
        assertTrue(EmployeeUi.text(d).contains("核验人像"));
        click(d, "人脸识别");
        assertTrue(started().getComponent().getClassName().endsWith("FaceRecognitionActivity"));
    }

    @Test
    public void scanNeedsTheCamera() {
        View v = homeTab();
        row(v, "扫一扫").performClick();
        settle();
        // Without camera permission the tap only shows a toast and starts nothing. Once the
        // permission is granted, the same tap opens the scanner.
        assertEquals("请打开摄像头权限", lastToast());
        assertEquals(null, nextStarted());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(v, "扫一扫").performClick();
        settle();
        assertTrue(started().getComponent().getClassName().endsWith("ScanActivity"));
    }
}
