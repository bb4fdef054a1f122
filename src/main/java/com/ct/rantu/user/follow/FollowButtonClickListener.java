/*
 * Click listener for a follow row's button. It reads the holder's following flag, item and
 * listener at click time, so it stays current after the holder rebinds.
 */
package com.ct.rantu.user.follow;

import android.view.View;

/**
 * Asks for the opposite of the follow state the row shows.
 */
class FollowButtonClickListener implements View.OnClickListener {

    final FollowItemViewHolder holder;

    FollowButtonClickListener(FollowItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the click does nothing.
        if (holder.listener == null) {
            return;
        }
        if (holder.following) {
            holder.listener.onUnfollow(holder.item);
        } else {
            holder.listener.onFollow(holder.item);
        }
    }
}
