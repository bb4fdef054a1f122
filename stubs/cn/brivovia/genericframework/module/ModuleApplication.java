/*
 * Stand-in for the framework host's module entry (not served by any registry): created and started
 * once when the host boots.
 */
package cn.brivovia.genericframework.module;

import android.content.Context;

public class ModuleApplication {

    private Context context;
    private String moduleName;

    public void attach(Context context, String moduleName) {
        this.context = context;
        this.moduleName = moduleName;
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public Context getContext() {
        return context;
    }

    public String getModuleName() {
        return moduleName;
    }
}
