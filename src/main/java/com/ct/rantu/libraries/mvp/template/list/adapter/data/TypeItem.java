/*
 * RecyclerAdapter binds getData into each holder.
 */
package com.ct.rantu.libraries.mvp.template.list.adapter.data;

/**
 * 带类型的列表项: the view type that shows it, and its data.
 */
public interface TypeItem {

    int getType();

    Object getData();
}
