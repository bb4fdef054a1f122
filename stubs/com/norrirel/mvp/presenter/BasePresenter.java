/*
 * Stand-in for the MVP kit's presenter type (not served by any registry): what a page's
 * createPresenter gives; the page detaches itself when it is destroyed.
 */
package com.norrirel.mvp.presenter;

public interface BasePresenter {

    void detachView();
}
