/*
 * Page listener that looks up the selected position in the fragment's tabs list, so the tabs must
 * be in pager order and cover every page.
 */
package com.ct.rantu.user.follow;

import android.support.v4.view.ViewPager;

/**
 * The title bar shows the selected tab's title.
 */
class FollowTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final FollowListManagerFragment fragment;

    FollowTabPageChangeListener(FollowListManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.titleBar.setTitle(fragment.tabs.get(position).title);
    }
}
