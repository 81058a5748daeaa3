/*
 * Covers the login screen: the agreement dialog on first start, routing each role and user type to
 * its home, refused input and server errors, and a token that expires while a home screen is open.
 * loginAgreed stores the agreement flag first so no dialog blocks the form. login answers the
 * started intent, or null when the screen stays. Session values are read back from
 * SharePreferenceUtil and checked against the server's token store.
 */
package com.fentebex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.customer.CustomerHomeActivity;
import com.fentebex.home.report.ReportHomeActivity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.junit.Test;

/** The agreement dialog, login by role and user type, refused input, a token that expired. */
public class LoginTest extends AppTest {


    private LoginActivity open() {
        LoginActivity login = open(LoginActivity.class, null);
        // Settles so a dialog opened on start is showing before the test looks for it.
        settle();
        return login;
    }

    private Intent loginAgreed(String name, String password, boolean report) {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        return login(open(), name, password, report);
    }

    @Test
    public void agreementConfirmedOnceIsStoredAndNotAskedAgain() {
        LoginActivity login = open();
        View dialog = dialogView(login);
        assertNotNull("agreement dialog on first start", dialog);
        // The first start shows the agreement dialog. Agreeing stores is_agreement and closes the
        // dialog, and a fresh login screen then opens without one.
        assertTrue(String.join("|", texts(dialog)).contains("《用户协议》"));
        find(dialog, "同意").performClick();
        settle();
        assertTrue(SharePreferenceUtil.getBoolean("is_agreement"));
        assertNull(dialogView(login));
        assertNull("no dialog on the next start", dialogView(open()));
    }

    @Test
    public void agreementRefusedClosesTheApp() {
        LoginActivity login = open();
        SecurityManager old = System.getSecurityManager();
        // Refusing calls System.exit. This security manager turns the exit into a
        // SecurityException carrying the status, so the test JVM survives. It allows every other
        // permission, so restoring the old manager is not blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            find(dialogView(login), "不同意").performClick();
            // Reached only if the click returned without trying to exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run under the previous manager even when an
            // assertion fails.
            System.setSecurityManager(old);
        }
        assertTrue(login.isFinishing());
        assertFalse(SharePreferenceUtil.getBoolean("is_agreement"));
    }

    @Test
    public void rolesOpenTheirHomeAndStoreTheSession() {
        Intent surveyer = loginAgreed("surveyer", "123456", false);
        assertEquals(HomeActivity.class.getName(), surveyer.getComponent().getClassName());
        // A surveyer lands on HomeActivity with group 4 and the session stored: role 4, user type
        // 1, user id 1 and a token the server knows.
        assertEquals(4, surveyer.getIntExtra("groupId", 0));
        assertEquals(4, SharePreferenceUtil.getInt("roleId"));
        assertEquals(1, SharePreferenceUtil.getInt("userType"));
        assertEquals(1L, SharePreferenceUtil.getLong("userid"));
        assertNotNull(server.store().userOf(SharePreferenceUtil.getString("token"), false));

        Intent employee = loginAgreed("employee", "123456", false);
        assertEquals(HomeActivity.class.getName(), employee.getComponent().getClassName());
        // The employee uses the same home with group 6, while a customer gets its own home and
        // role 5.
        assertEquals(6, employee.getIntExtra("groupId", 0));

        Intent customer = loginAgreed("customer", "123456", false);
        assertEquals(CustomerHomeActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals(5, SharePreferenceUtil.getInt("roleId"));
    }

    @Test
    public void otherRoleStaysOnLogin() {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        LoginActivity login = open();
        // A role the app does not route answers no intent, shows the toast and leaves the screen
        // open.
        assertNull(login(login, "other", "123456", false));
        assertEquals("该账号暂不支持登录", lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        LoginActivity login = open();
        assertNull(login(login, "surveyer", "654321", false));
        assertEquals("用户不存在/密码错误", lastToast());
        // The server's message is shown and no token is stored, so the token reads as empty.
        assertEquals("", SharePreferenceUtil.getString("token"));
    }

    @Test
    public void emptyNameOrPasswordIsRefusedBeforeAnyRequest() {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        LoginActivity login = open();
        assertNull(login(login, "", "123456", false));
        assertEquals("请输入账户名", lastToast());
        // A password of spaces counts as empty. The server issued no token at all, which shows
        // both inputs were refused before any request.
        assertNull(login(login, "surveyer", "  ", false));
        assertEquals("请输入密码", lastToast());
        assertTrue(server.store().tokens.isEmpty());
    }

    @Test
    public void reportUserOpensReportHome() {
        Intent report = loginAgreed("report", "123456", true);
        assertEquals(ReportHomeActivity.class.getName(), report.getComponent().getClassName());
        // The report flag routes to the report home with user type 2 and a token the report side
        // knows.
        assertEquals(2, SharePreferenceUtil.getInt("userType"));
        assertNotNull(server.store().userOf(SharePreferenceUtil.getString("token"), true));
    }

    @Test
    public void expiredTokenOnHomeBringsLoginBack() {
        HomeActivity home = loginAs("surveyer", false);
        // Drains the intents started during login, so the next one read is caused by the expired
        // token.
        while (nextStarted() != null) {
        }
        server.expireTokens();
        // After expiry this request fails, and the test expects it to start the login screen and
        // finish the home.
        home.getUnReadMessageCount();
        settle();
        Intent back = nextStarted();
        assertNotNull(back);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
