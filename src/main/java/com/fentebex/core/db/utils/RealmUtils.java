/*
 * Installs the app-wide default Realm configuration and hands out Realm instances built from it.
 * initSdyRealm must run before getRealm, because getDefaultInstance relies on the default
 * configuration installed here.
 */
package com.fentebex.core.db.utils;

import com.fentebex.core.app.BaseApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmUtils {
    private static final String REALM_NAME = "sdy.realm";

    public static void initSdyRealm() {
        Realm.init(BaseApplication.getAppContext());
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * 返回当前线程的 Realm 实例
     */
    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }
}
