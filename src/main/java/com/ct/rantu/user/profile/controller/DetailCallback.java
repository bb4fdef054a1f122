/*
 * Adapts a user-detail query to an IResultListener. A detail is delivered under the "detail" key.
 * An error goes to the controller, which sends error_code and error_msg when the throwable is an
 * API error and an empty bundle otherwise.
 */
package com.ct.rantu.user.profile.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Description: 用户信息详情查询回调
 */
class DetailCallback implements Observer<UserDetail> {

    final UserProfileController controller;

    final IResultListener listener;

    DetailCallback(UserProfileController controller, IResultListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onNext(UserDetail detail) {
        deliverDetail(detail);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        controller.notifyError(throwable, listener);
    }

    public void deliverDetail(UserDetail detail) {
        // A null detail is still delivered, as a null "detail" entry.
        listener.onResult(new BundleBuilder()
                .putParcelable("detail", detail)
                .build());
    }
}
