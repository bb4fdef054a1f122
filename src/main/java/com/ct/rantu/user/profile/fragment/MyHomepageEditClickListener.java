/*
 * When the homepage edit control is clicked, opens the profile edit page, named by a class name
 * string. The fragment's current uid and user detail are passed as the page arguments.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import cn.brivovia.genericframework.tools.BundleBuilder;

/**
 * 个人主页编辑资料点击监听器
 */
class MyHomepageEditClickListener implements View.OnClickListener {

    final MyHomepageFragment fragment;

    MyHomepageEditClickListener(MyHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getEnvironment().startFragment("com.ct.rantu.user.profile.fragment.ProfileEditFragment", new BundleBuilder()
                .put("uid", fragment.getUid())
                .put("detail", fragment.getUserDetail())
                .create());
    }
}
