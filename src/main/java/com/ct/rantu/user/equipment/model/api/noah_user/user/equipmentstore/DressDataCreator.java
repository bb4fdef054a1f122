/*
 * Parcelable creator for DressRequest.Data: createFromParcel hands the Parcel to Data's Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads DressRequest.Data from a Parcel.
 */
class DressDataCreator implements Parcelable.Creator<DressRequest.Data> {

    @Override
    public DressRequest.Data createFromParcel(Parcel source) {
        return new DressRequest.Data(source);
    }

    @Override
    public DressRequest.Data[] newArray(int size) {
        return new DressRequest.Data[size];
    }
}
