/*
 * Stand-in for the database library's model base (no working build of it is served for this
 * host): a plain object kept in memory by its store.
 */
package io.realm;

/**
 * Adds nothing to its subclasses here, while Realm's gives isValid, deleteFromRealm and change
 * listeners.
 */
public abstract class RealmObject {
}
