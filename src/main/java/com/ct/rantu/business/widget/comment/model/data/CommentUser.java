package com.ct.rantu.business.widget.comment.model.data;

/**
 * 评论的作者
 */
public class CommentUser {
}
