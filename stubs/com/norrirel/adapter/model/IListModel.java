/*
 * Stand-in for the adapter kit's list model (not served by any registry): the items a list shows,
 * telling its observers when they change.
 */
package com.norrirel.adapter.model;

public interface IListModel<T> {

    int size();

    T get(int index);

    void addObserver(Runnable onChanged);
}
