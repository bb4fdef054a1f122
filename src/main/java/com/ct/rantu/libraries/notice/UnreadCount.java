/*
 * Immutable holder of a total unread number, set once at construction.
 */
package com.ct.rantu.libraries.notice;

/**
 * 未读数
 */
public class UnreadCount {

    private final int total;

    public UnreadCount(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
