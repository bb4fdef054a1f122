package com.ct.rantu.user.profile.fragment;

import android.os.Bundle;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.libraries.mvp.view.BaseView;

public interface ProfileCompleteContract {

    /**
     * Model type used by the profile-complete presenter.
     */
    interface ContractBaseView extends BaseModel {
    }

    interface ProfileCompleteView extends BaseView {

        /**
         * 页面 loading 状态指示
         */
        void showLoading();

        /**
         * 异常提示
         */
        void showError(int code, String msg);

        /**
         * 初始(填充)页面
         *
         * @param avatarUri    ICON URI
         * @param gender       性别
         * @param nickName     昵称
         */
        void showPrefill(String avatarUri, int gender, String nickName);

        /**
         * 提交结果提示
         *
         * @param success true || false
         * @param errCode 结果码
         * @param errMsg  结果信息
         */
        void showSubmitResult(boolean success, int errCode, String errMsg);

        /**
         * The presenter reads this in attachView and calls getInt on it directly, so it must not
         * return null.
         */
        Bundle getPageArguments();

    }

    /**
     * Callbacks the page uses to validate and submit the completed profile.
     */
    interface ProfileCompleteCallback {

        /**
         * 提交数据
         */
        void onProfileSubmit(String avatar, int gender, String nickName, String inviteCode);

        /**
         * 检验数据合法性
         *
         * @param avatar  头像
         * @param gender  性别
         * @param nickName 昵称
         * @param inviteCode 邀请码
         * @return 数据是否可提交
         */
        boolean canSubmit(String avatar, int gender, String nickName, String inviteCode);
    }

}
