// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm.internal;

public final class OsObject {
    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        throw new UnsupportedOperationException();
    }
}
