package com.ct.rantu.user.controller;

import android.widget.Toast;

import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.tools.BundleBuilder;

import rx.functions.Action1;

/**
 * 已取消关注: tells the user, and the sender of the message gets result true, the uid and the new
 * followStatus.
 */
class UnfollowSuccessAction implements Action1<Integer> {

    private final FollowController controller;
    private final long uid;
    private final IResultListener listener;

    UnfollowSuccessAction(FollowController controller, long uid, IResultListener listener) {
        this.controller = controller;
        this.uid = uid;
        this.listener = listener;
    }

    @Override
    public void call(Integer followStatus) {
        Toast.makeText(controller.getContext(), "已取消关注", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onResult(new BundleBuilder().putBoolean("result", true).putLong("uid", uid)
                    .putInt("followStatus", followStatus).build());
        }
    }
}
