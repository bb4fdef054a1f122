package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bo;

/**
 * One follow-up entry of a published review, copied from the publish-list response and stored in
 * Realm.
 */
public class ReviewAdditionInfo extends RealmObject implements bo {
    public long additionId;

    public String content;

    public int contentType;

    public long createTime;

    public int gameId;

    public long modifyTime;

    public long reviewId;

    /**
     * A null addition gives null, not an empty list. Otherwise there is one element per item in
     * additionReviewInfoList, in response order. A null item stays in the list as the null that
     * fromAdditionInfo returns.
     */
    public static RealmList<ReviewAdditionInfo> fromAdditionReview(GetUserPublishListResponse.ResponseDataReviewlistAdditionreview addition) {
        if (addition != null) {
            RealmList<ReviewAdditionInfo> list = new RealmList<ReviewAdditionInfo>();
            for (GetUserPublishListResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist info : addition.additionReviewInfoList) {
                list.add(fromAdditionInfo(info));
            }
            return list;
        }
        return null;
    }
    
    /**
     * Null input gives null. additionId and reviewId arrive as strings and are parsed with
     * Long.parseLong, so a null or non-numeric value throws NumberFormatException.
     */
    public static ReviewAdditionInfo fromAdditionInfo(GetUserPublishListResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist info) {
        if(info != null) {
            ReviewAdditionInfo additionReview = new ReviewAdditionInfo();
            // The setters are overloaded by argument type. b(long) writes createTime but b(int)
            // writes gameId, so changing a source field's type silently moves the value to another
            // field.
            additionReview.a(Long.parseLong(info.additionId));
            additionReview.a(info.content);
            additionReview.a(info.contentType);
            additionReview.b(info.createTime);
            additionReview.b(info.gameId);
            additionReview.c(info.modifyTime);
            additionReview.d(Long.parseLong(info.reviewId));
            return additionReview;
        }
        return null;
    }

    // Realm 生成的代理接口实现
    @Override
    public long a() {
        return additionId;
    }

    @Override
    public void a(long additionId) {
        this.additionId = additionId;
    }

    @Override
    public String b() {
        return content;
    }

    @Override
    public void a(String content) {
        this.content = content;
    }

    @Override
    public int c() {
        return contentType;
    }

    @Override
    public void a(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public long d() {
        return createTime;
    }

    @Override
    public void b(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int e() {
        return gameId;
    }

    @Override
    public void b(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public long f() {
        return modifyTime;
    }

    @Override
    public void c(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public long g() {
        return reviewId;
    }

    @Override
    public void d(long reviewId) {
        this.reviewId = reviewId;
    }
}
