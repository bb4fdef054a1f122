/*
 * Subscribes to an Observable of data when into is called, moving delivery to the Android main
 * thread. Each result is bound into the given view through the factory, while start, success or
 * error, and finish go to an optional callback. Afterwards, update pushes changes into the same
 * view through updateView. release unsubscribes and drops the view, so later updates are ignored.
 */
package com.ct.rantu.libraries.loader;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 资源加载: loads the data of a key and binds it into a view (into), telling its callback; later
 * changes of the data are bound with update until it is released.
 */
public class ResourceLoader<V, D, K> {

    private final HeaderLoaderFactory<V, D, K> factory;
    private final K key;
    private final Observable<D> source;
    private HeaderLoadListener<V, D, K> callback;
    private Subscription subscription;
    private V view;

    public ResourceLoader(HeaderLoaderFactory<V, D, K> factory, K key, Observable<D> source) {
        this.factory = factory;
        this.key = key;
        this.source = source;
    }

    public K getKey() {
        return key;
    }

    public ResourceLoader<V, D, K> setCallback(HeaderLoadListener<V, D, K> callback) {
        this.callback = callback;
        return this;
    }

    public ResourceLoader<V, D, K> into(final V view) {
        this.view = view;
        // Start is reported before subscribing, so it comes before any result.
        if (callback != null) {
            callback.onLoadStart(this);
        }
        subscription = source.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<D>() {
            @Override
            public void call(D data) {
                factory.bindView(view, data);
                if (callback != null) {
                    callback.onLoadSuccess(ResourceLoader.this, data);
                    // Finish follows every emitted result, so a source that emits twice finishes
                    // twice; a source that completes without emitting never reports finish.
                    callback.onLoadFinish(ResourceLoader.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (callback != null) {
                    callback.onLoadError(ResourceLoader.this, error);
                    callback.onLoadFinish(ResourceLoader.this);
                }
            }
        });
        return this;
    }

    /**
     * Binds a later change of the data into the view.
     */
    public void update(D data) {
        // Before into, or after release, there is no view and the change is dropped.
        if (view != null) {
            factory.updateView(view, data);
        }
    }

    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        view = null;
    }
}
