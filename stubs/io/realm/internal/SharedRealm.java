// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm.internal;

public final class SharedRealm {
    public boolean hasTable(String name) {
        throw new UnsupportedOperationException();
    }

    public Table getTable(String name) {
        throw new UnsupportedOperationException();
    }

    public String getPath() {
        throw new UnsupportedOperationException();
    }
}
