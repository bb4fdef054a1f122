/*
 * The list model matches comments by id and updates them; the row holder shows their content and
 * counts.
 */
package com.ct.rantu.business.widget.comment.model.data;

/**
 * 评论
 */
public interface Comment {
    String getId();

    String getContent();

    void setContent(String content);

    int getLikeCount();

    void setLikeCount(int likeCount);

    int getUnlikeCount();

    int getReplyCount();

    void setUserAttitude(int userAttitude);
}
