package io.realm;

/**
 * Accessors of ReviewAdditionInfo's persisted fields, one getter and one setter a field.
 */
public interface bo {
    long a();
    void a(long additionId);
    String b();
    void a(String content);
    int c();
    void a(int contentType);
    long d();
    void b(long createTime);
    int e();
    void b(int gameId);
    long f();
    void c(long modifyTime);
    long g();
    void d(long reviewId);
}
