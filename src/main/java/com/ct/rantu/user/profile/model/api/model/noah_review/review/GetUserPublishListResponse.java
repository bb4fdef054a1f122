/*
 * Response model for the user publish-list call: a result holding a state and one page of reviews,
 * each review with its tag list and its follow-up reviews. PublishedReview.fromResponse walks
 * result.data.reviewList, and the realm classes copy each nested class into a stored object.
 */
package com.ct.rantu.user.profile.model.api.model.noah_review.review;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetUserPublishListResponse extends NGResponse<GetUserPublishListResponse.Result> {

    {
        // A freshly built response has a non-null result, but that result's state and data fields
        // still start as null.
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;

        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData extends IndexPageResponse {

        /**
         * Starts empty, so iterating a freshly built instance finds zero reviews instead of
         * failing.
         */
        public List<ResponseDataReviewlist> reviewList = new ArrayList<>();

    }

    @ModelRef
    public static class ResponseDataReviewlist {

        public String reviewId;

        /**
         * 作者 ID
         */
        public long userId;

        public int gameId;

        public String gameName;

        public String content;

        public int contentType;

        public int likeCount;

        public int unlikeCount;

        public long createTime;

        public long modifyTime;

        public String phoneModel;

        public int replyCount;

        public int userOption;

        /**
         * Kept as a string and copied unchanged into PublishedReview.
         */
        public String userTotalScore;

        public List<ResponseDataReviewlistTaginfolist> tagInfoList = new ArrayList<>();

        public ResponseDataReviewlistAdditionreview additionReview;

    }

    @ModelRef
    public static class ResponseDataReviewlistAdditionreview {
        /**
         * total is a count kept apart from the list below; ReviewAdditionInfo.fromAdditionReview
         * reads only the list and never total.
         */
        public int total;
        public List<ResponseDataReviewlistAdditionreviewAdditionreviewinfolist> additionReviewInfoList = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseDataReviewlistTaginfolist {

        public int tagId;

        public String tagName;

        public int tagType;

        public String tagUrl;

        public String typeName;

    }

    @ModelRef
    public static class ResponseDataReviewlistAdditionreviewAdditionreviewinfolist {
        /**
         * ReviewAdditionInfo turns this ID string into a long with Long.parseLong, and does the
         * same with reviewId.
         */
        public String additionId;
        public String content;
        public int contentType;
        public long createTime;
        public int gameId;
        public long modifyTime;
        public String reviewId;

        /**
         * 作者 ID
         */
        public long userId;
    }

}
