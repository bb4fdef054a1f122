/*
 * Builds the Realm configuration for user profile data. The database name and file come from each
 * call to open, which stores them and returns the configuration built by the base class. The
 * schema version is 130 and the module comes from createModule.
 */
package com.ct.rantu.user.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ct.rantu.libraries.realm.BaseRealmConfig;
import com.ct.rantu.user.profile.model.UserProfileRealmModuleDef;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;

import java.io.File;

/**
 * Description: 用户资料数据库配置
 */
public class UserProfileRealm extends BaseRealmConfig {

    private final int schemaVersion = 130;

    private String realmName;

    private String filePath;

    /**
     * The fields are set before building, so getRealmName and getFilePath return the values from
     * the most recent open call.
     */
    public RealmConfiguration open(String realmName, String filePath) {
        this.realmName = realmName;
        this.filePath = filePath;
        return buildConfiguration();
    }

    @Override
    protected void configure(RealmConfiguration.Builder builder) {

    }

    @NonNull
    @Override
    protected String getRealmName() {
        return realmName;
    }

    @Override
    public int getSchemaVersion() {
        return schemaVersion;
    }

    @NonNull
    @Override
    protected Object createModule() {
        return new UserProfileRealmModuleDef();
    }

    @Nullable
    @Override
    public File getFilePath() {
        // A null path gives null rather than a File.
        return filePath == null ? null : new File(filePath);
    }

    /**
     * No schema changes are made when the stored version differs.
     */
    @Override
    public void onMigrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

}
