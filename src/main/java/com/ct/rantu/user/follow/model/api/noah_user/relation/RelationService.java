/*
 * Single-instance entry point that builds follow and unfollow requests for a target user id and
 * hands them to one FollowService, returning the resulting Call to the caller.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation;

import cn.brivovia.maso.base.ServiceFactory;
import com.briderix.retrofit2.Call;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelResponse;

/**
 * 关注关系接口
 */
public enum RelationService {

    /**
     * single instance
     */
    INSTANCE;

    /**
     * Created once, when the enum's single instance is first loaded, and reused by every follow
     * and unfollow call afterwards.
     */
    private final FollowService followService = ServiceFactory.create(FollowService.class);

    public Call<AddResponse> follow(long targetUcid) {
        AddRequest request = new AddRequest();
        request.data.targetUcid = targetUcid;
        return followService.add(request);
    }

    public Call<CancelResponse> unfollow(long targetUcid) {
        CancelRequest request = new CancelRequest();
        request.data.targetUcid = targetUcid;
        return followService.cancel(request);
    }
}
