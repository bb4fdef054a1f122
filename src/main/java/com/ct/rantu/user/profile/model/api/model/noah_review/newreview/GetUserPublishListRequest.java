/*
 * Builds the request for a user's published reviews, carrying a user id together with the page
 * fields inherited from IndexPageRequest.
 */
package com.ct.rantu.user.profile.model.api.model.noah_review.newreview;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GetUserPublishListRequest extends NGRequest<GetUserPublishListRequest.Data> {

    public GetUserPublishListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // Joins the fixed path with Data.toString, e.g. userId 42, page 1 and size 10 give the
        // path followed by 42110.
        return ("/api/noah_review.newreview.getUserPublishList?ver=1.0.1"
                + data.toString());
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Long userId;

        @Override
        public String toString() {
            // Values are joined with no separator, and a null userId appears as the text null.
            return ""
                    + userId
                    + page.page
                    + page.size;
        }
    }
}
