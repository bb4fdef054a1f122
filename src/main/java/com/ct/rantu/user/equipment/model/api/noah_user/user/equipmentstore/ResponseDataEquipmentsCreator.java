/*
 * Parcelable creator for ListResponse.ResponseDataEquipments: createFromParcel hands the Parcel to
 * that class's Parcel constructor, and newArray returns a null-filled array of the requested size.
 */
package com.ct.rantu.user.equipment.model.api.noah_user.user.equipmentstore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads ListResponse.ResponseDataEquipments from a Parcel.
 */
class ResponseDataEquipmentsCreator implements Parcelable.Creator<ListResponse.ResponseDataEquipments> {

    @Override
    public ListResponse.ResponseDataEquipments createFromParcel(Parcel source) {
        return new ListResponse.ResponseDataEquipments(source);
    }

    @Override
    public ListResponse.ResponseDataEquipments[] newArray(int size) {
        return new ListResponse.ResponseDataEquipments[size];
    }
}
