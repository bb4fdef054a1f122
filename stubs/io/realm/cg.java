/*
 * Stand-in for the database library's store, under the name the code uses (no working build of it
 * is served for this host): one store per configuration path, kept in memory.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class cg {

    private static final Map<String, cg> OPEN = new HashMap<>();

    private final RealmConfiguration configuration;

    private cg(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The store of this configuration's path; the same one on every call.
     */
    public static synchronized cg getInstance(RealmConfiguration configuration) {
        cg realm = OPEN.get(configuration.getPath());
        if (realm == null) {
            realm = new cg(configuration);
            OPEN.put(configuration.getPath(), realm);
        }
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
