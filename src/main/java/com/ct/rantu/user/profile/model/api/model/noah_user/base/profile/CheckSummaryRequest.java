/*
 * Request model for the checkSummary call, carrying the user id, ast and fromType. The constructor
 * creates data so callers can set fields at once. toString joins the API path and the field
 * values.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.base.profile;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * Request body for the checkSummary call: whether an account already has its profile.
 */
@ModelRef
public class CheckSummaryRequest extends NGRequest<CheckSummaryRequest.Data> {

    @ModelRef
    public static class Data {

        public Long ucid;

        public String ast;

        public Integer fromType;

        @Override
        public String toString() {
            // Values are joined with no separators, and null fields print as "null". For example,
            // ucid 5, ast "a" and fromType 1 give "5a1".
            return (ucid + ast + fromType);
        }
    }

    public CheckSummaryRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return ("/api/noah_user.base.profile.checkSummary?ver=1.0.0" + data.toString());
    }
}
