/*
 * Declares realmGet$/realmSet$ accessors for every persisted column of a published review, which
 * Realm uses to read and write the stored object. The getters and setters are not grouped in
 * pairs, so look up a column by its name rather than by its position.
 */
package io.realm;

/**
 * Accessors of PublishedReview's persisted fields, one getter and one setter a field.
 */
public interface PublishedReviewRealmProxyInterface {
    void realmSet$compositeKey(String compositeKey);
    String realmGet$compositeKey();
    void realmSet$contentType(int contentType);
    void realmSet$createTime(long createTime);
    /**
     * Raw RealmList: this interface does not fix the element type, so callers of
     * realmGet$additionReview must cast its elements.
     */
    void realmSet$additionReview(RealmList additionReview);
    /**
     * reviewId is a String here, but ReviewAdditionInfoRealmProxyInterface declares reviewId as a
     * long, so linking the two requires a conversion.
     */
    void realmSet$reviewId(String reviewId);
    String realmGet$reviewId();
    void realmSet$likeCount(int likeCountValue);
    int realmGet$gameId();
    void realmSet$gameId(int gameId);
    void realmSet$recordId(long recordId);
    void realmSet$content(String content);
    String realmGet$gameName();
    void realmSet$unlikeCount(int unlikeCount);
    void realmSet$phoneModel(String phoneModel);
    void realmSet$replyCount(int replyCountValue);
    void realmSet$userOption(int userOption);
    void realmSet$userTotalScore(String userTotalScore);
    /**
     * Also a raw RealmList, just like additionReview.
     */
    void realmSet$tagInfoList(RealmList tagInfoList);
    void realmSet$gameName(String gameName);
    void realmSet$modifyTime(long modifyTime);
    int realmGet$contentType();
    String realmGet$content();
    int realmGet$likeCount();
    int realmGet$unlikeCount();
    long realmGet$createTime();
    long realmGet$modifyTime();
    String realmGet$phoneModel();
    int realmGet$replyCount();
    int realmGet$userOption();
    String realmGet$userTotalScore();
    long realmGet$recordId();
    RealmList realmGet$tagInfoList();
    RealmList realmGet$additionReview();
}
