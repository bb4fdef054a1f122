/*
 * Request body for the unfollow call, built the same way as the follow request. Data holds the
 * single target id, toString joins the cancel path, the version and that id, and Data can be
 * written to and read back from an Android Parcel.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 取消关注 CancelRequest
 * api: /api/noah_user.relation.follow.cancel
 */
@ModelRef
public class CancelRequest extends NGRequest<CancelRequest.Data> {

    public CancelRequest() {
        super();
        data = new Data();
    }

    @Override
    public String toString() {
        // For a targetUcid of 42 this gives "/api/noah_user.relation.follow.cancel?ver=1.0.042",
        // and an unset id ends the string with "null".
        return "/api/noah_user.relation.follow.cancel" + "?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 被关注的目标用户
         */
        // long
        public Long targetUcid;

        @Override
        public String toString() {
            return "" + targetUcid;
        }

        public Data() {
        }

        Data(Parcel in) {
            // Because the id is a boxed Long read through readValue, a null targetUcid survives
            // the round trip.
            this.targetUcid = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This must stay in step with the Parcel constructor, which reads back exactly one
            // value.
            dest.writeValue(this.targetUcid);
        }

        public static final Creator<Data> CREATOR = new CancelRequestDataCreator();

    }

}
