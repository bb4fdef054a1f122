package com.ct.rantu.business.widget.comment.model.data;

/**
 * 评论的回复
 */
public class Reply {
}
