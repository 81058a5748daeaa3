/*
 * Robolectric tests of the customer's personal centre, covering the profile text, the hand-off to
 * settings, clearing the cache and logging out. Each test starts with open(), which logs in as the
 * customer, taps the home avatar, checks which class the queued intent targets and launches it.
 * The cache test seeds Realm offline records and a cache file before opening the screen. The
 * logout test checks the token against the fake server's token store. The home field keeps the
 * home activity so logout can check that both screens finish.
 */
package com.fentebex.home.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.setting.index.SettingActivity;
import com.fentebex.home.customer.personal.CustomerPersonalActivity;
import com.fentebex.home.surveyer.me.model.UserInfoBean;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The personal centre, clearing the cache and logging out. */
public class PersonalTest extends AppTest {
    /**
     * Set by open(). The logout test reads it to assert that the home screen finishes too.
     */
    private CustomerHomeActivity home;


    /**
     * Checks the target class before launching, so a wrong target fails with a clear assertion
     * instead of an error later in the test.
     */
    private CustomerPersonalActivity open() {
        home = loginAs("customer", false);
        home.findViewById(R.id.imgAvatar).performClick();
        Intent i = nextStarted();
        assertEquals(CustomerPersonalActivity.class.getName(), CustomerUi.cls(i));
        return launch(i);
    }

    @Test
    public void personalCentreShowsTheUserAndOpensSettings() {
        CustomerPersonalActivity me = open();
        String all = allText(me);
        assertTrue(all, all.contains("customer|李建国"));
        assertTrue(all, all.contains("账号角色：甲方公司"));
        // No new version name has been stored yet, so the settings update dot starts hidden.
        assertEquals(View.GONE, me.findViewById(R.id.setting_update_red).getVisibility());

        me.findViewById(R.id.tv_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(SettingActivity.class.getName(), CustomerUi.cls(setting));
        // The user info reaches the settings screen as a parcelable extra, so the user name is
        // read back from the intent itself.
        assertEquals("customer", ((UserInfoBean) setting.getParcelableExtra("userInfo")).getUserName());

        // a new version found by the upgrade check shows the red dots on the next load
        SharePreferenceUtil.setString("new_version_name", "2.4.0");
        ((SmartRefreshLayout) me.findViewById(R.id.srl_Refresh)).autoRefresh();
        // settle() lets the refresh's request and view updates run. The dot is checked only after
        // that, and the refresh must also have ended.
        settle();
        assertEquals(View.VISIBLE, me.findViewById(R.id.setting_update_red).getVisibility());
        assertFalse(((SmartRefreshLayout) me.findViewById(R.id.srl_Refresh)).isRefreshing());
    }

    @Test
    public void clearCacheDropsOnlyRecordsNotUploaded() throws Exception {
        // Deletes every offline record first, then seeds exactly two in one transaction: id 900
        // with isUpload 0 and id 901 with isUpload 1. The counts below therefore see only these
        // two.
        RealmUtils.getRealm().executeTransaction(r -> {
            r.where(OfflineDataBean.class).findAll().deleteAllFromRealm();
            for (int upload = 0; upload <= 1; upload++) {
                OfflineDataBean b = new OfflineDataBean();
                b.setId(900 + upload);
                b.setIsUpload(upload);
                r.copyToRealm(b);
            }
        });
        // The file sits under the external cache's video folder. The clear is expected to delete
        // it.
        File video = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "video/v1.mp4");
        video.getParentFile().mkdirs();
        assertTrue(video.createNewFile());

        CustomerPersonalActivity me = open();
        click(me, "清除缓存");
        assertTrue(AppTest.texts(dialogView(me)).contains("确认清除缓存数据？"));
        CustomerUi.clickDialog(this, me, R.id.tv_confirm);
        // The clear completes asynchronously, so the checks on Realm and the file wait for the
        // success toast.
        waitFor(() -> "清理缓存数据成功".equals(lastToast()));
        // Only the record with isUpload 0 is dropped. The uploaded one (901) stays.
        assertEquals(0, RealmUtils.getRealm().where(OfflineDataBean.class).equalTo("isUpload", 0).findAll().size());
        assertEquals(1, RealmUtils.getRealm().where(OfflineDataBean.class).equalTo("isUpload", 1).findAll().size());
        assertFalse(video.exists());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        CustomerPersonalActivity me = open();
        // The token saved at login must be known to the server first, so its removal below shows
        // that logout reached the server.
        String token = SharePreferenceUtil.getString("token");
        assertTrue(server.store().tokens.containsKey(token));
        click(me, "退出登录");
        assertTrue(AppTest.texts(dialogView(me)).contains("确认退出？"));
        CustomerUi.clickDialog(this, me, R.id.tv_confirm);
        assertFalse(server.store().tokens.containsKey(token));
        assertEquals(LoginActivity.class.getName(), CustomerUi.cls(nextStarted()));
        // Confirming logout finishes both the personal screen and the home screen beneath it.
        assertTrue(me.isFinishing());
        assertTrue(home.isFinishing());
    }
}
