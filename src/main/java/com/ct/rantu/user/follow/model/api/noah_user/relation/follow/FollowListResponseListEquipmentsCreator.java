/*
 * Parcelable.Creator for FollowListResponse.ResponseDataListEquipments: createFromParcel passes
 * the Parcel to that type's constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FollowListResponse.ResponseDataListEquipments from a Parcel.
 */
class FollowListResponseListEquipmentsCreator implements Parcelable.Creator<FollowListResponse.ResponseDataListEquipments> {

    @Override
    public FollowListResponse.ResponseDataListEquipments createFromParcel(Parcel source) {
        // Reading happens in the constructor, so the field order there must match the writing
        // side.
        return new FollowListResponse.ResponseDataListEquipments(source);
    }

    @Override
    public FollowListResponse.ResponseDataListEquipments[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FollowListResponse.ResponseDataListEquipments[size];
    }
}
