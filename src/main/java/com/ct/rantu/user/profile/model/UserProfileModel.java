package com.ct.rantu.user.profile.model;

import rx.Observable;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.MvpModel;

/**
 * 个人主页
 */
public interface UserProfileModel extends MvpModel {
    /**
     * Saves the detail: its summary to the server, then the whole detail locally; a missing detail
     * or summary makes it fail.
     */
    Observable saveProfile(UserDetail userDetail);
}
