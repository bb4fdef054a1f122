/*
 * Declares the user module's data operations: observable reads by uid or for the signed-in
 * account, a synchronous read of a stored summary, saving a detail, creating and checking a first
 * profile, one change listener, and a hook for account switches. Only the observables wait on the
 * server; getUserSummary answers from what is already stored.
 */
package com.ct.rantu.business.modules.user.model;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.mvp.base.MvpModel;

import rx.Observable;

/**
 * 用户信息: users read from the server and kept in the model's store. The observables run on a
 * background thread.
 */
public interface UserModel extends MvpModel {

    /**
     * The signed-in account's summary.
     */
    Observable<UserSummary> getSelfSummary();

    /**
     * Works like getSelfSummary, but gives the full detail, with the equipment list.
     */
    Observable<UserDetail> getSelfDetail();

    Observable<UserSummary> getSummary(long uid);

    Observable<UserDetail> getDetail(long uid);

    /**
     * Asks the server for the user's detail and stores it; strategy is the caller's cache hint.
     */
    Observable<UserDetail> fetchUserDetail(long uid, int strategy);

    /**
     * The stored summary, or null when none was fetched.
     */
    UserSummary getUserSummary(long uid);

    void saveDetail(UserDetail detail);

    /**
     * A new account's first profile; emits true once the server has it.
     */
    Observable<Boolean> initUser(long uid, UserSummary summary, String ast, int fromType, String inviteCode);

    /**
     * The account's summary, or null while it has no profile.
     */
    Observable<UserSummary> checkSummary(long uid, String ast, int fromType);

    void setUserChangeListener(UserChangeListener listener);

    /**
     * The signed-in account changed to uid (0: signed out).
     */
    void switchUser(long uid);
}
