/*
 * Base row holder. RecyclerAdapter stores the row's data with setData and then calls the two empty
 * hooks, which subclasses override to fill views and wire up the type's listener; findView and
 * getContext read from the row view.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项: the adapter binds each item's data (bindViewData) and then its listener
 * (bindViewListener).
 */
public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getView() {
        return itemView;
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        // Unchecked cast: wrong data fails only where the result of getData is used as T.
        this.data = (T) data;
    }

    public void bindViewData(Object data) {
    }

    public void bindViewListener(Object data, Object listener) {
    }
}
