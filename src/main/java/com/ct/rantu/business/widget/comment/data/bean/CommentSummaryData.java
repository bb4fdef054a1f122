/*
 * Read by the summary row, which passes the count to setCommentCount.
 */
package com.ct.rantu.business.widget.comment.data.bean;

/**
 * 评论列表摘要
 */
public interface CommentSummaryData {

    int getCommentCount();
}
