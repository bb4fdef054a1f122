/*
 * CommentViewImpl asks the host for the adapter once, in setHost, and for the empty row on the
 * first empty load.
 */
package com.ct.rantu.business.widget.comment.view;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

/**
 * 评论列表所在的页面: it makes the list for the data, and the row shown when there is none.
 */
public interface CommentHost {

    void setupAdapter(ListDataModel listDataModel);

    View createEmptyView();

    void scrollToPosition(int position);
}
