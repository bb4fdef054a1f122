/*
 * Wraps one Realm, one model class and a query builder. load reads the query's results into a
 * list, and save and delete change the store inside a transaction.
 */
package com.ct.rantu.business.widget.comment.model.impl;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * 评论的本地缓存: the items of one query in a store.
 */
public class RealmDataSource<T> {

    public interface QueryBuilder {
        RealmResults buildQuery(RealmQuery query);
    }

    private final Realm realm;
    private final Class<T> type;
    private final QueryBuilder queryBuilder;

    public RealmDataSource(Realm realm, Class<T> type, QueryBuilder queryBuilder) {
        this.realm = realm;
        this.type = type;
        this.queryBuilder = queryBuilder;
    }

    @SuppressWarnings("unchecked")
    public List<T> load() {
        return new ArrayList<T>(queryBuilder.buildQuery(realm.where(type)));
    }

    /**
     * Stores the items; with replace, the query's items stored before go first.
     */
    public void save(List<T> items, boolean replace) {
        realm.beginTransaction();
        try {
            if (replace) {
                // Runs the query again inside the transaction and deletes each old result before
                // the new items go in.
                for (T old : load()) {
                    realm.delete(old);
                }
            }
            for (T item : items) {
                // Realm inserts the item, or updates the stored object that has the same primary
                // key.
                realm.copyToRealmOrUpdate(item);
            }
        } finally {
            // Placed in finally, so the transaction is always closed even if a write throws.
            realm.commitTransaction();
        }
    }

    public void delete(T item) {
        realm.beginTransaction();
        try {
            realm.delete(item);
        } finally {
            realm.commitTransaction();
        }
    }
}
