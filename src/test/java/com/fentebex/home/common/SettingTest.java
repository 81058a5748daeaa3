/*
 * Tests the settings screen and the two screens it opens, password change and user-info edit, all
 * as "surveyer" from the "我的" tab. Clearing offline questionnaires is checked against a real file
 * under downloadQuestion in the app's files directory and a DownloadTaskBean row in Realm, and
 * both must be gone after the confirm dialog. The password test checks the mismatch message before
 * the old-password check. On success it checks the new password in the store and the return to
 * login.
 */
package com.fentebex.home.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fentebex.core.db.bean.DownloadTaskBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.R;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** Settings, change password, edit user info; reached from the surveyer's "me" tab. */
public class SettingTest extends AppTest {
    private Activity openSettings() {
        Activity home = loginAs("surveyer", false);
        Ui.tab(this, home, "我的");
        click(home, "设置");
        return launch(nextStarted());
    }

    @Test
    public void settingsClearDownloadedQuestionnaires() throws Exception {
        Activity s = openSettings();
        String t = allText(s);
        assertTrue(t, t.contains("surveyer") && t.contains("修改密码") && t.contains("留言反馈"));
        File pkg = new File(s.getFilesDir(), "downloadQuestion/7/index.html");
        // `mkdirs` returns false if the directory already exists, so this assertion also requires
        // a fresh files directory.
        assertTrue(pkg.getParentFile().mkdirs() && pkg.createNewFile());
        // One empty bean is enough; the later count of 0 shows every row was deleted.
        RealmUtils.getRealm().executeTransaction(r -> r.copyToRealm(new DownloadTaskBean()));
        click(s, "清除离线问卷");
        assertTrue(AppTest.texts(Ui.dialogRoot()).contains("确认清除下载离线问卷？清除后需要重新领取任务"));
        click(Ui.dialogRoot(), "确定");
        assertEquals("清理完成", lastToast());
        assertFalse(pkg.exists());
        assertEquals(0, RealmUtils.getRealm().where(DownloadTaskBean.class).findAll().size());
        click(s, "检查更新");
        // The update check answers asynchronously, so the test waits for its toast. The stored new
        // version name stays empty because no newer version was found.
        waitFor(() -> "当前已经是最新版了".equals(lastToast()));
        assertEquals("", SharePreferenceUtil.getString("new_version_name"));
    }

    @Test
    public void passwordChangeChecksTheOldOne() {
        Activity s = openSettings();
        click(s, "修改密码");
        Activity p = launch(nextStarted());
        ((EditText) p.findViewById(R.id.oldPsw)).setText("654321");
        ((EditText) p.findViewById(R.id.newPsw)).setText("abc888");
        ((EditText) p.findViewById(R.id.rePsw)).setText("abc889");
        // The mismatch between the two new passwords is reported before the old password is
        // checked.
        click(p, "提交");
        assertEquals("两次输入的密码不一致", lastToast());
        ((EditText) p.findViewById(R.id.rePsw)).setText("abc888");
        click(p, "提交");
        // The old password 654321 is rejected. The next attempt, with 123456, goes through.
        assertEquals("修改密码失败，旧密码错误", lastToast());
        ((EditText) p.findViewById(R.id.oldPsw)).setText("123456");
        click(p, "提交");
        assertEquals("abc888", server.store().find("users", "userName", "surveyer").get("password").getAsString());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A successful change finishes both the password screen and the settings screen, leaving
        // only the login screen.
        assertTrue(p.isFinishing() && s.isFinishing());
    }

    @Test
    public void editUserInfoSavesNameAndPhone() {
        Activity s = openSettings();
        // The row showing the user name opens the edit screen.
        click(s, "surveyer");
        Activity e = launch(nextStarted());
        EditText name = e.findViewById(R.id.realName), phone = e.findViewById(R.id.phone);
        assertEquals("王晓明", name.getText().toString());
        assertEquals("13812340001", phone.getText().toString());
        // A phone made of a single space counts as empty.
        phone.setText(" ");
        click(e, "提交");
        assertEquals("联系电话不能为空", lastToast());
        name.setText("王小明");
        phone.setText("13900001111");
        click(e, "提交");
        JsonObject u = server.store().find("users", "userName", "surveyer");
        // The real-name field is saved as nickName and the phone field as phonenumber.
        assertEquals("王小明", u.get("nickName").getAsString());
        assertEquals("13900001111", u.get("phonenumber").getAsString());
        assertEquals("修改成功", lastToast());
        assertTrue(e.isFinishing());
    }
}
