/*
 * Items indexed by position, with an on/off switch; getItem returns untyped objects.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * Items a list shows before its own data; a disabled source shows none.
 */
public interface ItemSource<T> {

    Object getItem(int position);

    int getCount();

    boolean isEnabled();
}
