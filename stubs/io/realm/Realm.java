/*
 * Stand-in for the database library's store (no working build of it is served for this host): one
 * store per configuration path, kept in memory. Objects are stored by class; one whose primary key
 * (the field marked PrimaryKey) equals a stored one's replaces it. Writes run inside a
 * transaction, one at a time.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Map<String, Realm> OPEN = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> objects = new HashMap<>();
    private final ReentrantLock transaction = new ReentrantLock();

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The store of this configuration's path; the same one on every call.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // Realm gives each thread its own instance of a file on disk, which must be closed; here
        // all threads share one in-memory store per path.
        Realm realm = OPEN.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration);
            OPEN.put(configuration.getPath(), realm);
        }
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @SuppressWarnings("unchecked")
    public synchronized <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(new ArrayList<>((List<E>) stored(type)));
    }

    /**
     * A ReentrantLock lets one thread nest transactions here, while Realm throws on a nested
     * begin.
     */
    public void beginTransaction() {
        transaction.lock();
    }

    public void commitTransaction() {
        transaction.unlock();
    }

    /**
     * Stores the given object itself, not the managed copy that Realm makes and returns.
     */
    public synchronized void copyToRealmOrUpdate(Object object) {
        inTransaction();
        List<Object> list = stored(object.getClass());
        Object key = primaryKey(object);
        for (int i = 0; i < list.size(); i++) {
            if (key != null && key.equals(primaryKey(list.get(i)))) {
                list.set(i, object);
                return;
            }
        }
        list.add(object);
    }

    public synchronized void delete(Object object) {
        inTransaction();
        List<Object> list = stored(object.getClass());
        Object key = primaryKey(object);
        list.removeIf(stored -> stored == object || (key != null && key.equals(primaryKey(stored))));
    }

    private void inTransaction() {
        if (!transaction.isHeldByCurrentThread()) {
            throw new IllegalStateException("a write needs a transaction");
        }
    }

    private List<Object> stored(Class<?> type) {
        return objects.computeIfAbsent(type, t -> new ArrayList<>());
    }

    private static Object primaryKey(Object object) {
        for (Field field : object.getClass().getFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    return field.get(object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
