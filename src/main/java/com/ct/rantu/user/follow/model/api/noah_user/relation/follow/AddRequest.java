/*
 * Request body for the follow call: a wrapper whose data holds the one target id. Its toString
 * joins the path, the version and that id. Data is Parcelable, so the body can be passed through
 * an Android Parcel.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

/**
 * 添加关注 AddRequest
 * api: /api/noah_user.relation.follow.add
 */
@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {

    public AddRequest() {
        super();
        data = new Data();
    }

    @Override
    public String toString() {
        // For a targetUcid of 42 this yields "/api/noah_user.relation.follow.add?ver=1.0.042", and
        // a null id puts "null" at the end.
        return "/api/noah_user.relation.follow.add" + "?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        // long
        public Long targetUcid;

        @Override
        public String toString() {
            return "" + targetUcid;
        }

        public Data() {
        }

        Data(Parcel in) {
            // readValue with the Long class loader restores a null id as well as a number,
            // matching the writeValue call below.
            this.targetUcid = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This writes the single value that the Parcel constructor reads back, so keep the two
            // in step.
            dest.writeValue(this.targetUcid);
        }

        public static final Creator<Data> CREATOR = new AddRequestDataCreator();

    }

}
