// Stand-in for Realm Java 3.x (not served): one in-memory object store per process; stored instances are the managed objects.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmModel>> STORE = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final RealmSchema schema = new RealmSchema();

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** Starts the process's store empty, as a fresh app process would be without a file. */
    public static void init(Context context) {
        // Unlike Realm.init, this sets no default configuration, so getDefaultInstance gives a
        // Realm with a null configuration until setDefaultConfiguration is called.
        synchronized (LOCK) {
            STORE.clear();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        // A new instance on each call, without Realm's per-thread caching. It throws nothing when
        // no default configuration was set.
        return new Realm(defaultConfiguration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the transaction under the store's lock; if it throws, the store and its objects are rolled back. */
    public void executeTransaction(Transaction transaction) {
        // The lock is reentrant, so a nested executeTransaction on the same thread runs here;
        // Realm throws IllegalStateException for it.
        synchronized (LOCK) {
            Map<Class<?>, List<RealmModel>> lists = new HashMap<>();
            Map<RealmModel, RealmModel> values = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : STORE.entrySet()) {
                lists.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmModel o : e.getValue()) {
                    values.put(o, detach(o));
                }
            }
            try {
                transaction.execute(this);
            } catch (Throwable t) {
                STORE.clear();
                STORE.putAll(lists);
                for (Map.Entry<RealmModel, RealmModel> e : values.entrySet()) {
                    copyFields(e.getValue(), e.getKey());
                    if (e.getKey() instanceof RealmObject) {
                        ((RealmObject) e.getKey()).removedFromRealm = false;
                    }
                }
                throw t;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (LOCK) {
            // Unmanaged objects are copied too, whereas Realm throws IllegalArgumentException for
            // them.
            return detach(realmObject);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> list = new ArrayList<>();
        synchronized (LOCK) {
            for (E o : realmObjects) {
                list.add(detach(o));
            }
        }
        return list;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        // No write transaction is needed here, nor in copyToRealm or removeObject; Realm throws
        // IllegalStateException for changes made outside one.
        synchronized (LOCK) {
            Field pk = primaryKey(clazz);
            if (find(clazz, pk, primaryKeyValue) != null) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue);
            }
            E object = newInstance(clazz);
            try {
                pk.set(object, primaryKeyValue);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.toString());
            }
            objects(clazz).add(object);
            return object;
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealm(object);
    }

    /** Stores a copy of the object, or updates in place the stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealm(E object) {
        synchronized (LOCK) {
            Class<?> clazz = object.getClass();
            Field pk = primaryKey(clazz);
            E stored = pk == null ? null : find(clazz, pk, read(pk, object));
            // Updates the stored object, as copyToRealmOrUpdate does; Realm's copyToRealm throws
            // when the primary key already exists.
            if (stored != null) {
                copyFields(object, stored);
                return stored;
            }
            E copy = detach(object);
            objects(clazz).add(copy);
            return copy;
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm native tables are not available");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm native tables are not available");
    }

    static List<RealmModel> objects(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static void removeObject(RealmModel object) {
        synchronized (LOCK) {
            List<RealmModel> list = objects(object.getClass());
            // An object not in the store is skipped silently; Realm's deleteFromRealm throws
            // IllegalArgumentException for an unmanaged object.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    list.remove(i);
                    if (object instanceof RealmObject) {
                        ((RealmObject) object).removedFromRealm = true;
                    }
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E find(Class<?> clazz, Field pk, Object value) {
        for (RealmModel o : objects(clazz)) {
            if (RealmQuery.sameValue(read(pk, o), value)) {
                return (E) o;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** The persisted fields: declared, non-static, non-transient, below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    static Object read(Object object, String fieldName) {
        for (Field f : fields(object.getClass())) {
            if (f.getName().equals(fieldName)) {
                return read(f, object);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fields(from.getClass())) {
                f.set(to, f.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E object) {
        E copy = (E) newInstance(object.getClass());
        copyFields(object, copy);
        return copy;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + clazz.getName() + ": " + e);
        }
    }
}
