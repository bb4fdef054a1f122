package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.view.BaseView;

/**
 * Contract for the profile edit page.
 */
public interface ProfileEditPageContract {

    /**
     * Page states: loading, content, empty, network error and retry, plus showing the loaded user
     * detail.
     */
    interface ProfileEditView extends BaseView {

        /**
         * 显示内容加载中状态页面视图
         */
        void showLoading();

        /**
         * 显示用户信息
         */
        void showUserDetail(UserDetail detail);

        /**
         * 页面通用错误信息提示
         */
        void showError(int code, String msg);

        /*
         * 页面内容加载成功
         */
        void showContent();

        /*
         * 页面无数据
         */
        void showEmpty();

        /**
         * 页面网络异常信息提示
         */
        void showNetworkError();

        /**
         * 页面加载出错重试提示
         */
        void showRetry();
    }

    /**
     * Unlike profile completion, edit submit and validate take no invite code.
     */
    interface ProfileEditCallback {

        /**
         * 读取初始参数
         */
        void loadFromBundle(Bundle bundle);

        /**
         * 提交修改的头像、性别、昵称
         *
         * @param avatar   头像
         * @param gender   性别
         * @param nickName 昵称
         */
        void submit(String avatar, int gender, String nickName);

        /**
         * 检验数据合法性
         *
         * @param avatar   头像
         * @param gender   性别
         * @param nickName 昵称
         */
        boolean validate(String avatar, int gender, String nickName);
    }

}
