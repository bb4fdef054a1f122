/*
 * Realm get/set accessor pairs for the persisted fields of a profile tag: its type name and
 * numeric type, its id, its display name and its URL.
 */
package io.realm;

public interface ProfileUserTagInfoRealmProxyInterface {
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public int realmGet$tagType();
    public void realmSet$tagType(int value);
    public int realmGet$tagId();
    public void realmSet$tagId(int value);
    public String realmGet$tagName();
    public void realmSet$tagName(String value);
    public String realmGet$tagUrl();
    public void realmSet$tagUrl(String value);
}
