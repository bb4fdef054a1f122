/*
 * Parcelable.Creator for IndexResponse.ResponseDataEquipments: createFromParcel passes the Parcel
 * to that type's constructor, which reads the fields.
 */
package com.ct.rantu.user.profile.model.api.model.noah_user.homepage.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads IndexResponse.ResponseDataEquipments from a Parcel.
 */
class EquipmentsCreator implements Parcelable.Creator<IndexResponse.ResponseDataEquipments> {

    @Override
    public IndexResponse.ResponseDataEquipments createFromParcel(Parcel source) {
        // Reading happens in the constructor, so the field order there must match the writing
        // side.
        return new IndexResponse.ResponseDataEquipments(source);
    }

    @Override
    public IndexResponse.ResponseDataEquipments[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new IndexResponse.ResponseDataEquipments[size];
    }
}
