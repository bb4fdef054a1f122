/*
 * Stand-in for the MVP kit's presenter of a view (not served by any registry): the page attaches
 * itself when it is created.
 */
package com.norrirel.mvp.core;

import com.norrirel.mvp.presenter.BasePresenter;

public interface IPresenter<V> extends BasePresenter {

    void attachView(V view);

    void loadData();
}
