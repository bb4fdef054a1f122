package com.ct.rantu.user.profile.fragment;

import android.content.Context;

import com.norrirel.mvp.core.IView;

/**
 * Sets the contract shared by user profile pages. The view exposes the user id, its context and
 * its content, error and closed states. The presenter gives the ucid, builds the page's modules
 * from a module-manager Config and reloads data.
 */
public interface BaseUserProfileContract {

    interface View extends IView {

        long getUserId();

        /**
         * Close
         */
        void close();

        /**
         * 显示错误状态
         */
        void showErrorState();

        /**
         * 弹toast错误提示
         */
        void showErrorTips(int code, String msg);

        /**
         * 返回View的 Context
         */
        Context getContext();

        /**
         * 展示页面正常内容
         */
        @Override
        void showContentState();
    }

    interface Presenter {
        long getUcid();

        void initModules(IUserHomeModuleManager.Config mConfig);

        void refreshData();
    }

}
