package com.ct.rantu.user.profile.fragment.widget;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;

/**
 * item must be an OnItemClickListener. The holder's data is read at click time, not at bind time.
 */
class ItemClickListener implements View.OnClickListener {
    final UserCommentItemViewHolder holder;
    final Object item;

    ItemClickListener(UserCommentItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((OnItemClickListener) this.item).onItemClick(v, this.holder.getData());
    }
}
