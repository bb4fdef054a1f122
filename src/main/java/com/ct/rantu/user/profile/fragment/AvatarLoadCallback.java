/*
 * Continues a profile submission once the presenter has asked the image loader for an unchanged
 * third-party avatar. A successful load hands the file to the presenter to upload, along with the
 * captured gender, nickname and invite code. A failed load reports an error to the page.
 */
package com.ct.rantu.user.profile.fragment;

import com.alralix.export.FailReason;
import com.alralix.export.ImageLoadingListener;

class AvatarLoadCallback implements ImageLoadingListener {
    final ProfileCompletePresenter presenter;
    final int gender;
    final String nickName;
    final String inviteCode;

    AvatarLoadCallback(ProfileCompletePresenter presenter, int gender, String nickName, String inviteCode) {
        this.presenter = presenter;
        this.gender = gender;
        this.nickName = nickName;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onProgress(String uri, int current, int total) {
    }

    @Override
    public void onSuccess(String fileUri) {
        String avatarUrl = presenter.toLocalPath(fileUri);
        presenter.uploadAvatar(avatarUrl, gender, nickName, inviteCode);
    }

    @Override
    public void onFail(String uri, FailReason reason) {
        // The ordinal of the failure type's enum serves as the error code, and the message is
        // fixed.
        presenter.view.showError(reason.getType().ordinal(), "获取头像失败");
    }

    @Override
    public void onCancel(String uri) {
    }
}
