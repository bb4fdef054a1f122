/*
 * Stand-in for the adapter kit's list (not served by any registry): an IListModel kept in memory.
 */
package com.norrirel.adapter.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataList<T> implements IListModel<T> {

    private final List<T> items = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public void addObserver(Runnable onChanged) {
        observers.add(onChanged);
    }

    public List<T> getAll() {
        return new ArrayList<>(items);
    }

    public void setAll(Collection<? extends T> all) {
        items.clear();
        items.addAll(all);
        notifyChanged();
    }

    public void addAll(Collection<? extends T> more) {
        items.addAll(more);
        notifyChanged();
    }

    public void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
