/*
 * Handles the user-profile messages and notifications named in its annotations. handleMessage
 * dispatches on the action name. It either opens a profile screen or starts a UserModel query
 * whose result is observed on the main thread. One of the callback classes then turns that result,
 * or a failure via buildErrorBundle and notifyError, into a result Bundle. handleMessageSync
 * uploads an avatar and returns the result directly. The UserModel is fetched lazily on the first
 * message or notification. The controller then re-broadcasts the model's summary and detail
 * changes and switches its user when login state changes.
 */
package com.ct.rantu.user.profile.controller;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.BaseController;
import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.IResultListener;
import cn.brivovia.genericframework.basic.NotificationMessage;
import cn.brivovia.genericframework.basic.RegisterMessages;
import cn.brivovia.genericframework.basic.RegisterNotifications;
import cn.brivovia.genericframework.tools.BundleBuilder;

import com.norrirel.uikit.widget.dialog.CustomDialog;
import com.norrirel.uikit.widget.toast.ToastUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.exception.ApiError;
import com.ct.rantu.business.exception.ApiException;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserChangeListener;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.dynamicconfig.DynamicConfig;
import com.ct.rantu.libraries.upload.UploadManager;
import com.ct.rantu.libraries.upload.UploadRequest;
import com.ct.rantu.libraries.upload.UploadResult;
import com.alralix.export.NGImageView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 用户个人中心
 */
@RegisterMessages(value = {"user_profile_init"
        , "user_PROFILE_GET_SELF_SUMMARY"
        , "user_PROFILE_GET_SELF_DETAIL"
        , "user_PROFILE_GET_SUMMARY"
        , "user_PROFILE_GET_DETAIL"
        , "user_PROFILE_INIT_USER"
        , "user_PROFILE_CHECK_SUMMARY"
        , "user_UPLOAD_AVATAR"
        , "user_show_invite_code_dialog"  //显示邀请码
        , "user_START_PROFILE_FRAGMENT"
})
@RegisterNotifications(value = {"notify_Login_state_changed", "user_show_invite_code_dialog"})
public class UserProfileController extends BaseController implements UserChangeListener {

    // Null until initUserModel runs; every entry point that uses it calls initUserModel first.
    private UserModel userModel = null;

    @Override
    public void handleMessage(String action, Bundle args, IResultListener callback) {
        // Runs before any branch so userModel exists. Actions with no branch here do nothing
        // beyond this. These include user_profile_init and user_UPLOAD_AVATAR, which
        // handleMessageSync handles.
        initUserModel();

        if ("user_START_PROFILE_FRAGMENT".equals(action)) {
            long uid = args.getLong("uid");
            // A missing uid reads as 0, so it also leads to the "user does not exist" toast.
            if (uid <= 0) {
                ToastUtil.showToast("该用户不存在");
            } else {
                // The current user's own uid opens the homepage fragment without args. Any other
                // positive uid opens the profile fragment with the uid passed on.
                if (uid == AccountManager.getCurrentUid()) {
                    FrameworkFacade.getInstance().getEnvironment().startFragment("com.ct.rantu.user.profile.fragment.MyHomepageFragment");
                } else {
                    FrameworkFacade.getInstance().getEnvironment().startFragmentWithArgs("com.ct.rantu.user.profile.fragment.UserProfileFragment", new BundleBuilder().putLong("uid", uid).build());
                }
            }
        }
        //查询自身头像，昵称等信息
        else if ("user_PROFILE_GET_SELF_SUMMARY".equals(action)) {
            // first() passes only the first emitted summary, so the listener gets one result. If
            // the source completes empty, first() signals an error instead. That error is not an
            // API error, so it arrives as an empty bundle.
            userModel.getSelfSummary().first().observeOn(AndroidSchedulers.mainThread()).subscribe(new SelfSummaryCallback(this, callback));
        } else if ("user_PROFILE_GET_SELF_DETAIL".equals(action)) {
            userModel.getSelfDetail().first().observeOn(AndroidSchedulers.mainThread()).subscribe(new SelfDetailCallback(this, callback));
        }
        //查询用户头像，昵称等信息
        else if ("user_PROFILE_GET_SUMMARY".equals(action)) {
            long uid = args.getLong("uid");

            userModel.getSummary(uid).first().observeOn(AndroidSchedulers.mainThread()).subscribe(new SummaryCallback(this, callback));
        } else if ("user_PROFILE_GET_DETAIL".equals(action)) {
            long uid = args.getLong("uid");

            userModel.getDetail(uid).first().observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailCallback(this, callback));
        }
        //初始化用户信息
        else if ("user_PROFILE_INIT_USER".equals(action)) {
            // Missing keys fall back to Bundle defaults: 0 for uid, gender and fromType, and null
            // for the strings.
            long uid = args.getLong("uid");
            String avatar = args.getString("avatar");
            String nickName = args.getString("nickName");
            int gender = args.getInt("gender");
            String inviteCode = args.getString("inviteCode");

            // The summary is assembled locally from the message args and passed to initUser along
            // with ast, fromType and the invite code.
            UserSummary summary = new UserSummary();
            summary.setUid(uid);
            summary.setNickname(nickName);
            summary.setAvatarUrl(avatar);
            summary.setGender(gender);

            String ast = args.getString("ast");
            int fromType = args.getInt("fromType");
            // There is no first() here, so InitUserCallback reports every value the observable
            // emits; the same holds for the summary check below.
            userModel.initUser(uid, summary, ast, fromType, inviteCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InitUserCallback(this, callback));

        }
        //校验用户信息是否正确
        else if ("user_PROFILE_CHECK_SUMMARY".equals(action)) {
            long uid = args.getLong("uid");
            String ast = args.getString("ast");
            int fromType = args.getInt("fromType");

            userModel.checkSummary(uid, ast, fromType).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckSummaryCallback(this, callback));
        } else if ("user_show_invite_code_dialog".equals(action)) {
            showInviteCodeDialog();
        }

    }

    // Unlike the check and init callbacks, this error bundle carries no "result" flag.
    final void notifyError(Throwable throwable, IResultListener callback) {
        callback.onResult(buildErrorBundle(throwable));
    }

    @NonNull
    Bundle buildErrorBundle(Throwable throwable) {
        Bundle bundle = new Bundle();
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            // ApiException and ApiError expose their codes through different getters, but both end
            // up under the same two keys.
            bundle.putInt("error_code", exception.getCode());
            bundle.putString("error_msg", exception.getMessage());
        } else if (throwable instanceof ApiError) {
            ApiError error = (ApiError) throwable;
            bundle.putInt("error_code", error.getErrorCode());
            bundle.putString("error_msg", error.getMessage());
        }
        // For any other throwable the bundle comes back empty, so error_code is absent.
        return bundle;
    }

    @Override
    public Bundle handleMessageSync(String action, Bundle args) {
        Bundle returnBundle;
        if ("user_UPLOAD_AVATAR".equals(action)) {
            String path = args.getString("path");
            // upload returns its result directly, so this method returns only after the result is
            // available.
            UploadResult result = UploadManager.getInstance().upload(new UploadRequest.Builder().setFilePath(path)
                    .setFileType("jpg")
                    .setBizType(6)
                    .setThumbnailSizes(new int[]{360})
                    .putExtra("image.size_opt", true)
                    .build());
            // The caller reads url, thumb, code and message from this bundle.
            returnBundle = new BundleBuilder()
                    .putString("url", result.getUrl())
                    .putString("thumb", result.getThumbUrl())
                    .putInt("code", result.getCode())
                    .putString("message", result.getMessage())
                    .build();
        } else {
            // Bundle.EMPTY is a shared immutable bundle, so values cannot be added to what this
            // returns.
            returnBundle = Bundle.EMPTY;
        }
        return returnBundle;
    }

    private void initUserModel() {
        // The second null check inside the lock keeps two threads that both saw null from looking
        // up the service and registering the listener twice.
        if (userModel == null) {
            synchronized (this) {
                if (userModel == null) {
                    userModel = UserServiceLocator.getService(UserModel.class);
                    userModel.setUserChangeListener(this);
                }
            }
        }
    }

    @Override
    public void onSummaryChanged(@NonNull UserSummary summary) {
        // Subscribers to user_PROFILE_SUMMARY_CHANGE receive the summary together with its uid as
        // a separate long.
        if (summary != null) {
            sendNotification("user_PROFILE_SUMMARY_CHANGE", new BundleBuilder().putLong("uid", summary
                    .getUid()).putParcelable("summary", summary)
                    .build());
        }
    }

    @Override
    public void onDetailChanged(@NonNull UserDetail detail) {
        if (detail != null) {
            sendNotification("user_PROFILE_DETAIL_CHANGE", new BundleBuilder().putLong("uid", detail
                    .getUid()).putParcelable("detail", detail).build());
        }
    }

    @Override
    public void onNotify(NotificationMessage message) {
        initUserModel();

        if ("notify_Login_state_changed".equals(message.name)) {
            Bundle data = message.data;
            int state = data.getInt("state");
            // State 1 switches the model to the uid under "ucid"; any other state switches it to
            // uid 0.
            if (state == 1) {
                long uid = data.getLong("ucid");
                userModel.switchUser(uid);
            } else {
                userModel.switchUser(0);
            }
        } else if ("user_show_invite_code_dialog".equals(message.name)) {
            // The invite dialog can be raised both as a message and as a notification, and both
            // paths end in the same method.
            showInviteCodeDialog();
        }
    }

    /**
     * 展示邀请码弹窗
     */
    private void showInviteCodeDialog() {
        // The dialog is attached to the framework's current activity, while the header image and
        // content view are created from the controller's context.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        NGImageView imageView = new NGImageView(getContext());
        imageView.setBackgroundResource(R.drawable.user_profile_popup_img_top);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.account_login_invite_dialog_content, null);
        // The dialog is shown before the group number is filled in. The content view is the same
        // object, so the later setText still appears in it.
        new CustomDialog.Builder(activity).setHeaderView(imageView).setContentView(contentView).setPositiveButton(getContext().getString(R.string.account_got_it), null).show();

        TextView qqNumberView = (TextView) contentView.findViewById(R.id.tv_qq_group_num);
        String qqNum = DynamicConfig.getInstance().getString("account_invite_code_qq_group_num");
        // An empty or missing dynamic-config value falls back to the string resource.
        qqNumberView.setText(TextUtils.isEmpty(qqNum) ? getContext().getString(R.string.login_invite_qq_num) : qqNum);

        // The copy button copies whatever text the number view holds when it is clicked.
        contentView.findViewById(R.id.btn_copy).setOnClickListener(new CopyClickListener(qqNumberView));
    }
}
