package com.ct.rantu.business.widget.comment.model.data;

/**
 * 评论
 */
public interface Comment {
    String getId();
}
