/*
 * Stand-in for the adapter kit's row listener (not served by any registry): told when a row is
 * tapped.
 */
package com.norrirel.adapter.viewholder.listener;

import android.view.View;

public interface ItemListener<T> {

    void onItemClick(View view, T data);
}
