/*
 * Stand-in for the framework host's environment (not served by any registry). It boots the modules
 * and controllers that the app's manifest names in meta-data ("module:<name>" = ModuleApplication
 * class, "controller:<name>" = BaseController class), routes a message to the controller whose
 * @RegisterMessages names it, delivers notifications to @RegisterNotifications and to registered
 * listeners, and opens pages in the current HostActivity.
 */
package cn.brivovia.genericframework.basic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import cn.brivovia.genericframework.module.ModuleApplication;
import cn.brivovia.genericframework.ui.HostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Environment {

    private static final String TAG = "Environment";

    private Context context;
    private final Map<String, BaseController> controllers = new HashMap<>();
    private final Map<String, List<INotify>> listeners = new HashMap<>();
    private HostActivity currentActivity;

    /**
     * Boots the modules and controllers named in the manifest, once per application.
     */
    public synchronized void boot(Context appContext) {
        if (context == appContext.getApplicationContext()) {
            return;
        }
        context = appContext.getApplicationContext();
        controllers.clear();
        listeners.clear();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData == null ? new Bundle() : info.metaData;
            List<BaseController> started = new ArrayList<>();
            for (String key : meta.keySet()) {
                if (key.startsWith("module:")) {
                    ModuleApplication module = (ModuleApplication) Class.forName(meta.getString(key)).newInstance();
                    module.attach(context, key.substring("module:".length()));
                    module.onCreate();
                } else if (key.startsWith("controller:")) {
                    started.add(startController(meta.getString(key)));
                }
            }
            for (BaseController controller : started) {
                controller.onInit();
            }
        } catch (Exception e) {
            throw new IllegalStateException("boot failed", e);
        }
    }

    private BaseController startController(String className) throws Exception {
        Class<?> type = Class.forName(className);
        BaseController controller = (BaseController) type.newInstance();
        controller.attach(context);
        RegisterMessages messages = type.getAnnotation(RegisterMessages.class);
        if (messages != null) {
            for (String name : messages.value()) {
                controllers.put(name, controller);
            }
        }
        RegisterNotifications notifications = type.getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String name : notifications.value()) {
                registerNotification(name, controller);
            }
        }
        return controller;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Hands the message to its controller; a message that no controller registers is only logged.
     */
    public void sendMessage(String name, Bundle args, IResultListener listener) {
        BaseController controller = controllers.get(name);
        if (controller == null) {
            Log.w(TAG, "no controller for message " + name);
            return;
        }
        controller.handleMessage(name, args, listener);
    }

    /**
     * The controller's answer at once, or null when no controller registers the message.
     */
    public Bundle sendMessageSync(String name, Bundle args) {
        BaseController controller = controllers.get(name);
        return controller == null ? null : controller.handleMessageSync(name, args);
    }

    /**
     * A result bundle whose "result" is true is a success; any other is a failure with the
     * bundle's error_code and error_msg.
     */
    public void sendMessageForResult(String name, Bundle args, final ResultCallback callback) {
        sendMessage(name, args, new IResultListener() {
            @Override
            public void onResult(Bundle result) {
                if (result != null && result.getBoolean("result")) {
                    callback.onSuccess(result);
                } else {
                    Bundle data = result == null ? new Bundle() : result;
                    callback.onFailure(data, data.getInt("error_code"), data.getString("error_msg"), null);
                }
            }
        });
    }

    public void registerNotification(String name, INotify listener) {
        List<INotify> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregisterNotification(String name, INotify listener) {
        List<INotify> list = listeners.get(name);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void sendNotification(String name) {
        sendNotification(name, new Bundle());
    }

    public void sendNotification(String name, Bundle data) {
        List<INotify> list = listeners.get(name);
        if (list == null) {
            return;
        }
        NotificationMessage message = new NotificationMessage(name, data);
        for (INotify listener : new ArrayList<>(list)) {
            listener.onNotify(message);
        }
    }

    public void setCurrentActivity(HostActivity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void startFragment(String className) {
        startFragment(className, null);
    }

    public void startFragment(String className, Bundle args) {
        currentActivity.openPage(className, args, null);
    }

    /**
     * This host keeps one page stack, so the two flags of the full form are not used.
     */
    public void startFragment(String className, Bundle args, boolean keepCurrent, int launchMode) {
        startFragment(className, args);
    }

    public void startFragmentWithArgs(String className, Bundle args) {
        startFragment(className, args);
    }

    /**
     * The page's result bundle reaches the listener when the page closes.
     */
    public void startFragmentForResult(String className, Bundle args, IResultListener listener) {
        currentActivity.openPage(className, args, listener);
    }
}
