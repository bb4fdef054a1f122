/*
 * Maps an unfollow answer to its follow status; the status is also stored in the shared
 * FollowModel, so that model always reflects the last mapped answer.
 */
package com.ct.rantu.user.follow.model;

import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelResponse;

import rx.functions.Func1;

/**
 * 取消关注结果: records the answer in the model and gives the new follow status.
 */
public class UnfollowRequestAction implements Func1<CancelResponse, Integer> {

    private final FollowModel model;

    public UnfollowRequestAction(FollowModel model) {
        this.model = model;
    }

    @Override
    public Integer call(CancelResponse response) {
        // Same record call as the follow action, so whichever answer arrives last sets the model.
        return model.record(response.result.data.followStatus);
    }
}
