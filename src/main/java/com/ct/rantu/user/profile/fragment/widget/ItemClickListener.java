package com.ct.rantu.user.profile.fragment.widget;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;

/**
 * listener must be an OnItemClickListener. The holder's data is read at click time, not at bind time.
 */
class ItemClickListener implements View.OnClickListener {
    final UserCommentItemViewHolder holder;
    final Object listener;

    ItemClickListener(UserCommentItemViewHolder holder, Object listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ((OnItemClickListener) this.listener).onItemClick(v, this.holder.getData());
    }
}
