/*
 * Presenter for the current account's own homepage. It sets the shared UserModel from the service
 * locator on start. loadUserInfo ignores its Bundle and takes the uid from AccountManager, giving
 * it to the view first with setUid and then as the uid to load.
 */
package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.account.model.AccountInfo;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;

/**
 * 个人主页加载当前账号信息
 */
public class MyHomepagePresenter extends UserProfilePresenter implements MyHomepageContract.MyHomepagePresenterView {

    /**
     * The model is set on start, so it is in place before any load runs.
     */
    @Override
    public void onStart() {
        // One shared UserModel instance from the locator, not a per-page model.
        setModel(UserServiceLocator.getService(UserModel.class));
    }

    @Override
    public void loadUserInfo(Bundle args) {
        // Returns 0 when there is no current account.
        long uid = getAccountUid();
        // Only a positive uid is passed to the view; with no account the view's uid is left as it
        // was.
        if (uid > 0) {
            // Order is setUid, then loadUserInfo, so the view holds the uid before its load
            // begins.
            view.setUid(uid);
            view.loadUserInfo(uid);
        }
    }

    /**
     * Load failures are ignored on this page.
     */
    @Override
    public void onLoadFailed(int errorCode, String errorMsg, Throwable error) {
    }

    /**
     * @return 当前账号 uid，无账号时为 0
     */
    public long getAccountUid() {
        // The current account may be null, for example when no user is logged in.
        AccountInfo account = AccountManager.getCurrentAccount();
        // An account whose uid is 0 also yields 0, so loadUserInfo skips it just as it skips a
        // missing account.
        return account != null ? account.uid : 0;
    }
}
