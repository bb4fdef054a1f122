/*
 * Passes the header's own btn_follow view to header.onClick only when loggedIn is true. A false
 * result leaves the header untouched.
 */
package com.ct.rantu.user.profile.fragment.userbrief;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.LoginCallback;

/**
 * Once signed in, the follow button's tap goes on.
 */
class FollowLoginCallback implements LoginCallback {

    final UserProfileHeaderView header;

    FollowLoginCallback(UserProfileHeaderView header) {
        this.header = header;
    }

    @Override
    public void onLoginResult(boolean loggedIn) {
        if (loggedIn) {
            // The button is looked up when the callback fires, so the header must still contain a
            // btn_follow view then.
            header.onClick(header.findViewById(R.id.btn_follow));
        }
    }
}
