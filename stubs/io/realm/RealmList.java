/*
 * Stand-in for the database library's list field (no working build of it is served for this
 * host): an ordered list kept in memory.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A plain list here, while a managed RealmList in Realm is live and needs a transaction for
 * writes.
 */
public class RealmList<E> extends ArrayList<E> {
}
