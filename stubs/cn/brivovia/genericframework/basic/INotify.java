/*
 * Stand-in for the framework host's notification listener (not served by any registry).
 */
package cn.brivovia.genericframework.basic;

public interface INotify {
    void onNotify(NotificationMessage message);
}
