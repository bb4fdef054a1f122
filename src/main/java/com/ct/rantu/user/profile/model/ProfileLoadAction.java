/*
 * Runs as the doOnCompleted step of UserProfileModelImpl.saveProfile, handing the saved UserDetail
 * to the owner's userModel only after the summary update completes.
 */
package com.ct.rantu.user.profile.model;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

import rx.functions.Action0;

class ProfileLoadAction implements Action0 {
    final UserProfileModelImpl owner;
    final UserDetail detail;
    ProfileLoadAction(UserProfileModelImpl owner, UserDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    public void call() {
        //用户新获取到的信息存到本地领域数据库
        owner.userModel.saveDetail(this.detail);
    }
}
