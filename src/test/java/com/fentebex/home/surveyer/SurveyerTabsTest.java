/*
 * Checks the surveyer's three bottom-bar tabs of HomeActivity through home(), which logs in and
 * optionally switches tab. The home tab must list feeds and open each kind of entry. The me tab
 * must show the user, pass the user to settings, clear only unsent offline records, and log out.
 * The task tab must list only this surveyer's projects, newest first, and hand the chosen project
 * to the task list.
 */
package com.fentebex.home.surveyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.common.setting.index.SettingActivity;
import com.fentebex.home.surveyer.h5.H5Activity;
import com.fentebex.home.surveyer.home.SurveyerHomeFragment;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.fentebex.home.surveyer.offline_data.OfflineDataActivity;
import com.fentebex.home.surveyer.task.projectlist.TaskHomeFragment;
import com.fentebex.home.surveyer.task.tasklist.TaskListActivity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Home tab, me tab (settings, clear cache, log out), project list: the surveyer's tabs of HomeActivity. */
@Config(qualifiers = "h1000dp")
public class SurveyerTabsTest extends AppTest {


    /**
     * A tab of 0 keeps the tab the login lands on, which is the home tab. Any other value is a
     * bottom-bar item id to select, followed by settle.
     */
    private HomeActivity home(int tab) {
        HomeActivity home = loginAs("surveyer", false);
        if (tab != 0) {
            ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(tab);
            settle();
        }
        return home;
    }

    private static String component(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void homeTabShowsFeedsAndOpensThem() {
        HomeActivity home = home(0);
        assertTrue(shownFragment(home) instanceof SurveyerHomeFragment);
        String text = allText(home);
        for (String s : new String[]{"执行任务", "离线数据", "人脸识别", "扫一扫", "系统使用培训安排", "线上知识竞赛", "如何查看反馈回复？"}) {
            assertTrue(s + " in " + text, text.contains(s));
        }
        assertFalse("older notices are not on the home tab", text.contains("关于五一假期系统维护的通知"));

        row(home, "如何查看反馈回复？").performClick();
        Intent faq = nextStarted();
        // A common-problem entry opens the online page without a title extra, while a notice,
        // below, also passes its title.
        assertEquals(H5Activity.class.getName(), component(faq));
        assertTrue(faq.getStringExtra("url").endsWith("app/common/getCommonProblemDetail?problemId=7"));
        assertNull(faq.getStringExtra("title"));

        row(home, "系统使用培训安排").performClick();
        Intent notice = nextStarted();
        assertTrue(notice.getStringExtra("url").endsWith("app/common/getNoticeDetail?noticeId=7"));
        assertEquals("系统使用培训安排", notice.getStringExtra("title"));

        row(home, "线上知识竞赛").performClick();
        // The quiz entry's address is handed over unchanged as the page URL.
        assertEquals("https://www.platform.example/quiz", nextStarted().getStringExtra("url"));

        row(home, "离线数据").performClick();
        assertEquals(OfflineDataActivity.class.getName(), component(nextStarted()));

        // 执行任务 switches to the task tab inside the same activity instead of starting a screen, so
        // the shown fragment is checked after settle.
        row(home, "执行任务").performClick();
        settle();
        assertTrue(shownFragment(home) instanceof TaskHomeFragment);
    }

    @Test
    public void meTabShowsTheUserAndOpensSettings() {
        HomeActivity home = home(R.id.bnv_me);
        String text = allText(home);
        for (String s : new String[]{"surveyer", "王晓明", "账号角色：调研员", "9", "12", "3"}) {
            assertTrue(s + " in " + text, text.contains(s));
        }
        // The settings and offline entries are looked up in the shown fragment's own view, because
        // both sit in the me tab.
        shownFragment(home).getView().findViewById(R.id.tv_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(SettingActivity.class.getName(), component(setting));
        // Settings is handed the loaded user as the userInfo parcelable extra.
        UserInfoBean user = setting.getExtras().getParcelable("userInfo");
        assertEquals("王晓明", user.getNickName());
        assertEquals("13812340001", user.getPhonenumber());

        shownFragment(home).getView().findViewById(R.id.ly_offline).performClick();
        assertEquals(OfflineDataActivity.class.getName(), component(nextStarted()));
    }

    @Test
    public void clearCacheDeletesOnlyUnsentRecords() {
        HomeActivity home = home(R.id.bnv_me);
        // Record 1 is unsent and record 2 is uploaded, so clearing the cache must leave exactly
        // record 2.
        OfflineStore.saveOffline(1, 101, 0, "");
        OfflineStore.saveOffline(2, 101, 1, "{\"answers\":[]}");
        shownFragment(home).getView().findViewById(R.id.ly_cache).performClick();
        settle();
        View dialog = dialogView(home);
        assertNotNull(dialog);
        assertTrue(texts(dialog).contains("确认清除缓存数据？"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        List<OfflineDataBean> left = OfflineStore.offline();
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getId());
        assertEquals("清理缓存数据成功", lastToast());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        HomeActivity home = home(R.id.bnv_me);
        // The token is read before logging out, so the test can check that the server no longer
        // holds that session.
        String token = SharePreferenceUtil.getString("token");
        click(home, "退出登录");
        View dialog = dialogView(home);
        assertTrue(texts(dialog).contains("确认退出？"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertFalse(server.store().tokens.containsKey(token));
        // Logging out starts the login screen and finishes HomeActivity, so the tabs are not left
        // behind it.
        assertEquals(LoginActivity.class.getName(), component(nextStarted()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void projectTabListsTheSurveyersProjects() {
        HomeActivity home = home(R.id.bnv_task);
        assertTrue(shownFragment(home) instanceof TaskHomeFragment);
        String text = allText(home);
        assertTrue(text, text.contains("任务执行"));
        assertTrue(text, text.contains("城市文明测评项目"));
        assertTrue(text, text.contains("主体客户：市文明办"));
        assertTrue(text, text.contains("项目周期：2026-05-01至2026-10-31"));
        // This project belongs to another surveyer and must be filtered out.
        assertFalse("another surveyer's project", text.contains("窗口行业暗访"));
        // newest start date first
        RecyclerView list = shownFragment(home).getView().findViewById(R.id.recyclerview);
        // Child 0 of the RecyclerView is the first row laid out, and it must be the project with
        // the latest start.
        assertTrue(texts(list).toString(), texts(list.getChildAt(0)).contains("社区服务满意度调查"));

        row(home, "城市文明测评项目").performClick();
        Intent i = nextStarted();
        assertEquals(TaskListActivity.class.getName(), component(i));
        // The task list needs the project id, contract number and name from the clicked row.
        Bundle b = i.getExtras();
        assertEquals(1, b.getLong("projectId"));
        assertEquals("HT2026001", b.getString("projectContractNo"));
        assertEquals("城市文明测评项目", b.getString("projectName"));
    }
}
