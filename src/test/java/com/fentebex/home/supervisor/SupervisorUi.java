package com.fentebex.home.supervisor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.EditTextBox;
import com.fentebex.home.supervisor.home.SupervisorHomeActivity;
import com.fentebex.login.R;
import com.fentebex.login.view.LoginActivity;
import com.fentebex.testing.AppTest;

import org.robolectric.RuntimeEnvironment;

/** The supervisor's way in: the login screen keeps the session of a role it does not route, then the host starts the home screen. */
final class SupervisorUi {
    private SupervisorUi() {
    }

    static SupervisorHomeActivity openHome(AppTest t) {
        SharePreferenceUtil.setBoolean("is_agreement", true);
        LoginActivity login = t.open(LoginActivity.class, null);
        ((RadioGroup) login.findViewById(R.id.radioGroup)).check(R.id.sdy_user);
        ((EditTextBox) login.findViewById(R.id.etb_name)).setText("supervisor");
        ((EditTextBox) login.findViewById(R.id.etb_password)).setText("123456");
        t.click(login, "登录");
        assertEquals("该账号暂不支持登录", t.lastToast());
        return t.launch(SupervisorHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SupervisorHomeActivity.class));
    }
}
