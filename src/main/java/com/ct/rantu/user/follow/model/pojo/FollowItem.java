/*
 * Pairs a listed user's detail with their follow status.
 */
package com.ct.rantu.user.follow.model.pojo;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * 关注/粉丝列表中的一个用户
 */
public class FollowItem {

    public UserDetail userInfo;

    public FollowStatus followInfo;

    public FollowItem(UserDetail userInfo, FollowStatus followInfo) {
        this.userInfo = userInfo;
        this.followInfo = followInfo;
    }

    public long getUid() {
        // Reads from userInfo, so an item built with a null userInfo throws here.
        return userInfo.getUid();
    }
}
