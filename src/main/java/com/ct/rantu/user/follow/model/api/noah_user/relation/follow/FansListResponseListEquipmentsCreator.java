/*
 * Parcelable.Creator for FansListResponse.ResponseDataListEquipments: createFromParcel passes the
 * Parcel to that type's constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FansListResponse.ResponseDataListEquipments from a Parcel.
 */
class FansListResponseListEquipmentsCreator implements Parcelable.Creator<FansListResponse.ResponseDataListEquipments> {

    @Override
    public FansListResponse.ResponseDataListEquipments createFromParcel(Parcel source) {
        // Reading happens in the constructor, so the field order there must match the writing
        // side.
        return new FansListResponse.ResponseDataListEquipments(source);
    }

    @Override
    public FansListResponse.ResponseDataListEquipments[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FansListResponse.ResponseDataListEquipments[size];
    }
}
