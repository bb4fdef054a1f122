/*
 * Stand-in for the MVP kit's load-more footer control (not served by any registry).
 */
package com.norrirel.mvp.view.loadmore;

public interface LoadMoreController {

    void showHasMore();

    void showLoadingMore();

    void showLoadMoreError();

    void hideLoadMore();

    void showNoMore(String text);
}
