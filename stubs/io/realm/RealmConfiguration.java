/*
 * Stand-in for the database library's configuration (no working build of it is served for this
 * host): which store to open, by directory and name, its schema version and its modules.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final Object[] modules;

    RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        modules = builder.modules;
    }

    public String getPath() {
        return new File(directory, name).getPath();
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public Object[] getModules() {
        return modules.clone();
    }

    public static class Builder {
        /**
         * Realm defaults to the app's files directory, not the working directory.
         */
        private File directory = new File(".");
        private String name = "default.realm";
        private long schemaVersion;
        private Object[] modules = new Object[0];

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Only stored: nothing here asks for a migration, as Realm does when the schema changes.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object module, Object... more) {
            modules = new Object[more.length + 1];
            modules[0] = module;
            System.arraycopy(more, 0, modules, 1, more.length);
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
