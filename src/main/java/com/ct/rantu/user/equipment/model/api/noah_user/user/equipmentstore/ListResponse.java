/*
 * Response model for the list call. Result holds the call state and a ResponseData with two lists:
 * the user's equipment items, and records that pair an equipment id with a string key.
 * ResponseData and both record types are Parcelable. ResponseData passes its lists to writeList
 * and readList, which parcel each element as a Parcelable and use the class loader passed in to
 * read it back. The constructor creates Result, but Result.data itself starts null.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.result = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Nothing here creates this object, unlike the lists inside it, so code reading a response
         * has to check it for null first.
         */
        public ListResponse.ResponseData data;

        /**
         * for default
         */
        public Result() {

        }
    }

    @ModelRef
    public static class ResponseData implements Parcelable {
        /**
         * Both lists start as empty ArrayLists, so a default-built object has non-null lists and
         * the Parcel constructor has lists to fill.
         */
        public List<ListResponse.ResponseDataEquipments> equipments = new ArrayList<>();
        public List<ListResponse.ResponseDataSpecialids> specialIds = new ArrayList<>();

        /**
         * for default
         */
        public ResponseData() {

        }

        ResponseData(Parcel readFrom) {

            // Field initializers run before this constructor body, so readList appends into the
            // fresh empty lists. equipments must be read before specialIds because writeToParcel
            // writes them in that order.
            readFrom.readList(this.equipments,
                    ListResponse.ResponseDataEquipments.class.getClassLoader());
            readFrom.readList(this.specialIds,
                    ListResponse.ResponseDataSpecialids.class.getClassLoader());
        }

        public static final Creator<ListResponse.ResponseData> CREATOR = new ResponseDataCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // must match readList in the Parcel constructor
            dest.writeList(this.equipments);
            dest.writeList(this.specialIds);
        }
    }

    @ModelRef
    public static class ResponseDataEquipments implements Parcelable {
        public String description;
        public int dressStatus;
        public long id;
        public String name;
        public long obtainTime;
        public String styleImgUrl;
        public int styleType;
        public int type;

        /**
         * for default
         */
        public ResponseDataEquipments() {

        }

        /**
         * Reads in exactly the order writeToParcel writes: string, int, long, string, long,
         * string, int, int. Changing one side alone would shift every later read.
         */
        ResponseDataEquipments(Parcel readFrom) {
            this.description = readFrom.readString();
            this.dressStatus = readFrom.readInt();
            this.id = readFrom.readLong();
            this.name = readFrom.readString();
            this.obtainTime = readFrom.readLong();
            this.styleImgUrl = readFrom.readString();
            this.styleType = readFrom.readInt();
            this.type = readFrom.readInt();
        }

        public static final Creator<ListResponse.ResponseDataEquipments> CREATOR = new ResponseDataEquipmentsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.description);
            dest.writeInt(this.dressStatus);
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.obtainTime);
            dest.writeString(this.styleImgUrl);
            dest.writeInt(this.styleType);
            dest.writeInt(this.type);
        }
    }

    @ModelRef
    public static class ResponseDataSpecialids implements Parcelable {
        public long equipmentId;
        public String key;

        /**
         * for default
         */
        public ResponseDataSpecialids() {

        }

        /**
         * Reads equipmentId and then key, the same order writeToParcel uses.
         */
        ResponseDataSpecialids(Parcel readFrom) {
            this.equipmentId = readFrom.readLong();
            this.key = readFrom.readString();
        }

        public static final Creator<ListResponse.ResponseDataSpecialids> CREATOR = new ResponseDataSpecialidsCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.equipmentId);
            dest.writeString(this.key);
        }
    }
}
