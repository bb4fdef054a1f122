/*
 * Stand-in for the database library's query results (no working build of it is served for this
 * host).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Modifiable here, unlike Realm's results, whose add throws UnsupportedOperationException.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(List<E> results) {
        super(results);
    }
}
