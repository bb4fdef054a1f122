/*
 * Declares the Realm get/set accessor pairs for a persisted user comment on a game. It covers the
 * game and author, option and recommendation fields, device model, tags, category, the text and
 * its content type, identifiers, status, counters and timestamps. Each realmGet$ method has a
 * matching realmSet$ method with the same Java type.
 */
package io.realm;

import com.ct.rantu.user.profile.model.pojo.ProfileUserTagInfo;

public interface UserCommentRealmProxyInterface {
    public int realmGet$gameId();
    public void realmSet$gameId(int value);
    public String realmGet$gameName();
    public void realmSet$gameName(String value);
    public String realmGet$gameIcon();
    public void realmSet$gameIcon(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public int realmGet$userOption();
    public void realmSet$userOption(int value);
    public int realmGet$recommendStatus();
    public void realmSet$recommendStatus(int value);
    public String realmGet$phoneModel();
    public void realmSet$phoneModel(String value);
    /**
     * Tags are kept as a RealmList of ProfileUserTagInfo, so each tag is its own Realm object
     * linked to the comment rather than a plain string.
     */
    public RealmList<ProfileUserTagInfo> realmGet$tagInfoList();
    public void realmSet$tagInfoList(RealmList<ProfileUserTagInfo> value);
    /**
     * The total score is stored as a String, not a number, so callers must parse it before
     * comparing or computing with it.
     */
    public String realmGet$userTotalScore();
    public void realmSet$userTotalScore(String value);
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * The review id and comment key are both String identifiers, whereas the game id is an int and
     * the user id a long.
     */
    public String realmGet$reviewId();
    public void realmSet$reviewId(String value);
    public String realmGet$commentKey();
    public void realmSet$commentKey(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$unlikeCount();
    public void realmSet$unlikeCount(int value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public int realmGet$replyCount();
    public void realmSet$replyCount(int value);
    /**
     * Played, create and modify times are longs, and this interface does not fix their unit.
     */
    public long realmGet$playedTime();
    public void realmSet$playedTime(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$modifyTime();
    public void realmSet$modifyTime(long value);
}
