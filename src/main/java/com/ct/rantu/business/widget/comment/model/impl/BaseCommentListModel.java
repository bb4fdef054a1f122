/*
 * Keeps the comments shown in items and a cached copy in a RealmDataSource. loadCached fills items
 * from the cache. requestPage fetches a numbered page through the subclass's request and parsing
 * hooks, and show merges that page, saves it and records its number. Every change to items runs
 * the change listener; server pages arrive on the main thread, so for them the listener runs
 * there.
 */
package com.ct.rantu.business.widget.comment.model.impl;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.paging.PagingInfo;
import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.bean.ListParam;
import com.ct.rantu.business.widget.comment.data.bean.NextPageParam;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.libraries.maso.MasoResultConverter;
import com.ct.rantu.libraries.mvp.base.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.brivovia.maso.base.model.NGState;
import com.briderix.retrofit2.Call;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 评论列表 model: the comments shown, read from the local cache and then from the server a page at
 * a time; each page is kept in the cache. Its hooks make the request, read the response and keep
 * the paging total. A change of the items is told to the change listener.
 */
public abstract class BaseCommentListModel<R, T extends Comment> implements BaseModel {

    /**
     * Page size sent with each request; when there is no paging total, a page this full means more
     * may follow.
     */
    public static final int PAGE_SIZE = 10;

    private final ListParam param;
    private final List<T> items = new ArrayList<>();
    private RealmDataSource<T> dataSource;
    private Runnable changeListener;
    /**
     * Number of the last page shown from the server; it stays 0 until one arrives, even while
     * cached items are shown.
     */
    private int page;

    public BaseCommentListModel(ListParam param) {
        this.param = param;
    }

    public ListParam getParam() {
        return param;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The paging total, when the list keeps one.
     */
    public PagingInfo getPaging() {
        // Null here, so show falls back to the page-size test for hasMore and passes items.size()
        // as the total.
        return null;
    }

    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Used by loadNext with the last item shown and its id, so a subclass can ask for the page
     * after that comment.
     */
    protected abstract Observable<Boolean> loadPage(T loadParam, String refId, @CommentConst.PageType int nextPageType);

    protected abstract Call<R> createRequest(NextPageParam nextPageParam);

    protected abstract NGState parseState(R response);

    protected abstract List<T> parseItems(R response);

    protected abstract RealmDataSource<T> createDataSource();

    protected abstract void updatePagingInfo(int total, R response);

    /**
     * A hook on the parsed page before it is merged; the default passes it through unchanged.
     */
    protected Observable<List<T>> wrapResult(Observable<List<T>> result) {
        return result;
    }

    public void unregisterListeners() {
    }

    private RealmDataSource<T> dataSource() {
        if (dataSource == null) {
            dataSource = createDataSource();
        }
        return dataSource;
    }

    /**
     * The cached items become the items shown.
     */
    public void loadCached() {
        // Replaces rather than appends, so any server pages shown before are dropped until the
        // next load.
        items.clear();
        items.addAll(dataSource().load());
        notifyChanged();
    }

    /**
     * The first page; emits whether there are more.
     */
    public Observable<Boolean> loadFirst() {
        return requestPage(0, null, CommentConst.PAGE_FIRST);
    }

    /**
     * The page after the last item shown; emits whether there are more.
     */
    public Observable<Boolean> loadNext() {
        // With no server page yet (page 0), page 1 is asked for even when cached items are shown.
        if (items.isEmpty() || page == 0) {
            return loadFirst();
        }
        T last = items.get(items.size() - 1);
        return loadPage(last, last.getId(), CommentConst.PAGE_NEXT);
    }

    protected Observable<Boolean> requestPage(int gameId, String refId, @CommentConst.PageType final int nextPageType) {
        // Example: after page 3 a next load asks for page 4; a first load always asks for page 1.
        final int next = nextPageType == CommentConst.PAGE_FIRST ? 1 : page + 1;
        // The request runs on the IO scheduler and its response is handled on the main thread, so
        // show and the change listener touch views there.
        return MasoResultConverter.convert(createRequest(new NextPageParam(next, PAGE_SIZE, gameId, refId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<R, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final R response) {
                        NGState state = parseState(response);
                        // A missing or failed state throws ApiException, which reaches subscribers
                        // as onError; a missing state gives a null message and code -1.
                        if (state == null || !state.isSuccess()) {
                            throw new ApiException(state == null ? null : state.msg, state == null ? -1 : state.code);
                        }
                        return wrapResult(Observable.just(parseItems(response))).map(new Func1<List<T>, Boolean>() {
                            @Override
                            public Boolean call(List<T> loaded) {
                                return show(next, loaded, response);
                            }
                        });
                    }
                });
    }

    /**
     * The loaded page joins the items shown and the cache; answers whether there are more.
     */
    private boolean show(int next, List<T> loaded, R response) {
        // Page 1 starts the list over, dropping cached or older items.
        if (next == 1) {
            items.clear();
        }
        items.addAll(loaded);
        // Page 1 also replaces the query's cached items; later pages are added to them.
        dataSource().save(loaded, next == 1);
        page = next;
        PagingInfo paging = getPaging();
        updatePagingInfo(paging != null ? paging.total : items.size(), response);
        notifyChanged();
        // Example: a total of 35 with 20 shown gives true. Without a total, a 10-item page gives
        // true and a 7-item page gives false, so an exact multiple of the page size costs one more
        // request that returns nothing.
        return paging != null ? items.size() < paging.total : loaded.size() >= PAGE_SIZE;
    }

    /**
     * A comment changed elsewhere: its new content, the user's new vote and its like count.
     */
    protected void updateReview(String id, String content, int oldVote, int newVote, int likeCount) {
        // Updates the first comment with this id, saves only that comment to the cache and stops;
        // an unknown id changes nothing and notifies no one.
        for (T item : items) {
            if (item.getId().equals(id)) {
                item.setContent(content);
                item.setUserAttitude(newVote);
                item.setLikeCount(likeCount);
                dataSource().save(List.of(item), false);
                notifyChanged();
                return;
            }
        }
    }

    /**
     * Removes every comment with this id from both items and the cache, then notifies even if none
     * matched.
     */
    protected void removeReview(String id) {
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            T item = it.next();
            if (item.getId().equals(id)) {
                it.remove();
                dataSource().delete(item);
            }
        }
        notifyChanged();
    }

    private void notifyChanged() {
        if (changeListener != null) {
            changeListener.run();
        }
    }
}
