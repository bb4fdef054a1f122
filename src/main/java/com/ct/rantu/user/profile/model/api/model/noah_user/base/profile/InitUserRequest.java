/*
 * Request model for the initUser call. The constructor creates data, callers fill its fields, and
 * toString gives the API path followed by the values.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.base.profile;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * Request body for the initUser call: a new account's first profile, with the sign-in ticket and
 * the invite code.
 */
@ModelRef
public class InitUserRequest extends NGRequest<InitUserRequest.Data> {

    @ModelRef
    public static class Data {

        /**
         * 用户ID
         */
        public Long ucid;

        /**
         * Wrapper types such as Integer and Long let a field stay null when it is not set, unlike
         * int or long.
         */
        public String nickName;

        public String avatar;

        public Integer gender;

        /**
         * 登录票据
         */
        public String ast;

        /**
         * 登录来源
         */
        public Integer fromType;

        /**
         * 邀请码
         */
        public String inviteCode;

        @Override
        public String toString() {
            // Joined in this fixed order without separators, and unset fields appear as the text
            // "null"; for example, ucid 7 with everything else unset gives
            // "7nullnullnullnullnullnull".
            return (ucid + nickName + avatar + gender + ast + fromType + inviteCode);
        }
    }

    public InitUserRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return ("/api/noah_user.base.profile.initUser?ver=1.0.0" + data.toString());
    }
}
