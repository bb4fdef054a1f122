package com.ct.rantu.user.profile.model.api.model.noah_user.base.profile;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * Response model for checkSummary: result holds the state and data, and data.summary carries the
 * stored avatar, gender, nickname and uid. Only result is created up front. data and summary stay
 * null until they are set, so readers must check both.
 */
@ModelRef
public class CheckSummaryResponse extends NGResponse<CheckSummaryResponse.Result> {

    /**
     * summary is null while the account has no profile yet.
     */
    @ModelRef
    public static class ResponseData {
        public ResponseDataSummary summary;
    }

    @ModelRef
    public static class ResponseDataSummary {
        public String avatar;
        public int gender;
        public String nickName;
        public long ucid;
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    public CheckSummaryResponse() {
        result = new Result();
    }
}
