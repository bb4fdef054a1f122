/*
 * Request model for the undress call, shaped like the dress request: a Data with one optional
 * equipment id is created in the constructor, parcels as a single value, and prints after the
 * endpoint path.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class UndressRequest extends NGRequest<UndressRequest.Data> {
    public UndressRequest() {
        this.data = new UndressRequest.Data();
    }

    public String toString() {
        // For example, id 7 yields the undress path followed by "7"; with no id set, the suffix is
        // "null".
        return "/api/noah_user.user.equipmentstore.undress?ver=1.0.0" + this.data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * Boxed so it can stay unset; writeValue and readValue keep a null id null across a
         * parcel.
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
         * Reads the one value that writeToParcel writes; both sides must change together.
         */
        Data(Parcel readFrom) {
            this.equipmentId = (Long) readFrom.readValue(Long.class.getClassLoader());
        }

        public static final Creator<UndressRequest.Data> CREATOR = new UndressDataCreator();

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
