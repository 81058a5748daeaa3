package com.fentebex.home.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.supervisor.home.SupervisorHomeActivity;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

/** The supervisor's way in: the login screen keeps the session of a role it does not route, then the host starts the home screen. */
final class SupervisorUi {
    private SupervisorUi() {
    }

    static SupervisorHomeActivity openHome(AppTest t) {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        t.login(t.open(LoginActivity.class, null), "supervisor", "123456", false);
        assertEquals("该账号暂不支持登录", t.lastToast());
        return t.launch(SupervisorHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupervisorHomeActivity.class));
    }
}
