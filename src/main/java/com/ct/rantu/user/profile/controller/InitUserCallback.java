/*
 * Reports the outcome of user initialisation to an IResultListener as a boolean "result". On
 * success it is the emitted value. On error it is false, together with the controller's error_code
 * and error_msg fields.
 */
package com.ct.rantu.user.profile.controller;

import android.os.Bundle;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

/**
 * Description: 初始化用户的回调
 */
class InitUserCallback implements Observer<Boolean> {
    final UserProfileController controller;

    final IResultListener listener;

    InitUserCallback(UserProfileController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onNext(Boolean result) {
        // The listener gets one bundle for each emitted value, and onCompleted sends nothing.
        deliverResult(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        Bundle bundle = controller.buildErrorBundle(throwable);
        bundle.putBoolean("result", false);
        listener.onResult(bundle);
    }

    public void deliverResult(Boolean result) {
        // The Boolean is unboxed here, so the emitted value is expected to be non-null.
        listener.onResult(new BundleBuilder()
                .putBoolean("result", result.booleanValue())
                .build());
    }
}
