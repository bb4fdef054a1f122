/*
 * Request model for the /api/noah_user.homepage.user.index endpoint. The constructor always
 * creates a Data, so data is not null after construction. Data carries a single nullable ucid
 * through a Parcel.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class IndexRequest extends NGRequest<IndexRequest.Data> {

    public IndexRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // With ucid 42 this returns the path followed directly by "42". With no ucid it ends in
        // "null", because Data.toString uses String.valueOf.
        return "/api/noah_user.homepage.user.index?ver=1.0.1" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public Long ucid;

        @Override
        public String toString() {
            return String.valueOf(ucid);
        }

        public Data() {}

        /**
         * Reads the single value that writeToParcel writes; the two must stay in step.
         */
        Data(Parcel in) {
            ucid = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue records the type along with the value, so a null ucid is read back as
            // null rather than 0.
            dest.writeValue(ucid);
        }

        public static final Parcelable.Creator<Data> CREATOR = new IndexRequestDataCreator();
    }
}
