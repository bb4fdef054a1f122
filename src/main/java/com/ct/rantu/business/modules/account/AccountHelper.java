/*
 * Account helpers over AccountManager's uid setting. A user counts as signed in when the current
 * uid is positive. login may copy the rantu.login setting into that uid before it notifies the
 * framework and the callback.
 */
package com.ct.rantu.business.modules.account;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

/**
 * 账号工具
 */
public final class AccountHelper {

    private AccountHelper() {
    }

    public static boolean isLoggedIn() {
        return AccountManager.getCurrentUid() > 0;
    }

    /**
     * The sign-in stand-in: signed out, it signs in the account of the setting rantu.login (the one
     * a user would enter); it tells the framework (notify_Login_state_changed, state 1 and the
     * ucid) and answers the callback. With no account to sign in, sign-in fails.
     */
    public static void login(LoginCallback callback) {
        // The uid is filled only when none is set, so an account already signed in is kept even
        // when rantu.login names another.
        if (!isLoggedIn() && System.getProperty("rantu.login") != null) {
            System.setProperty(AccountManager.UID_SETTING, System.getProperty("rantu.login"));
        }
        long uid = AccountManager.getCurrentUid();
        if (uid > 0) {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_Login_state_changed",
                    new BundleBuilder().putInt("state", 1).putLong("ucid", uid).build());
        }
        callback.onLoginResult(uid > 0);
    }
}
