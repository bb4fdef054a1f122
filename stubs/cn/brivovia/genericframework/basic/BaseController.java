/*
 * Stand-in for the framework host's controller base (not served by any registry): a module's
 * message handler, started once when the host boots.
 */
package cn.brivovia.genericframework.basic;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseController implements INotify {

    private Context context;

    void attach(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void onInit() {
    }

    public void handleMessage(String name, Bundle args, IResultListener listener) {
    }

    /**
     * The variant that answers at once.
     */
    public Bundle handleMessageSync(String name, Bundle args) {
        return null;
    }

    @Override
    public void onNotify(NotificationMessage message) {
    }

    public void sendNotification(String name, Bundle data) {
        FrameworkFacade.getInstance().getEnvironment().sendNotification(name, data);
    }
}
