/*
 * Declares the four remote calls for following, unfollowing, and listing fans or followed users.
 * Each call is sent as a POST whose body is one of the request classes in the follow package. Each
 * method returns a Call typed to the matching response class, and building and running those calls
 * happens outside this interface. The two list calls also carry a PageType annotation, which pairs
 * with request data that extends IndexPageRequest.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.AddResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.CancelResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FansListResponse;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListRequest;
import com.ct.rantu.user.follow.model.api.noah_user.relation.follow.FollowListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * Every path fixes ver=1.0.0 in its query string, the same text that each request's toString
 * appends after its path.
 */
public interface FollowService {
    /**
     * 添加关注
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.relation.follow.add?ver=1.0.0")
    Call<AddResponse> add(@Body AddRequest request);

    /**
     * 取消关注
     */
    @BusinessType("noah_user")
    @POST("/api/noah_user.relation.follow.cancel?ver=1.0.0")
    Call<CancelResponse> cancel(@Body CancelRequest request);

    /**
     * 粉丝列表
     */
    @BusinessType("noah_user")
    @PageType("index")
    @POST("/api/noah_user.relation.follow.fansList?ver=1.0.0")
    Call<FansListResponse> fansList(@Body FansListRequest request);

    /**
     * 关注列表
     */
    @BusinessType("noah_user")
    @PageType("index")
    @POST("/api/noah_user.relation.follow.followList?ver=1.0.0")
    Call<FollowListResponse> followList(@Body FollowListRequest request);
}
