/*
 * Response model for initUser whose data type has no fields, so only result.state carries
 * information. The constructor creates result before any fields are set.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.base.profile;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

@ModelRef
public class InitUserResponse extends NGResponse<InitUserResponse.Result> {

    @ModelRef
    public static class ResponseData {
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    public InitUserResponse() {
        result = new Result();
    }
}
