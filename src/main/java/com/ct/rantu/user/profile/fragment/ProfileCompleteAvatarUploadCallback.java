/*
 * Finishes a profile-complete submit after the avatar upload. On success, the uploaded URL and the
 * gender, nickname and invite code captured at construction go to the presenter's saveProfile. On
 * failure, an error is shown on the presenter's view.
 */
package com.ct.rantu.user.profile.fragment;

import android.text.TextUtils;

import com.ct.rantu.libraries.upload.UploadCallback;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.libraries.upload.UploadResult;

/**
 * 上传头像回调接口实现
 */
class ProfileCompleteAvatarUploadCallback implements UploadCallback {

    /**
     * Carries the form values through the upload so the profile can be saved with the uploaded
     * URL.
     */
    final ProfileCompletePresenter presenter;
    /**
     * Gender, nickname and invite code are fixed when the upload starts, so edits made during the
     * upload are not saved.
     */
    final int gender;
    final String nickName;
    final String inviteCode;

    ProfileCompleteAvatarUploadCallback(ProfileCompletePresenter presenter, int gender, String nickName, String inviteCode) {
        this.presenter = presenter;
        this.gender = gender;
        this.nickName = nickName;
        this.inviteCode = inviteCode;
    }


    @Override
    public void onUploadFailed(UploadRequest request, int errorCode, String message) {
        // Replaces a null or empty message with a default.
        if (TextUtils.isEmpty(message)) {
            // For example, a failure with code 500 and an empty message shows code 500 with this
            // default text.
            message = "上传头像失败";
        }
        // errorCode is passed on unchanged even when the message was replaced.
        presenter.view.showError(errorCode, message);
    }

    @Override
    public void onUploadSuccess(UploadRequest request, UploadResult result) {
        // Saves the profile with the uploaded URL in place of the local path.
        presenter.saveProfile(result.getUrl(), gender, nickName, inviteCode);
    }
}
