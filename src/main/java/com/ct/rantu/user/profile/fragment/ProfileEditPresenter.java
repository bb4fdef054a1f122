/*
 * Drives the profile edit screen. It loads the user's detail, either from a parcelled copy in the
 * arguments or by fetching it, and keeps it in userDetail. On submit it validates the edited
 * avatar, gender and nickname. A local avatar path is uploaded first and saved via
 * AvatarUploadCallback, while an http URL is saved directly; both paths end in submitSummary. Load
 * and save failures go through handleError.
 */
package com.ct.rantu.user.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellatia.commonlibrary.util.DisplayUtil;
import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.upload.UploadManager;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.user.ServiceRegistry;
import com.ct.rantu.user.profile.NicknameUtil;
import com.ct.rantu.user.profile.model.UserProfileModel;

import rx.android.schedulers.AndroidSchedulers;

public class ProfileEditPresenter extends BasePresenter<ProfileEditPageContract.ProfileEditView, UserProfileModel>
        implements ProfileEditPageContract.ProfileEditCallback {
    /**
     * The loaded detail is the baseline that validate compares edits against and that
     * submitSummary copies from. It stays null until loading succeeds, and while null every submit
     * is ignored.
     */
    UserDetail userDetail;

    @Override
    public void attachModel() {
        setModel(ServiceRegistry.createInstance(UserProfileModel.class));
    }

    @Override
    public void loadFromBundle(Bundle args) {
        // Null arguments leave the screen without data and userDetail stays null, so later submits
        // do nothing.
        if (args != null) {
            UserDetail detail = args.getParcelable("detail");
            // A parcelled detail is used only if its uid is positive. Otherwise the uid argument
            // is fetched, and Bundle.getLong returns 0 when that key is absent.
            if (detail != null && detail.getUid() > 0) {
                userDetail = detail;
                view.showUserDetail(detail);
            } else {
                long uid = args.getLong("uid");
                view.showLoading();
                // observeOn moves results to the main thread so both callbacks can update views.
                UserServiceLocator.getService(UserModel.class)
                    .fetchUserDetail(uid, 4)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileDetailLoadCallback(this), new ProfileDetailErrorCallback(this));
            }
        }
    }



    @Override
    public void submit(String avatarUrl, int genderValue, String nickname) {
        // Input that fails validation, including an unchanged form, is dropped with no error shown
        // and no submitting state.
        if (userDetail != null && validate(avatarUrl, genderValue, nickname)) {
            view.showSubmitting();
            // Any string starting with "http" (so https too) counts as an already hosted avatar;
            // anything else is treated as a local file path to upload.
            if (avatarUrl.startsWith("http")) {
                submitSummary(avatarUrl, genderValue, nickname);
            } else {
                uploadAvatar(avatarUrl, genderValue, nickname);
            }
        }
    }

    private void uploadAvatar(String avatarUrl, int genderValue, String nickname) {
        Context context = view.getContext();
        // One thumbnail is requested at 120dp converted to pixels for the current density, for
        // example 360 on a 3x screen.
        int expectSize = DisplayUtil.dpToPx(context, 120.0F);
        UploadManager.getInstance().upload(new UploadRequest.Builder()
            .setFilePath(avatarUrl)
            .setBizType(6)
            .setFileType("jpg")
            .setThumbnailSizes(new int[] {expectSize})
            .putExtra("image.size_opt", true)
            .setCallback(new AvatarUploadCallback(this, genderValue, nickname))
            .build());
    }

    void handleError(Throwable e) {
        // The default code 1 makes throwables that are neither ApiException nor ApiError still
        // show the generic message. An API code of 0 or below shows nothing at all.
        int code = 1;
        String message = null;
        if (e instanceof ApiException) {
            ApiException exception = (ApiException)e;
            code = exception.getCode();
            message = exception.getMessage();
        } else if (e instanceof ApiError) {
            ApiError error = (ApiError) e;
            code = error.getErrorCode();
            message = error.getMessage();
        }
        if (code > 0) {
            if (TextUtils.isEmpty(message)) {
                message = "服务异常，请稍后再试";
            }
            view.showError(code, message);
        }
    }

    final void submitSummary(String avatarUrl, int genderValue, String nickname) {
        // A new detail is built and saved rather than changing userDetail, so the stored baseline
        // is left as loaded.
        UserDetail newUserDetail = new UserDetail();
        UserSummary summary = new UserSummary();
        newUserDetail.setSummary(summary);
        newUserDetail.fill(userDetail);
        // The three edited fields are set after fill, so nothing fill copies into this summary can
        // overwrite them.
        summary.setNickname(nickname);
        summary.setAvatarUrl(avatarUrl);
        summary.setGender(genderValue);
        // The view learns of success on completion, not on emitted values; errors are routed to
        // handleError.
        model.saveProfile(newUserDetail).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileSummarySubmitCallback(this));
    }

    @Override
    public boolean validate(String avatarUrl, int genderValue, String nickname) {
        // Checks run in order: the avatar must be non-empty, the nickname must be valid per
        // NicknameUtil, the gender must be 0 or 1, and a detail with a positive uid must be
        // loaded.
        if (TextUtils.isEmpty(avatarUrl)) {
            return false;
        }
        if (!NicknameUtil.isValid(nickname)) {
            return false;
        }
        if (2 <= genderValue || genderValue < 0) {
            return false;
        }
        if (userDetail == null || userDetail.getUid() <= 0) {
            return false;
        }
        UserSummary summary = userDetail.getSummary();
        // Returns true only if at least one field differs from the loaded summary. For example,
        // gender 1 against a stored 0, with the same nickname and avatar, passes, while an
        // unchanged form returns false.
        if (summary.getGender() != genderValue) {
            return true;
        }
        if (!nickname.equals(summary.getNickname())) {
            return true;
        }
        if (!avatarUrl.equals(summary.getAvatarUrl())) {
            return true;
        }
        return false;
    }
}
