/*
 * Callbacks of a ResourceLoader: start when into runs, then success or error for each result, each
 * followed by finish.
 */
package com.ct.rantu.libraries.loader;

/**
 * 加载监听
 */
public interface HeaderLoadListener<V, D, K> {

    void onLoadStart(ResourceLoader<V, D, K> loader);

    void onLoadError(ResourceLoader<V, D, K> loader, Throwable throwable);

    void onLoadSuccess(ResourceLoader<V, D, K> loader, D data);

    void onLoadFinish(ResourceLoader<V, D, K> loader);
}
