/*
 * Sits between a BaseCommentPresenter and its page. setCommentPresenter links the two both ways,
 * setHost has the host build the adapter on the presenter's data, and the presenter's load events
 * switch the state view and the load-more row. The presenter must be set before setHost, and the
 * state and load-more views before the first load.
 */
package com.ct.rantu.business.widget.comment.view.impl;

import android.view.View;

import com.ct.rantu.business.widget.comment.presenter.CommentActionHelper;
import com.ct.rantu.business.widget.comment.presenter.base.BaseCommentPresenter;
import com.ct.rantu.business.widget.comment.view.CommentHost;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.libraries.mvp.template.ui.state.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;

/**
 * 评论列表: joins the presenter to its host page; shows the presenter's loads in the state view, the
 * load-more row and the host's empty row.
 */
public class CommentViewImpl implements CommentView {

    private StateView stateView;
    private CommentListener listener;
    private BaseCommentPresenter presenter;
    private LoadMoreView loadMoreView;
    private CommentHost host;
    private View emptyView;

    public void setStateView(StateView stateView) {
        this.stateView = stateView;
    }

    public void setCommentListener(CommentListener listener) {
        this.listener = listener;
    }

    public void setCommentPresenter(BaseCommentPresenter presenter) {
        this.presenter = presenter;
        // The back-link the presenter needs in order to report its loads.
        presenter.setCommentView(this);
    }

    /**
     * The host makes the list for the presenter's data.
     */
    public void setHost(CommentHost host) {
        this.host = host;
        host.setupAdapter(presenter.getListDataModel());
    }

    public CommentActionHelper getDataLoader() {
        return presenter;
    }

    public BaseCommentPresenter getPresenter() {
        return presenter;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void onLoading() {
        stateView.setViewState(StateView.STATE_LOADING);
        loadMoreView.showLoadingMore();
    }

    public void onLoaded(boolean hasMore, boolean empty) {
        // Example: an empty load shows the empty state and hides load more; a non-empty load shows
        // has-more when more pages remain, otherwise no-more.
        stateView.setViewState(empty ? StateView.STATE_EMPTY : StateView.STATE_NORMAL);
        if (empty) {
            loadMoreView.hideLoadMore();
        } else if (hasMore) {
            loadMoreView.showHasMore();
        } else {
            loadMoreView.showNoMore(null);
        }
        // The host's empty row is made only once, on the first empty result, and is then shown or
        // hidden on later loads.
        if (empty && emptyView == null) {
            emptyView = host.createEmptyView();
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    public void onLoadFailed() {
        stateView.setViewState(StateView.STATE_ERROR);
        // Both the state view and the load-more row show the error.
        loadMoreView.showLoadMoreError();
    }
}
