package com.ct.rantu.business.widget.comment.view;

/**
 * 评论列表
 */
public interface CommentView {

    /**
     * The page that hosts the list and hears its events.
     */
    interface CommentListener extends CommentHost {
    }
}
