// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Table {
    public static final long NO_MATCH = -1;

    /**
     * Each native member below throws this, where Realm calls into its native core, so a committed
     * proxy that reaches a Table fails at that call.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Realm native tables are not available");
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw unsupported();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw unsupported();
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Primary key value already exists: " + value);
    }

    public long findFirstLong(long columnIndex, long value) {
        throw unsupported();
    }

    public long getColumnCount() {
        throw unsupported();
    }

    public long getColumnIndex(String columnName) {
        throw unsupported();
    }

    public String getColumnName(long columnIndex) {
        throw unsupported();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw unsupported();
    }

    public long getNativePtr() {
        throw unsupported();
    }

    public long getPrimaryKey() {
        throw unsupported();
    }

    public UncheckedRow getUncheckedRow(long index) {
        throw unsupported();
    }

    public boolean hasPrimaryKey() {
        throw unsupported();
    }

    public boolean hasSearchIndex(long columnIndex) {
        throw unsupported();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw unsupported();
    }

    public String getName() {
        throw unsupported();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw unsupported();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw unsupported();
    }
}
