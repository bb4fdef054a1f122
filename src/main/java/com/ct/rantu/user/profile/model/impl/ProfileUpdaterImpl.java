/*
 * Connects ProfileServiceClient to Rx. It boxes the primitive ucid and gender into the client's
 * Long and Integer parameters and passes the returned Call to MasoResultConverter.convert
 * unchanged, including the null the client returns when noah_user is disabled.
 */
package com.ct.rantu.user.profile.model.impl;

import rx.Observable;

import com.ct.rantu.libraries.maso.MasoResultConverter;
import com.ct.rantu.user.profile.model.api.service.noah_user.base.ProfileServiceClient;

/**
 * 用户资料-更新
 */
public class ProfileUpdaterImpl implements ProfileUpdater {

    /**
     * 修改个人信息
     */
    @Override
    public Observable updateSummary(long ucid, String nickName, String avatar, int gender) {

        return MasoResultConverter.convert(
                ProfileServiceClient.INSTANCE.updateSummary(ucid, nickName, avatar, gender)
        );
    }
}
