/*
 * Presenter that pages a user's follow or fans list into a list bound to the view, keeping page,
 * hasMore, loading and loaded as state between requests. Page 1 replaces the rows and later pages
 * are appended. loadMore and notifyChanged check the loading flag so only one fetch runs at a
 * time. A follow change updates the row's item in place. Callbacks run on the main thread and drop
 * their results once detachView has cleared the view.
 */
package com.ct.rantu.user.follow;

import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.user.follow.model.FollowListModel;
import com.ct.rantu.user.follow.model.pojo.FollowItem;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;
import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 关注/粉丝列表: loads the page's user's follows or fans page by page, and follows or unfollows a
 * row's user.
 */
public class FollowListPresenter implements FollowListContract.Presenter {

    /**
     * A page that returns at least this many rows is taken to mean that more may follow.
     */
    static final int PAGE_SIZE = 20;

    private final DataList<TypeItem> list = new DataList<>();
    private FollowListContract.View view;
    private FollowListContract.Model model;
    /**
     * The last page that was shown successfully; it stays 0 until page 1 arrives.
     */
    private int page;
    private boolean hasMore;
    /**
     * Set before each request and cleared at the top of both callbacks, even when the view has
     * been detached.
     */
    private boolean loading;
    /**
     * Set after the first successful page; before that, notifyChanged does nothing.
     */
    private boolean loaded;

    @Override
    public void attachView(FollowListContract.View view) {
        this.view = view;
        model = new FollowListModel();
        view.bindModelToListView(list);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadData() {
        loadData(false);
    }

    @Override
    public void loadData(boolean needShowCache) {
        // Always starts again from page 1, which resets the list when the page arrives.
        loadPage(1);
    }

    @Override
    public void refresh(boolean needShowCache) {
        loadData(needShowCache);
    }

    @Override
    public void loadMore() {
        if (hasMore && !loading) {
            // For example, after page 2 has been shown with 20 rows, this fetches page 3.
            loadPage(page + 1);
        }
    }

    /**
     * A list that has shown its rows is loaded again.
     */
    @Override
    public void notifyChanged() {
        if (loaded && !loading) {
            refresh(false);
        }
    }

    private void loadPage(final int next) {
        loading = true;
        // The user id and the list kind are read from the view, so this must run while a view is
        // attached.
        long uid = view.getUserId();
        Observable<List<FollowItem>> request = view.isFollowList()
                ? model.getFollowList(uid, next, PAGE_SIZE) : model.getFansList(uid, next, PAGE_SIZE);
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<FollowItem>>() {
            @Override
            public void call(List<FollowItem> items) {
                loading = false;
                if (view == null) {
                    return;
                }
                List<TypeItem> rows = new ArrayList<>();
                for (FollowItem item : items) {
                    rows.add(new TypeItem(0, item));
                }
                // Page 1 resets the view's list state and scrolls to the top, so a refresh starts
                // clean.
                if (next == 1) {
                    view.resetList();
                    list.setAll(rows);
                    view.scrollToTop();
                } else {
                    list.addAll(rows);
                }
                page = next;
                // For example, 20 rows gives true and 7 gives false. A last page of exactly 20
                // rows leads to one more request that comes back empty.
                hasMore = items.size() >= PAGE_SIZE;
                loaded = true;
                // The check uses the whole list, so an empty later page after earlier rows shows
                // no-more rather than the empty state.
                if (list.size() == 0) {
                    view.hideLoadMore();
                    view.showEmpty();
                } else if (hasMore) {
                    view.showHasMore();
                } else {
                    view.showNoMore("没有更多了");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                loading = false;
                if (view == null) {
                    return;
                }
                // A failure on a later page keeps the rows already shown and only flags the
                // load-more footer; a failure on page 1 replaces the content with an error state
                // chosen by the error's type.
                if (next > 1) {
                    view.showLoadMoreError();
                } else if (error instanceof ApiException) {
                    view.showError(((ApiException) error).getCode(), error.getMessage());
                } else if (error instanceof ApiError) {
                    view.showNetworkError();
                } else {
                    view.showError(-1, error.getMessage());
                }
            }
        });
    }

    @Override
    public void addFollow(FollowItem user) {
        change(user, model.addFollow(user.getUid()));
    }

    @Override
    public void cancelFollow(FollowItem user) {
        change(user, model.cancelFollow(user.getUid()));
    }

    private void change(final FollowItem user, Observable<FollowStatus> request) {
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FollowStatus>() {
            @Override
            public void call(FollowStatus status) {
                // The returned status replaces the item's followInfo, and the whole list is told
                // to rebind because the row's position is not tracked.
                user.followInfo = status;
                list.notifyChanged();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (view != null) {
                    view.showTip(error instanceof ApiException ? error.getMessage() : "操作失败，请稍后重试");
                }
            }
        });
    }
}
