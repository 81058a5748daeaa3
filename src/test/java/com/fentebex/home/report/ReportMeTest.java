/*
 * Covers the report user's profile tab: the shown user, the settings and about entries, clearing
 * the cache and logging out. The settings intent carries the user as a parcelable
 * ReportUserInfoBean. The cache test creates a signature file in external cache, a report file in
 * internal storage and two offline records with different upload flags. It then confirms the
 * dialog and expects both files gone and one record left. Logout must remove the session token on
 * the server and start LoginActivity.
 */
package com.fentebex.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.common.Ui;
import com.fentebex.home.report.me.model.ReportUserInfoBean;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.junit.Test;

import java.io.File;

/** Profile and its entries, clear cache, log out. */
public class ReportMeTest extends AppTest {
    @Test
    public void profileShowsUserAndOpensSettings() {
        Activity home = loginAs("report", true);
        Ui.tab(this, home, "我的");
        String t = allText(home);
        assertTrue(t, t.contains("report") && t.contains("刘芳"));
        click(home, "设置");
        Intent i = nextStarted();
        assertEquals("report", ((ReportUserInfoBean) i.getParcelableExtra("userInfo")).getUserName());
        Activity setting = launch(i);
        assertTrue(allText(setting).contains("report"));
        // The report user's settings screen offers no password change.
        assertFalse(allText(setting).contains("修改密码"));
        click(home, "关于我们");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("AboutActivity"));
    }

    @Test
    public void clearCacheDropsDraftsAndFiles() throws Exception {
        Activity home = loginAs("report", true);
        File sign = new File(home.getExternalCacheDir(), "signature/s1.jpeg");
        File report = new File(home.getFilesDir(), "reportFile/a.pdf");
        // All four calls must return true, so both directories and files are created fresh by this
        // test.
        assertTrue(sign.getParentFile().mkdirs() && sign.createNewFile() && report.getParentFile().mkdirs() && report.createNewFile());
        RealmUtils.getRealm().executeTransaction(r -> {
            for (int i = 0; i < 2; i++) {
                OfflineDataBean b = new OfflineDataBean();
                // Ids 1 and 2, with isUpload 0 and 1 respectively.
                b.setId(i + 1);
                b.setIsUpload(i);
                r.copyToRealm(b);
            }
        });
        Ui.tab(this, home, "我的");
        click(home, "清除缓存");
        assertTrue(AppTest.texts(Ui.dialogRoot()).contains("确认清除缓存数据？"));
        // The confirm dialog must show first; clearing happens only on its confirm button.
        click(Ui.dialogRoot(), "确定");
        assertEquals("清理缓存数据成功", lastToast());
        assertFalse(sign.exists() || report.exists());
        // Clearing removes one of the two offline records and keeps the other.
        assertEquals(1, RealmUtils.getRealm().where(OfflineDataBean.class).findAll().size());
    }

    @Test
    public void logoutEndsTheSession() {
        Activity home = loginAs("report", true);
        // The token is read before logout so that the server's token map can be checked for it
        // afterwards.
        String token = SharePreferenceUtil.getString("token");
        Ui.tab(this, home, "我的");
        click(home, "退出登录");
        click(Ui.dialogRoot(), "确定");
        assertFalse(server.store().tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
