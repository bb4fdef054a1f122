/*
 * Lets the user edit an existing profile's avatar, gender and nickname. The presenter comes from
 * ServiceRegistry and is started by loadFromBundle at the end of initViews. It reports back
 * through showLoading, showLoadError and showUserDetail, and after submit through showSubmitting,
 * showError and showSaved. Edits call updateSubmitEnabled, which asks presenter.validate. A crop
 * result replaces the loaded avatar URL with the cropped file path.
 */
package com.ct.rantu.user.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.norrirel.uikit.widget.toast.ToastHelper;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.toolbar.SubToolBar;
import com.ct.rantu.libraries.crop.CropDialogActivity;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.ct.rantu.platformadapter.gundam.PageName;
import com.ct.rantu.platformadapter.gundam.SimpleFragment;
import com.ct.rantu.user.ServiceRegistry;
import com.alralix.export.ImageOptions;
import com.alralix.export.NGImageView;

/**
 * 「编辑资料」页面
 */

@PageName(name = "xgzl")
public class ProfileEditFragment extends SimpleFragment implements ProfileEditPageContract.ProfileEditView {

    /**
     * Used by cropAvatar to start the crop screen and by onActivityResult to recognise its answer.
     */
    private static final int REQUEST_CROP = 0;

    /**
     * presenter
     */
    private ProfileEditPageContract.ProfileEditCallback presenter;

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
     * 保存按钮
     */
    private Button submitButton;

    /**
     * 进度条
     */
    private View progressView;

    /**
     * 头像缓存 option
     */
    private final ImageOptions avatarOptions =
        new ImageOptions.Builder()
            .setCacheInMemory(false)
            .setCacheOnDisk(false)
            .setLoadingImage(R.drawable.account_user_profile_avatar_default)
            .setErrorImage(R.drawable.account_user_profile_avatar_default)
            .build();

    /**
     * 占位图
     */
    private final ImageOptions placeholderOptions =
        new ImageOptions.Builder()
            .setCacheInMemory(true)
            .setCacheOnDisk(true)
            .setLoadingImage(R.drawable.account_user_profile_avatar_default)
            .setErrorImage(R.drawable.account_user_profile_avatar_default)
            .build();

    /**
     * 头像地址
     */
    private String avatarPath;

    /**
     * Switches the whole page between loading, error and content while the profile loads.
     */
    private AGStateLayout stateLayout;

    public com.ct.rantu.libraries.mvp.presenter.Presenter createPresenter() {
        // The registry instance must also be a Presenter for the cast on the next line to succeed.
        presenter = ServiceRegistry.createInstance(ProfileEditPageContract.ProfileEditCallback.class);
        return (com.ct.rantu.libraries.mvp.presenter.Presenter) presenter;
    }

    public int getLayoutId() {
        return R.layout.user_profile_edit_fragment;
    }

    public void initViews() {
        stateLayout = (AGStateLayout) findViewById(R.id.multi_state_view);
        genderGroup = (RadioGroup) findViewById(R.id.radio_group);
        nicknameEdit = (EditText) findViewById(R.id.edit_nickname);
        submitButton = (Button) findViewById(R.id.btn_submit);
        progressView = findViewById(R.id.progress);
        avatarView = (NGImageView) findViewById(R.id.avatar);

        submitButton.setOnClickListener(new ProfileEditSaveListener(this));

        // avatar
        ProfileEditAvatarListener avatarClick = new ProfileEditAvatarListener(this);
        avatarView.setOnClickListener(avatarClick);
        // The avatar image and the photo button share one listener, so both open the same avatar
        // flow.
        findViewById(R.id.btn_photo).setOnClickListener(avatarClick);

        // gender
        genderGroup.setOnCheckedChangeListener(new ProfileEditGenderListener(this));

        if (avatarPath == null) {
            avatarView.setImageURL(null, placeholderOptions);
        }

        nicknameEdit.addTextChangedListener(new ProfileEditNicknameWatcher(this));

        // Runs last, so every view and listener already exists when the presenter calls back.
        presenter.loadFromBundle(getPageArguments());
    }

    public void initToolbar() {
        SubToolBar toolBar = (SubToolBar) findViewById(R.id.tool_bar);

        toolBar.applyDefaultStyle();
        toolBar.setTitle(getContext().getText(R.string.user_profile_edit));
        toolBar.setLeftIcon1Visible(true);
        toolBar.setRightIcon1Visible(false);
        toolBar.setActionListener(new ProfileEditToolbarListener(this));
    }

    @Override
    public void showUserDetail(UserDetail detail) {
        // With no detail or summary, the page stays in whatever state it was in, usually loading.
        if (detail == null || detail.getSummary() == null ) {
            return;
        }
        stateLayout.showContentState();
        UserSummary summary = detail.getSummary();
        // avatarPath now holds the loaded remote URL. It is replaced only when a crop returns.
        avatarPath = summary.getAvatarUrl();

        avatarView.setImageURL(avatarPath);
        int gender = summary.getGender();
        // Gender 0 selects female and 1 selects male; any other value clears the selection with
        // View.NO_ID.
        if (gender == 0) {
            genderGroup.check(R.id.radio_female);
        } else if (gender == 1) {
            genderGroup.check(R.id.radio_male);
        } else {
            genderGroup.check(View.NO_ID);
        }

        if (summary.getNickname() != null) {
            nicknameEdit.setText(summary.getNickname());
        }
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingState();
    }

    @Override
    public void showLoadError() {
        stateLayout.showErrorState();
    }

    @Override
    public void showSubmitting() {
        // The button becomes INVISIBLE rather than GONE, so the progress view replaces it without
        // a layout shift.
        submitButton.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubmitting() {
        submitButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(int code, String message) {
        // Restores the save button before the toast, so a failed save can be retried.
        hideSubmitting();
        ToastHelper.showToast(message);
    }

    /**
     * 提交成功之后，页面需要关闭
     */
    @Override
    public void showSaved() {
        hideSubmitting();
        ToastHelper.showToast(getContext().getText(R.string.user_profile_edit_success_toast));
        closePage();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the crop request with RESULT_OK is handled; a cancelled crop keeps the previous
        // avatar.
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Uri resultUri = data.getData();
            avatarView.setImageURL(resultUri.toString(), avatarOptions);

            // The submitted avatar becomes the cropped file path, while the view shows the
            // returned URI with caching off.
            avatarPath = data.getStringExtra("output_filepath");
            updateSubmitEnabled();
        }
    }

    final void submit() {
        int gender = getGender();
        // The nickname is sent exactly as typed, without trimming.
        String nickname = nicknameEdit.getText().toString();

        presenter.submit(avatarPath, gender, nickname);
    }

    private int getGender() {
        // -1 means no selection. Male gives 1 and female gives 0, matching showUserDetail's
        // mapping.
        int gender = -1;

        switch (genderGroup.getCheckedRadioButtonId()) {
            case R.id.radio_male:
                gender = 1;
                break;
            case R.id.radio_female:
                gender = 0;
                break;
            default:
                break;
        }
        return gender;
    }

    final void cropAvatar() {
        Intent intent = new Intent(getContext(), CropDialogActivity.class);
        intent.putExtra("aspect", 1.0f);
        startActivityForResult(intent, REQUEST_CROP);
    }

    final void updateSubmitEnabled() {
        int gender = getGender();
        String nickname = nicknameEdit.getText().toString();

        boolean enabled = presenter.validate(avatarPath, gender, nickname);
        submitButton.setEnabled(enabled);
    }

}
