// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }
}
