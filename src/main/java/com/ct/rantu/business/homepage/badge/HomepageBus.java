/*
 * Keeps one count per badge id in a single shared instance and reports the sum of all counts to
 * registered listeners. register adds a listener once and at once sends it the current total;
 * setBadge or clearBadge replaces one id's count and then sends every listener the new total. A
 * listener registered twice is held only once.
 */
package com.ct.rantu.business.homepage.badge;

import com.ct.rantu.libraries.notice.UnreadCount;
import com.ct.rantu.libraries.notice.UnreadSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页角标: the unread counts that other modules post under badge ids; a listener hears their total
 * when it registers and whenever one changes.
 */
public final class HomepageBus implements UnreadSource {

    private static final HomepageBus INSTANCE = new HomepageBus();

    private final Map<String, Integer> badges = new HashMap<>();
    private final List<UnreadListener> listeners = new ArrayList<>();

    public static HomepageBus getInstance() {
        return INSTANCE;
    }

    public void register(UnreadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Sent even when the listener was already registered, so a listener that registers again
        // also receives the current total.
        listener.onUnreadCountChanged(this, new UnreadCount(total()));
    }

    public void unregister(UnreadListener listener) {
        listeners.remove(listener);
    }

    public void setBadge(String badgeId, int count) {
        badges.put(badgeId, count);
        // Iterates over a copy, so a listener may register or unregister inside its callback
        // without a ConcurrentModificationException.
        for (UnreadListener listener : new ArrayList<>(listeners)) {
            listener.onUnreadCountChanged(this, new UnreadCount(total()));
        }
    }

    public void clearBadge(String badgeId) {
        setBadge(badgeId, 0);
    }

    /**
     * A cleared badge stays in the map with 0 and adds nothing; for example, a=2, b=3 and c
     * cleared give 5.
     */
    private int total() {
        int total = 0;
        for (int count : badges.values()) {
            total += count;
        }
        return total;
    }
}
