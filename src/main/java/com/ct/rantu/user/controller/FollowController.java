/*
 * Handles the follow and unfollow messages registered on the class by reading a target uid from
 * the bundle and sending the matching relation request. Each response is mapped on an io thread
 * through an action that holds the shared FollowModel. The success or error action then runs on
 * the Android main thread, and the success action is given the uid and the caller's listener.
 */
package com.ct.rantu.user.controller;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.RegisterMessages;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.libraries.maso.MasoRequests;
import com.ct.rantu.user.follow.model.FollowModel;
import com.ct.rantu.user.follow.model.FollowRequestAction;
import com.ct.rantu.user.follow.model.UnfollowRequestAction;
import com.ct.rantu.user.follow.model.api.noah_user.relation.RelationService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RegisterMessages({"user_FOLLOW_USER", "user_UN_FOLLOW_USER"})
public class FollowController extends BaseController {
    private final FollowModel followModel = new FollowModel();

    public final void handleMessage(String messageId, Bundle bundle, IResultListener listener) {
        // Without a bundle no request is made and the listener is never called; only a warning is
        // logged.
        if (bundle == null) {
            Logger.warn("FollowController# message : " + messageId + " need params!!!");
            return;
        }
        // Bundle.getLong yields 0 when the key is absent, so a missing uid is sent as 0.
        long uid = bundle.getLong("uid");
        // Any other message id falls through both branches, and nothing is sent.
        if ("user_FOLLOW_USER".equals(messageId)) {
            MasoRequests.request(RelationService.INSTANCE.follow(uid)).map(new FollowRequestAction(this.followModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FollowSuccessAction(this, uid, listener), new FollowErrorAction(this));
        } else if ("user_UN_FOLLOW_USER".equals(messageId)) {
            MasoRequests.request(RelationService.INSTANCE.unfollow(uid)).map(new UnfollowRequestAction(this.followModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnfollowSuccessAction(this, uid, listener), new UnfollowErrorAction(this));
        }
    }
}
