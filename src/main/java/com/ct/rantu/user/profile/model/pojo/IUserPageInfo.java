/*
 * Contract for the data behind a user's personal page. It covers counters for follows, fans,
 * played and liked games, reviewed games and review likes, plus the viewer's follow status.
 * Counters are written and read as int pairs, while the user details and join time are read-only
 * here.
 */
package com.ct.rantu.user.profile.model.pojo;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.user.follow.model.pojo.FollowStatus;

/**
 * 用户个人中心
 */
public interface IUserPageInfo {

    void setFollowCount(int followCount);
    /**
     * 关注数
     * @return followCount
     */
    int getFollowCount();

    void setFansCount(int fansCount);
    /**
     * 粉丝数
     * @return fansCount
     */
    int getFansCount();

    /**
     * The combined played-and-liked count has its own setter, so this contract does not derive it
     * from the separate like or review counts.
     */
    void setLikeAndPlayedGameCount(int likeAndPlayedGameCount);
    /**
     * 玩过和喜欢的游戏数
     * @return likeAndPlayedGameCount
     */
    int getLikeAndPlayedGameCount();

    void setReviewGameCount(int reviewGameCount);
    /**
     * 玩评游戏数
     * @return reviewGameCount
     */
    int getReviewGameCount();

    void setLikeGameCount(int likeGameCount);
    /**
     * 喜欢的游戏数
     * @return likeGameCount
     */
    int getLikeGameCount();

    /**
     * The parameter is named likeCount, but it pairs with getReviewLikeCount, not
     * getLikeGameCount.
     */
    void setReviewLikeCount(int likeCount);
    int getReviewLikeCount();

    void setFollowedStatus(FollowStatus followedStatus);

    /**
     * 关注状态
     * @return followedStatus
     */
    FollowStatus getFollowedStatus();

    /**
     * 用户信息
     */
    UserDetail getUserInfo();

    /**
     * 加入时间
     */
    long getJoinTime();
}
