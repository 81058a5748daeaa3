/*
 * Application class for the login module; its onCreate adds nothing to the base class setup.
 */
package com.fentebex.login;

import com.fentebex.core.app.BaseApplication;

public class LoginApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
