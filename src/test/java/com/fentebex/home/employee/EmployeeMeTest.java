/*
 * Robolectric tests of the employee's Me tab. meTab() logs in as the employee, switches the bottom
 * navigation to Me, and waits until the task counter shows the server's value. The tests cover the
 * profile and counters after a refresh, the settings and profile-edit entries, clearing the cache
 * of Realm offline records, and the notice, feedback and about entries. They also cover logout
 * against the fake server's token store. started() collects every queued start, so one test can
 * check several taps together.
 */
package com.fentebex.home.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.employee.me.EmployeeMeFragment;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.fentebex.testing.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The employee's Me tab. */
public class EmployeeMeTest extends AppTest {
    /**
     * Set by meTab(). The logout test reads it to assert that the home screen finishes.
     */
    private HomeActivity home;

    private View meTab() {
        home = loginAs("employee", false);
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_me);
        settle();
        View me = fragment(home, EmployeeMeFragment.class).getView();
        // The counters load asynchronously. Waiting for the task count to read "8" ensures the
        // server data has arrived.
        waitFor(() -> num(me, R.id.tv_task_num).equals("8"));
        return me;
    }

    private List<String> started() {
        List<String> out = new ArrayList<>();
        // Empties the queue of started intents and keeps each target's short class name in order.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) out.add(i.getComponent().getShortClassName());
        return out;
    }

    private static String num(View me, int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    @Test
    public void profileAndCountersFromTheServer() {
        View me = meTab();
        SharePreferenceUtil.setString("new_version_name", "2.4.0");
        ((SmartRefreshLayout) me.findViewById(R.id.srl_Refresh)).autoRefresh();
        settle();
        String t = EmployeeUi.text(me);
        assertTrue(t, t.contains("employee") && t.contains("张丽华") && t.contains("账号角色：甲方公司员工"));
        // The counters come from the server: 5 successes, 8 tasks and 2 this week.
        assertEquals("5", num(me, R.id.tv_success_num));
        assertEquals("8", num(me, R.id.tv_task_num));
        assertEquals("2", num(me, R.id.tv_week_num));
        assertEquals(View.VISIBLE, me.findViewById(R.id.setting_update_red).getVisibility());
    }

    @Test
    public void settingsAndProfileEditGetTheUserInfo() {
        View me = meTab();
        click(me, "设置");
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith("SettingActivity"));
        assertEquals("employee", ((UserInfoBean) i.getParcelableExtra("userInfo")).getUserName());
        click(me, "张丽华");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EditUserInfoActivity"));
    }

    @Test
    public void clearCacheDropsOnlyRecordsNotUploaded() {
        // Seeds two records under task 9917: id 99170 with isUpload 0 and id 99171 with isUpload
        // 1. The query below filters by that task id, so other records do not affect the count.
        RealmUtils.getRealm().executeTransaction(realm -> {
            for (int up = 0; up < 2; up++) {
                OfflineDataBean b = new OfflineDataBean();
                b.setId(99170 + up);
                b.setTaskId(9917);
                b.setIsUpload(up);
                realm.copyToRealm(b);
            }
        });
        View me = meTab();
        me.findViewById(R.id.ly_cache).performClick();
        settle();
        click(EmployeeUi.dialog("确认清除缓存数据？"), "确定");
        assertEquals("清理缓存数据成功", lastToast());
        List<OfflineDataBean> left = RealmUtils.getRealm().where(OfflineDataBean.class).equalTo("taskId", 9917L).findAll();
        // Only the uploaded record survives the clear.
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getIsUpload());
    }

    @Test
    public void noticesFeedbackAndAboutEntries() {
        View me = meTab();
        click(me, "通知公告");
        click(me, "意见反馈");
        click(me, "关于我们");
        // The three taps each queue a start, and all three targets must appear.
        String s = started().toString();
        assertTrue(s, s.contains(".ProjectNoticeListActivity") && s.contains(".FeedBackActivity") && s.contains(".AboutActivity"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        View me = meTab();
        int tokens = server.store().tokens.size();
        click(me, "退出登录");
        click(EmployeeUi.dialog("确认退出？"), "确定");
        // Exactly one token is removed from the server, and it is the one this session stored.
        assertEquals(tokens - 1, server.store().tokens.size());
        assertFalse(server.store().tokens.containsKey(SharePreferenceUtil.getString("token")));
        assertTrue(started().toString().contains("LoginActivity"));
        assertTrue(home.isFinishing());
    }
}
