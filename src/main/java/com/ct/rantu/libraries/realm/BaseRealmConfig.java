/*
 * Builds a Realm configuration from what a subclass supplies. Name, schema version and module are
 * always set; the directory is set only when getFilePath is not null.
 */
package com.ct.rantu.libraries.realm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

import java.io.File;

/**
 * 数据库配置基类: 子类给出名称、目录、版本与模块
 */
public abstract class BaseRealmConfig {

    protected abstract void configure(RealmConfiguration.Builder builder);

    @NonNull
    protected abstract String getRealmName();

    public abstract int getSchemaVersion();

    @NonNull
    protected abstract Object createModule();

    /**
     * The store's directory; null keeps the default one.
     */
    @Nullable
    public abstract File getFilePath();

    public abstract void onMigrate(DynamicRealm realm, long oldVersion, long newVersion);

    protected RealmConfiguration buildConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(getRealmName())
                .schemaVersion(getSchemaVersion())
                .modules(createModule());
        // getFilePath is called twice, so it should return the same value both times.
        if (getFilePath() != null) {
            builder.directory(getFilePath());
        }
        // The subclass's configure runs last, so any setting it makes wins over those above.
        configure(builder);
        return builder.build();
    }
}
