/*
 * A holder for the source-kept Type marker annotation; it cannot be instantiated.
 */
package com.ct.rantu.business.widget.comment.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户对评论的态度
 */
public final class CommentAttitude {

    private CommentAttitude() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
