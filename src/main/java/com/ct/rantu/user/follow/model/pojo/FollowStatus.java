/*
 * An immutable holder: the flag is fixed at construction, so a changed status needs a new
 * instance.
 */
package com.ct.rantu.user.follow.model.pojo;

/**
 * 关注状态: whether the signed-in user follows the user.
 */
public class FollowStatus {

    private final boolean following;

    public FollowStatus(boolean following) {
        this.following = following;
    }

    public boolean isFollowing() {
        return following;
    }
}
