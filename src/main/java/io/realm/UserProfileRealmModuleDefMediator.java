/*
 * Realm module mediator that sends each per-class operation for exactly three model classes,
 * ReviewAdditionInfo, PublishedReview and ReviewTagInfo, to bn, fc or bp in that order. Each
 * method compares a class with the three in turn and throws the result of d when none matches.
 * Methods keyed by a Class call c on it first. Methods keyed by an object find the class from the
 * instance, and the collection methods dispatch once on the first element and hand the rest over
 * through the same iterator.
 */
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.user.profile.model.realm.PublishedReview;
import com.ct.rantu.user.profile.model.realm.ReviewAdditionInfo;
import com.ct.rantu.user.profile.model.realm.ReviewTagInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.m;
import io.realm.internal.n;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class UserProfileRealmModuleDefMediator extends n {

    /**
     * Holds the three model classes; a() returns this unmodifiable set itself, so callers cannot
     * add or remove classes.
     */
    private static final Set<Class<? extends ck>> modelClasses;

    static {
        Set<Class<? extends ck>> set = new HashSet<Class<? extends ck>>();
        set.add(ReviewAdditionInfo.class);
        set.add(PublishedReview.class);
        set.add(ReviewTagInfo.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    @Override
    public Table a(Class<? extends ck> clazz, SharedRealm sharedRealm) {
        // c runs before any comparison, so it is applied to every class passed in, including
        // classes that end in the throw below.
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return bn.a(sharedRealm);
        } else if (clazz.equals(PublishedReview.class)) {
            return fc.a(sharedRealm);
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return bp.a(sharedRealm);
        } else {
            // None of the three classes matched, so nothing is returned; the object built by d is
            // thrown instead.
            throw d(clazz);
        }
    }

    @Override
    public RealmObjectSchema a(Class<? extends ck> clazz, RealmSchema realmSchema) {
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return bn.a(realmSchema);
        } else if (clazz.equals(PublishedReview.class)) {
            return fc.a(realmSchema);
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return bp.a(realmSchema);
        } else {
            throw d(clazz);
        }
    }

    @Override
    public io.realm.internal.b_2 a(Class<? extends ck> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return bn.a(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PublishedReview.class)) {
            return fc.a(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return bp.a(sharedRealm, allowExtraColumns);
        } else {
            throw d(clazz);
        }
    }

    @Override
    public List<String> a(Class<? extends ck> clazz) {
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return bn.i();
        } else if (clazz.equals(PublishedReview.class)) {
            return fc.t();
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return bp.g();
        } else {
            throw d(clazz);
        }
    }

    @Override
    public String b(Class<? extends ck> cls) {
        c(cls);
        if (cls.equals(ReviewAdditionInfo.class)) {
            return bn.h();
        } else if (cls.equals(PublishedReview.class)) {
            return fc.s();
        } else if (cls.equals(ReviewTagInfo.class)) {
            return bp.f();
        } else {
            throw d(cls);
        }
    }

    @Override
    public <E extends ck> E a(Class<E> clazz, Object obj, io.realm.internal.o row, io.realm.internal.b_2 columnInfo, boolean acceptDefaultValue, List<String> list) {
        // The context is filled from obj, row, columnInfo, acceptDefaultValue and list before the
        // instance is constructed, and the finally block calls f() on it after the new instance is
        // built and also when d's result is thrown.
        h.b_2 objectContext = (h.b_2) h.i.get();
        try {
            objectContext.a((h) obj, row, columnInfo, acceptDefaultValue, list);
            c(clazz);
            if (clazz.equals(ReviewAdditionInfo.class)) {
                return (E) clazz.cast(new bn());
            } else if (clazz.equals(PublishedReview.class)) {
                return (E) clazz.cast(new fc());
            } else if (clazz.equals(ReviewTagInfo.class)) {
                return (E) clazz.cast(new bp());
            } else {
                throw d(clazz);
            }
        } finally {
            objectContext.f();
        }
    }

    @Override
    public Set<Class<? extends ck>> a() {
        return modelClasses;
    }

    @Override
    public <E extends ck> E a(bs realm, E object, boolean update, Map<ck, m> map) {
        // An instance of m is treated as a subclass of its model, so its direct superclass is
        // used; for example, a subclass instance of PublishedReview resolves to PublishedReview,
        // while a plain PublishedReview resolves to itself. Only one level up is checked.
        Class superclass = (object instanceof m) ? object.getClass().getSuperclass() : object.getClass();
        if (superclass.equals(ReviewAdditionInfo.class)) {
            return (E) superclass.cast(bn.a(realm, (ReviewAdditionInfo) object, update, map));
        } else if (superclass.equals(PublishedReview.class)) {
            return (E) superclass.cast(fc.a(realm, (PublishedReview) object, update, map));
        } else if (superclass.equals(ReviewTagInfo.class)) {
            return (E) superclass.cast(bp.a(realm, (ReviewTagInfo) object, update, map));
        } else {
            throw d(superclass);
        }
    }

    @Override
    public void a(bs realm, ck realmModel, Map<ck, Long> map) {
        Class superclass = (realmModel instanceof m) ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (superclass.equals(ReviewAdditionInfo.class)) {
            bn.a(realm, (ReviewAdditionInfo) realmModel, map);
        } else if (superclass.equals(PublishedReview.class)) {
            fc.a(realm, (PublishedReview) realmModel, map);
        } else if (superclass.equals(ReviewTagInfo.class)) {
            bp.a(realm, (ReviewTagInfo) realmModel, map);
        } else {
            throw d(superclass);
        }
    }

    @Override
    public void a(bs realm, Collection<? extends ck> collection) {
        Iterator<? extends ck> it = collection.iterator();
        // One map, sized to the collection, is shared by the call for the first element and the
        // call for the rest, so entries recorded for the first element are visible while the
        // others are processed.
        HashMap hashMap = new HashMap(collection.size());
        // An empty collection does nothing and throws nothing.
        if (it.hasNext()) {
            ck first = it.next();
            // Only the first element decides the class, and the remaining elements are passed to
            // the same handler. For three PublishedReview objects, fc.a gets the first, then fc.a
            // gets the iterator with two left; the iterator has already moved past the first, so
            // it is not processed twice.
            Class superclass = (first instanceof m) ? first.getClass().getSuperclass() : first.getClass();
            if (superclass.equals(ReviewAdditionInfo.class)) {
                bn.a(realm, (ReviewAdditionInfo) first, hashMap);
            } else if (superclass.equals(PublishedReview.class)) {
                fc.a(realm, (PublishedReview) first, hashMap);
            } else if (superclass.equals(ReviewTagInfo.class)) {
                bp.a(realm, (ReviewTagInfo) first, hashMap);
            } else {
                throw d(superclass);
            }
            // With a single element this second call is skipped.
            if (it.hasNext()) {
                if (superclass.equals(ReviewAdditionInfo.class)) {
                    bn.a(realm, it, hashMap);
                } else if (superclass.equals(PublishedReview.class)) {
                    fc.a(realm, it, hashMap);
                } else if (superclass.equals(ReviewTagInfo.class)) {
                    bp.a(realm, it, hashMap);
                } else {
                    throw d(superclass);
                }
            }
        }
    }

    @Override
    public void b(bs realm, ck realmModel, Map<ck, Long> map) {
        Class superclass = (realmModel instanceof m) ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (superclass.equals(ReviewAdditionInfo.class)) {
            bn.b(realm, (ReviewAdditionInfo) realmModel, map);
        } else if (superclass.equals(PublishedReview.class)) {
            fc.b(realm, (PublishedReview) realmModel, map);
        } else if (superclass.equals(ReviewTagInfo.class)) {
            bp.b(realm, (ReviewTagInfo) realmModel, map);
        } else {
            throw d(superclass);
        }
    }

    @Override
    public void b(bs realm, Collection<? extends ck> collection) {
        Iterator<? extends ck> it = collection.iterator();
        // Same pattern as the collection overload of a: one shared map, dispatch on the first
        // element, then the rest through the iterator into the b methods.
        HashMap hashMap = new HashMap(collection.size());
        if (it.hasNext()) {
            ck first = it.next();
            Class superclass = (first instanceof m) ? first.getClass().getSuperclass() : first.getClass();
            if (superclass.equals(ReviewAdditionInfo.class)) {
                bn.b(realm, (ReviewAdditionInfo) first, hashMap);
            } else if (superclass.equals(PublishedReview.class)) {
                fc.b(realm, (PublishedReview) first, hashMap);
            } else if (superclass.equals(ReviewTagInfo.class)) {
                bp.b(realm, (ReviewTagInfo) first, hashMap);
            } else {
                throw d(superclass);
            }
            if (it.hasNext()) {
                if (superclass.equals(ReviewAdditionInfo.class)) {
                    bn.b(realm, it, hashMap);
                } else if (superclass.equals(PublishedReview.class)) {
                    fc.b(realm, it, hashMap);
                } else if (superclass.equals(ReviewTagInfo.class)) {
                    bp.b(realm, it, hashMap);
                } else {
                    throw d(superclass);
                }
            }
        }
    }

    @Override
    public <E extends ck> E a(Class<E> clazz, bs realm, JSONObject json, boolean update) throws JSONException {
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return clazz.cast(bn.a(realm, json, update));
        } else if (clazz.equals(PublishedReview.class)) {
            return clazz.cast(fc.a(realm, json, update));
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return clazz.cast(bp.a(realm, json, update));
        } else {
            throw d(clazz);
        }
    }

    @Override
    public <E extends ck> E a(Class<E> clazz, bs realm, JsonReader jsonReader) throws IOException {
        c(clazz);
        if (clazz.equals(ReviewAdditionInfo.class)) {
            return clazz.cast(bn.a(realm, jsonReader));
        } else if (clazz.equals(PublishedReview.class)) {
            return clazz.cast(fc.a(realm, jsonReader));
        } else if (clazz.equals(ReviewTagInfo.class)) {
            return clazz.cast(bp.a(realm, jsonReader));
        } else {
            throw d(clazz);
        }
    }

    @Override
    public <E extends ck> E a(E object, int maxDepth, Map<ck, m.a<ck>> map) {
        // Unlike the other object-keyed methods, this takes the superclass without the m check, so
        // it only matches when the object's class directly extends one of the three models. Each
        // call starts at depth 0 and is limited by maxDepth, and map is passed along unchanged.
        Class superclass = object.getClass().getSuperclass();
        if (superclass.equals(ReviewAdditionInfo.class)) {
            return (E) superclass.cast(bn.a((ReviewAdditionInfo) object, 0, maxDepth, map));
        } else if (superclass.equals(PublishedReview.class)) {
            return (E) superclass.cast(fc.a((PublishedReview) object, 0, maxDepth, map));
        } else if (superclass.equals(ReviewTagInfo.class)) {
            return (E) superclass.cast(bp.a((ReviewTagInfo) object, 0, maxDepth, map));
        } else {
            throw d(superclass);
        }
    }

    @Override
    public boolean b() {
        return true;
    }
}
