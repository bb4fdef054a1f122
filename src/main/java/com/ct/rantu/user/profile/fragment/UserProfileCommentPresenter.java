/*
 * Runs the comment list on a profile page. It loads the reviews published by the user whose uid
 * the view reports and adds the paging item from UserProfileCommentItemProvider.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.widget.comment.presenter.base.BaseCommentPresenter;
import com.ct.rantu.user.profile.model.UserPublishListModel;
import com.ct.rantu.user.profile.model.realm.PublishedReview;

public class UserProfileCommentPresenter extends BaseCommentPresenter<ProfileContract.ProfileFragmentView, UserPublishListModel> {

    @Override
    public void attachModel() {
        UserPublishListModel.UserPublishParams params = new UserPublishListModel.UserPublishParams();
        // The view must already be attached with its uid set, because the uid is read only once,
        // here.
        params.userId = listView.getUid();
        setModel(new UserPublishListModel(params));

        setItemSource(new UserProfileCommentItemProvider(this));
    }

    @Override
    public void release() {
        super.release();
        // After the base release, this also resets the static PublishedReview.recordCounter, which
        // is shared by all instances, to zero.
        PublishedReview.recordCounter = 0L;
    }
}
