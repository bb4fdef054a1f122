/*
 * Stand-in for the common library's statistics (not served by any registry): a committed action is
 * written to Android's log.
 */
package com.vellatia.commonlibrary.util.stat;

import android.util.Log;

public final class StatBuilder {

    private final StringBuilder text;

    private StatBuilder(String action) {
        text = new StringBuilder("action=").append(action);
    }

    public static StatBuilder action(String action) {
        return new StatBuilder(action);
    }

    public StatBuilder setItemType(String itemType) {
        text.append(" itemType=").append(itemType);
        return this;
    }

    public StatBuilder setItemId(String itemId) {
        text.append(" itemId=").append(itemId);
        return this;
    }

    public void commit() {
        Log.i("stat", text.toString());
    }
}
