/*
 * Turns a bundle result into calls on the stored j: onResult logs, reads the int under
 * "game_img_count" (0 when the key is absent, as Bundle.getInt returns), passes it to aJ, then
 * calls sw.
 */
package com.ct.rantu.user.profile.model;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

import rx.j;

class UserBriefModel$2$1 extends IResultListener {

    final UserBriefCallback owner;

    final j observer;

    UserBriefModel$2$1(UserBriefCallback userBriefCallback, j observer) {
        this.owner = userBriefCallback;
        this.observer = observer;
    }

    @Override
    public final void onResult(Bundle bundle) {
        UserProfileLog.logger.e("getUserGameImageCount onNext", new Object[0]);
        this.observer.aJ(bundle.getInt("game_img_count"));
        this.observer.sw();
    }
}
