/*
 * Load-more trigger that asks the fragment's presenter for the next page; the presenter ignores it
 * while a load is running or when no more pages exist.
 */
package com.ct.rantu.user.follow;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;

class FollowListLoadMoreListener extends LoadMoreListener {

    final FollowListFragment fragment;

    FollowListLoadMoreListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.loadMore();
    }
}
