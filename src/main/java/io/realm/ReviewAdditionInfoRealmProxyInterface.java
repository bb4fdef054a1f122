/*
 * Declares the realmGet$/realmSet$ accessor pairs that Realm uses for each persisted column of a
 * review addition, with each getter placed next to its setter.
 */
package io.realm;

/**
 * Accessors of ReviewAdditionInfo's persisted fields, one getter and one setter a field.
 */
public interface ReviewAdditionInfoRealmProxyInterface {
    long realmGet$additionId();
    void realmSet$additionId(long additionId);
    String realmGet$content();
    void realmSet$content(String content);
    int realmGet$contentType();
    void realmSet$contentType(int contentType);
    long realmGet$createTime();
    void realmSet$createTime(long createTime);
    int realmGet$gameId();
    void realmSet$gameId(int gameId);
    long realmGet$modifyTime();
    void realmSet$modifyTime(long modifyTime);
    /**
     * A long here, whereas the published review's reviewId is a String.
     */
    long realmGet$reviewId();
    void realmSet$reviewId(long reviewId);
}
