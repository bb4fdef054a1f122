package com.ct.rantu.libraries.binder;

import com.ct.rantu.libraries.loader.HeaderLoaderFactory;

/**
 * 数据绑定: a binder that a user service binds a user's detail with.
 */
public interface DataBinder<V, D, K> extends HeaderLoaderFactory<V, D, K> {
}
