/*
 * Fills the profile header's avatar, nickname, gender and equipment views from a UserDetail. It
 * does this either as a first bind or as an update when new data arrives through the header
 * loader.
 */
package com.ct.rantu.user.profile.fragment;

import com.ct.rantu.business.modules.user.binder.UserBinders;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.loader.HeaderLoaderFactory;

final class HeaderViewBinder implements HeaderLoaderFactory<UserProfileHeaderView, UserDetail, Long> {
    @Override
    public void updateView(Object view, Object data) {
        applyUpdate((UserProfileHeaderView) view, data);
    }

    public void applyUpdate(UserProfileHeaderView headerView, Object data) {
        // Data of any other type is ignored and the views stay as they were. A UserDetail must
        // carry a non-null summary, or the getter chain throws.
        if (data instanceof UserDetail) {
            UserDetail userDetail = (UserDetail) data;
            UserBinders.AVATAR.updateView(headerView.avatarView, userDetail.getSummary().getAvatarUrl());
            UserBinders.NICKNAME.updateView(headerView.nicknameView, userDetail.getSummary().getNickname());
            UserBinders.GENDER.updateView(headerView.genderView, userDetail.getSummary().getGender());
            UserBinders.EQUIPMENTS.updateView(headerView.titlesLayout, userDetail.getEquipments());
        }
    }

    @Override
    public void bindView(UserProfileHeaderView headerView, UserDetail detail) {
        // bindView hands the whole detail to each binder, whereas applyUpdate passes each binder
        // only its extracted field.
        UserBinders.AVATAR.bindView(headerView.avatarView, detail);
        UserBinders.NICKNAME.bindView(headerView.nicknameView, detail);
        UserBinders.GENDER.bindView(headerView.genderView, detail);
        UserBinders.EQUIPMENTS.bindView(headerView.titlesLayout, detail);
    }
}
