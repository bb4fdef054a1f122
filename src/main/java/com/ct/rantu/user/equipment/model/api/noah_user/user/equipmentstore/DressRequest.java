/*
 * Request model for the dress call, built around a Data that holds the id of the equipment to put
 * on and can travel through an Android Parcel. The constructor creates Data at once, so callers
 * only have to set data.equipmentId before sending.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class DressRequest extends NGRequest<DressRequest.Data> {
    public DressRequest() {
        this.data = new DressRequest.Data();
    }

    public String toString() {
        // The id is appended directly after the path, so id 42 gives the dress path followed by
        // "42", and an unset id appends "null".
        return "/api/noah_user.user.equipmentstore.dress?ver=1.0.0" + this.data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * Boxed so the id can be left unset; writeValue and readValue carry a null id through the
         * parcel as null.
         */
        public Long equipmentId;

        /**
         * for default
         */
        public Data() {

        }

        public String toString() {
            return this.equipmentId + "";
        }

        /**
         * Reads the single value written by writeToParcel; both sides must keep the same type and
         * order.
         */
        Data(Parcel readFrom) {
            this.equipmentId = (Long) readFrom.readValue(Long.class.getClassLoader());
        }

        public static final Creator<DressRequest.Data> CREATOR = new DressDataCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.equipmentId);
        }
    }
}
