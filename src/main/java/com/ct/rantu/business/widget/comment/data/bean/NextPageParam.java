/*
 * An immutable request argument, built by BaseCommentListModel.requestPage for each page request.
 */
package com.ct.rantu.business.widget.comment.data.bean;

/**
 * 分页参数: the page to ask for (from 1), its size, and the item it follows (game and id).
 */
public class NextPageParam {

    public final int page;
    public final int pageSize;
    /**
     * The first-page request passes 0 here and a null refId.
     */
    public final int gameId;
    public final String refId;

    public NextPageParam(int page, int pageSize, int gameId, String refId) {
        this.page = page;
        this.pageSize = pageSize;
        this.gameId = gameId;
        this.refId = refId;
    }
}
