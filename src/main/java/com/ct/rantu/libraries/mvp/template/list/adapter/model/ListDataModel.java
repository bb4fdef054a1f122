/*
 * Holds typed items in a list and runs each registered Runnable after every setItems, which is how
 * RecyclerAdapter learns to redraw.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.model;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表数据: typed items, telling their observers when they change.
 */
public class ListDataModel implements ItemList<TypeItem> {

    private final List<TypeItem> items = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();

    @Override
    public TypeItem getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void setItems(Collection<? extends TypeItem> all) {
        // Replaces everything rather than appending. A null collection throws after the clear,
        // leaving the list empty and the observers not run.
        items.clear();
        items.addAll(all);
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
