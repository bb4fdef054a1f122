package com.ct.rantu.user.profile.model;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.MvpModel;

import rx.Observable;

/**
 * Model:发送更新个人信息相关的协议
 */
public interface ProfileWriteModel extends MvpModel {

    /**
     * 更新简介
     *
     * @param newUserBriefInfo
     */
    public Observable updateSummary(UserDetail newUserBriefInfo);

}
