/*
 * Reads the signed-in uid from a system property on every call, so a change to the property, such
 * as AccountHelper.login makes, is seen at once. Long.getLong gives 0 when the property is missing
 * or is not a number. Each getCurrentAccount call builds a new AccountInfo.
 */
package com.ct.rantu.business.modules.account;

import com.ct.rantu.business.modules.account.model.AccountInfo;

/**
 * 账号管理. Sign-in is a stand-in here: the signed-in account is the uid in the system property
 * rantu.uid, and no account is signed in without it.
 */
public final class AccountManager {

    static final String UID_SETTING = "rantu.uid";

    private AccountManager() {
    }

    /**
     * The signed-in account, or null.
     */
    public static AccountInfo getCurrentAccount() {
        long uid = getCurrentUid();
        return uid > 0 ? new AccountInfo(uid) : null;
    }

    /**
     * The signed-in account's uid, 0 when none is signed in.
     */
    public static long getCurrentUid() {
        return Long.getLong(UID_SETTING, 0L);
    }
}
