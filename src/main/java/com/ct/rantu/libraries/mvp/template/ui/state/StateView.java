/*
 * The states a list view can be in, with callbacks for a retry request and for state changes;
 * setViewState takes one of these constants.
 */
package com.ct.rantu.libraries.mvp.template.ui.state;

/**
 * 列表状态: 0 normal, 1 loading, 2 error, 3 empty.
 */
public interface StateView {

    int STATE_NORMAL = 0;
    int STATE_LOADING = 1;
    int STATE_ERROR = 2;
    int STATE_EMPTY = 3;

    interface OnRetryListener {
        void onRetry();
    }

    interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    int getViewState();

    void setViewState(int state);
}
