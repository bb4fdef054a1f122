/*
 * Stand-in for the adapter kit's row (not served by any registry). The adapter calls
 * onCreateView once (which calls onViewCreated), then onBindItemData (which calls bindItem) and
 * onBindItemEvent for each item, and the attach / detach hooks.
 */
package com.norrirel.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirel.adapter.viewholder.listener.ItemListener;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    protected T mData;
    protected Object mListener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void onCreateView(View itemView) {
        onViewCreated(itemView);
    }

    public void onViewCreated(View itemView) {
    }

    public void onBindItemData(Object data) {
        bindItem(data);
    }

    @SuppressWarnings("unchecked")
    public void bindItem(Object data) {
        mData = (T) data;
    }

    /**
     * An ItemListener hears taps on the row.
     */
    @SuppressWarnings("unchecked")
    public void onBindItemEvent(final Object data, final Object listener) {
        mListener = listener;
        if (listener instanceof ItemListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ItemListener<Object>) listener).onItemClick(v, data);
                }
            });
        }
    }

    public T getData() {
        return mData;
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }
}
