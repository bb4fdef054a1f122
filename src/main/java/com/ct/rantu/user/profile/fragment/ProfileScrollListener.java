/*
 * Fades the profile toolbar's background and title in as the list's first item scrolls up and out
 * of view.
 */
package com.ct.rantu.user.profile.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ProfileScrollListener extends RecyclerView.OnScrollListener {
    final BaseUserProfileFragment fragment;
    final int offset;

    ProfileScrollListener(BaseUserProfileFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the first attached child is checked. While it is adapter item 0, the fade follows
        // its position; otherwise the toolbar is fully opaque.
        View topView = fragment.recyclerView.getChildAt(0);
        if (topView != null) {
            if (fragment.recyclerView.getChildAdapterPosition(topView) == 0) {
                // alpha is the scrolled distance divided by the item height minus offset, capped
                // at 1. For example, top -150, height 400 and offset 100 give 150 / 300 = 0.5.
                float alpha = -1f * topView.getTop() / (topView.getMeasuredHeight() - offset);
                if (alpha > 1f) {
                    alpha = 1f;
                }
                fragment.toolbar.setBgAlpha(alpha);
                fragment.toolbar.setTitleAlpha(alpha);
            } else {
                fragment.toolbar.setBgAlpha(1f);
                fragment.toolbar.setTitleAlpha(1f);
            }
        }
    }
}
