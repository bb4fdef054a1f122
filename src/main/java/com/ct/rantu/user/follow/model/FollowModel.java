/*
 * Holds the follow status from the latest follow or unfollow answer; record stores it and returns
 * the same value.
 */
package com.ct.rantu.user.follow.model;

/**
 * 关注关系: the follow status the server reported for the last follow or unfollow (1 following,
 * 0 not).
 */
public class FollowModel {

    private int followStatus;

    int record(int followStatus) {
        this.followStatus = followStatus;
        return followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }
}
