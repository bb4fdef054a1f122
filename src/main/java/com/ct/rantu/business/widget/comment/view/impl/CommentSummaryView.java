/*
 * A summary row that calls setCommentCount with the data's count; the setters here do nothing and
 * are left for a subclass to fill in.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.view.View;

import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.bean.CommentSummaryData;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;

/**
 * 评论列表的摘要行: the number of comments.
 */
public class CommentSummaryView extends ItemViewHolder<CommentSummaryData> {

    public CommentSummaryView(View itemView) {
        super(itemView);
        // Called from the constructor, so a subclass override runs before that subclass's own
        // fields are initialised.
        initViews(itemView);
    }

    public void initViews(View itemView) {
    }

    public void bindSummary(CommentSummaryData item) {
        setCommentCount(item.getCommentCount());
    }

    public void bindListeners(CommentSummaryData item, Object extra) {
    }

    @Override
    public void bindViewListener(Object data, Object listener) {
        bindListeners((CommentSummaryData) data, listener);
    }

    public void setCommentCount(int count) {
    }

    /**
     * Takes a LayoutMode value and does nothing here.
     */
    public void setLayoutMode(@CommentConst.LayoutMode int mode) {
    }
}
