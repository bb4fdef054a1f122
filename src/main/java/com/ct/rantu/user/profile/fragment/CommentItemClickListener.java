/*
 * Handles taps on a row in a profile's review list. It opens that review with a transition built
 * from the tapped view and the profile owner's avatar.
 */
package com.ct.rantu.user.profile.fragment;

import android.text.TextUtils;
import android.view.View;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.business.modules.review.ReviewNavigator;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.widget.comment.model.data.Comment;
import com.ct.rantu.business.widget.comment.presenter.CommentActionHelper;
import com.ct.rantu.business.widget.comment.view.impl.CommentItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemList;
import com.ct.rantu.user.profile.model.realm.PublishedReview;

class CommentItemClickListener extends CommentItemViewHolder.ItemClickListener {
    final BaseUserProfileFragment fragment;

    CommentItemClickListener(BaseUserProfileFragment fragment, CommentActionHelper presenter) {
        super(presenter);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, ItemList list,
            int position, Comment item) {
        UserModel model = UserServiceLocator.getService(UserModel.class);
        // The owner's summary can be null here, so an empty avatar URL is passed instead and the
        // animation info is still built.
        UserSummary summary = model.getUserSummary(fragment.getUid());
        AnimInfo animInfo = buildAnimInfo(itemView, summary != null ? summary.getAvatarUrl() : "");
        // Rows without an id are not opened. Items reaching this point must be PublishedReview,
        // because the review's own user id, not the profile uid, is what the navigator receives.
        if (!TextUtils.isEmpty(item.getId())) {
            ReviewNavigator.openReview(((PublishedReview) item).getUserId(), item.getId(), animInfo);
        }
    }
}
