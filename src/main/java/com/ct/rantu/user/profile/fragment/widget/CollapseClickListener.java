/*
 * Click handler that lifts the line limit on the holder's comment text and hides the collapse
 * view, so the full content shows.
 */
package com.ct.rantu.user.profile.fragment.widget;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    final UserCommentItemViewHolder holder;

    CollapseClickListener(UserCommentItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.contentView.setMaxLines(Integer.MAX_VALUE);
        this.holder.collapseView.setVisibility(View.GONE);
    }
}
