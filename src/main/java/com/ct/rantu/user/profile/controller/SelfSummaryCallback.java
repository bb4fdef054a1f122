/*
 * Delivers the current user's summary to an IResultListener under the "summary" key. On error the
 * controller sends error_code and error_msg for API errors and an empty bundle for any other
 * throwable.
 */
package com.ct.rantu.user.profile.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.user.pojo.UserSummary;

/**
 * Description: 自己的用户信息缩略图查询回调
 */
class SelfSummaryCallback implements Observer<UserSummary> {
    final UserProfileController controller;

    final IResultListener listener;

    SelfSummaryCallback(UserProfileController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onNext(UserSummary summary) {
        deliverSummary(summary);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        controller.notifyError(e, listener);
    }

    public void deliverSummary(UserSummary summary) {
        // A null summary is delivered as a null "summary" entry rather than as an error.
        listener.onResult(new BundleBuilder().putParcelable("summary", summary).build());
    }
}
