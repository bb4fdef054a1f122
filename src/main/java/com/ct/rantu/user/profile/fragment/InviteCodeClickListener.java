/*
 * On click, sends the framework notification that requests the invite code dialog through the
 * owning fragment's environment. It does nothing else.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

/**
 *  邀请码点击监听器实现
 */
class InviteCodeClickListener implements View.OnClickListener {

    final ProfileCompleteFragment fragment;

    InviteCodeClickListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getEnvironment().sendNotification("user_show_invite_code_dialog");
    }
}
