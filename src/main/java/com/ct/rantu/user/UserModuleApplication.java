/*
 * Module entry point: on creation it publishes itself through a static accessor and registers the
 * user icon factory with the SVG icon registry, and it opens the module's Realm when one is first
 * requested.
 */
package com.ct.rantu.user;

import cn.brivovia.genericframework.module.ModuleApplication;

import com.ct.rantu.libraries.svg.SvgIconRegistry;
import com.ct.rantu.user.icon.IconProvider;
import com.ct.rantu.user.profile.UserProfileRealm;

import io.realm.Realm;

/**
 * 模块入口
 */
public class UserModuleApplication extends ModuleApplication {

    private static UserModuleApplication instance;
    private Realm realm;

    /**
     * Returns null until onCreate has run.
     */
    public static UserModuleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        SvgIconRegistry.register(new IconProvider());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public Realm getRealm() {
        // Opened on the first call from the module name and the files directory path, then the
        // same instance is returned.
        if (realm == null) {
            realm = Realm.getInstance(new UserProfileRealm().open(getModuleName(), getContext().getFilesDir().getPath()));
        }
        return realm;
    }
}
