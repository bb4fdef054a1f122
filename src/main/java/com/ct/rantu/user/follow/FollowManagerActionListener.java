/*
 * Toolbar listener for the follow manager page whose home click calls the fragment's goBack; the
 * other callbacks are not overridden and keep the base class behaviour.
 */
package com.ct.rantu.user.follow;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

class FollowManagerActionListener extends ToolbarActionListener {

    final FollowListManagerFragment fragment;

    FollowManagerActionListener(FollowListManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeClick(View view) {
        fragment.goBack();
    }
}
