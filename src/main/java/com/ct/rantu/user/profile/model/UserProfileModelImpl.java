/*
 * Saves a profile. A null detail or summary gives an error Observable carrying an ApiException
 * with code 1. Otherwise the summary's uid, nickname, avatar url and gender go to
 * ProfileUpdater.updateSummary, and on completion ProfileLoadAction saves the whole detail through
 * userModel. The chain subscribes on the io scheduler, so the work starts when the caller
 * subscribes.
 */
package com.ct.rantu.user.profile.model;

import rx.Observable;
import rx.schedulers.Schedulers;

import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.user.ServiceRegistry;
import com.ct.rantu.user.profile.model.impl.ProfileUpdater;

public class UserProfileModelImpl implements UserProfileModel {

    /**
     * ProfileLoadAction reads this through its owner, so it must be set before a save completes.
     */
    UserModel userModel;

    private ProfileUpdater profileUpdater;

    public UserProfileModelImpl() {
        profileUpdater = ServiceRegistry.createInstance(ProfileUpdater.class);
        userModel = UserServiceLocator.getService(UserModel.class);
    }

    @Override
    public Observable saveProfile(final UserDetail userDetail) {
        Observable profileResult;
        //云端数据处理
        if (userDetail == null || userDetail.getSummary() == null) {
            //拉取云端失败：将result reject掉
            profileResult = Observable.error(new ApiException("程序员开小差，请稍后重试", 1));
        } else {
            //拉取云端成功，使用云端的数据
            UserSummary summary = userDetail.getSummary();
            // If updateSummary emits an error, doOnCompleted never fires and the local save is
            // skipped.
            profileResult = profileUpdater.updateSummary(summary.getUid(), summary.getNickname(), summary.getAvatarUrl(), summary.getGender())
                    .doOnCompleted(new ProfileLoadAction(this, userDetail))
                    .subscribeOn(Schedulers.io());
        }
        return profileResult;
    }
}
