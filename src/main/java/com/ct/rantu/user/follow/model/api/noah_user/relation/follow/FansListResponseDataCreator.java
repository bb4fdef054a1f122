/*
 * Parcelable.Creator for FansListResponse.ResponseData: createFromParcel passes the Parcel to the
 * ResponseData constructor, which reads the fields.
 */
package com.ct.rantu.user.follow.model.api.noah_user.relation.follow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads FansListResponse.ResponseData from a Parcel.
 */
class FansListResponseDataCreator implements Parcelable.Creator<FansListResponse.ResponseData> {

    @Override
    public FansListResponse.ResponseData createFromParcel(Parcel source) {
        return new FansListResponse.ResponseData(source);
    }

    @Override
    public FansListResponse.ResponseData[] newArray(int size) {
        // Entries start null; the Parcelable contract has the caller fill them.
        return new FansListResponse.ResponseData[size];
    }
}
