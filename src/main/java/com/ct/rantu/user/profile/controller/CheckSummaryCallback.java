/*
 * Turns the result of a summary check into a Bundle for an IResultListener. Every outcome carries
 * a boolean "result", which is true only when a non-null summary arrives; that summary is added
 * under "summary". An error reuses the controller's error bundle and adds result false.
 */
package com.ct.rantu.user.profile.controller;

import android.os.Bundle;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.user.pojo.UserSummary;

/**
 * Description: 用户信息校验的回调
 */
class CheckSummaryCallback implements Observer<UserSummary> {
    final UserProfileController controller;

    final IResultListener listener;

    CheckSummaryCallback(UserProfileController controller, IResultListener listener) {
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
    public void onError(Throwable throwable) {
        // The controller fills error_code and error_msg only for ApiException or ApiError, so any
        // other failure delivers just result false.
        Bundle bundle = controller.buildErrorBundle(throwable);
        bundle.putBoolean("result", false);
        listener.onResult(bundle);
    }

    public void deliverSummary(UserSummary summary) {
        // A null summary counts as a failed check, not as an error.
        if (summary != null) {
            listener.onResult(new BundleBuilder().putBoolean("result", true).putParcelable("summary", summary).build());
        } else {
            listener.onResult(new BundleBuilder()
                    .putBoolean("result", false)
                    .build());
        }
    }
}
