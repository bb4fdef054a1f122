/*
 * Gives the profile page its own view type, which adds nothing to the shared base profile view.
 */
package com.ct.rantu.user.profile.fragment;

public interface UserProfileContract {

    interface View extends BaseUserProfileContract.View {
    }
}
