/*
 * Binds one comment into its row: the content text capped at four lines, a mask shown over long
 * content, and the three counts. ItemClickListener turns the list's untyped tap into a typed call
 * that a subclass handles, and keeps the presenter for the subclass's use.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.business.widget.comment.presenter.CommentActionHelper;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;

/**
 * 评论列表项: the comment's content (a long one collapsed to four lines) and its like, dislike
 * and reply counts.
 */
public class CommentItemViewHolder extends ItemViewHolder<Comment> {

    private static final int COLLAPSED_LINES = 4;
    /**
     * Content longer than this many characters counts as long.
     */
    private static final int LONG_CONTENT = 100;

    public CommentItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewData(Object data) {
        bindComment((Comment) data);
    }

    @Override
    public void bindViewListener(Object data, Object listener) {
        bindListeners((Comment) data, listener);
    }

    public void bindComment(Comment item) {
        TextView content = (TextView) findView(R.id.tv_comment_content);
        content.setText(item.getContent());
        // Set on every bind, so a reused holder starts collapsed whatever it showed before.
        content.setMaxLines(COLLAPSED_LINES);
        View mask = findView(R.id.web_view_click_mask);
        // Example: 150 characters show the mask, while 100 or fewer characters, or null content,
        // hide it.
        boolean longContent = item.getContent() != null && item.getContent().length() > LONG_CONTENT;
        mask.setVisibility(longContent ? View.VISIBLE : View.GONE);
        ((TextView) findView(R.id.tv_like_count)).setText(String.valueOf(item.getLikeCount()));
        ((TextView) findView(R.id.tv_dislike_count)).setText(String.valueOf(item.getUnlikeCount()));
        ((TextView) findView(R.id.tv_reply_count)).setText(String.valueOf(item.getReplyCount()));
    }

    /**
     * No listeners are bound here.
     */
    public void bindListeners(Comment item, Object listener) {
    }

    /**
     * A row's tap: the comment, and the list and position when the caller knows them (else null
     * and -1).
     */
    public abstract static class ItemClickListener implements OnItemClickListener {

        protected final CommentActionHelper presenter;

        public ItemClickListener(CommentActionHelper presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onItemClick(View view, Object data) {
            // The base tap has no list or position, so these are passed as null and -1.
            onItemClick(view, null, -1, (Comment) data);
        }

        public abstract void onItemClick(View itemView, ItemList list, int position, Comment item);

        public AnimInfo buildAnimInfo(View view, String imageUrl) {
            // Builds an AnimInfo from the tapped view and an image URL.
            return new AnimInfo(view, imageUrl);
        }
    }
}
