/*
 * Declares the Realm accessor pairs for a review tag's persisted columns: id, name, type, url and
 * type name.
 */
package io.realm;

/**
 * Accessors of ReviewTagInfo's persisted fields, one getter and one setter a field.
 */
public interface ReviewTagInfoRealmProxyInterface {
    /**
     * tagId and tagType are ints; the other three columns are Strings.
     */
    int realmGet$tagId();
    void realmSet$tagId(int tagId);
    String realmGet$tagName();
    void realmSet$tagName(String tagName);
    int realmGet$tagType();
    void realmSet$tagType(int tagType);
    String realmGet$tagUrl();
    void realmSet$tagUrl(String tagUrl);
    String realmGet$typeName();
    void realmSet$typeName(String typeName);
}
