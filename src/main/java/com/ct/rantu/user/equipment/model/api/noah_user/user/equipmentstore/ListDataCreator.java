/*
 * Parcelable creator for ListRequest.Data: createFromParcel hands the Parcel to Data's Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads ListRequest.Data from a Parcel.
 */
class ListDataCreator implements Parcelable.Creator<ListRequest.Data> {

    @Override
    public ListRequest.Data createFromParcel(Parcel source) {
        return new ListRequest.Data(source);
    }

    @Override
    public ListRequest.Data[] newArray(int size) {
        return new ListRequest.Data[size];
    }
}
