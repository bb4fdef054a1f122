/*
 * Parcelable.Creator for FansListResponse.ResponseDataListSummary: createFromParcel passes the
 * Parcel to that type's constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FansListResponse.ResponseDataListSummary from a Parcel.
 */
class FansListResponseListSummaryCreator implements Parcelable.Creator<FansListResponse.ResponseDataListSummary> {

    @Override
    public FansListResponse.ResponseDataListSummary createFromParcel(Parcel source) {
        // Reading happens in the constructor, so the field order there must match the writing
        // side.
        return new FansListResponse.ResponseDataListSummary(source);
    }

    @Override
    public FansListResponse.ResponseDataListSummary[] newArray(int size) {
        // Entries start null, as the Parcelable contract expects.
        return new FansListResponse.ResponseDataListSummary[size];
    }
}
