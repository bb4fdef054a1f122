/*
 * When clicked, opens the agreement link in a simple web view page, passing the fragment's
 * agreementUrl as the url argument. The field is read at click time, so any later change to it
 * takes effect.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import cn.brivovia.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.hybrid.SimpleWebViewFragment;

/**
 * 协议链接点击监听器
 */
class ProfileCompleteWebClickListener implements View.OnClickListener {

    final ProfileCompleteFragment fragment;

    ProfileCompleteWebClickListener(ProfileCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getEnvironment().startFragment(SimpleWebViewFragment.class.getName(),
                new BundleBuilder().put("url", fragment.agreementUrl).create());
    }
}
