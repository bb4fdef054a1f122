/*
 * Stand-in for the adapter kit's typed item (not served by any registry): a list item and the view
 * type that shows it.
 */
package com.norrirel.adapter.model;

public class TypeItem {

    private final int type;
    private final Object data;

    public TypeItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
