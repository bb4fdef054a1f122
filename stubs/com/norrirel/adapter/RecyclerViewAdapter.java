/*
 * Stand-in for the adapter kit's RecyclerView adapter (not served by any registry): header views,
 * then the list model's items (a TypeItem's data is what its row binds), then footer views; it
 * follows the list model's changes.
 */
package com.norrirel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    private static final int HEADER = -1000;
    private static final int FOOTER = -2000;

    private final IListModel<T> list;
    private final ViewHolderFactory factory;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public RecyclerViewAdapter(Context context, IListModel<T> list, ViewHolderFactory factory) {
        this.list = list;
        this.factory = factory;
        list.addObserver(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public IListModel<T> getList() {
        return list;
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + list.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER - position;
        }
        position -= headers.size();
        if (position >= list.size()) {
            return FOOTER - (position - list.size());
        }
        return factory.getItemType(list, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= FOOTER) {
            return new ItemViewHolder<Object>(detached(footers.get(FOOTER - viewType)));
        }
        if (viewType <= HEADER) {
            return new ItemViewHolder<Object>(detached(headers.get(HEADER - viewType)));
        }
        return factory.create(parent, viewType);
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type <= HEADER) {
            return;
        }
        Object item = list.get(position - headers.size());
        Object data = item instanceof TypeItem ? ((TypeItem) item).getData() : item;
        holder.onBindItemData(data);
        holder.onBindItemEvent(data, factory.getListener(type));
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        holder.onDetachedFromWindow();
    }
}
