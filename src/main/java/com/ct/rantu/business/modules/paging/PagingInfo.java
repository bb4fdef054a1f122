/*
 * Exposes a paged list's total through CommentSummaryData: getCommentCount returns the public
 * total field as set, or 0 if it was never set.
 */
package com.ct.rantu.business.modules.paging;

import com.ct.rantu.business.widget.comment.data.bean.CommentSummaryData;

/**
 * 分页信息: the total count of a paged list, which its summary row shows.
 */
public class PagingInfo implements CommentSummaryData {

    public int total;

    @Override
    public int getCommentCount() {
        return total;
    }
}
