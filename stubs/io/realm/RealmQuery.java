/*
 * Stand-in for the database library's query (no working build of it is served for this host): the
 * objects of one class in a store, narrowed by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    /**
     * Only the objects whose field equals value.
     */
    public RealmQuery<E> equalTo(String field, long value) {
        List<E> matching = new ArrayList<>();
        for (E candidate : candidates) {
            try {
                Field f = candidate.getClass().getField(field);
                if (((Number) f.get(candidate)).longValue() == value) {
                    matching.add(candidate);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(field, e);
            }
        }
        return new RealmQuery<>(matching);
    }

    /**
     * All the objects the query matches.
     */
    public RealmResults<E> findAll() {
        // A snapshot here, while Realm's results update live as the store changes.
        return new RealmResults<>(candidates);
    }
}
