/*
 * Parcelable creator for ListResponse.ResponseData: createFromParcel hands the Parcel to its
 * Parcel constructor, and newArray returns a null-filled array of the requested size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads ListResponse.ResponseData from a Parcel.
 */
class ResponseDataCreator implements Parcelable.Creator<ListResponse.ResponseData> {

    @Override
    public ListResponse.ResponseData createFromParcel(Parcel source) {
        return new ListResponse.ResponseData(source);
    }

    @Override
    public ListResponse.ResponseData[] newArray(int size) {
        return new ListResponse.ResponseData[size];
    }
}
