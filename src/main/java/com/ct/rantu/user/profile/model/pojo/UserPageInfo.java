/*
 * Holds what a user's homepage shows. The user detail and join time are fixed when it is built;
 * the counters and follow status are filled in afterwards through the interface's setters. Until a
 * setter runs, a counter reads 0 and the follow status reads null, so a half-filled instance is
 * indistinguishable from a user with zero counts.
 */
package com.ct.rantu.user.profile.model.pojo;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;

/**
 * 用户主页信息: a user's detail, counts and whether the signed-in user follows them.
 */
public class UserPageInfo implements IUserPageInfo {

    /**
     * Stored as given, with no null check; getUserInfo returns this same reference.
     */
    private final UserDetail userInfo;
    private final long joinTime;
    /**
     * The counters are plain ints with no validation: negative values are stored and returned
     * unchanged.
     */
    private int followCount;
    private int fansCount;
    private int likeAndPlayedGameCount;
    private int reviewGameCount;
    private int likeGameCount;
    private int reviewLikeCount;
    /**
     * Stays null until setFollowedStatus is called, so readers must handle a missing status.
     */
    private FollowStatus followedStatus;

    public UserPageInfo(UserDetail userInfo, long joinTime) {
        this.userInfo = userInfo;
        this.joinTime = joinTime;
    }

    @Override
    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    @Override
    public int getFollowCount() {
        return followCount;
    }

    @Override
    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    @Override
    public int getFansCount() {
        return fansCount;
    }

    @Override
    public void setLikeAndPlayedGameCount(int likeAndPlayedGameCount) {
        this.likeAndPlayedGameCount = likeAndPlayedGameCount;
    }

    @Override
    public int getLikeAndPlayedGameCount() {
        return likeAndPlayedGameCount;
    }

    @Override
    public void setReviewGameCount(int reviewGameCount) {
        this.reviewGameCount = reviewGameCount;
    }

    @Override
    public int getReviewGameCount() {
        return reviewGameCount;
    }

    @Override
    public void setLikeGameCount(int likeGameCount) {
        this.likeGameCount = likeGameCount;
    }

    @Override
    public int getLikeGameCount() {
        return likeGameCount;
    }

    /**
     * The parameter is named likeCount, but it is stored into reviewLikeCount and read back by
     * getReviewLikeCount.
     */
    @Override
    public void setReviewLikeCount(int likeCount) {
        this.reviewLikeCount = likeCount;
    }

    @Override
    public int getReviewLikeCount() {
        return reviewLikeCount;
    }

    @Override
    public void setFollowedStatus(FollowStatus followedStatus) {
        this.followedStatus = followedStatus;
    }

    @Override
    public FollowStatus getFollowedStatus() {
        return followedStatus;
    }

    @Override
    public UserDetail getUserInfo() {
        return userInfo;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }
}
