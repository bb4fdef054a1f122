/*
 * Turns the reviews of one publish-list response into Realm objects that can be read through the
 * Comment interface. fromResponse sends each list entry to fromReview, which copies the scalar
 * fields. fromReview builds the compositeKey primary key from reviewId, gameId and the static
 * recordCounter, and hands tags and follow-ups to ReviewTagInfo and ReviewAdditionInfo. The
 * getters and setters go through the realmGet$ and realmSet$ methods, which in this class read and
 * write the plain fields. fromReview only reads recordCounter, so converting the same review twice
 * with an unchanged counter yields the same compositeKey.
 */
package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.business.widget.comment.model.CommentAttitude;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.business.widget.comment.model.data.CommentUser;
import com.ct.rantu.business.widget.comment.model.data.Reply;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.PublishedReviewRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发表的评论
 */
public class PublishedReview extends RealmObject implements Comment, PublishedReviewRealmProxyInterface {

    /**
     * Each constant equals the name of a field declared below, so renaming one of those fields
     * means changing its constant as well.
     */
    public static final String MODIFY_TIME = "modifyTime";
    public static final String RECORD_ID = "recordId";
    public static final String REVIEW_ID = "reviewId";
    /**
     * 用户ID
     */
    public static final String USER_ID = "userId";
    /**
     * 用于标记本地唯一性的ID
     */
    @Ignore
    public static long recordCounter;
    /**
     * The owner of the list parsed last.
     */
    public static long profileUserId;
    /**
     * 作者 ID
     */
    public long userId;
    /**
     * 评论编号
     */
    public String reviewId;
    /**
     * 游戏ID
     */
    public int gameId;

    /**
     * 游戏名称
     */
    public String gameName;

    /**
     * 内容
     */
    public String content;

    /**
     * 点赞数
     */
    public int likeCount;

    /**
     * 点踩数
     */
    public int unlikeCount;

    /**
     * 回复数
     */
    public int replyCount;

    /**
     * 用户点赞选项
     */
    public int userOption;

    public int contentType;

    public long createTime;

    /**
     * Indexed so that Realm queries filtering on modifyTime can use an index.
     */
    @Index
    public long modifyTime;

    public String phoneModel;

    public String userTotalScore;

    /**
     * The constructor fills both lists with empty RealmLists, but fromReview replaces them with
     * the converters' results, which are null when the response's tag list or follow-up block is
     * null.
     */
    public RealmList<ReviewTagInfo> tagInfoList;

    public RealmList<ReviewAdditionInfo> additionReview;

    /**
     * 用于标记本地唯一性的ID：reviewId_gameId_recordId
     */
    @PrimaryKey
    public String compositeKey;

    // 用于唯一性标志
    public long recordId;

    /**
     * Returns null for null input and otherwise a new unmanaged object. recordId and the
     * compositeKey suffix both take the current recordCounter, so in objects built here they
     * always agree.
     */
    public static PublishedReview fromReview(GetUserPublishListResponse.ResponseDataReviewlist response) {
        if (response != null) {
            PublishedReview review = new PublishedReview();
            review.realmSet$reviewId(response.reviewId);
            review.userId = response.userId;
            review.realmSet$gameId(response.gameId);
            review.realmSet$gameName(response.gameName);
            review.realmSet$content(response.content);
            review.realmSet$contentType(response.contentType);
            review.realmSet$likeCount(response.likeCount);
            review.realmSet$unlikeCount(response.unlikeCount);
            review.realmSet$createTime(response.createTime);
            review.realmSet$modifyTime(response.modifyTime);
            review.realmSet$phoneModel(response.phoneModel);
            review.realmSet$replyCount(response.replyCount);
            review.realmSet$userOption(response.userOption);
            review.realmSet$userTotalScore(response.userTotalScore);

            review.realmSet$recordId(recordCounter);
            // Example: reviewId "r9", gameId 42 and recordCounter 3 give "r9_42_3"; a null
            // reviewId appears in the key as the text "null".
            review.realmSet$compositeKey( response.reviewId + "_" + response.gameId + "_" + recordCounter);
            review.realmSet$tagInfoList(ReviewTagInfo.fromTagList(response.tagInfoList));
            // A null additionReview in the response stores null here, so getAdditionReviews can
            // then return null; the tag list on the line above follows the same rule.
            review.realmSet$additionReview(ReviewAdditionInfo.fromAdditionReview(response.additionReview));
            return review;
        }
        return null;
    }

    /**
     * Nothing here checks listResponse, result, data or reviewList for null, so each of them must
     * be set. The output keeps the response order, and a null entry becomes a null element at the
     * same position.
     */
    public static List<PublishedReview> fromResponse(GetUserPublishListResponse listResponse) {
        List<GetUserPublishListResponse.ResponseDataReviewlist> reviewList = listResponse.result.data.reviewList;
        List<PublishedReview> publishedReviews = new ArrayList<>(reviewList.size());
        for (GetUserPublishListResponse.ResponseDataReviewlist dataReviewlist : reviewList) {
            publishedReviews.add(fromReview(dataReviewlist));
        }
        return publishedReviews;
    }

    /**
     * Gives an object built by hand empty, iterable tag and follow-up lists; fromReview may
     * overwrite both.
     */
    public PublishedReview() {
        realmSet$tagInfoList(new RealmList<ReviewTagInfo>());
        realmSet$additionReview(new RealmList<ReviewAdditionInfo>());
    }

    /**
     * Returns the server reviewId, not the local compositeKey, so separate stored copies of one
     * review report the same ID.
     */
    @Override
    public String getId() {
        return realmGet$reviewId();
    }

    public long getUserId() {
        return userId;
    }

    public int getGameId() {
        return realmGet$gameId();
    }

    public String getGameName() {
        return realmGet$gameName();
    }

    public RealmList<ReviewTagInfo> getTagList() {
        return realmGet$tagInfoList();
    }

    /**
     * The review's follow-up reviews.
     */
    public List<ReviewAdditionInfo> getAdditionReviews() {
        // Returns the stored list field itself under the List type, so callers get null when
        // fromReview stored null.
        return realmGet$additionReview();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * No author object is kept: setUser discards its argument and getUser always returns null, so
     * userId is the only author data here.
     */
    public void setUser(CommentUser userInfo) {
    }

    public CommentUser getUser() {
        return null;
    }

    public int getContentType() {
        return realmGet$contentType();
    }

    public String getContent() {
        return realmGet$content();
    }

    /**
     * The publish time reported here is modifyTime, not createTime.
     */
    public long getPublishTime() {
        return realmGet$modifyTime();
    }

    public String getPhoneModel() {
        return realmGet$phoneModel();
    }

    public int getReplyCount() {
        return realmGet$replyCount();
    }

    public void setReplyCount(int replyCount) {
        // Negative counts are clamped to zero: setReplyCount(-2) stores 0 and setReplyCount(5)
        // stores 5. The like and unlike setters below apply the same rule.
        realmSet$replyCount(replyCount > 0 ? replyCount : 0);
    }

    /**
     * Replies are not stored on this object, so this always returns null rather than an empty
     * list.
     */
    public List<Reply> getReplies() {
        return null;
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount > 0 ? likeCount : 0);
    }

    public int getUnlikeCount() {
        return realmGet$unlikeCount();
    }

    public void setUnLikeCount(int unLikeCount) {
        realmSet$unlikeCount(unLikeCount > 0 ? unLikeCount : 0);
    }

    public int getUserAttitude() {
        return realmGet$userOption();
    }

    /**
     * Stored as userOption with no clamping, unlike the count setters; getUserAttitude reads it
     * back unchanged.
     */
    public void setUserAttitude(@CommentAttitude.Type int userAttitude) {
        realmSet$userOption(userAttitude);
    }

    public long getRecordIdValue() {
        return realmGet$recordId();
    }

    /**
     * Changes only recordId. compositeKey keeps the counter value it was built with, so after this
     * call the two can differ.
     */
    public void setRecordIdValue(long recordId) {
        realmSet$recordId(recordId);
    }

    // Realm 生成的代理接口实现
    @Override
    public void realmSet$compositeKey(String compositeKey) {
        this.compositeKey = compositeKey;
    }

    @Override
    public String realmGet$compositeKey() {
        return compositeKey;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$additionReview(RealmList additionReview) {
        this.additionReview = additionReview;
    }

    @Override
    public void realmSet$reviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public String realmGet$reviewId() {
        return this.reviewId;
    }

    @Override
    public void realmSet$likeCount(int likeCountValue) {
        this.likeCount = likeCountValue;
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
    public void realmSet$recordId(long recordId) {
        this.recordId = recordId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$gameName() {
        return gameName;
    }

    @Override
    public void realmSet$unlikeCount(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void realmSet$phoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public void realmSet$replyCount(int replyCountValue) {
        this.replyCount = replyCountValue;
    }

    @Override
    public void realmSet$userOption(int userOption) {
        this.userOption = userOption;
    }

    @Override
    public void realmSet$userTotalScore(String userTotalScore) {
        this.userTotalScore = userTotalScore;
    }

    @Override
    public void realmSet$tagInfoList(RealmList tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    @Override
    public void realmSet$gameName(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public void realmSet$modifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public int realmGet$unlikeCount() {
        return unlikeCount;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$modifyTime() {
        return modifyTime;
    }

    @Override
    public String realmGet$phoneModel() {
        return phoneModel;
    }

    @Override
    public int realmGet$replyCount() {
        return replyCount;
    }

    @Override
    public int realmGet$userOption() {
        return userOption;
    }

    @Override
    public String realmGet$userTotalScore() {
        return userTotalScore;
    }

    @Override
    public long realmGet$recordId() {
        return recordId;
    }

    @Override
    public RealmList realmGet$tagInfoList() {
        return tagInfoList;
    }

    @Override
    public RealmList realmGet$additionReview() {
        return additionReview;
    }
}
