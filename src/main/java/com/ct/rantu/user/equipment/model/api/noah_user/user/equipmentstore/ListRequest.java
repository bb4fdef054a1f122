/*
 * Request model for the list call, which sends no parameters: its Data has no fields, writes
 * nothing to a parcel and prints as an empty string.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        this.data = new ListRequest.Data();
    }

    public String toString() {
        // With Data printing as an empty string, this returns exactly the path and version used by
        // EquipmentstoreService.list.
        return "/api/noah_user.user.equipmentstore.list?ver=1.0.1" + this.data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        /**
         * for default
         */
        public Data() {

        }

        public String toString() {
            return "";
        }

        Data(Parcel readFrom) {
        }

        public static final Creator<ListRequest.Data> CREATOR = new ListDataCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field given to Data has to be written here and read back in the Parcel constructor
         * in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
