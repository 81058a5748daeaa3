// Stand-in for Realm Java 3.x (not served): base of the models; stored instances are the managed objects.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient boolean removedFromRealm;

    public final void deleteFromRealm() {
        Realm.removeObject(this);
    }

    /** False only for a stored object that has since been deleted. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).removedFromRealm;
    }
}
