// Stand-in for Realm Java 3.x internals (native database not rebuilt): lets the committed proxies compile; never executed.
package io.realm;

public enum RealmFieldType {
    INTEGER, STRING
}
