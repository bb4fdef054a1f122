/*
 * Drives the profile completion page. attachView stores the page arguments, onStart prefills the
 * form from them, and onProfileSubmit validates the input and then chooses one of three paths. A
 * remote avatar that differs from the stored third-party avatar is saved directly. An unchanged
 * third-party avatar is first fetched through the image loader, whose callback calls toLocalPath
 * and then uploadAvatar. A local avatar is uploaded at once. saveProfile sends the init-user
 * message and shows the outcome on the view, and attachView must run before onStart and
 * saveProfile because both read the stored arguments.
 */
package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.ResultCallback;
import cn.brivovia.genericframework.tools.BundleBuilder;
import cn.brivovia.maso.base.model.NGState;

import com.vellatia.commonlibrary.util.DisplayUtil;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.upload.UploadManager;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.user.profile.NicknameUtil;
import com.alralix.export.ImageLoader;

import java.util.Random;

/**
 * 完善用户信息页面 Presenter
 */
public class ProfileCompletePresenter extends BasePresenter<ProfileCompleteContract.ProfileCompleteView, ProfileCompleteContract.ContractBaseView> implements ProfileCompleteContract.ProfileCompleteCallback {

    /**
     * Used both when the third-party gender is -1 and for the plain default prefill.
     */
    private static final int DEFAULT_GENDER = 1;

    /**
     * Holds a single entry, so randomDefaultAvatar always returns it.
     */
    private final String[] DEFAULT_AVATARS = new String[]{
            "http://image.example/s/default/avatar_1024x1024.jpeg"
    };

    /**
     * Read in attachView with getInt, which yields 0 when the key is absent; it is forwarded
     * unchanged to the save message.
     */
    private int fromType;
    private Bundle arguments;

    /**
     * 第三方 ICON
     */
    private String thirdPartyAvatar;

    @Override
    public void attachView(ProfileCompleteContract.ProfileCompleteView view) {
        super.attachView(view);

        // Parse arguments
        arguments = view.getPageArguments();
        // The view must supply a non-null Bundle here, or the getInt call throws.
        fromType = arguments.getInt("fromType");
    }

    /**
     * 初始化参数
     *
     * @param args Bundle
     */
    private void fillFromBundle(Bundle args) {
        // 检测是否来自第三方
        String thirdPartyUid = args.getString("thirdPartyUid");
        // Third-party data is used only when a non-empty thirdPartyUid is present.
        if (!TextUtils.isEmpty(thirdPartyUid)) {
            String thirdPartyAvatarUri = args.getString("thirdPartyAvatarUri");
            // A missing key yields 0 rather than -1, so an absent gender prefills as 0, not the
            // default.
            int thirdPartyGender = args.getInt("thirdPartyGender");
            String thirdPartyNickName = args.getString("thirdPartyNickName");

            // 存储第三方头像
            thirdPartyAvatar = thirdPartyAvatarUri;

            if (thirdPartyGender == -1) {
                thirdPartyGender = DEFAULT_GENDER; // 使用默认性别
            }
            view.showPrefill(thirdPartyAvatarUri, thirdPartyGender, thirdPartyNickName);
        } else {
            // A user who is not third-party starts with a default avatar, gender 1 and no
            // nickname.
            view.showPrefill(randomDefaultAvatar(), DEFAULT_GENDER, null);
        }
    }

    @Override
    public void onProfileSubmit(String avatar, int gender, String nickName, String inviteCode) {
        // 验证数据合法性
        if (canSubmit(avatar, gender, nickName, inviteCode)) {

            // 更新 UI
            view.showLoading();

            // A prefix test that also matches https. Anything else is treated as a local file
            // path.
            if (avatar.startsWith("http")) {

                // 非第三方头像的远程地址直接保存信息，第三方头像需先下载再上传
                if (isAvatarChanged(avatar)) {
                    // This covers default avatars and other remote URLs that are not the stored
                    // third-party avatar; no upload takes place.
                    saveProfile(avatar, gender, nickName, inviteCode);
                } else {
                    // The third-party avatar that was left unchanged goes through the loader.
                    // AvatarLoadCallback then strips the file scheme and calls uploadAvatar.
                    ImageLoader.getInstance().loadImage(avatar, null, new AvatarLoadCallback(this, gender, nickName, inviteCode));
                }

            } else {

                // 直接 - 上传头像
                uploadAvatar(avatar, gender, nickName, inviteCode);

            }
        }
    }

    /**
     * 转换本地 ICON 路径
     *
     * @param path ICON 路径
     * @return 本地地址
     */
    String toLocalPath(String path) {
        String prefix = "file://";
        if (path != null && path.startsWith(prefix)) {
            return path.substring(prefix.length());
        }
        return path;
    }

    /**
     * 检测 ICON 是否改变
     *
     * @param avatar ICON URI
     */
    private boolean isAvatarChanged(String avatar) {
        // The avatar must be non-null here; canSubmit guarantees this on the submit path.
        return !avatar.equals(thirdPartyAvatar);
    }

    /**
     * 上传 ICON
     *
     * @param avatar      ICON
     * @param gender      性别
     * @param nickName    昵称
     * @param inviteCode 邀请码
     */
    final void uploadAvatar(String avatar, final int gender, final String nickName, final String inviteCode) {
        // The request asks for one size of 120dp converted to pixels for the view's display. The
        // result goes to ProfileCompleteAvatarUploadCallback.
        UploadManager.getInstance().upload(
                new UploadRequest.Builder().setFilePath(avatar).setBizType(6)
                        .setFileType("jpg")
                        .setThumbnailSizes(new int[]{DisplayUtil.dpToPx(view.getContext(), 120.0F)})
                        .putExtra("image.size_opt", true)
                        .setCallback(new ProfileCompleteAvatarUploadCallback(this, gender, nickName, inviteCode))
                        .build()
        );
    }

    /**
     * 保存用户数据
     *
     * @param avatar      ICON
     * @param gender      性别
     * @param nickName    昵称
     * @param inviteCode 邀请码
     */
    final void saveProfile(final String avatar, final int gender, final String nickName, final String inviteCode) {
        // Bundle.getLong returns 0 when "ucid" is missing, and that 0 is sent as the uid.
        long uid = arguments.getLong("ucid");
        String ast = arguments.getString("ast");
        FrameworkFacade.getInstance().getEnvironment().sendMessageForResult("user_PROFILE_INIT_USER", // 完善用户信息
                new BundleBuilder()
                        .put("uid", uid)
                        .put("avatar", avatar)
                        .put("gender", gender)
                        .put("nickName", nickName)
                        .put("ast", ast)
                        .put("fromType", fromType)
                        .put("inviteCode", inviteCode)
                        .create(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Bundle data) {
                        // Success is reported with the framework's SUCCESS state and no message.
                        view.showSubmitResult(true, NGState.SUCCESS, null);
                    }

                    @Override
                    public void onFailure(Bundle data, int errorCode, String errorMsg, Throwable error) {
                        // A null error message falls back to the fixed failure text, while the
                        // error code passes through as received.
                        view.showError(errorCode, errorMsg != null ? errorMsg : "完善信息失败");
                    }
                });
    }

    /**
     * 获取随机默认头像
     */
    private String randomDefaultAvatar() {
        // nextInt(1) always yields 0, so this picks the only entry.
        return DEFAULT_AVATARS[new Random().nextInt(DEFAULT_AVATARS.length)];
    }

    /**
     * Must follow attachView, because fillFromBundle reads the arguments stored there and calls
     * showPrefill on the view.
     */
    @Override
    public void onStart() {
        // The page's views are made now.
        fillFromBundle(arguments);
    }

    @Override
    public boolean canSubmit(String avatar, int gender, String nickName, String inviteCode) {
        // Requires a non-empty avatar, a nickname accepted by NicknameUtil, a gender of 0 or 1 and
        // a non-empty invite code. If any check fails, onProfileSubmit does nothing at all.
        return !TextUtils.isEmpty(avatar) && NicknameUtil.isValid(nickName) && 0 <= gender && gender < 2 && !TextUtils.isEmpty(inviteCode);
    }

    /**
     * Turns a result Bundle into view calls. A true "result" flag shows success with code 0;
     * otherwise the flag is false or absent, and error_code and error_msg are shown as an error.
     */
    static class InitUserResultListener extends IResultListener {

        final ProfileCompletePresenter presenter;

        InitUserResultListener(ProfileCompletePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(Bundle resultBundle) {
            if (resultBundle.getBoolean("result")) {
                this.presenter.view.showSubmitResult(true, 0, null);
                return;
            }
            // Missing keys give code 0 and a null message.
            int errorCode = resultBundle.getInt("error_code");
            String errorMsg = resultBundle.getString("error_msg");
            this.presenter.view.showError(errorCode, errorMsg);
        }
    }
}
