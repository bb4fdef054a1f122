package com.ct.rantu.user.profile.model.realm;

import com.ct.rantu.business.widget.comment.model.CommentAttitude;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.business.widget.comment.model.data.CommentUser;
import com.ct.rantu.business.widget.comment.model.data.Reply;
import com.ct.rantu.user.profile.model.api.model.noah_review.review.GetUserPublishListResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.fd;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发表的评论
 */
public class PublishedReview extends RealmObject implements Comment, fd {

    /**
     * These strings equal the field names below. Renaming a field means changing its constant too.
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
    @io.realm.annotations.b_2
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

    @io.realm.annotations.c
    public long modifyTime;

    public String phoneModel;

    public String userTotalScore;

    public RealmList<ReviewTagInfo> tagInfoList;

    public RealmList<ReviewAdditionInfo> additionReview;

    /**
     * 用于标记本地唯一性的ID：reviewId_gameId_recordId
     */
    @io.realm.annotations.d
    public String compositeKey;

    // 用于唯一性标志
    public long recordId;

    /**
     * Maps one response entry; null input gives null. recordId and compositeKey both take the
     * current static recordCounter, which this method never increments, so every review built
     * before the counter changes gets the same recordId. Example: reviewId "r9", gameId 12,
     * recordCounter 4 give compositeKey "r9_12_4" and recordId 4.
     */
    public static PublishedReview fromReview(GetUserPublishListResponse.ResponseDataReviewlist response) {
        if (response != null) {
            PublishedReview review = new PublishedReview();
            review.b(response.reviewId);
            review.userId = response.userId;
            review.a(response.gameId);
            review.c(response.gameName);
            review.d(response.content);
            review.b(response.contentType);
            review.c(response.likeCount);
            review.e(response.unlikeCount);
            review.b(response.createTime);
            review.c(response.modifyTime);
            review.e(response.phoneModel);
            review.d(response.replyCount);
            review.f(response.userOption);
            review.f(response.userTotalScore);

            // Here d(long) writes recordId; d(int) would write replyCount instead.
            review.d(recordCounter);
            review.a( response.reviewId + "_" + response.gameId + "_" + recordCounter);
            // These calls replace the empty lists set by the constructor. fromTagList and
            // fromAdditionReview return null for null input, and the response's additionReview has
            // no default, so either list can end up null.
            review.a(ReviewTagInfo.fromTagList(response.tagInfoList));
            review.b(ReviewAdditionInfo.fromAdditionReview(response.additionReview));
            return review;
        }
        return null;
    }

    /**
     * Requires listResponse.result.data to be non-null. The response initialiser creates result
     * but not data. The returned list has one slot per entry, and a null entry gives a null slot.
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
     * Both child lists start empty, so a review created directly never holds null lists.
     */
    public PublishedReview() {
        a(new RealmList<ReviewTagInfo>());
        b(new RealmList<ReviewAdditionInfo>());
    }

    /**
     * The Comment id is reviewId, not compositeKey, and several local records can share it.
     */
    @Override
    public String getId() {
        return c();
    }

    public long getUserId() {
        return userId;
    }

    public int getGameId() {
        return d();
    }

    public String getGameName() {
        return e();
    }

    public RealmList<ReviewTagInfo> getTagList() {
        return q();
    }

    /**
     * The review's follow-up reviews.
     */
    public List<ReviewAdditionInfo> getUserOption() {
        return r();
    }

    public void setContent(String content) {
        d(content);
    }

    public void setUser(CommentUser userInfo) {
    }

    public CommentUser getUser() {
        return null;
    }

    public int getContentType() {
        return f();
    }

    public String getContent() {
        return g();
    }

    /**
     * The publish time reported here is modifyTime (j()), not createTime (i()).
     */
    public long getPublishTime() {
        return j();
    }

    public String getPhoneModel() {
        return k();
    }

    public int getReplyCount() {
        return l();
    }

    /**
     * Negative values are clamped, so -2 is stored as 0. Like and unlike counts are clamped the
     * same way.
     */
    public void setReplyCount(int replyCount) {
        d(replyCount > 0 ? replyCount : 0);
    }

    public List<Reply> getReplies() {
        return null;
    }

    public int getLikeCount() {
        return h();
    }

    public void setLikeCount(int likeCount) {
        c(likeCount > 0 ? likeCount : 0);
    }

    public int getUnlikeCount() {
        return m();
    }

    public void setUnLikeCount(int unLikeCount) {
        e(unLikeCount > 0 ? unLikeCount : 0);
    }

    public int getUserAttitude() {
        return n();
    }

    /**
     * The attitude is kept in the userOption field.
     */
    public void setUserAttitude(@CommentAttitude.Type int userAttitude) {
        f(userAttitude);
    }

    public long getRecordIdValue() {
        return p();
    }

    public void setRecordIdValue(long recordId) {
        d(recordId);
    }

    // Realm 生成的代理接口实现
    @Override
    public void a(String compositeKey) {
        this.compositeKey = compositeKey;
    }

    @Override
    public String b() {
        return compositeKey;
    }

    @Override
    public void b(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void b(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void b(RealmList additionReview) {
        this.additionReview = additionReview;
    }

    @Override
    public void b(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public String c() {
        return this.reviewId;
    }

    @Override
    public void c(int likeCountValue) {
        this.likeCount = likeCountValue;
    }

    @Override
    public int d() {
        return gameId;
    }

    @Override
    public void a(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void d(long recordId) {
        this.recordId = recordId;
    }

    @Override
    public void d(String content) {
        this.content = content;
    }

    @Override
    public String e() {
        return gameName;
    }

    @Override
    public void e(int unlikeCount) {
        this.unlikeCount = unlikeCount;
    }

    @Override
    public void e(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    @Override
    public void d(int replyCountValue) {
        this.replyCount = replyCountValue;
    }

    @Override
    public void f(int userOption) {
        this.userOption = userOption;
    }

    @Override
    public void f(String userTotalScore) {
        this.userTotalScore = userTotalScore;
    }

    @Override
    public void a(RealmList tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    @Override
    public void c(String gameName) {
        this.gameName = gameName;
    }

    @Override
    public void c(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public int f() {
        return contentType;
    }

    @Override
    public String g() {
        return content;
    }

    @Override
    public int h() {
        return likeCount;
    }

    @Override
    public int m() {
        return unlikeCount;
    }

    @Override
    public long i() {
        return createTime;
    }

    @Override
    public long j() {
        return modifyTime;
    }

    @Override
    public String k() {
        return phoneModel;
    }

    @Override
    public int l() {
        return replyCount;
    }

    @Override
    public int n() {
        return userOption;
    }

    @Override
    public String o() {
        return userTotalScore;
    }

    @Override
    public long p() {
        return recordId;
    }

    @Override
    public RealmList q() {
        return tagInfoList;
    }

    @Override
    public RealmList r() {
        return additionReview;
    }
}
