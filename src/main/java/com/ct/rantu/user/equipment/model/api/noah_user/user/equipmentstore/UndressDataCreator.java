/*
 * Parcelable creator for UndressRequest.Data: createFromParcel hands the Parcel to Data's Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads UndressRequest.Data from a Parcel.
 */
class UndressDataCreator implements Parcelable.Creator<UndressRequest.Data> {

    @Override
    public UndressRequest.Data createFromParcel(Parcel source) {
        return new UndressRequest.Data(source);
    }

    @Override
    public UndressRequest.Data[] newArray(int size) {
        return new UndressRequest.Data[size];
    }
}
