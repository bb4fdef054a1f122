/*
 * Implemented by BaseCommentPresenter: PAGE_FIRST shows the cache and then loads page 1, and
 * PAGE_NEXT loads the following page.
 */
package com.ct.rantu.business.widget.comment.presenter;

import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.callback.DefaultLoadCallback;

/**
 * 评论列表的加载
 */
public interface CommentActionHelper {

    void load(boolean refresh, @CommentConst.PageType int pageType, DefaultLoadCallback callback);
}
