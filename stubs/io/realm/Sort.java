// Stand-in for Realm Java 3.x (not served): sort order of findAllSorted.
package io.realm;

public enum Sort {
    DESCENDING
}
