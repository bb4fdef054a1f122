/*
 * Retrofit-style service interface with one POST call that fetches the reviews a user has
 * published, sending the request object as the body and tagging the call with the noah_review
 * business and index page; ReviewServiceClient obtains the implementation from ServiceFactory.
 */
package com.ct.rantu.user.profile.model.api.service.noah_review;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListRequest;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;
import com.briderix.retrofit2.Call;

public interface ReviewService {

    /**
     * 获取发布的评论
     */
    @BusinessType("noah_review")
    @PageType("index")
    @POST("/api/noah_review.review.getUserPublishList?ver=1.0.1")
    Call<GetUserPublishListResponse> getUserPublishList(@Body GetUserPublishListRequest request);
}
