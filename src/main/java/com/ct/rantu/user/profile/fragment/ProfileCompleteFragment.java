/*
 * Collects avatar, gender, nickname and invite code for a new account and hands them to a
 * ProfileCompleteCallback presenter. Field listeners call updateSubmitEnabled, which asks the
 * presenter whether submitting is allowed; the submit listener calls submit. The presenter answers
 * through showLoading, showError, showPrefill and showSubmitResult. The avatar comes from a crop
 * activity, and its output file path is kept in avatarPath. A result bundle with result, errorCode
 * and errorMessage keys is written on a submit result, and also on back press when no success was
 * recorded.
 */
package com.ct.rantu.user.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.brivovia.genericframework.tools.BundleBuilder;

import com.norrirel.uikit.widget.toast.ToastHelper;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.comment.keyboard.SoftKeyboardWatcher;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.crop.CropDialogActivity;
import com.ct.rantu.libraries.dynamicconfig.DynamicConfig;
import com.ct.rantu.platformadapter.gundam.PageName;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.alralix.export.ImageOptions;
import com.alralix.export.NGImageView;

/**
 * 「完善资料」页面
 */
@PageName(name = "wszl")
public class ProfileCompleteFragment extends SimpleFragment implements ProfileCompleteContract.ProfileCompleteView {

    private static final String AGREEMENT_URL = "https://m.product.example/agreement";

    private static final int MAX_AVATAR_SIZE = 200;

    private static final int JPEG_QUALITY = 85;

    private static final int GENDER_MALE = 1;

    private static final int GENDER_FEMALE = 2;

    private static final int GENDER_UNKNOWN = 0;

    /**
     * 相册按钮
     */
    private ImageButton photoButton;

    /**
     * 头像容器
     */
    private View avatarContainer;

    /**
     * 头像
     */
    private NGImageView avatarView;

    /**
     * 性别选择组
     */
    private RadioGroup genderGroup;

    /**
     * 昵称输入框
     */
    EditText nicknameEdit;

    /**
     * 邀请码输入框
     */
    private EditText inviteCodeEdit;

    /**
     * 提交按钮
     */
    Button submitButton;

    /**
     * 提交的进度
     */
    private View submitProgress;

    /**
     * 占位容器
     */
    private ViewGroup footerContainer;

    /**
     * 页面的滚动区域
     */
    ScrollView scrollView;

    /**
     * Toolbar
     */
    SubToolBar toolbar;

    /**
     * Assigned in createPresenter; every later call here assumes it is set.
     */
    private ProfileCompleteContract.ProfileCompleteCallback presenter;

    /**
     * 头像的缓存 option
     */
    private final ImageOptions avatarOptions =
            new ImageOptions.Builder()
                    .setCacheInMemory(false)
                    .setCacheOnDisk(false)
                    .setLoadingImage(R.drawable.account_user_profile_avatar_default)
                    .setErrorImage(R.drawable.account_user_profile_avatar_default)
                    .build();

    /**
     * 占位图的 option
     */
    private final ImageOptions placeholderOptions =
            new ImageOptions.Builder()
                    .setLoadingImage(R.drawable.account_user_profile_avatar_default)
                    .setErrorImage(R.drawable.account_user_profile_avatar_default)
                    .build();

    /**
     * 头像地址
     */
    private String avatarPath;

    String agreementUrl;

    /**
     * Set only by showSubmitResult. Once true, onBackPressed keeps that result bundle instead of
     * overwriting it with a failure.
     */
    private boolean submitSucceeded = false;

    public com.ct.rantu.libraries.mvp.presenter.Presenter createPresenter() {
        ProfileCompletePresenter presenterImpl = new ProfileCompletePresenter();
        presenter = presenterImpl;
        return presenterImpl;
    }

    public int getLayoutId() {
        return R.layout.user_login_profile_complete_fragment;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // With no avatar chosen yet, the view loads a null URL with the placeholder options, so
        // their default avatar drawable is what appears.
        if (avatarPath == null) {
            avatarView.setImageURL(null, placeholderOptions);
        }
        // Falls back to the AGREEMENT_URL constant when the dynamic config value is null or empty.
        String url = DynamicConfig.getInstance().getString("account_login_agreement_url");
        agreementUrl = TextUtils.isEmpty(url) ? AGREEMENT_URL : url;
    }

    public void initViews() {
        avatarView = (NGImageView) findViewById(R.id.avatar);
        photoButton = (ImageButton) findViewById(R.id.btn_photo);
        genderGroup = (RadioGroup) findViewById(R.id.radio_group);
        nicknameEdit = (EditText) findViewById(R.id.edit_nickname);
        inviteCodeEdit = (EditText) findViewById(R.id.edit_invite_code);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitProgress = findViewById(R.id.progress);
        toolbar = (SubToolBar) findViewById(R.id.tool_bar);

        // 用户协议的点击
        findViewById(R.id.tv_agreement).setOnClickListener(new ProfileCompleteWebClickListener(this));
        // 邀请码问号的点击
        findViewById(R.id.btn_invite_code_question).setOnClickListener(new InviteCodeClickListener(this));

        submitButton.setOnClickListener(new ProfileCompleteSubmitListener(this));
        avatarView.setOnClickListener(new ProfileCompleteAvatarListener(this));
        photoButton.setOnClickListener(new ProfileCompletePhotoListener(this));
        genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
        nicknameEdit.addTextChangedListener(new NicknameTextWatcher(this));
        inviteCodeEdit.addTextChangedListener(new InviteCodeTextWatcher(this));

        toolbar.setTitle("创建角色");
        toolbar.applyDefaultStyle();
        toolbar.setRightIcon1Visible(false);
        toolbar.setActionListener(new ProfileCompleteToolbarListener(this));

        avatarContainer = findViewById(R.id.avatar_container);
        footerContainer = (ViewGroup) findViewById(R.id.place_holder);
        scrollView = (ScrollView) findViewById(R.id.scrollview);

        // Keyboard show and hide events go to KeyboardScrollListener, which is given this
        // fragment.
        new SoftKeyboardWatcher(getRootView()).setListener(new KeyboardScrollListener(this));
    }

    final void cropAvatar() {
        Intent intent = new Intent(getContext(), CropDialogActivity.class);
        // An aspect of 1.0 asks the crop screen for a square image. Request code 0 is the one
        // onActivityResult checks.
        intent.putExtra("aspect", 1.0f);
        startActivityForResult(intent, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Assumes the returned intent and its data are non-null whenever the result is
            // RESULT_OK.
            Uri resultUri = data.getData();
            // The cropped image is shown with memory and disk caching turned off.
            avatarView.setImageURL(resultUri.toString(), avatarOptions);

            // The displayed image uses the returned URI, but the path sent on submit is this file
            // path extra.
            avatarPath = data.getStringExtra("output_filepath");

            // A new avatar can change whether submitting is allowed, so the button state is
            // re-checked.
            updateSubmitEnabled();
        }
    }

    final void submit() {
        int gender = getGender();
        // Nickname and invite code are trimmed before submitting; for example, " abc " is sent as
        // "abc".
        String nickname = nicknameEdit.getText().toString().trim();
        String inviteCode = inviteCodeEdit.getText().toString().trim();

        presenter.onProfileSubmit(avatarPath, gender, nickname, inviteCode);
    }

    private int getGender() {
        return radioIdToGender(genderGroup.getCheckedRadioButtonId());
    }

    /**
     * Male maps to 1, female to 0, and no selection or any other id to -1.
     */
    private int radioIdToGender(int radioId) {
        int gender;
        switch (radioId) {
            case R.id.radio_male:
                gender = 1;
                break;
            case R.id.radio_female:
                gender = 0;
                break;
            default:
                gender = -1;
                break;
        }
        return gender;
    }

    /**
     * Inverse of radioIdToGender. Gender 0 selects female, 1 selects male, and anything else gives
     * View.NO_ID, which clears the group's selection.
     */
    private int genderToRadioId(int gender) {
        int radioId;
        switch (gender) {
            case 0:
                radioId = R.id.radio_female;
                break;
            case 1:
                radioId = R.id.radio_male;
                break;
            default:
                radioId = View.NO_ID;
                break;
        }
        return radioId;
    }

    @Override
    public void showPrefill(String avatarPath, int gender, String nickname) {
        avatarView.setImageURL(avatarPath, placeholderOptions);
        // avatarPath is replaced even when the prefill avatar is null. A null nickname leaves
        // whatever the user already typed.
        this.avatarPath = avatarPath;

        int genderRadioId = genderToRadioId(gender);
        genderGroup.check(genderRadioId);
        if (nickname != null) {
            nicknameEdit.setText(nickname);
        }
    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE keeps the button's space, so the progress view takes its
        // place without shifting the layout.
        submitButton.setVisibility(View.INVISIBLE);
        submitProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        submitButton.setVisibility(View.VISIBLE);
        submitProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(int errorCode, String message) {
        // Brings the submit button back so the user can try again after the toast.
        hideLoading();
        ToastHelper.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSubmitResult(boolean success, int errorCode, String errorMsg) {
        // The caller reads these three keys. success, the error code and the message are passed
        // through unchanged.
        setResultBundle(new BundleBuilder()
                .put("result", success)
                .put("errorCode", errorCode)
                .put("errorMessage", errorMsg).build());
        this.submitSucceeded = success;
        closePage();
    }

    @Override
    public boolean onBackPressed() {
        if (!submitSucceeded) {
            // Without a recorded success, leaving reports failure with code -1 and an empty
            // message.
            setResultBundle(new BundleBuilder()
                    .put("result", false)
                    .put("errorCode", -1)
                    .put("errorMessage", "")
                    .build());
        }
        return super.onBackPressed();
    }

    final void updateSubmitEnabled() {
        int gender = getGender();
        // The text is passed as typed, without trimming, unlike submit.
        String nickname = nicknameEdit.getText().toString();
        String inviteCode = inviteCodeEdit.getText().toString();

        boolean enabled = presenter.canSubmit(avatarPath, gender, nickname, inviteCode);
        submitButton.setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.edit_nickname:
            case R.id.edit_invite_code:
                // Focusing either text field collapses the avatar area, making room for the
                // keyboard.
                avatarContainer.setVisibility(View.GONE);
                break;
        }
    }
}
