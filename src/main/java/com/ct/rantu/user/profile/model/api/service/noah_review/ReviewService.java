package com.ct.rantu.user.profile.model.api.service.noah_review;

import cn.brivovia.maso.annotation.d;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListRequest;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;
import com.e.d.a.o;
import com.e.d.b_2;

/**
 * The "noah_review" name must match the one ReviewServiceClient checks before calling; this path
 * uses ver=1.0.1.
 */
public interface ReviewService {

    /**
     * 获取发布的评论
     */
    @cn.brivovia.maso.annotation.a(a = "noah_review")
    @d(a = "index")
    @o(a = "/api/noah_review.review.getUserPublishList?ver=1.0.1")
    b_2<GetUserPublishListResponse> getUserPublishList(@com.e.d.a.a GetUserPublishListRequest request);
}
