/*
 * An immutable pair of data and view type, built only through create because the constructor is
 * private. RecyclerAdapter binds its data into the holder.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

public class SimpleTypeItem implements TypeItem {

    private final Object data;
    private final int type;

    private SimpleTypeItem(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public static SimpleTypeItem create(Object data, int type) {
        return new SimpleTypeItem(data, type);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Object getData() {
        return data;
    }
}
