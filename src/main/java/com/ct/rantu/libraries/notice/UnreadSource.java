/*
 * Listeners get the source and its new count whenever the count changes.
 */
package com.ct.rantu.libraries.notice;

/**
 * 未读数的来源
 */
public interface UnreadSource {

    interface UnreadListener {
        void onUnreadCountChanged(UnreadSource source, UnreadCount unread);
    }
}
