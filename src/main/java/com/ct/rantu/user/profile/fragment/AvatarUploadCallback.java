/*
 * Receives the result of an avatar upload and continues the profile save. On success, the uploaded
 * file's URL goes to the presenter's submitSummary along with the stored gender and nickname. On
 * failure, the error is shown through the presenter's view.
 */
package com.ct.rantu.user.profile.fragment;

import android.text.TextUtils;

import com.ct.rantu.libraries.upload.UploadCallback;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.libraries.upload.UploadResult;

class AvatarUploadCallback implements UploadCallback {
    final ProfileEditPresenter presenter;
    final int gender;
    final String nickname;

    AvatarUploadCallback(ProfileEditPresenter presenter, int gender, String nickname) {
        this.presenter = presenter;
        this.gender = gender;
        this.nickname = nickname;
    }

    @Override
    public void onUploadFailed(UploadRequest req, int errorCode, String msg) {
        if (TextUtils.isEmpty(msg)) {
            // A fallback message is used when the uploader supplies none, so showError never
            // receives empty text.
            msg = "上传头像失败";
        }
        presenter.view.showError(errorCode, msg);
    }

    @Override
    public void onUploadSuccess(UploadRequest req, UploadResult result) {
        presenter.submitSummary(result.getUrl(), gender, nickname);
    }
}
