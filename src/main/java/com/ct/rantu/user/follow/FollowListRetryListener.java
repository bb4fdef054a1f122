/*
 * Retry for the follow list's state layout: it shows the content, then the fragment's load-more
 * footer, then starts a page-1 load, so the loading feedback appears in the footer rather than in
 * a full-page state.
 */
package com.ct.rantu.user.follow;

import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;

/**
 * Retry shows the list again and loads it from its first page.
 */
class FollowListRetryListener implements AGStateLayout.OnRetryListener {

    final FollowListFragment fragment;

    FollowListRetryListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.stateLayout.showContentState();
        fragment.showLoadingMore();
        fragment.presenter.loadData(false);
    }
}
