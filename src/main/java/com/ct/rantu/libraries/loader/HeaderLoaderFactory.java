/*
 * ResourceLoader calls bindView with each loaded result, and updateView from its update method.
 */
package com.ct.rantu.libraries.loader;

/**
 * 数据绑定: binds loaded data into a view, and later changes of it.
 */
public interface HeaderLoaderFactory<V, D, K> {

    void updateView(Object view, Object data);

    void bindView(V view, D data);
}
