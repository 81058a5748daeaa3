// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm.internal;

public class UncheckedRow implements Row {
    public long getIndex() {
        throw new UnsupportedOperationException();
    }

    public Table getTable() {
        throw new UnsupportedOperationException();
    }

    public long getLong(long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public String getString(long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public void setLong(long columnIndex, long value) {
        throw new UnsupportedOperationException();
    }

    public void setString(long columnIndex, String value) {
        throw new UnsupportedOperationException();
    }

    public void setNull(long columnIndex) {
        throw new UnsupportedOperationException();
    }
}
