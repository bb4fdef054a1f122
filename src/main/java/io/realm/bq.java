package io.realm;

/**
 * Accessors of ReviewTagInfo's persisted fields, one getter and one setter a field.
 */
public interface bq {
    int a();
    void a(int tagId);
    String b();
    void a(String tagName);
    int c();
    void b(int tagType);
    String d();
    void b(String tagUrl);
    String e();
    void c(String typeName);
}
