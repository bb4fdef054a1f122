/*
 * Request model for the noah_review.review.getUserPublishList call. It carries a user ID and a
 * page position, and its toString gives the versioned path with those values appended.
 */
package com.ct.rantu.user.profile.model.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GetUserPublishListRequest extends NGRequest<GetUserPublishListRequest.Data> {

    {
        data = new Data();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Long userId;

        @Override
        public String toString() {
            // The values are joined with no separators: userId 7, page 2 and size 10 give "7210".
            return "" + userId + page.page + page.size;
        }
    }

    @Override
    public String toString() {
        return "/api/noah_review.review.getUserPublishList?ver=1.0.1" + data.toString();
    }
}
