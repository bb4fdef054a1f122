package com.ct.rantu.user.controller;

import android.widget.Toast;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import rx.functions.Action1;

/**
 * 关注成功: tells the user, and the sender of the message gets result true, the uid and the new
 * followStatus.
 */
class FollowSuccessAction implements Action1<Integer> {

    private final FollowController controller;
    private final long uid;
    private final IResultListener listener;
    private final String message;

    FollowSuccessAction(FollowController controller, long uid, IResultListener listener) {
        this(controller, uid, listener, "关注成功");
    }

    FollowSuccessAction(FollowController controller, long uid, IResultListener listener, String message) {
        this.controller = controller;
        this.uid = uid;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void call(Integer followStatus) {
        Toast.makeText(controller.getContext(), message, Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onResult(new BundleBuilder().putBoolean("result", true).putLong("uid", uid)
                    .putInt("followStatus", followStatus).build());
        }
    }
}
