/*
 * Stand-in for the database library's schema-less view of a store, handed to migrations (no
 * working build of it is served for this host).
 */
package io.realm;

/**
 * Empty here, unlike Realm's, which can query and edit a store by class name.
 */
public class DynamicRealm {
}
