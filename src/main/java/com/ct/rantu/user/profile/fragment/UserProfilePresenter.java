/*
 * Coordinates a profile page. It forwards view attachment and release to the nested comment
 * presenter and asks the view to load the user from the uid argument. It then switches the view
 * between content and load-error states. dataLoaded keeps a later failure from replacing content
 * already shown.
 */
package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.base.BasePresenter;

public class UserProfilePresenter extends BasePresenter<ProfileContract.ProfileFragmentView, UserModel>
    implements ProfileEditContract.ProfileEditView{

    private UserProfileCommentPresenter presenter;
    private boolean dataLoaded = false;

    @Override
    public void attachView(ProfileContract.ProfileFragmentView view) {
        super.attachView(view);
        // setPresenter must be called before attachView, or this call throws a
        // NullPointerException.
        presenter.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Releasing the comment presenter here also resets its shared counter each time the page's
        // view detaches.
        presenter.release();
    }


    @Override
    public void attachModel() {
        setModel(UserServiceLocator.getService(UserModel.class));
    }

    @Override
    public void loadUserInfo(Bundle bundle) {
        // A missing uid argument yields 0, which is still passed on to the view unchanged.
        long uid = bundle.getLong("uid");
        view.loadUserInfo(uid);
    }

    @Override
    public void onLoadFailed(int code, String msg, Throwable t) {
        // Once any detail has been shown, failures are ignored so the existing content stays
        // visible.
        if (!dataLoaded) {
            view.showLoadError();
        }
    }

    @Override
    public void showUserDetail(UserDetail userDetail) {
        dataLoaded = true;
        view.showContent();
    }

    @Override
    public UserProfileCommentPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(UserProfileCommentPresenter presenter) {
        this.presenter = presenter;
    }
}
