/*
 * Stand-in for the framework host's notification (not served by any registry): its name and data.
 */
package cn.brivovia.genericframework.basic;

import android.os.Bundle;

public class NotificationMessage {
    public final String name;
    public final Bundle data;

    public NotificationMessage(String name, Bundle data) {
        this.name = name;
        this.data = data;
    }
}
