/*
 * Routes the homepage toolbar buttons. Home goes back, and the edit button scrolls the page to the
 * top. Settings opens the main settings page, and the message button clears the message-center
 * badge before opening the message center.
 */
package com.ct.rantu.user.profile.fragment;

import android.view.View;

import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.ct.rantu.business.homepage.badge.HomepageBus;
import com.ct.rantu.business.modules.message.MessageUtil;
import com.ct.rantu.business.settings.fragment.MainSettingFragment;
import com.ct.rantu.business.widget.toolbar.ToolbarActionListener;

/**
 * 个人主页Toolbar按钮点击监听
 */
class MyHomepageToolbarListener extends ToolbarActionListener {

    final MyHomepageFragment fragment;

    MyHomepageToolbarListener(MyHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHomeClick(View view) {
         fragment.goBack();
    }

    @Override
    public void onEditClick(View view) {
        fragment.scrollToTop();
    }

    @Override
    public void onSettingsClick(View view) {
        // This uses the global facade instead of the fragment's environment and passes only the
        // class name, with no arguments.
        FrameworkFacade.getInstance().getEnvironment().startFragment(MainSettingFragment.class.getName());
    }

    // 清除消息中心角标
    @Override
    public void onMessageClick(View view) {
        HomepageBus.getInstance().clearBadge("badge_id_message_center");
        MessageUtil.openMessageCenter();
    }
}
