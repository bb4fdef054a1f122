/*
 * Remote write contract that updates a user's signature and introduction and returns an untyped rx
 * Observable.
 */
package com.ct.rantu.user.profile.model.remote;

import rx.Observable;

/**
 * 用户主页，修改用户信息远程服务类
 */
public interface ProfileWriteRemote {

    Observable updateSummary(long userId, String signature, String introduction, int sign);

}
