/*
 * Stored copy of one follow-up review, built from the publish-list response and held in
 * PublishedReview's additionReview list. fromAdditionReview maps a whole follow-up block to a list
 * by calling fromAdditionInfo for each entry. The ID strings from the response are stored here as
 * longs.
 */
package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ReviewAdditionInfoRealmProxyInterface;

public class ReviewAdditionInfo extends RealmObject implements ReviewAdditionInfoRealmProxyInterface {
    public long additionId;

    public String content;

    public int contentType;

    public long createTime;

    public int gameId;

    public long modifyTime;

    /**
     * A long here, although the response and PublishedReview carry reviewId as a string;
     * fromAdditionInfo does the conversion.
     */
    public long reviewId;

    /**
     * Returns null for a null block and otherwise a new list in response order. The block's total
     * is not copied, and a null entry in additionReviewInfoList becomes a null element in the
     * list.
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
     * Returns null for null input; otherwise every field is copied, with the two IDs parsed from
     * strings.
     */
    public static ReviewAdditionInfo fromAdditionInfo(GetUserPublishListResponse.ResponseDataReviewlistAdditionreviewAdditionreviewinfolist info) {
        if(info != null) {
            ReviewAdditionInfo additionReview = new ReviewAdditionInfo();
            // Long.parseLong turns "12345" into 12345L but throws NumberFormatException for a
            // null, empty or non-numeric ID. That exception passes up through fromReview and
            // fromResponse, so one bad ID stops conversion of the whole page.
            additionReview.realmSet$additionId(Long.parseLong(info.additionId));
            additionReview.realmSet$content(info.content);
            additionReview.realmSet$contentType(info.contentType);
            additionReview.realmSet$createTime(info.createTime);
            additionReview.realmSet$gameId(info.gameId);
            additionReview.realmSet$modifyTime(info.modifyTime);
            // The same parsing rule as for additionId applies to the parent review's ID.
            additionReview.realmSet$reviewId(Long.parseLong(info.reviewId));
            return additionReview;
        }
        return null;
    }

    // Realm 生成的代理接口实现
    @Override
    public long realmGet$additionId() {
        return additionId;
    }

    @Override
    public void realmSet$additionId(long additionId) {
        this.additionId = additionId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int realmGet$gameId() {
        return gameId;
    }

    @Override
    public void realmSet$gameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public void realmSet$modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public long realmGet$reviewId() {
        return reviewId;
    }

    @Override
    public void realmSet$reviewId(long reviewId) {
        this.reviewId = reviewId;
    }
}
