/*
 * Opens the message center by asking the framework environment to start MessageCenterFragment by
 * class name, with no arguments.
 */
package com.ct.rantu.business.modules.message;

import cn.brivovia.genericframework.basic.FrameworkFacade;

/**
 * 消息模块
 */
public final class MessageUtil {

    private MessageUtil() {
    }

    public static void openMessageCenter() {
        FrameworkFacade.getInstance().getEnvironment().startFragment(MessageCenterFragment.class.getName());
    }
}
