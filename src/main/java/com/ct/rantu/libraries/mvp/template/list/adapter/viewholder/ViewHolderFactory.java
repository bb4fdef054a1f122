/*
 * Maps each view type to a layout, a holder class and a listener through register, and answers
 * item types through the given resolver. It builds holders by inflating the layout and calling the
 * holder class's View constructor reflectively.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;

/**
 * 列表项工厂: for each view type, the layout, the item class and the listener its items get.
 */
public class ViewHolderFactory {

    public interface ItemTypeResolver<T> {
        int getItemType(ItemList<T> list, int position);
    }

    private static final class Entry {
        int layoutId;
        Class<? extends ItemViewHolder> holderClass;
        Object listener;
    }

    private final ItemTypeResolver resolver;
    private final SparseArray<Entry> entries = new SparseArray<>();

    public ViewHolderFactory(ItemTypeResolver resolver) {
        this.resolver = resolver;
    }

    public void register(int type, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        Entry entry = new Entry();
        entry.layoutId = layoutId;
        entry.holderClass = holderClass;
        entry.listener = listener;
        // Registering a type again replaces its entry.
        entries.put(type, entry);
    }

    @SuppressWarnings("unchecked")
    public int getItemType(ItemList list, int position) {
        return resolver.getItemType(list, position);
    }

    public ItemViewHolder create(ViewGroup parent, int type) {
        // A type that was never registered gives a null entry here and in getListener, which fails
        // with NullPointerException.
        Entry entry = entries.get(type);
        // The row is inflated with the parent's layout params but not attached; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutId, parent, false);
        try {
            // The holder class needs a public constructor taking a View. If it is missing, or
            // throws, the result is an IllegalStateException named after the class.
            return entry.holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entry.holderClass.getName(), e);
        }
    }

    public Object getListener(int type) {
        return entries.get(type).listener;
    }
}
