/*
 * Connects row callbacks to the fragment's presenter: onUnfollow calls cancelFollow and onFollow
 * calls addFollow, each with the row's FollowItem unchanged.
 */
package com.ct.rantu.user.follow;

import com.ct.rantu.user.follow.model.pojo.FollowItem;

/**
 * A row's follow button goes to the page's presenter.
 */
class FollowItemListenerImpl implements FollowItemViewHolder.FollowItemListener {

    final FollowListFragment fragment;

    FollowItemListenerImpl(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnfollow(FollowItem item) {
        fragment.presenter.cancelFollow(item);
    }

    @Override
    public void onFollow(FollowItem item) {
        fragment.presenter.addFollow(item);
    }
}
