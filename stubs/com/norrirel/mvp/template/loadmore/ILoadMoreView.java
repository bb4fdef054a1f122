/*
 * Stand-in for the MVP kit's load-more view (not served by any registry): the states of a list's
 * footer.
 */
package com.norrirel.mvp.template.loadmore;

public interface ILoadMoreView {

    void resetList();

    void showHasMore();

    void showLoadingMore();

    void showLoadMoreError();

    void hideLoadMore();

    void showNoMore(String text);
}
