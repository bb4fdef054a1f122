/*
 * Opens the gallery screen on the tapped avatar image, passing its URL as a one-element list under
 * the "urls" key.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import com.ct.rantu.business.homepage.fragment.GalleryFragment;
import com.alralix.export.NGImageView;

import java.util.ArrayList;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.tools.BundleBuilder;

class UserAvatarClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    UserAvatarClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The listener must be attached only to an NGImageView, or this cast throws. An avatar
        // whose URL is still null opens nothing.
        NGImageView avatarView = (NGImageView) v;
        if (avatarView.getURL() != null) {
            ArrayList urls = new ArrayList<>(1);
            urls.add(avatarView.getURL());
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                    GalleryFragment.class.getName(),
                    new BundleBuilder().putStringArrayList("urls", urls).create());
        }
    }
}
