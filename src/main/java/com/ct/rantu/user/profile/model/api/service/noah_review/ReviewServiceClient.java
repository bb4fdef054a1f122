/*
 * Enum singleton that builds its ReviewService once, when INSTANCE is initialized, and wraps the
 * one call: fetchUserPublishList checks that noah_review is enabled, fills a
 * GetUserPublishListRequest and returns the Call without executing it.
 */
package com.ct.rantu.user.profile.model.api.service.noah_review;

import cn.brivovia.maso.base.MasoConfig;
import cn.brivovia.maso.base.ServiceFactory;
import com.briderix.retrofit2.Call;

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

    ReviewServiceClient() {
        this.reviewService = ServiceFactory.create(ReviewService.class);
    }

    /**
     * 获取用户发布的评论列表, 检查 noah_review 未通过时返回 null
     */
    public Call<GetUserPublishListResponse> fetchUserPublishList(Long userId, int page, int size) {
        // Callers must null-check the result, because no request is built and no Call exists while
        // noah_review is disabled.
        if (!MasoConfig.INSTANCE.isBusinessEnabled("noah_review")) {
            return null;
        }

        GetUserPublishListRequest request = new GetUserPublishListRequest();
        request.data.userId = userId;
        // Needs the request's data and data.page to be created by GetUserPublishListRequest
        // already; page and size are copied as given, with no range check.
        request.data.page.page = page;
        request.data.page.size = size;

        return reviewService.getUserPublishList(request);
    }
}
