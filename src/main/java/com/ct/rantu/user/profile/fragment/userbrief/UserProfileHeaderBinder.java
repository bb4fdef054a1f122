/*
 * updateView is the untyped entry: it binds only when data is a UserDetail and otherwise leaves
 * the view unchanged. bindView fills four header widgets through the shared UserBinders. It then
 * creates the header's presenter on first use and binds the detail to it, which starts a page-info
 * reload for that user.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import com.ct.rantu.business.modules.user.binder.UserBinders;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.binder.DataBinder;

/**
 * Binds a user's detail into the header (avatar, nickname, gender, titles) and has the header's
 * presenter show the rest for that user.
 */
final class UserProfileHeaderBinder implements DataBinder<UserProfileHeaderView, UserDetail, Long> {

    @Override
    public void updateView(Object view, Object data) {
        if (data instanceof UserDetail) {
            bindView((UserProfileHeaderView) view, (UserDetail) data);
        }
    }

    @Override
    public void bindView(UserProfileHeaderView header, UserDetail detail) {
        UserBinders.AVATAR.bindView(header.avatarView, detail);
        UserBinders.NICKNAME.bindView(header.nicknameView, detail);
        UserBinders.GENDER.bindView(header.genderView, detail);
        UserBinders.EQUIPMENTS.bindView(header.titlesView, detail);
        // The presenter is made once per header and kept, so later binds reuse it and only change
        // the user.
        if (header.presenter == null) {
            header.setPresenter(new UserProfileHeaderPresenter(new UserBriefView(header)));
        }
        // bind runs on every call and always reloads, so binding the same user twice fetches
        // twice.
        header.presenter.bind(detail);
    }
}
