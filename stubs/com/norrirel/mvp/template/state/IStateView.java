/*
 * Stand-in for the MVP kit's state view (not served by any registry): the states a page shows in
 * place of its content.
 */
package com.norrirel.mvp.template.state;

public interface IStateView {

    void showNetworkError();

    void showEmpty();

    void showError(int errorCode, String message);

    void showTip(String message);
}
