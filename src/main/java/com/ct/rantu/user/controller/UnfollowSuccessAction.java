package com.ct.rantu.user.controller;

import cn.brivovia.genericframework.basic.IResultListener;

/**
 * 已取消关注: as a follow's success, with its own message.
 */
class UnfollowSuccessAction extends FollowSuccessAction {

    UnfollowSuccessAction(FollowController controller, long uid, IResultListener listener) {
        super(controller, uid, listener, "已取消关注");
    }
}
