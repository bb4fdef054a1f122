/*
 * Dispatches each of Realm's per-class operations for ProfileCache, ProfileSnapshot and
 * ProfileRecord to ey, by and bw respectively. The branches match with exact class equality, and
 * any other class ends in throw z(clazz). Methods that receive an object first map it to a class:
 * an instance of io.realm.internal.n maps to its superclass, and anything else to its own class.
 * The class set is built once in a static block and returned unmodifiable.
 */
package io.realm;

import com.ct.rantu.user.profile.model.db.ProfileCache;
import com.ct.rantu.user.profile.model.db.ProfileRecord;
import com.ct.rantu.user.profile.model.db.ProfileSnapshot;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;
import io.realm.internal.o;
import io.realm.internal.p;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class UserRealmModuleDefMediator extends o {

    /**
     * The three handled model classes. The set is wrapped unmodifiable, so callers of Ub cannot
     * add to or remove from it.
     */
    private static final Set<Class<? extends cq>> dAv;

    static {
        Set<Class<? extends cq>> set = new HashSet<>();
        set.add(ProfileCache.class);
        set.add(ProfileSnapshot.class);
        set.add(ProfileRecord.class);
        dAv = Collections.unmodifiableSet(set);
    }

    @Override
    public final ct a(Class<? extends cq> clazz, cx schemaInfo) {
        // Calls y before matching, as the name lookup and the object-creating method also do.
        y(clazz);
        if (clazz.equals(ProfileCache.class)) {
            return ey.a(schemaInfo);
        } else if (clazz.equals(ProfileSnapshot.class)) {
            return by.a(schemaInfo);
        } else if (clazz.equals(ProfileRecord.class)) {
            return bw.a(schemaInfo);
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final io.realm.internal.c a(Class<? extends cq> clazz, SharedRealm sharedRealm, boolean z) {
        y(clazz);
        if (clazz.equals(ProfileCache.class)) {
            return ey.ag(sharedRealm, z);
        } else if (clazz.equals(ProfileSnapshot.class)) {
            return by.G(sharedRealm, z);
        } else if (clazz.equals(ProfileRecord.class)) {
            return bw.F(sharedRealm, z);
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final String q(Class<? extends cq> clazz) {
        y(clazz);
        if (clazz.equals(ProfileCache.class)) {
            return ey.Ue();
        } else if (clazz.equals(ProfileSnapshot.class)) {
            return by.Ue();
        } else if (clazz.equals(ProfileRecord.class)) {
            return bw.Ue();
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final <E extends cq> E a(Class<E> clazz, Object baseRealm, p row, io.realm.internal.c columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the no-argument constructor runs. The finally block clears
        // it even when z's exception leaves the method, so its contents never outlive one call.
        e.b objectContext = (e.b) e.dAO.get();
        try {
            objectContext.a((e) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            y(clazz);
            if (clazz.equals(ProfileCache.class)) {
                return clazz.cast(new ey());
            } else if (clazz.equals(ProfileSnapshot.class)) {
                return clazz.cast(new by());
            } else if (clazz.equals(ProfileRecord.class)) {
                return clazz.cast(new bw());
            } else {
                throw z(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final Set<Class<? extends cq>> Ub() {
        return dAv;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <E extends cq> E a(cd realm, E obj, boolean update, Map<cq, io.realm.internal.n> cache) {
        // An instance of io.realm.internal.n whose superclass is ProfileCache maps to
        // ProfileCache. A plain ProfileCache object keeps its own class and takes the same branch.
        Class<?> clazz = (obj instanceof io.realm.internal.n) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(ProfileCache.class)) {
            // Only the ProfileCache branch passes the update flag. The ProfileSnapshot and
            // ProfileRecord calls take no such argument, so update has no effect for them.
            return (E) clazz.cast(ey.a(realm, (ProfileCache) obj, update, cache));
        } else if (clazz.equals(ProfileSnapshot.class)) {
            return (E) clazz.cast(by.a(realm, (ProfileSnapshot) obj, cache));
        } else if (clazz.equals(ProfileRecord.class)) {
            return (E) clazz.cast(bw.a(realm, (ProfileRecord) obj, cache));
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final void a(cd realm, cq object, Map<cq, Long> cache) {
        // Uses the same class rule as the copy method above, and sends each object to the b method
        // of its helper.
        Class<?> clazz = (object instanceof io.realm.internal.n) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(ProfileCache.class)) {
            ey.b(realm, (ProfileCache) object, cache);
        } else if (clazz.equals(ProfileSnapshot.class)) {
            by.b(realm, (ProfileSnapshot) object, cache);
        } else if (clazz.equals(ProfileRecord.class)) {
            bw.b(realm, (ProfileRecord) object, cache);
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final void b(cd realm, cq object, Map<cq, Long> cache) {
        // Dispatches exactly as the method above, but to the c methods of ey, by and bw.
        Class<?> clazz = (object instanceof io.realm.internal.n) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(ProfileCache.class)) {
            ey.c(realm, (ProfileCache) object, cache);
        } else if (clazz.equals(ProfileSnapshot.class)) {
            by.c(realm, (ProfileSnapshot) object, cache);
        } else if (clazz.equals(ProfileRecord.class)) {
            bw.c(realm, (ProfileRecord) object, cache);
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final void a(cd realm, Collection<? extends cq> objects) {
        // An empty collection does nothing: no class is checked and nothing is thrown.
        Iterator<? extends cq> iterator = objects.iterator();
        // The first object decides the proxy; the rest go through it in one pass.
        Class<?> clazz = null;
        // One map, sized to the collection, is shared by the single-object call and the bulk call.
        java.util.HashMap<cq, Long> cache = new java.util.HashMap<>(objects.size());
        if (iterator.hasNext()) {
            cq firstObject = iterator.next();
            clazz = (firstObject instanceof io.realm.internal.n) ? firstObject.getClass().getSuperclass() : firstObject.getClass();

            if (clazz.equals(ProfileCache.class)) {
                ey.b(realm, (ProfileCache) firstObject, cache);
            } else if (clazz.equals(ProfileSnapshot.class)) {
                by.b(realm, (ProfileSnapshot) firstObject, cache);
            } else if (clazz.equals(ProfileRecord.class)) {
                bw.b(realm, (ProfileRecord) firstObject, cache);
            } else {
                throw z(clazz);
            }
            // Example: for [cacheA, cacheB, cacheC], cacheA goes to ey.b, and the iterator, now at
            // cacheB, goes to ey.a. Later objects are not checked against clazz here. With a
            // single object this bulk call is skipped.
            if (iterator.hasNext()) {
                if (clazz.equals(ProfileCache.class)) {
                    ey.a(realm, iterator, cache);
                } else if (clazz.equals(ProfileSnapshot.class)) {
                    by.a(realm, iterator, cache);
                } else if (clazz.equals(ProfileRecord.class)) {
                    bw.a(realm, iterator, cache);
                } else {
                    throw z(clazz);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <E extends cq> E a(E realmObject, int maxDepth, Map<cq, io.realm.internal.n.a<cq>> cache) {
        // Unlike the other object methods, this one always takes the superclass, so it expects an
        // n-style instance. A plain ProfileCache would yield Object and reach z.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(ProfileCache.class)) {
            return (E) clazz.cast(ey.a((ProfileCache) realmObject, maxDepth, cache));
        } else if (clazz.equals(ProfileSnapshot.class)) {
            // The ProfileSnapshot and ProfileRecord calls pass 0 before maxDepth, while the
            // ProfileCache call passes only maxDepth.
            return (E) clazz.cast(by.a((ProfileSnapshot) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileRecord.class)) {
            return (E) clazz.cast(bw.a((ProfileRecord) realmObject, 0, maxDepth, cache));
        } else {
            throw z(clazz);
        }
    }

    @Override
    public final boolean Uc() {
        return true;
    }
}
