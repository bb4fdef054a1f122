/*
 * Connects a BaseCommentListModel to a CommentViewImpl. setModel hooks the model's change listener
 * to refreshList, which rebuilds the list data from the item source's rows followed by the
 * comments. load picks the model call, and run subscribes to it one load at a time, reporting the
 * result to the comment view and to the caller's callback. setCommentView must have been called,
 * by CommentViewImpl.setCommentPresenter, before any load.
 */
package com.ct.rantu.business.widget.comment.presenter.base;

import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.callback.DefaultLoadCallback;
import com.ct.rantu.business.widget.comment.model.impl.BaseCommentListModel;
import com.ct.rantu.business.widget.comment.presenter.CommentActionHelper;
import com.ct.rantu.business.widget.comment.view.impl.CommentViewImpl;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.SimpleTypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.TypeItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 评论列表 Presenter: the list data is the item source's items, then the model's comments; it loads
 * the model's pages and shows each load in the comment view.
 */
public abstract class BaseCommentPresenter<V, M extends BaseCommentListModel> implements CommentActionHelper {

    public V listView;

    public M listModel;

    private final ListDataModel listDataModel = new ListDataModel();
    private ItemSource<TypeItem> itemSource;
    private CommentViewImpl commentView;
    /**
     * True while a request is subscribed and unfinished; run ignores new requests until it is
     * cleared.
     */
    private boolean loading;

    /**
     * The subclass's attachModel runs right after the view is stored.
     */
    public void attachView(V view) {
        listView = view;
        attachModel();
    }

    public abstract void attachModel();

    public void setModel(M model) {
        listModel = model;
        model.setChangeListener(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
    }

    public void setItemSource(ItemSource<TypeItem> itemSource) {
        this.itemSource = itemSource;
    }

    public ListDataModel getListDataModel() {
        return listDataModel;
    }

    public void setCommentView(CommentViewImpl commentView) {
        this.commentView = commentView;
    }

    /**
     * Example: an enabled source with 2 items and 10 comments gives 12 entries, with the comments
     * at positions 2 to 11 and view type TYPE_COMMENT.
     */
    private void refreshList() {
        List<TypeItem> items = new ArrayList<>();
        // A null or disabled item source adds no rows.
        if (itemSource != null && itemSource.isEnabled()) {
            for (int i = 0; i < itemSource.getCount(); i++) {
                items.add((TypeItem) itemSource.getItem(i));
            }
        }
        for (Object comment : listModel.getItems()) {
            items.add(SimpleTypeItem.create(comment, CommentConst.TYPE_COMMENT));
        }
        listDataModel.setItems(items);
    }

    /**
     * The first page shows the cached comments until the server's arrive.
     */
    @Override
    public void load(boolean refresh, @CommentConst.PageType int pageType, DefaultLoadCallback callback) {
        // The cache is reloaded even when run then skips the request because a load is in
        // progress.
        if (pageType == CommentConst.PAGE_FIRST) {
            listModel.loadCached();
            run(listModel.loadFirst(), callback);
        } else {
            run(listModel.loadNext(), callback);
        }
    }

    public void loadMore(Object param) {
        // The parameter is not used, and the callback does nothing.
        load(false, CommentConst.PAGE_NEXT, new DefaultLoadCallback());
    }

    @SuppressWarnings("unchecked")
    private void run(Observable<Boolean> request, final DefaultLoadCallback callback) {
        // A skipped request is never subscribed, and neither callback method runs.
        if (loading) {
            return;
        }
        loading = true;
        commentView.onLoading();
        request.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasMore) {
                // loading is cleared before the views and the callback run, so they may start
                // another load.
                loading = false;
                // Emptiness is judged from the model's items after show has merged the page.
                commentView.onLoaded(hasMore, listModel.getItems().isEmpty());
                callback.onLoadSuccess(hasMore);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                loading = false;
                commentView.onLoadFailed();
                callback.onLoadFailed(error);
            }
        });
    }

    public void release() {
        // Null-checked because release may come before a model is set.
        if (listModel != null) {
            listModel.unregisterListeners();
        }
    }
}
