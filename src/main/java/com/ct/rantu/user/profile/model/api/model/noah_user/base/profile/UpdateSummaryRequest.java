/*
 * Request body for the profile updateSummary call, holding user ID, nickname, avatar and gender in
 * a Data payload that the constructor creates so callers can set data fields directly.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.base.profile;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class UpdateSummaryRequest extends NGRequest<UpdateSummaryRequest.Data> {

    @ModelRef
    public static class Data {

        /**
         * 用户ID
         */
        public Long ucid;

        /**
         * 用户昵称
         */
        public String nickName;

        /**
         * 用户头像
         */
        public String avatar;

        /**
         * 用户性别
         */
        public Integer gender;

        @Override
        public String toString() {
            // Fields are joined with no separators and a null prints as "null", so ucid 7,
            // nickName "a", avatar null, gender 1 gives "7anull1".
            return (ucid + nickName + avatar + gender);
        }
    }

    public UpdateSummaryRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return ("/api/noah_user.base.profile.updateSummary?ver=1.0.0" + data.toString());
    }

}
