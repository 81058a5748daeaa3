// Stand-in for Realm Java 3.x (not served): the (snapshot) result list of a query.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object of the results from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E o : items) {
            Realm.removeObject(o);
        }
        items.clear();
        return true;
    }
}
