/*
 * Shows another user's profile on the shared base page, using a UserProfilePresenter that carries
 * a comment presenter, plus the other-user empty icon and text.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.R;
import com.ct.rantu.platformadapter.gundam.PageName;

@PageName(name = "tdzy")
public class UserProfileFragment extends BaseUserProfileFragment implements ProfileEditContract.ProfileEditFragmentView {

    public com.ct.rantu.libraries.mvp.presenter.Presenter createPresenter() {
        presenter = new UserProfilePresenter();
        // Set before returning, because initComments later fetches it through getPresenter.
        presenter.setPresenter(new UserProfileCommentPresenter());
        return (com.ct.rantu.libraries.mvp.presenter.Presenter) presenter;
    }

    @Override
    public void initViews() {
        super.initViews();

        setEmptyIcon(R.drawable.user_profile_empty_other);
        setEmptyText(getContext().getText(R.string.comment_empty_ta));

        getHeaderView().findViewById(R.id.avatar).setOnClickListener(new UserAvatarClickListener(this));
    }

}
