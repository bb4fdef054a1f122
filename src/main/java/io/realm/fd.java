package io.realm;

/**
 * Accessors of PublishedReview's persisted fields, one getter and one setter a field.
 */
public interface fd {
    void a(String compositeKey);
    String b();
    void b(int contentType);
    void b(long createTime);
    void b(RealmList additionReview);
    void b(String reviewId);
    String c();
    void c(int likeCountValue);
    int d();
    void a(int gameId);
    void d(long recordId);
    void d(String content);
    String e();
    void e(int unlikeCount);
    void e(String phoneModel);
    void d(int replyCountValue);
    void f(int userOption);
    void f(String userTotalScore);
    void a(RealmList tagInfoList);
    void c(String gameName);
    void c(long modifyTime);
    int f();
    String g();
    int h();
    int m();
    long i();
    long j();
    String k();
    int l();
    int n();
    String o();
    long p();
    RealmList q();
    RealmList r();
}
