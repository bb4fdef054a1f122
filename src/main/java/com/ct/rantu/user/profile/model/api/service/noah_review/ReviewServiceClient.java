package com.ct.rantu.user.profile.model.api.service.noah_review;

import cn.brivovia.maso.base.a_2;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListRequest;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

/**
 * 评价模块
 */
public enum ReviewServiceClient {

    /**
     * single instance
     */
    INSTANCE;

    private ReviewService reviewService;

    /**
     * Runs once, when INSTANCE is first used; every call shares this one proxy.
     */
    ReviewServiceClient() {
        this.reviewService = (ReviewService) cn.brivovia.maso.base.a.a.a.b.a(ReviewService.class);
    }

    /**
     * 获取用户发布的评论列表, 检查 noah_review 未通过时返回 null
     */
    public cn.brivovia.maso.a.a<GetUserPublishListResponse> fetchUserPublishList(Long userId, int page, int size) {
        if (!a_2.a.b("noah_review")) {
            return null;
        }

        GetUserPublishListRequest request = new GetUserPublishListRequest();
        request.data.userId = userId;
        // Writes into request.data.page, so that object must already exist or this throws
        // NullPointerException.
        request.data.page.page = page;
        request.data.page.size = size;

        // Casting through Object lets the compiler accept it; any other runtime type throws
        // ClassCastException here.
        return (cn.brivovia.maso.a.a) (Object) reviewService.getUserPublishList(request);
    }
}
