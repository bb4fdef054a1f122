/*
 * Fills the profile toolbar's avatar and nickname from a UserDetail, either as a first bind or as
 * an update from the header loader. It mirrors the header binder but sets no gender or equipment.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.modules.user.binder.UserBinders;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.loader.HeaderLoaderFactory;

final class ToolbarViewBinder implements HeaderLoaderFactory<UserProfileToolbar, UserDetail, Long> {
    @Override
    public void updateView(Object view, Object data) {
        // The cast throws ClassCastException for any view that is not a UserProfileToolbar.
        applyUpdate((UserProfileToolbar) view, data);
    }

    public void applyUpdate(UserProfileToolbar toolbar, Object data) {
        // Non-UserDetail data is ignored; a detail without a summary makes the getter chain throw.
        if (data instanceof UserDetail) {
            UserDetail userDetail = (UserDetail) data;
            UserBinders.AVATAR.updateView(toolbar.avatarView, userDetail.getSummary().getAvatarUrl());
            UserBinders.NICKNAME.updateView(toolbar.nicknameView, userDetail.getSummary().getNickname());
        }
    }

    @Override
    public void bindView(UserProfileToolbar toolbar, UserDetail detail) {
        UserBinders.AVATAR.bindView(toolbar.avatarView, detail);
        UserBinders.NICKNAME.bindView(toolbar.nicknameView, detail);
    }

}
