/*
 * Receives whether a positive uid was set after AccountHelper.login ran.
 */
package com.ct.rantu.business.modules.account;

/**
 * 登录结果回调
 */
public interface LoginCallback {
    void onLoginResult(boolean loggedIn);
}
