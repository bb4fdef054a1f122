/*
 * Stand-in for the adapter kit's row factory (not served by any registry): for each view type, the
 * layout, the row class and the listener its rows get.
 */
package com.norrirel.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.model.IListModel;

public class ViewHolderFactory {

    public interface ItemTypeResolver<T> {
        int getItemType(IListModel<T> list, int position);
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
        entries.put(type, entry);
    }

    public void register(int type, int layoutId, Class<? extends ItemViewHolder> holderClass) {
        register(type, layoutId, holderClass, null);
    }

    @SuppressWarnings("unchecked")
    public int getItemType(IListModel list, int position) {
        return resolver.getItemType(list, position);
    }

    public ItemViewHolder create(ViewGroup parent, int type) {
        Entry entry = entries.get(type);
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutId, parent, false);
        try {
            ItemViewHolder holder = entry.holderClass.getConstructor(View.class).newInstance(view);
            holder.onCreateView(view);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entry.holderClass.getName(), e);
        }
    }

    public Object getListener(int type) {
        return entries.get(type).listener;
    }
}
