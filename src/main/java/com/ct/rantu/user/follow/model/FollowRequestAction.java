/*
 * Maps a follow answer to its follow status; the status is also stored in the shared FollowModel,
 * so that model always reflects the last mapped answer.
 */
package com.ct.rantu.user.follow.model;

import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddResponse;

import rx.functions.Func1;

/**
 * 关注结果: records the answer in the model and gives the new follow status.
 */
public class FollowRequestAction implements Func1<AddResponse, Integer> {

    private final FollowModel model;

    public FollowRequestAction(FollowModel model) {
        this.model = model;
    }

    @Override
    public Integer call(AddResponse response) {
        // record is package-private, so this action must stay in the model package.
        return model.record(response.result.data.followStatus);
    }
}
