// Stand-in for Realm Java 3.x (not served): filters and sorts the in-memory store by field name.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public E findFirst() {
        List<E> list = matches();
        return list.isEmpty() ? null : list.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    /** Nulls sort before any value, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<E> list = matches();
        Comparator<E> c = (a, b) -> {
            Comparable x = (Comparable) Realm.read(a, fieldName);
            Comparable y = (Comparable) Realm.read(b, fieldName);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        list.sort(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return new RealmResults<>(list);
    }

    /** Long for integer fields, Double otherwise; null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E o : matches()) {
            // A non-numeric field throws ClassCastException here; Realm throws
            // IllegalArgumentException for fields other than int, float and double.
            Number v = (Number) Realm.read(o, fieldName);
            if (v != null && (max == null || v.doubleValue() > max.doubleValue())) {
                max = v;
            }
        }
        if (max == null) {
            return null;
        }
        return max instanceof Float || max instanceof Double ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> list = new ArrayList<>();
        synchronized (Realm.LOCK) {
            next:
            for (RealmModel o : Realm.objects(clazz)) {
                for (Object[] c : conditions) {
                    // A value whose type does not fit the field just fails to match here; Realm
                    // throws IllegalArgumentException for such an equalTo.
                    if (!sameValue(Realm.read(o, (String) c[0]), c[1])) {
                        continue next;
                    }
                }
                list.add((E) o);
            }
        }
        return list;
    }

    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            return isIntegral(x) && isIntegral(y) ? x.longValue() == y.longValue() : x.doubleValue() == y.doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
