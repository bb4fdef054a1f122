package com.ct.rantu.user.follow.model;

import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelResponse;

/**
 * 关注关系: the follow status the server reported for the last follow or unfollow (1 following,
 * 0 not).
 */
public class FollowModel {

    private int followStatus;

    int onFollowed(AddResponse response) {
        followStatus = response.result.data.followStatus;
        return followStatus;
    }

    int onUnfollowed(CancelResponse response) {
        followStatus = response.result.data.followStatus;
        return followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }
}
