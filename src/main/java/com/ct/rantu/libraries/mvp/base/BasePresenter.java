/*
 * Keeps the view and model that a page hands in, with empty attachModel and onStart hooks for
 * subclasses.
 */
package com.ct.rantu.libraries.mvp.base;

import com.ct.rantu.libraries.mvp.presenter.Presenter;

/**
 * Presenter 基类: the attached view and the model.
 */
public abstract class BasePresenter<V, M extends MvpModel> implements Presenter<V> {

    public V view;

    public M model;

    @Override
    public void attachModel() {
    }

    @SuppressWarnings("unchecked")
    public void setModel(MvpModel model) {
        // Unchecked: a model of the wrong type fails only where the field is used as M.
        this.model = (M) model;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void detachView() {
        // After detach, view is null, so late callbacks must check it.
        view = null;
    }
}
