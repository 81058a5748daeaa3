// Stand-in for Realm Java 3.x (not served): marker interface of model classes.
package io.realm;

public interface RealmModel {
}
