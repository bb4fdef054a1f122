/*
 * Delivers the current user's detail to an IResultListener under the "detail" key. On error it
 * hands the throwable to the controller, whose bundle carries error_code and error_msg only for
 * ApiException and ApiError.
 */
package com.ct.rantu.user.profile.controller;

import rx.Observer;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * Description: 自己的用户信息详情查询回调
 */
class SelfDetailCallback implements Observer<UserDetail> {
    final UserProfileController controller;

    final IResultListener listener;

    SelfDetailCallback(UserProfileController controller, IResultListener listener) {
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
    public void onError(Throwable e) {
        // The error bundle has no "detail" entry and, unlike the check and init callbacks, no
        // "result" flag.
        controller.notifyError(e, listener);
    }

    public void deliverDetail(UserDetail detail) {
        listener.onResult(new BundleBuilder()
                .putParcelable("detail", detail)
                .build());
    }
}
