package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.view.BaseView;

/**
 * Contract for the profile edit page.
 */
public interface ProfileEditPageContract {

    /**
     * Page states: loading, load error, submitting, and saved, plus showing the loaded user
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
         * 页面内容加载失败
         */
        void showLoadError();

        /*
         * 提交中
         */
        void showSubmitting();

        /**
         * 提交结束
         */
        void hideSubmitting();

        /**
         * 保存成功, 页面关闭
         */
        void showSaved();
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
