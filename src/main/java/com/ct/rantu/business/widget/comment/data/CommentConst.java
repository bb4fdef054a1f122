/*
 * Constants shared by the comment list: the two page-load kinds, the comment row's view type and
 * two marker annotations kept only in source.
 */
package com.ct.rantu.business.widget.comment.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 评论列表常量
 */
public final class CommentConst {

    /**
     * Which page to load: the first, or the one after the items shown.
     */
    public static final int PAGE_FIRST = 0;
    public static final int PAGE_NEXT = 1;

    /**
     * The view type of a comment row.
     */
    public static final int TYPE_COMMENT = 102;

    private CommentConst() {
    }

    /**
     * Kept only in source; it marks int parameters that take PAGE_FIRST or PAGE_NEXT.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutMode {
    }
}
