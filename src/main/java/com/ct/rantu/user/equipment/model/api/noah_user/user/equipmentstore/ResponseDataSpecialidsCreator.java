/*
 * Parcelable creator for ListResponse.ResponseDataSpecialids: createFromParcel hands the Parcel to
 * that class's Parcel constructor, and newArray returns a null-filled array of the requested size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads ListResponse.ResponseDataSpecialids from a Parcel.
 */
class ResponseDataSpecialidsCreator implements Parcelable.Creator<ListResponse.ResponseDataSpecialids> {

    @Override
    public ListResponse.ResponseDataSpecialids createFromParcel(Parcel source) {
        return new ListResponse.ResponseDataSpecialids(source);
    }

    @Override
    public ListResponse.ResponseDataSpecialids[] newArray(int size) {
        return new ListResponse.ResponseDataSpecialids[size];
    }
}
