/*
 * Response model for the unfollow call. Result pairs the response data with an NGState, and the
 * constructor builds only Result, so both of its fields stay null until set. ResponseData holds
 * the resulting follow status as an int and is Parcelable.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

/**
 * 取消关注 CancelResponse
 * api: /api/noah_user.relation.follow.cancel
 */
@ModelRef
public class CancelResponse extends NGResponse<CancelResponse.Result> {

    public CancelResponse() {
        super();
        result = new Result();
    }

    @ModelRef
    public static class Result {
        public ResponseData data;
        public NGState state;
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        /**
         * 当前UCID与目标UCID的关注状态
         */
        // int
        public int followStatus;

        public ResponseData() {
        }

        ResponseData(Parcel in) {
            // Mirrors writeToParcel: exactly one int is read, so adding a field means adding it in
            // the same position in both methods.
            this.followStatus = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.followStatus);
        }

        public static final Creator<ResponseData> CREATOR = new CancelResponseResponseDataCreator();

    }

}
