/*
 * Shows a user's profile page as one RecyclerView: the profile header view sits on top, followed
 * by a paged list of that user's comments, with a toolbar that starts fully transparent.
 * Subclasses supply the presenter and the empty-page icon and text. initToolbar must run before
 * initViews, which reads the toolbar, creates the header, asks the presenter to load user info and
 * builds the comment view. The presenter then calls back loadUserInfo, which binds the header and
 * toolbar through the user service, and setupAdapter, which attaches the comment list and starts
 * the first page load.
 */
package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.uikit.widget.toast.ToastHelper;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.business.widget.comment.data.CommentConst;
import com.ct.rantu.business.widget.comment.data.callback.DefaultLoadCallback;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.business.widget.comment.view.impl.CommentViewImpl;
import com.ct.rantu.libraries.loader.ResourceLoader;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ViewHolderFactory;
import com.ct.rantu.libraries.mvp.template.ui.state.StatePage;
import com.ct.rantu.libraries.mvp.template.ui.state.StateView;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.user.profile.fragment.userbrief.UserProfileHeaderView;
import com.ct.rantu.user.profile.fragment.widget.ProfileCommentSummaryView;
import com.ct.rantu.user.profile.fragment.widget.UserCommentItemViewHolder;

/**
 * 「个人主页」的基类
 */

public abstract class BaseUserProfileFragment extends SimpleFragment implements CommentView.CommentListener, ProfileContract.ProfileFragmentView {

    /**
     * 数据请求
     */
    protected ProfileContract.ProfileLoadPresenter presenter;

    /**
     * 用户 ID
     */
    private long uid;

    /**
     * 列表
     */
    RecyclerView recyclerView;

    /**
     * StateView
     */
    AGStateLayout stateLayout;

    /**
     * Header View
     */
    private UserProfileHeaderView headerView;
    /**
     * Kept so onDestroy can clear its callback and release it; it stays null until loadUserInfo
     * runs.
     */
    private ResourceLoader<UserProfileHeaderView, UserDetail, Long> headerLoader;
    private UserService userService;
    private UserProfileCommentPresenter profileHelper;

    /**
     * 空页面的图标
     */
    private int emptyIconRes;

    /**
     * 空页面提示文案
     */
    private CharSequence emptyText;

    /**
     * 列表的 Adapter
     */
    private RecyclerAdapter adapter;

    /**
     * comment view
     */
    CommentViewImpl commentView;

    /**
     * user profile data
     */
    UserDetail userDetail;

    /**
     * Toolbar
     */
    protected UserProfileToolbar toolbar;

    /**
     * Stored until createEmptyView applies it to the footer icon; it stays 0 if a subclass never
     * sets it.
     */
    protected void setEmptyIcon(int id) {
        emptyIconRes = id;
    }

    protected void setEmptyText(CharSequence text) {
        emptyText = text;
    }

    protected UserProfileToolbar getToolbar() {
        return toolbar;
    }

    protected UserProfileHeaderView getHeaderView() {
        return headerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadUserInfo uses this service, so onCreate must have run before the presenter calls
        // back.
        userService = UserServiceLocator.getService(UserService.class);
    }

    public int getLayoutId() {
        return R.layout.user_profile_fragment;
    }

    public void initViews() {
        stateLayout = (AGStateLayout) findViewById(R.id.multi_state_view);

        // The scroll listener gets the status-bar height plus the empty-list height dimension; for
        // example, 24 px plus 200 px gives an offset of 224 px.
        int footerSpace = getContext().getResources().getDimensionPixelSize(R.dimen.default_list_view_empty_height);
        // toolbar is read here, so initToolbar must already have assigned it, or this line throws.
        int statusBarHeight = toolbar.getStatusBarHeight(getContext().getResources());
        final int scrollOffset = statusBarHeight + footerSpace;

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new ProfileScrollListener(this, scrollOffset));

        // The header must exist before loadUserInfo binds into it, and initComments must run
        // before setupAdapter, which reads commentView.
        headerView = new UserProfileHeaderView(getContext());
        presenter.loadUserInfo(getPageArguments());
        initComments();
    }

    public void initToolbar() {
        toolbar = (UserProfileToolbar) findViewById(R.id.tool_bar);

        // 隐藏底色
        toolbar.setBgAlpha(0.0F);
        // 隐藏标题
        toolbar.setTitleAlpha(0.0F);
        toolbar.setLeftIcon1Visible(true);
        toolbar.setRightIcon1Visible(false);

        toolbar.setActionListener(new BaseProfileToolbarListener(this));
    }

    protected void scrollToTop() {
        // Position 0 is the header view, because setupAdapter adds it as the adapter's header.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void loadUserInfo(long uid) {
        // The loader is stored so its callback can be detached in onDestroy. The toolbar binding
        // is not kept, so nothing here releases it.
        headerLoader = userService.bind(UserProfileHeaderView.headerBinder).withKey(uid).request().setCallback(new ProfileHeaderLoadCallback(this)).into(headerView);
        userService.bind(UserProfileToolbar.BINDER).withKey(uid).request().into(toolbar);
    }

    @Override
    public void showContent() {
        stateLayout.showContentState();
    }

    @Override
    public void showError(int errorCode, String message) {
        // Only shows a toast. The state layout keeps whatever state it had; showLoadError is the
        // call that switches it to the error page.
        ToastHelper.showToast(message);
    }

    @Override
    public void showLoadError() {
        stateLayout.showErrorState();
    }

    @Override
    public void retry() {
        closePage();
    }

    @Override
    public long getUid() {
        // Reads the "uid" argument lazily. If the argument is missing, getLong returns 0, so the
        // check fails again and the arguments are re-read on every call.
        if (uid <= 0) {
            uid = getPageArguments().getLong("uid");
        }
        return uid;
    }

    @Override
    public void setUid(long uid) {
        this.uid = uid;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void initComments() {
        // The comment view gets a state view whose hooks do nothing, so loading, empty and error
        // changes produce no page of their own. presenter.getPresenter() needs createPresenter to
        // have set a comment presenter already.
        commentView = new CommentViewImpl();
        commentView.setStateView(new PlaceholderStateListener());
        commentView.setCommentListener(this);
        commentView.setCommentPresenter(presenter.getPresenter());

        commentView.setHost(this);
    }

    public CommentView getCommentView() {
        return commentView;
    }

    /**
     * The whole inflated footer is appended to the adapter, but only its inner placeholder is
     * returned. The adapter must already be set by setupAdapter, or the cast target is null.
     */
    public View createEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.user_profile_empty_footer, null);

        View placeHolder = emptyView.findViewById(R.id.place_holder);
        ImageView icon = (ImageView) placeHolder.findViewById(R.id.icon);
        icon.setImageResource(emptyIconRes);

        TextView text = (TextView) placeHolder.findViewById(R.id.text);
        text.setText(emptyText);

        placeHolder.setVisibility(View.VISIBLE);

        RecyclerAdapter adapter = (RecyclerAdapter) recyclerView.getAdapter();
        adapter.addFooter(emptyView);

        return placeHolder;
    }

    public void scrollToPosition(int position) {
        // Negative positions are ignored, so callers may pass -1 to mean "no position".
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void setupAdapter(com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel listDataStore) {

        // Type 101 renders the comment summary row with no click listener. Comment items share the
        // comment view's data loader, so clicks act on the same data the list shows.
        ViewHolderFactory factory = new ViewHolderFactory(new CommentItemViewTypeResolver());
        factory.register(101, R.layout.user_profile_comment_list_view_summary, ProfileCommentSummaryView.class, null);
        factory.register(CommentConst.TYPE_COMMENT, R.layout.user_profile_comment_item, UserCommentItemViewHolder.class, new CommentItemClickListener(this, commentView.getDataLoader()));

        adapter = new RecyclerAdapter(getContext(), listDataStore, factory);
        // The load-more view is tied to this adapter and list, so it must be created after the
        // adapter and before the first load.
        commentView.setLoadMoreView(LoadMoreView.create(adapter, recyclerView, new ProfileLoadMoreListener(this)));
        // The header is added before setAdapter, so the first layout already shows it at position
        // 0.
        adapter.addHeader(headerView);

        recyclerView.setAdapter(adapter);

        // 开始第一次加载
        commentView.getDataLoader().load(false, CommentConst.PAGE_FIRST, new DefaultLoadCallback());
    }

    @Override
    public void onDestroy() {
        // The callback is cleared before release, so a load that finishes late cannot call back
        // into this destroyed fragment.
        if (headerLoader != null) {
            headerLoader.setCallback(null);
            headerLoader.release();
        }
        super.onDestroy();
    }

    /**
     * Placeholder StateListener
     */
    private static class PlaceholderStateListener implements StateView {

        private int viewState;

        public void onEmpty() {
        }

        public void onNormal() {
        }

        public void onLoading() {
        }

        public void onError() {
        }

        public int getViewState() {
            return viewState;
        }

        /**
         * The state is recorded first, so getViewState reflects it even though every hook it
         * dispatches to is empty. Unknown values are stored without calling any hook.
         */
        public void setViewState(int newState) {
            viewState = newState;

            switch (newState) {
                case STATE_NORMAL:
                    onNormal();
                    break;
                case STATE_LOADING:
                    onLoading();
                    break;
                case STATE_ERROR:
                    onError();
                    break;
                case STATE_EMPTY:
                    onEmpty();
                    break;
            }
        }

        @Nullable
        public StatePage createStateView(int key) {
            // Returning null means no state page is ever built for any key.
            return null;
        }

        public void setOnRetryListener(StateView.OnRetryListener listener) {
        }

        public void setOnStateChangeListener(StateView.OnStateChangeListener listener) {
        }
    }

    /**
     * 占位 ViewHolder
     */
    public static class PlaceholderViewHolder extends ItemViewHolder<String> {
        public PlaceholderViewHolder(View v) {
            super(v);
        }
    }

}
