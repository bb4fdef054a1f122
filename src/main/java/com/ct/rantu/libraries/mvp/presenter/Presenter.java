/*
 * The lifecycle a page drives: attachModel, then attachView, onStart once its views exist, and
 * detachView last.
 */
package com.ct.rantu.libraries.mvp.presenter;

/**
 * 页面的 Presenter: the page attaches itself when it is created (after the model is attached) and
 * starts it once its views are made.
 */
public interface Presenter<V> {

    void attachModel();

    void attachView(V view);

    void onStart();

    void detachView();
}
