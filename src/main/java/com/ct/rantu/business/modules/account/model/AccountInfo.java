/*
 * An immutable holder of one account's uid, built by AccountManager.getCurrentAccount.
 */
package com.ct.rantu.business.modules.account.model;

/**
 * 账号信息
 */
public class AccountInfo {
    public final long uid;

    public AccountInfo(long uid) {
        this.uid = uid;
    }
}
