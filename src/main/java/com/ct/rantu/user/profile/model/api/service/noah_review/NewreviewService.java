/*
 * Declares a Retrofit-style endpoint whose call posts the request object as the JSON body to the
 * versioned noah_review path and yields a GetUserPublishListResponse once executed.
 */
package com.ct.rantu.user.profile.model.api.service.noah_review;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.user.profile.model.api.model.noah_review.newreview.GetUserPublishListRequest;
import com.ct.rantu.user.profile.model.api.model.noah_review.newreview.GetUserPublishListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface NewreviewService {
    /**
     * BusinessType and PageType attach noah_review and index to this call as metadata.
     */
    @BusinessType("noah_review")
    @PageType("index")
    @POST("/api/noah_review.newreview.getUserPublishList?ver=1.0.1")
    Call<GetUserPublishListResponse> getUserPublishList(@Body GetUserPublishListRequest request);
}
