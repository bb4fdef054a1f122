/*
 * Page that shows one user's follow list or fan list in a RecyclerView, acting as the view side of
 * FollowListContract. createPresenter builds the presenter. bindModelToListView wraps a supplied
 * item model in an adapter with one registered row type. initView wires up the state layout, the
 * list and the load-more controller, reads the user id and list kind from the arguments, then asks
 * the presenter to load. The remaining contract methods forward to the load-more controller, the
 * state layout or the list, and becoming visible or returning to the foreground calls
 * presenter.notifyChanged.
 */
package com.ct.rantu.user.follow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.PageAlias;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;

/**
 * 关注列表fragment
 *
 */
@PageAlias("gzlb")
public class FollowListFragment extends SimpleFragment implements FollowListContract.View {
    static final com.vellatia.commonlibrary.util.log.Logger logger = com.vellatia.commonlibrary.util.log.Logger.getLogger(FollowListFragment.class.getName());
    /**
     * list
     */
    protected RecyclerView recyclerView;
    /**
     * 适配器
     */
    protected RecyclerViewAdapter<TypeItem> adapter;
    /**
     * 状态页
     */
    protected AGStateLayout stateLayout;
    /**
     * 加载更多
     */
    protected com.norrirel.mvp.view.loadmore.LoadMoreController loadMoreController;
    /**
     * presenter
     */
    protected FollowListContract.Presenter presenter;
    /**
     * 数据id
     */
    private long userId;
    /**
     * 是否是关注列表
     */
    private boolean following;

    @Override
    public final com.norrirel.mvp.presenter.BasePresenter createPresenter() {
        // The presenter is also stored in the field, which initView and the refresh hooks call
        // directly, so those methods depend on this having run first.
        return presenter = new FollowListPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_follow_list;
    }

    @Override
    public final void bindModelToListView(IListModel<TypeItem> items) {
        com.norrirel.adapter.viewholder.ViewHolderFactory viewHolderFactory = new com.norrirel.adapter.viewholder.ViewHolderFactory(new FollowViewTypeResolver());

        // Only view type 0 is registered, bound to the row layout, FollowItemViewHolder and a
        // listener built from this fragment.
        viewHolderFactory.register(0, R.layout.layout_my_follow_list_item, FollowItemViewHolder.class, new FollowItemListenerImpl(this));

        // The adapter is created here, not in initView, and initView hands this.adapter to the
        // RecyclerView and the load-more controller; if this has not run first, both get null.
        this.adapter = new RecyclerViewAdapter<>(getContext(), items, viewHolderFactory);
    }

    @Override
    public final void initView() {
        stateLayout = (AGStateLayout) findViewById(R.id.state_layout);
        stateLayout.setOnRetryListener(new FollowListRetryListener(this));
        //list
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration decor = new DividerItemDecoration(
                new com.norrirel.uikit.widget.recyclerview.divider.ColorLineDivider(getContext().getResources().getColor(R.color.color_gray_D8D8D8), 1),
                false, false);
        recyclerView.addItemDecoration(decor);
        // With the item animator removed, data changes redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        loadMoreController = LoadMoreView.create(this.adapter, this.recyclerView, new FollowListLoadMoreListener(this));
        // bundleArguments must be non-null here. A missing uid reads as 0, and a missing flag as
        // false, which makes isFollowList report the fan list. The flag key, trailing space
        // included, must match the one FollowListManagerFragment writes.
        Bundle data = this.bundleArguments;
        userId = data.getLong("uid");
        following = data.getBoolean("isFollow ");

        // Loading starts only after userId and following are set, since getUserId and isFollowList
        // return those fields.
        presenter.loadData(false);
    }

    @Override
    public final boolean isFollowList() {
        return this.following;
    }

    @Override
    public final long getUserId() {
        return this.userId;
    }

    @Override
    public final void initTitleBar() {
    }

    @Override
    public final void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public final void resetList() {
        // This only halts any scroll in progress; the adapter's items are left untouched.
        recyclerView.stopScroll();
    }

    @Override
    public final void showHasMore() {
        loadMoreController.showHasMore();
    }

    /**
     * 展示加载loadingView
     */
    @Override
    public final void showLoadingMore() {
        loadMoreController.showLoadingMore();
    }

    @Override
    public final void showLoadMoreError() {
        loadMoreController.showLoadMoreError();
    }

    /**
     * 隐藏加载loadingView
     */
    @Override
    public final void hideLoadMore() {
        loadMoreController.hideLoadMore();
    }

    /**
     * 暂无更多
     *
     * @param text text
     */
    @Override
    public final void showNoMore(String text) {
        loadMoreController.showNoMore(text);
    }

    /**
     * 网络错误
     */
    @Override
    public final void showNetworkError() {
        stateLayout.showNetworkErrorState();
    }

    /**
     * 无数据
     */
    @Override
    public final void showEmpty() {
        stateLayout.showEmptyState();
    }

    /**
     * 异常状态
     *
     * @param errorCode 错误码
     * @param message   异常信息
     */
    @Override
    public final void showError(int errorCode, String message) {
        stateLayout.showErrorState(errorCode, message);
    }

    /**
     * 提示
     *
     * @param msg   提示信息
     */
    @Override
    public final void showTip(String msg) {
        stateLayout.showTipState(msg, null);
    }

    /**
     * Only becoming visible triggers a refresh, and hiding does nothing. This override does not
     * call the superclass method.
     */
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            presenter.notifyChanged();
        }
    }

    /**
     * 重复显示页面
     */
    @Override
    public final void onForeground() {
        super.onForeground();
        // Runs the same notifyChanged refresh as setUserVisibleHint, so returning to the page also
        // asks the presenter to update.
        presenter.notifyChanged();
    }
}
