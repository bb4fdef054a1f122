/*
 * Shows the signed-in user's own profile on the base profile page, always keyed by the account's
 * current uid. createPresenter stores one homepage presenter in both presenter fields. initToolbar
 * adds notice and settings icons and registers with the homepage bus for unread counts, which
 * become a badge on the second right icon. onDestroy unregisters before the base teardown runs.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.R;
import com.ct.rantu.business.homepage.badge.HomepageBus;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.libraries.graphics.IconDrawables;
import com.ct.rantu.libraries.notice.UnreadCount;
import com.ct.rantu.libraries.notice.UnreadSource;
import com.ct.rantu.platformadapter.gundam.PageName;

/**
 * 「我的主页」页面
 */
@PageName(name = "wdzy")
public class MyHomepageFragment extends BaseUserProfileFragment implements UnreadSource.UnreadListener, MyHomepageContract.MyHomepageView {

    /**
     * presenter
     */
    protected MyHomepageContract.MyHomepagePresenterView homepagePresenter;

    @Override
    public void initViews() {
        super.initViews();

        setEmptyIcon(R.drawable.user_profile_empty_mine);
        setEmptyText(getContext().getText(R.string.comment_empty_mine));

        getHeaderView().findViewById(R.id.avatar).setOnClickListener(new MyHomepageEditClickListener(this));
    }


    public com.ct.rantu.libraries.mvp.presenter.Presenter createPresenter() {
        homepagePresenter = new MyHomepagePresenter();
        // The same object serves as the base presenter, so base calls like loadUserInfo and
        // getPresenter reach the homepage presenter.
        presenter = homepagePresenter;
        presenter.setPresenter(new UserProfileCommentPresenter());
        return (com.ct.rantu.libraries.mvp.presenter.Presenter) presenter;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        UserProfileToolbar toolbar = getToolbar();
        toolbar.setLeftIcon1Visible(true);
        toolbar.setRightSlot1(IconDrawables.getDrawable(getContext(), R.raw.user_profile_icon_toolbar_notice, R.color.cm_white));
        toolbar.setRightSlot2(IconDrawables.getDrawable(getContext(), R.raw.user_profile_icon_toolbar_setting, R.color.cm_white));
        toolbar.setActionListener(new MyHomepageToolbarListener(this));

        // Registered here and unregistered in onDestroy, so every initToolbar call must be matched
        // by a destroy.
        HomepageBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        HomepageBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshUi() {
    }

    @Override
    public long getUid() {
        // Ignores setUid and the page arguments, so this page always shows the current account.
        return AccountManager.getCurrentUid();
    }

    public void onUnreadCountChanged(UnreadSource source, UnreadCount unread) {
        UserProfileToolbar toolbar = getToolbar();
        int total = unread.getTotal();

        // Totals above 99 are capped, so 150 shows "99+", 5 shows "5", and 0 or below passes null.
        String badge = null;
        if (total > 99) {
            badge = "99+";
        } else if (total > 0) {
            badge = String.valueOf(total);
        }
        toolbar.setRightIcon2Badge(badge);
    }
}
