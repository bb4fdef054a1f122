package com.ct.rantu.user.controller;

/**
 * 取消关注失败: as a follow's failure, with its own message.
 */
class UnfollowErrorAction extends FollowErrorAction {

    UnfollowErrorAction(FollowController controller) {
        super(controller, "取消关注失败");
    }
}
