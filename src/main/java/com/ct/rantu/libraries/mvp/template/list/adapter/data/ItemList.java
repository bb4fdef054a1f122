/*
 * Read access to a list by position, as the item type resolver sees it.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * 列表数据
 */
public interface ItemList<T> {

    T getItem(int position);

    int getCount();
}
