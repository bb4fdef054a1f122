/*
 * Forwards every click on the submit button to the owning fragment's submit method, with no check
 * of its own.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

class ProfileCompleteSubmitListener implements View.OnClickListener {

    final ProfileCompleteFragment fragment;

    ProfileCompleteSubmitListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submit();
    }
}
