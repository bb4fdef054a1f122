/*
 * Requests the next page of the profile's comment list through the comment view's presenter
 * whenever the load-more trigger fires, passing null to loadMore.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.libraries.uikit.loadmore.LoadMoreListener;

class ProfileLoadMoreListener extends LoadMoreListener {
    final BaseUserProfileFragment fragment;

    ProfileLoadMoreListener(BaseUserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.commentView.getPresenter().loadMore(null);
    }
}
