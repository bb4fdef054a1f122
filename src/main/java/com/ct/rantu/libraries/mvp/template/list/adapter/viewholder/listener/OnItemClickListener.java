/*
 * Receives a tapped row's view together with the data bound to it.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {

    void onItemClick(View view, Object data);
}
